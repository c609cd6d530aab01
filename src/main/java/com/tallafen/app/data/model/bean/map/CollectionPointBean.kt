/*
 * Holds one point record; symbol cannot be null and defaults to a new PointSymbol.
 */
package com.tallafen.app.data.model.bean.map

data class CollectionPointBean(
    var feature: PointFeature? = null,
    var symbol: PointSymbol = PointSymbol()
)
