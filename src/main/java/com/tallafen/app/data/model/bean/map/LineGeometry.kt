package com.tallafen.app.data.model.bean.map

/**
 * 折线坐标：每个点为 [经度, 纬度]
 */
data class LineGeometry(
    var type: String = "LineString",
    var coordinates: ArrayList<ArrayList<Double>>,
    var typeIdentify: String = "#*#GisMap_Polyline"
)
