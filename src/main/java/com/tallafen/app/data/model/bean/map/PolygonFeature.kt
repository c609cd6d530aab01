/*
 * Wraps a PolygonGeometry as a GeoJSON-style Feature in the same shape as PointFeature, and the
 * geometry defaults to null.
 */
package com.tallafen.app.data.model.bean.map

data class  PolygonFeature(
     var type:String = "Feature",
     var geometry : PolygonGeometry? = null
)
