/*
 * Holds one membership plan with a selection flag that callers toggle through set_check.
 */
package com.tallafen.app.data.model.bean.user

/**
 * 会员套餐：price 为现价（元），vip_time 为天数；is_for_convert 1 可用图币兑换；is_check 为选中状态（本地）
 */
data class UserPayProductBean(
    var id: Int = 0,
    var short_name: String = "",
    var product_intro: String = "",
    var price: Int = 0,
    var real_price: Int = 0,
    var vip_time: Int = 0,
    var score: Int = 0,
    var exchange_score: Int = 0,
    var tips: String = "",
    var is_for_convert: Int = 0,
    @set:JvmName("setIsCheck")
    var is_check: Boolean = false
) {
    /**
     * Sets the same field as the Java setter setIsCheck, which the annotation renames.
     */
    fun set_check(check: Boolean) {
        is_check = check
    }
}
