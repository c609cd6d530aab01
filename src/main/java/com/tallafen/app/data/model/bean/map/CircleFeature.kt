package com.tallafen.app.data.model.bean.map

/**
 * 圆要素：圆心与半径存放在 CollectionCircleBean 中
 */
data class CircleFeature(
    var type: String = "Feature",
    var geometry: CircleGeometry? = null
)
