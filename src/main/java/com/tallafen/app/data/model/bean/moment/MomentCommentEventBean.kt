package com.tallafen.app.data.model.bean.moment

/**
 * @description: 用于评论时的消息事件
 **/
data class MomentCommentEventBean(
    var id: Int = 0,
    var to_user_id: Int = 0,
    var to_user_name: String = ""
)
