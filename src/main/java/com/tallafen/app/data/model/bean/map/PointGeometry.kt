/*
 * Describes one point as a GeoJSON-style geometry; callers must supply the coordinates, and the
 * other fields have defaults.
 */
package com.tallafen.app.data.model.bean.map

data class PointGeometry (
    var type : String = "Point",
    var coordinates : ArrayList<Double>,
    var typeIdentify : String = "#*#GisMap_Point",
)
