/*
 * Binds a conversation row: its name, a preview of the last message from the shared showText
 * extension, that message's time, and an unread badge.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.DatetimeUtil
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * 会话列表：会话名、最后一条消息及时间、未读数（为 0 时不显示）
 */
class IMGroupConversationAdapter(data: MutableList<V2TIMConversation>) :
    BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.item_group_conversation, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
        holder.setText(R.id.group_name, item.showName)
        // A conversation with no last message gets an empty preview and an empty time.
        val last = item.lastMessage
        holder.setText(R.id.conversation_last_message, last?.showText() ?: "")
        // As in the chat list, seconds are multiplied by 1000 before the date is formatted.
        holder.setText(R.id.time, if (last == null) "" else DatetimeUtil.formatDate(last.timestamp * 1000L, DatetimeUtil.DATE_PATTERN_MM))
        holder.setText(R.id.tv_message, item.unreadCount.toString())
        // The count is written first, then hidden when it is zero, so the badge never shows 0.
        holder.setGone(R.id.tv_message, item.unreadCount == 0)
    }
}
