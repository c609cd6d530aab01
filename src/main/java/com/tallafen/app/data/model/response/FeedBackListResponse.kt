package com.tallafen.app.data.model.response

/**
 * 意见反馈记录
 */
data class FeedBackListResponse(
    var id: Int = 0,
    var content: String = "",
    var reply: String = "",
    var create_time: Int = 0
)
