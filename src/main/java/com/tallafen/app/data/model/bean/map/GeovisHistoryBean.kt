/*
 * Mutable record of one year's tiles for a city, with selection, tiles-present and VIP flags.
 */
package com.tallafen.app.data.model.bean.map

data class GeovisHistoryBean(
    var tiles: String = "",
    var year: String = "",
    var isCheck: Boolean = false,
    var hasTiles: Boolean = false,
    var is_vip: Boolean = false,//是否是会员资源
    var city: String = "",
)
