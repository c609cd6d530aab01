/*
 * Shows each friend's display name and ID. userProfile may be null, and then the ID is used as the
 * name.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 * 好友列表：昵称（没有昵称时显示用户 ID）与用户 ID
 */
class IMFriendListAdapter(data: MutableList<V2TIMFriendInfo>) :
    BaseQuickAdapter<V2TIMFriendInfo, BaseViewHolder>(R.layout.item_friend_list, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMFriendInfo) {
        val nickName = item.userProfile?.nickName
        holder.setText(R.id.friend_name, if (nickName.isNullOrEmpty()) item.userID else nickName)
        // The ID line is always filled, even when the same ID is also shown as the name.
        holder.setText(R.id.user_id, "ID：${item.userID}")
    }
}
