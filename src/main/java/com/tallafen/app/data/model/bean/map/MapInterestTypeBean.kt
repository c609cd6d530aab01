/*
 * Plain mutable data holder whose four properties default to zero or empty strings.
 */
package com.tallafen.app.data.model.bean.map

data class MapInterestTypeBean(
    var id: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var icon: String = ""
)
