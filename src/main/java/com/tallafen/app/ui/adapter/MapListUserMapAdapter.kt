/*
 * Binds each UserMapBean to an item_map_zdy row with its name. The entry whose id matches the
 * cached current base map gets a blue background, and every other entry gets black. The backing
 * list is a CopyOnWriteArrayList.
 */
package com.tallafen.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.UserMapBean
import java.util.concurrent.CopyOnWriteArrayList

class MapListUserMapAdapter(data: CopyOnWriteArrayList<UserMapBean>) :
    BaseQuickAdapter<UserMapBean, BaseViewHolder>(R.layout.item_map_zdy, data) {

    override fun convert(holder: BaseViewHolder, item: UserMapBean) {
        holder.setText(R.id.mapName, item.name)
        // This is compared against the base map, not the road map that MapListRoadAdapter checks.
        if (CacheUtil.getCurrentBaseMap()?.id == item.id) {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_blue_round_alpha)
        } else {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_black_round_alpha)
        }
    }
}
