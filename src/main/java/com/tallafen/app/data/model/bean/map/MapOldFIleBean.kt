/*
 * Mutable record that needs only an Int id; is_show defaults to 1, and the other ints default to
 * 0.
 */
package com.tallafen.app.data.model.bean.map

data class MapOldFIleBean (
    var id: Int,
    var name: String = "",
    var parsent_id: Int = 0,
    var is_default: Int = 0,
    var is_show: Int = 1
)
