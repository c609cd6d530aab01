/*
 * Lists group members with a display name and a role label taken from the member's role constant.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

/**
 * 小队成员：昵称（没有时为用户 ID）与身份（队长、管理员）
 */
class GroupMemberListAdapter(data: MutableList<V2TIMGroupMemberFullInfo>) :
    BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.item_group_member_list, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        // When the nickname is null or empty, userID is shown instead.
        holder.setText(R.id.user_name, if (item.nickName.isNullOrEmpty()) item.userID else item.nickName)
        holder.setText(
            R.id.owner, when (item.role) {
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER -> "队长"
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN -> "管理员"
                else -> ""
            }
        )
    }
}
