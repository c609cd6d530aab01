/*
 * Immutable holder for one structured address: nation, province, city and county with their codes,
 * plus nearby address, point of interest and road with distances.
 */
package com.tallafen.app.data.model.bean.map

/**
 * Being a data class, equality, hashCode and copy cover all fifteen properties.
 */
data class AddressComponent(
    val address: String,
    val address_distance: Int,
    val address_position: String,
    val city: String,
    val city_code: String,
    val county: String,
    val county_code: String,
    val nation: String,
    val poi: String,
    val poi_distance: Int,
    val poi_position: String,
    val province: String,
    val province_code: String,
    val road: String,
    val road_distance: Int
)
