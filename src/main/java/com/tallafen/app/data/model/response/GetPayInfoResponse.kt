package com.tallafen.app.data.model.response

/**
 * 下单结果：支付宝用 sign（订单串），微信用 appid…sign；order_id 用于查询订单
 */
data class GetPayInfoResponse(
    var order_id: String = "",
    var sign: String = "",
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var packageValue: String = "",
    var noncestr: String = "",
    var timestamp: Long = 0L
)
