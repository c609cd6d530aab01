package com.tallafen.app.data.model.bean.user

/**
 * Description: 分成页面bean类
 */
data class DivideCashBean(
    var cash: Int = 0,
    var childcount: Int = 0,
    var partner_num: String = "",
    var dividecash: Float = 0f,
    var proportion: Float = 0f,
    var hasCash : Float = 0f,
    var divideingCash : Float = 0f
)
