package com.tallafen.app.data.model.bean.user

/**
 * Description: 分钱bean
 */
data class DivideListBean(
    var user_id: Int = 0,
    var create_time: Int = 0,
    var cash: Float = 0f,
    var status: Int = 0,
)
