/*
 * Binds each area's name into the item_hot_city layout for a flat list of hot cities, with no
 * expansion or click handling set here.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.AreaBean

class AreaListHotCityAdapter(data: ArrayList<AreaBean>) : BaseQuickAdapter<AreaBean, BaseViewHolder>(
    R.layout.item_hot_city, data) {

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(R.id.cityName, item.name)

    }
}
