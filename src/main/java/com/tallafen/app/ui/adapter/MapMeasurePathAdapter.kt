/*
 * Lists MapMeasureListBean entries in the shared item_map_data_path row, writing only each entry's
 * title into the fileName view; no click handling is set here.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.MapMeasureListBean

class MapMeasurePathAdapter(data: ArrayList<MapMeasureListBean>) :
    BaseQuickAdapter<MapMeasureListBean, BaseViewHolder>(
        R.layout.item_map_data_path,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: MapMeasureListBean) {
        holder.setText(R.id.fileName, item.title)
    }
}
