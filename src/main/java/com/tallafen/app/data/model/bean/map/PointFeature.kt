/*
 * Wraps a PointGeometry as a GeoJSON-style Feature, and the geometry stays null until it is
 * assigned.
 */
package com.tallafen.app.data.model.bean.map

data class PointFeature (
    var type : String = "Feature",
    var geometry:PointGeometry? = null
)
