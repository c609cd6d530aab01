/*
 * Fills each management row with a history imagery map's name and bracketed ID, and marks the
 * default map.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.HistoryMapBean

/**
 * 历史影像地图管理列表：名称、ID，默认地图带“默认”标记；行右侧的 iv_more_btn 是操作菜单的锚点
 */
class HistoryMapListAdapter(data: MutableList<HistoryMapBean>) :
    BaseQuickAdapter<HistoryMapBean, BaseViewHolder>(R.layout.item_historymap, data) {

    override fun convert(holder: BaseViewHolder, item: HistoryMapBean) {
        holder.setText(R.id.tv_mapName, item.name)
        // For example, id 7 gives '(ID:7)'.
        holder.setText(R.id.tv_mapId, "(ID:" + item.id + ")")
        // Only is_default equal to 1 shows the tag. Otherwise setVisible makes it invisible, and
        // it keeps its space.
        holder.setVisible(R.id.tv_isDefault, item.is_default == 1)
    }
}
