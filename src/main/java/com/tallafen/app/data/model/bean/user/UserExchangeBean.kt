/*
 * Holds one user record with mutable fields; viptime alone is a Long.
 */
package com.tallafen.app.data.model.bean.user

data class UserExchangeBean(
    var id: Int = 0,
    var user_nickname: String = "",
    var viptime: Long = 0,
    var isvip: Int = 0,
    var avatar: String = "",
    var score: Int = 0
)
