package com.tallafen.app.data.model.response

/**
 * Every field has a default, so absent values read as zero or empty.
 */
data class MessageListResponse(
    /** 消息id*/
    var msg_id: Int = 0,
    /** 消息标题*/
    var title: String = "",
    /** 消息内容*/
    var content: String = "",
    /** 消息状态*/
    var status: Int = 0,
    /** 创建时间*/
    var create_time: Int = 0,
    /** 是否读取*/
    var is_read: Int = 0
)
