/*
 * Named entry pairing an integer longitude with X0, both defaulting to zero.
 */
package com.tallafen.app.data.model.bean.map

data class GuassBean(
    var name: String = "",
    var longitude: Int = 0,
    var X0: Int = 0
)
