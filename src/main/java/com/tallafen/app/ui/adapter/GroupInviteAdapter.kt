/*
 * Lists friends with checkboxes for a group invitation. The user IDs of ticked friends collect in
 * the public checked set, which callers read to get the selection.
 */
package com.tallafen.app.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 * 邀请好友入队：好友列表带勾选框，checked 为已勾选的用户 ID
 */
class GroupInviteAdapter(data: MutableList<V2TIMFriendInfo>) :
    BaseQuickAdapter<V2TIMFriendInfo, BaseViewHolder>(R.layout.item_group_invite, data) {

    /**
     * Insertion-ordered and keyed by userID, so ticking the same user twice adds nothing. The set
     * is independent of any view, so it survives scrolling and recycling.
     */
    val checked = linkedSetOf<String>()

    override fun convert(holder: BaseViewHolder, item: V2TIMFriendInfo) {
        val nickName = item.userProfile?.nickName
        holder.setText(R.id.friend_name, if (nickName.isNullOrEmpty()) item.userID else nickName)
        val box = holder.getView<CheckBox>(R.id.checkInvite)
        // The listener is detached before setting isChecked. Otherwise the old listener on a
        // recycled box would fire and add or remove the previous row's user ID.
        box.setOnCheckedChangeListener(null)
        box.isChecked = checked.contains(item.userID)
        box.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) checked.add(item.userID) else checked.remove(item.userID)
        }
    }
}
