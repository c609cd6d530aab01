package com.tallafen.app.data.model.bean.map

/**
 * 海拔走势图的点：x 为起点起算的距离（米），y 为海拔（米），elevation 为海拔文本
 */
data class ElevationPointsBean(
    var x: Float = 0f,
    var y: Float = 0f,
    var elevation: String = ""
)
