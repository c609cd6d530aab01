/*
 * Holds one product record; because all twelve properties have defaults, it can be constructed
 * with no arguments and filled in later.
 */
package com.tallafen.app.data.model.bean.user

data class PartnerProductBean(
    var id: Int = 0,
    var product_name: String = "",
    var short_name: String = "",
    var product_intro: String = "",
    var price: Int = 0,
    var vip_time: Int = 0,
    var exchange_score: Int = 0,
    var is_check: Boolean = false,
    var score: Int = 0,
    var tips: String = "",
    var product_count: Int = 0,
    var real_price: Int = 0
)
