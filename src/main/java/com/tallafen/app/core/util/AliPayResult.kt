package com.tallafen.app.core.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * 支付宝支付结果
 *
 * The map that PayTask.payV2 returns: resultStatus ("9000" paid, "6001" cancelled, …), result (the
 * JSON the server side verifies) and memo. [aliPayResponseBean] is result parsed, null when result
 * is empty or not that JSON.
 */
class AliPayResult(rawResult: Map<String, String>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    val aliPayResponseBean: AliPayResponseBean? = try {
        result?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AliPayResponseBean::class.java) }
    } catch (e: JsonSyntaxException) {
        null
    }

    class AliPayResponseBean(
        val alipay_trade_app_pay_response: TradeAppPayResponse? = null,
        val sign: String? = null,
        val sign_type: String? = null,
    )

    class TradeAppPayResponse(
        val code: String? = null,
        val msg: String? = null,
        val app_id: String? = null,
        val out_trade_no: String? = null,
        val trade_no: String? = null,
        val total_amount: String? = null,
        val seller_id: String? = null,
        val charset: String? = null,
        val timestamp: String? = null,
    )

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
