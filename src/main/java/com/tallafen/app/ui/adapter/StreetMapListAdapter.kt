/*
 * Shows street view maps with name and ID in the shared user map row layout.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.StreetMapBean

/**
 * 街景地图管理列表：与自定义地图同一行布局，只显示名称和 ID
 */
class StreetMapListAdapter(data: MutableList<StreetMapBean>) :
    BaseQuickAdapter<StreetMapBean, BaseViewHolder>(R.layout.item_usermap, data) {

    override fun convert(holder: BaseViewHolder, item: StreetMapBean) {
        // This list never shows the batch-select checkbox of that shared layout.
        holder.setGone(R.id.cb_batch_select, true)
        holder.setText(R.id.tv_mapName, item.name)
        holder.setText(R.id.tv_mapId, "(ID:" + item.id + ")")
    }
}
