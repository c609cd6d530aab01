package com.tallafen.app.data.model.bean.map

/**
 * 椭圆要素：中心与宽高存放在 CollectionEllipseBean 中
 */
data class EllipseFeature(
    var type: String = "Feature"
)
