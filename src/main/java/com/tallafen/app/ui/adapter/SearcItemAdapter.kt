/*
 * Binds search items into a layout whose root view is itself the title text.
 */
package com.tallafen.app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.SearchBean

/**
 * 搜索页的热门搜索与搜索记录：每一项只显示标题，点击由页面处理。
 */
class SearcItemAdapter(data: ArrayList<SearchBean>) :
    BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_search_item, data) {

    /**
     * Writes the title straight onto the row root. This relies on item_search_item inflating to a
     * TextView; any other root type would throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        (holder.itemView as TextView).text = item.title
    }
}
