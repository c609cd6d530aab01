package com.tallafen.app.data.model.bean.user

/**
 * 用户信息：vip_type 0/1 非会员、2 永久会员、3 期限会员；viptime 为到期时间（秒）；
 * user_type 1 为管理员；cash 为可分成金额，proportion 为分成比例
 */
data class UserInfoBean(
    var id: Int = 0,
    var user_nickname: String = "",
    var avatar: String = "",
    var score: Int = 0,
    var vip_type: Int = 0,
    var viptime: Long = 0L,
    var user_type: Int = 0,
    var real_name: String = "",
    var user_alipay: String = "",
    var cash: Int = 0,
    var proportion: Double = 0.0,
    //绑定的手机号；登录接口返回的 token
    var mobile: String = "",
    var token: String = ""
)
