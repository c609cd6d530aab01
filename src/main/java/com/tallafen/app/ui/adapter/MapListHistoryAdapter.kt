/*
 * Fills each history map row in the map picker with its name only; neither the ID nor the default
 * flag is shown.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.HistoryMapBean

/**
 * 地图选择里的历史影像地图：只显示名称
 */
class MapListHistoryAdapter(data: MutableList<HistoryMapBean>) :
    BaseQuickAdapter<HistoryMapBean, BaseViewHolder>(R.layout.item_map_history, data) {

    override fun convert(holder: BaseViewHolder, item: HistoryMapBean) {
        holder.setText(R.id.mapName, item.name)
    }
}
