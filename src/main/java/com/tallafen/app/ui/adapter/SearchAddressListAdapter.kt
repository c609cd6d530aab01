/*
 * Copies name and address from each SearchAddressRenderBean into two text views, with no fallback
 * for missing values.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.SearchAddressRenderBean

/**
 * 地址搜索结果：名称与详细地址，点击由页面处理。
 */
class SearchAddressListAdapter(data: ArrayList<SearchAddressRenderBean>) :
    BaseQuickAdapter<SearchAddressRenderBean, BaseViewHolder>(R.layout.item_search_address, data) {

    override fun convert(holder: BaseViewHolder, item: SearchAddressRenderBean) {
        // Both texts are set on every bind, so recycled rows never keep an old address.
        holder.setText(R.id.tv_address, item.name)
        holder.setText(R.id.tv_address_describe, item.address)
    }
}
