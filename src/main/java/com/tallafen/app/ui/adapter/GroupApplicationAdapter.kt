/*
 * Shows group join requests together with how each one was handled. The accept or refuse decision
 * goes to the onAnswer callback given by the owner; this adapter does not answer the request
 * itself.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tencent.imsdk.v2.V2TIMGroupApplication

/**
 * 入队申请：申请人、小队号与附言；未处理的显示同意、拒绝按钮，点击交给 onAnswer（true 为同意）
 */
class GroupApplicationAdapter(
    data: MutableList<V2TIMGroupApplication>,
    private val onAnswer: (V2TIMGroupApplication, Boolean) -> Unit
) : BaseQuickAdapter<V2TIMGroupApplication, BaseViewHolder>(R.layout.item_group_application, data) {

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupApplication) {
        val name = if (item.fromUserNickName.isNullOrEmpty()) item.fromUser else item.fromUserNickName
        // Only an unhandled request gets the buttons and no suffix. Any other status builds its
        // suffix from handleResult.
        val unhandled = item.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED
        // For example, a handled request with the AGREE result gives '（已同意）'. A handled request
        // with any other result gives '（已拒绝）'.
        val state = when {
            unhandled -> ""
            item.handleResult == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE -> "（已同意）"
            else -> "（已拒绝）"
        }
        holder.setText(R.id.application_text, "$name 申请加入小队 ${item.groupID}$state")
        holder.setText(R.id.request_msg, item.requestMsg ?: "")
        // Both buttons are hidden together once a request is handled, so onAnswer can only be
        // reached from unhandled rows. Visibility is set on every bind because holders are
        // recycled.
        holder.setGone(R.id.accept_application, !unhandled)
        holder.setGone(R.id.refuse_application, !unhandled)
        holder.getView<View>(R.id.accept_application).setOnClickListener { onAnswer(item, true) }
        holder.getView<View>(R.id.refuse_application).setOnClickListener { onAnswer(item, false) }
    }
}
