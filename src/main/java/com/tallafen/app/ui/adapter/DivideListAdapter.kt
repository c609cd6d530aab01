/*
 * Lists withdrawal records: the amount with a yuan suffix, a status label and the creation date.
 */
package com.tallafen.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.model.bean.user.DivideListBean

class DivideListAdapter(data: ArrayList<DivideListBean>) : 
    BaseQuickAdapter<DivideListBean, BaseViewHolder>(R.layout.item_divide_list, data) {
	
    override fun convert(helper: BaseViewHolder, item: DivideListBean) {
        helper.setText(R.id.user_name, "${item.cash}元")
        // Status 0 shows green 提现中 (withdrawing); any other value shows red 已提现 (withdrawn).
        if(item.status == 0){
            helper.setTextColor(R.id.order_name, Color.GREEN)
            helper.setText(R.id.order_name, "提现中")

        }else{
            helper.setTextColor(R.id.order_name, Color.RED)
            helper.setText(R.id.order_name, "已提现")
        }

        helper.setTextColor(R.id.price, Color.BLACK)
        // create_time is in seconds, and multiplying by 1000L gives Long milliseconds; for
        // example, 3,000,000 s becomes 3,000,000,000 ms, which is beyond Int's 2,147,483,647.
        helper.setText(R.id.price,
            DatetimeUtil.formatDate(item.create_time * 1000L, DatetimeUtil.DATE_PATTERN)
        )

    }

    /**
     * These overrides only call through to the base class.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
