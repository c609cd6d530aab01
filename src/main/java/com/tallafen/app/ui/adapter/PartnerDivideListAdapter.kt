/*
 * Binds each PartnerDivideListBean to an item_child_user_order_list row that shows the child user
 * id, the order price, the partner's share and the creation date.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.model.bean.user.PartnerDivideListBean

class PartnerDivideListAdapter(data: ArrayList<PartnerDivideListBean>) :
    BaseQuickAdapter<PartnerDivideListBean, BaseViewHolder>(R.layout.item_child_user_order_list, data) {

    override fun convert(holder: BaseViewHolder, item: PartnerDivideListBean) {
        holder.setText(R.id.user_name, item.child_user_id.toString())
        holder.setText(R.id.order_name, item.price.toString() + "元")
        // The share is the price times the logged-in user's proportion, for example 100 × 0.2
        // gives "20.0元". CacheUtil.user must be non-null here, or the !! throws.
        holder.setText(R.id.price, (item.price.toFloat().toDouble() * CacheUtil.user!!.proportion).toString() + "元")
        // create_time is in seconds and is multiplied by 1000 to get the milliseconds that
        // formatDate takes.
        holder.setText(R.id.create_time, DatetimeUtil.formatDate(item.create_time * 1000L, DatetimeUtil.DATE_PATTERN))
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
