/*
 * Lists MapDataFileListBean entries in the same item_map_data_path row as the measurement list,
 * filling fileName from each entry's name rather than a title.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.MapDataFileListBean

class MapNetDataPathAdapter(data: ArrayList<MapDataFileListBean>) :
    BaseQuickAdapter<MapDataFileListBean, BaseViewHolder>(
        R.layout.item_map_data_path,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: MapDataFileListBean) {
        holder.setText(R.id.fileName, item.name)
    }
}
