package com.tallafen.app.core.network.stateCallback

/**
 * 操作数据的状态类：请求是否成功、操作的对象，以及失败时的错误信息
 * 第三个参数按调用处写作 message，读取时为 errorMsg
 */
class UpdateUiState<T>(
    //请求是否成功
    val isSuccess: Boolean = true,
    //操作的对象
    val data: T? = null,
    //请求失败的错误信息
    message: String = ""
) {
    val errorMsg: String = message
}
