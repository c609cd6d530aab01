package com.tallafen.app.data.model.response

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回数据的基类
 * 信封：{"code":200,"msg":"","data":{...},"status":0}，code 为 200 时请求成功，失败时 msg 为错误信息；
 * status 为服务器附带的状态值（TokenOutInterceptor 读取）
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    val status: Int
) : BaseResponse<T>() {

    // 这里是示例，code 为 200 时代表请求成功
    override fun isSucces() = code == 200

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}
