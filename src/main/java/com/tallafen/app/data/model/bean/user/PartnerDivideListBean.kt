package com.tallafen.app.data.model.bean.user

/**
 * Description: 伙伴分钱熟悉
 */
data class PartnerDivideListBean(
    var id: Int = 0,                // 矩阵表编号
    var user_id: Int = 0,
    var child_user_id: Int = 0,     // 下级用户id
    var child_user_name: String = "", // 下级用户名
    var status: Int = 0,            // 订单状态（1-佣金，2-提现）
    var price: String = "",         // 分成金额
    var create_time: Int = 0,   // 结算时间
    var order_name: String = "",    // 订单号
)
