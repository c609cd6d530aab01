/*
 * Holds polygon rings, each a list of number arrays, plus default type and marker strings.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class PolygonGeometry(
    var type: String = "Polygon",
    var coordinates: ArrayList<ArrayList<Array<Double>>>,
    var typeIdentify: String = "#*#GisMap_Polygon"
)
