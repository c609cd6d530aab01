/*
 * Lists explore subcategories by name and colors the one whose is_select is true blue, leaving the
 * others black.
 */
package com.tallafen.app.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.response.ExploreTypeResponse

class ExploreChildAdapter(data: ArrayList<ExploreTypeResponse>) : 
    BaseQuickAdapter<ExploreTypeResponse, BaseViewHolder>(R.layout.item_explore_child_type, data) {
	
    override fun convert(helper: BaseViewHolder, item: ExploreTypeResponse) {
        helper.setText(R.id.explore_child_type, item.name)

        // Selection lives in the beans, not in the adapter: callers set is_select on the items and
        // refresh the list for the color to change. Several items can be blue at once if several
        // are flagged.
        if (item.is_select) {
            helper.getView<TextView>(R.id.explore_child_type).setTextColor(Color.parseColor("#2196F3"))
        } else {
            helper.getView<TextView>(R.id.explore_child_type).setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * These overrides only delegate to the base class.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener) {
        super.setOnItemClickListener(listener)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
