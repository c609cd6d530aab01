package com.tallafen.app.data.model.bean.map

/**
 * 线要素：GeoJSON 的 Feature，geometry 为折线
 */
data class LineFeature(
    var type: String = "Feature",
    var geometry: LineGeometry? = null
)
