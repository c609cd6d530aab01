/*
 * Lays out chat messages in one row layout that holds both a right-hand self bubble and a
 * left-hand bubble for others. Each message shows one bubble and hides the other. Two extension
 * functions supply the row text. locate parses a location payload from a custom element. showText
 * turns any message into a one-line preview and is also used by the conversation list.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.model.bean.im.ImSendLocateBean
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 聊天消息：自己发的在右侧（self_*），别人发的在左侧（other_*），显示昵称、内容与时间
 */
class GroupChatAdapter(data: MutableList<V2TIMMessage>) :
    BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.item_group_chat_box, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
        val self = item.isSelf
        // Exactly one box is visible, chosen by isSelf. The hidden box may keep text from an
        // earlier bind, but it stays out of view.
        holder.setGone(R.id.self_chat_box, !self)
        holder.setGone(R.id.other_chat_box, self)
        // The name falls back to sender, and then to an empty string when sender is null too.
        val name = if (item.nickName.isNullOrEmpty()) item.sender ?: "" else item.nickName
        // The timestamp is in seconds and is multiplied by 1000 before formatting; for example, 60
        // becomes 60000 milliseconds.
        val time = DatetimeUtil.formatDate(item.timestamp * 1000L, DatetimeUtil.DATE_PATTERN_MM)
        if (self) {
            holder.setText(R.id.self_nickname, name)
            holder.setText(R.id.self_message, item.showText())
            holder.setText(R.id.self_time, time)
        } else {
            holder.setText(R.id.other_nickname, name)
            holder.setText(R.id.other_message, item.showText())
            holder.setText(R.id.other_time, time)
        }
    }
}

/**
 * 位置消息：自定义消息，内容为 ImSendLocateBean 的 JSON；不是位置消息时为 null
 */
fun V2TIMMessage.locate(): ImSendLocateBean? {
    // Returns null when there is no custom element or its data is null.
    val data = customElem?.data ?: return null
    return try {
        // Kotlin decodes the bytes as UTF-8. Any exception while parsing gives null, so a custom
        // message whose JSON doesn't fit ImSendLocateBean counts as not a location.
        Gson().fromJson(String(data), ImSendLocateBean::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * 消息在列表中显示的文字：文本消息为原文，位置消息为"[位置] 地址"
 */
fun V2TIMMessage.showText(): String {
    // A text message returns its text, or an empty string when the text element is null.
    if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) return textElem?.text ?: ""
    val locate = locate()
    // Any other message that parses as a location shows '[位置] ' followed by its address.
    // Everything else falls back to '[消息]'.
    return if (locate != null) "[位置] ${locate.address}" else "[消息]"
}
