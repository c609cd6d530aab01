package com.tallafen.app.data.model.response

/**
 * 图形验证码：img 为图片（base64），key 为校验标识
 */
data class CaptchaDataResponse(
    var img: String = "",
    var key: String = ""
)
