/*
 * Binds UserExchangeBean entries to Item17dituUserInfoBinding rows that show the user's id,
 * nickname, membership status, avatar and score. The convert button is visible only for users with
 * isvip 1 or a viptime still in the future. A tap on it is passed to convert17dituVipEvent.
 */
package com.tallafen.app.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.user.UserExchangeBean
import com.tallafen.app.databinding.Item17dituUserInfoBinding

class Query17dituAdapter(data: ArrayList<UserExchangeBean>) :
    BaseBindingAdapter<UserExchangeBean, Item17dituUserInfoBinding>(data) {

    override fun convert(holder: BindingViewHolder<Item17dituUserInfoBinding>, item: UserExchangeBean) {

        holder.setText(R.id.userId, item.id.toString())

        holder.setText(R.id.userNickName, item.user_nickname)
        if (item.isvip == 1) {
            holder.setText(R.id.viptime, "永久会员")
            holder.setVisible(R.id.convertBtn, true)
        } else {
            // viptime is in seconds and is compared with the current time in milliseconds. For
            // example, a viptime of 0 gives 0, which is never later than now, so the row shows
            // "非会员" and the button is removed.
            if (item.viptime * 1000 > System.currentTimeMillis()) {
                holder.setText(R.id.viptime, DatetimeUtil.formatDate(item.viptime * 1000, DatetimeUtil.DATE_PATTERN))
                holder.setVisible(R.id.convertBtn, true)
            } else {
                holder.setText(R.id.viptime, "非会员")
                holder.setGone(R.id.convertBtn, true)
            }
        }
        // Glide loads the avatar into the image view with a 500 ms cross-fade.
        Glide.with(context).load(item.avatar).transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView(R.id.avatar))

        holder.setText(R.id.score, item.score.toString())

        // The listener is set again on every bind, so a recycled row posts its current item.
        holder.binding.convertBtn.setOnClickListener {
            eventViewModel.convert17dituVipEvent.value = item
        }
    }

}
