package com.tallafen.app.data.model.bean.map

/**
 * @Description：圆，coordinates 为圆心 [经度, 纬度]，radius 为半径（米）
 */
data class CollectionCircleBean(
    var feature: CircleFeature? = null,
    var symbol: CircleSymbol? = null,
    var coordinates: ArrayList<Double>? = null,
    var radius: Double = 0.0,
    var subType: String = "Circle"
)
