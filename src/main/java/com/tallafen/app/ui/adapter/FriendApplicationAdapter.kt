/*
 * Shows each received friend request in the group-application row layout. The accept and refuse
 * buttons do no IM work here; they only post the request object to the global event view model,
 * for whatever observes those two events.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tencent.imsdk.v2.V2TIMFriendApplication

/**
 * 收到的好友申请：申请人与附言；同意、拒绝按钮把该申请交给 imFriendAcceptEvent / imFriendRefuseEvent
 */
class FriendApplicationAdapter(data: ArrayList<V2TIMFriendApplication>) :
    BaseQuickAdapter<V2TIMFriendApplication, BaseViewHolder>(R.layout.item_group_application, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMFriendApplication) {
        // When the nickname is null or empty, the user ID is used instead, so the sentence never
        // starts with a blank name.
        val name = if (item.nickname.isNullOrEmpty()) item.userID else item.nickname
        holder.setText(R.id.application_text, "$name 申请添加您为好友")
        holder.setText(R.id.request_msg, item.addWording ?: "")
        // Listeners are replaced on every bind, so a recycled row posts the request it currently
        // shows, not an earlier one.
        holder.getView<View>(R.id.accept_application).setOnClickListener {
            eventViewModel.imFriendAcceptEvent.value = item
        }
        holder.getView<View>(R.id.refuse_application).setOnClickListener {
            eventViewModel.imFriendRefuseEvent.value = item
        }
    }
}
