/*
 * Binds each MapBean to an item_map row. The row shows the map's name and loads its image with
 * Glide using a 500 ms cross-fade. The name background is blue only for the map whose id matches
 * the cached current road map. A VIP tip is shown only when vip_count is exactly 1.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapBean

class MapListRoadAdapter(data: ArrayList<MapBean>) :
    BaseQuickAdapter<MapBean, BaseViewHolder>(R.layout.item_map, data) {

    override fun convert(holder: BaseViewHolder, item: MapBean) {
        holder.setText(R.id.mapName, item.name)
        Glide.with(context)
            .load(item.img_url)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.mapImage))
        // Both branches set the background explicitly, so a recycled row never keeps the previous
        // item's highlight.
        if (CacheUtil.getCurrentRoadMap()?.id == item.id) {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_blue_round_alpha)
        } else {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_black_round_alpha)
        }
        if (item.vip_count == 1) {
            holder.setVisible(R.id.showVipTips, true)
        } else {
            holder.setVisible(R.id.showVipTips, false)
        }
    }
}
