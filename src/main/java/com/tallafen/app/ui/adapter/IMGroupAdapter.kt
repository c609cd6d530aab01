/*
 * Fills a joined-group row with its name, prefixed group ID and member count, straight from
 * V2TIMGroupInfo with no fallbacks.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tencent.imsdk.v2.V2TIMGroupInfo

/**
 * 已加入的小队：名称、小队号与人数
 */
class IMGroupAdapter(data: MutableList<V2TIMGroupInfo>) :
    BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder>(R.layout.item_group_list, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupInfo) {
        holder.setText(R.id.group_name, item.groupName)
        holder.setText(R.id.group_id, "小队号：${item.groupID}")
        // For example, a memberCount of 5 gives '5人'.
        holder.setText(R.id.member_count, "${item.memberCount}人")
    }
}
