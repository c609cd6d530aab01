/*
 * Holds one polygon record; coordinates nest as a list of lists of Double arrays and default to
 * null.
 */
package com.tallafen.app.data.model.bean.map

data class CollectionPolygonBean(
    var feature: PolygonFeature? = null,
    var symbol: PolygonSymbol? = null,
    var coordinates: ArrayList<ArrayList<Array<Double>>>? = null,
    var subType:String = ""
)
