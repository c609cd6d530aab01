/*
 * Binds PartnerListBean entries to item_partner_list rows. Taps on the share and exchange buttons
 * are sent out as events on eventViewModel instead of being handled here. The is_exchange value
 * sets the exchange button's label, tint and enabled state, and also the share button's label.
 */
package com.tallafen.app.ui.adapter

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.user.PartnerListBean
import me.hgj.jetpackmvvm.base.appContext

class PartnerListAdapter(data: ArrayList<PartnerListBean>) :
    BaseQuickAdapter<PartnerListBean, BaseViewHolder>(R.layout.item_partner_list, data) {

    override fun convert(holder: BaseViewHolder, item: PartnerListBean) {
        holder.setText(R.id.partner_num, item.partner_num)
        // A value of 0 leaves exchange enabled with the deepblue tint and labels share "复制". Any
        // other value disables exchange, tints it accent, labels it "已兑换" and labels share "详情".
        if (item.is_exchange == 0) {
            holder.setText(R.id.exchange_partner, "兑换")
            holder.getView<TextView>(R.id.exchange_partner).backgroundTintList = AppCompatResources.getColorStateList(appContext, R.color.deepblue)
            holder.getView<TextView>(R.id.exchange_partner).isEnabled = true
            holder.setText(R.id.share_partner, "复制")
        } else {
            holder.setText(R.id.exchange_partner, "已兑换")
            holder.getView<TextView>(R.id.exchange_partner).backgroundTintList =AppCompatResources.getColorStateList(appContext, R.color.accent)
            holder.getView<TextView>(R.id.exchange_partner).isEnabled = false
            holder.setText(R.id.share_partner, "详情")
        }

        holder.setText(R.id.vip_name, "（" + item.vip_name + "）")

        // The listeners are set again on every bind, so a recycled row always posts its current
        // item rather than an earlier one.
        holder.getView<TextView>(R.id.share_partner).setOnClickListener {
            eventViewModel.sharePartnerEvent.value = item
        }

        // While the button is disabled it takes no taps, so this event is only posted for items
        // with is_exchange 0.
        holder.getView<TextView>(R.id.exchange_partner).setOnClickListener {
            eventViewModel.exchangePartnerEvent.value = item
        }
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
