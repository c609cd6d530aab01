package com.tallafen.app.data.model.bean.map

/**
 * 地址解析结果中的坐标
 */
data class Location(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
