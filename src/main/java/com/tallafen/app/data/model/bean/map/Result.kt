/*
 * Pairs an address, its structured parts and a location in one read-only record.
 */
package com.tallafen.app.data.model.bean.map

data class Result(
    val addressComponent: AddressComponent,//地址详情
    val formatted_address: String,//地址
    val location: Location

)
