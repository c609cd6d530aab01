/*
 * Pairs the today-sign-in flag is_sign, default 0, with required user center and user info beans.
 */
package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.user.UserCenterBean
import com.tallafen.app.data.model.bean.user.UserInfoBean

data class UserCenterResponse (
    var is_sign: Int = 0,  //今天是否签到
    var user_data: UserCenterBean,
    var user_info: UserInfoBean
        )
