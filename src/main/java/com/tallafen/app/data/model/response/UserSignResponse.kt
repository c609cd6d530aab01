package com.tallafen.app.data.model.response

/**
 * 签到/奖励后的图币
 */
data class UserSignResponse(
    var score: Int = 0
)
