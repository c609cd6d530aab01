package com.tallafen.app.data.model.bean.map

/**
 * 轨迹类型：速度（km/h）在 minScalar..maxScalar 间按色相 minHue..maxHue 着色
 */
data class TrackRecordTypeBean(
    var id: Int = 0,
    var name: String = "",
    var minScalar: Float = 0f,
    var maxScalar: Float = 120f,
    var minHue: Float = 0f,
    var maxHue: Float = 120f,
    var saturation: Float = 1f,
    var luminance: Float = 0.5f
)
