package com.tallafen.app.data.model.response

/**
 * 聊天签名：status 0 时用 userId 与 sign 登录；kefuids 为客服 id 列表
 */
data class IMSignResponse(
    var userId: Int = 0,
    var sign: String = "",
    var status: Int = 0,
    var kefuids: ArrayList<String> = arrayListOf()
)
