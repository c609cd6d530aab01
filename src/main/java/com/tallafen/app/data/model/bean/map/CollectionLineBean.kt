package com.tallafen.app.data.model.bean.map

/**
 * @Description：折线
 */
data class CollectionLineBean(
    var feature: LineFeature? = null,
    var symbol: LineSymbol? = null
)
