/*
 * Binds each UserInfoBean's id, converted to text, and its nickname into item_divide_user_list
 * rows for a plain list with no selection state.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.user.UserInfoBean

class DivideUserListAdapter(data: ArrayList<UserInfoBean>) : 
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.item_divide_user_list, data) {
	
    override fun convert(helper: BaseViewHolder, item: UserInfoBean) {
        helper.setText(R.id.user_id, item.id.toString())
        helper.setText(R.id.user_name, item.user_nickname)

    }

    /**
     * These overrides add nothing beyond the base adapter's behavior.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
