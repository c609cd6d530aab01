package com.tallafen.app.data.model.bean.user

/**
 * Description: 合伙人列表bean
 */
data class PartnerListBean(
    var id: Int = 0,
    var vip_id: String = "",
    var user_id: Int = 0,
    var exchange_user_id: Int = 0,  // 新用户id
    var exchange_user_name: String = "",  // 新用户名
    var is_exchange: Int = 0,   // 1-已转让，0-未转让
    var partner_num: String = "",   // 合伙人id
    var vip_name: String = "",  // 级别名称
    var exchange_time: String = ""  // 转让时间
)
