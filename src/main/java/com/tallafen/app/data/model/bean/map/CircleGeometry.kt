package com.tallafen.app.data.model.bean.map

/**
 * 圆的几何类型标记，圆心坐标与半径不在此处
 */
data class CircleGeometry(
    var type: String = "Circle",
    var typeIdentify: String = "#*#GisMap_Circle"
)
