/*
 * Holds one ellipse record; only coordinates, width and height must be given, and every other
 * field has a default.
 */
package com.tallafen.app.data.model.bean.map

data class CollectionEllipseBean(
    var feature: EllipseFeature? = null,
    var symbol: EllipseSymbol? = null,
    // x、y
    var coordinates: ArrayList<Double>,
    // 宽
    var width: Float,
    // 高
    var height: Float,
    var subType:String = "Ellipse"
)
