package com.tallafen.app.data.model.bean.moment

/**
 * @description: 朋友圈回复消息
 **/
data class MomentCommentBean(
    var id:Int = 0,
    var comment: String = "",
    var user_id: Int = 0,
    var user_name: String = "",
    var to_user_name: String = "",
    var to_user_id: Int = 0,
    var down_vote: Int = 0,
    var add_time: Int = 0,
    var moment_id:Int = 0
)
