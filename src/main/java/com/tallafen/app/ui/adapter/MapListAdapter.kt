/*
 * Shows base map choices with a cross-faded preview image, and highlights the name of the map
 * cached as the current base map. The highlight is read from CacheUtil at bind time, so after the
 * base map changes the list must be refreshed to move it.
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

/**
 * 底图列表（卫星、道路、地形、其他）：图片与名称，当前底图的名称底色为蓝色，会员地图显示会员标记
 */
class MapListAdapter(data: ArrayList<MapBean>) :
    BaseQuickAdapter<MapBean, BaseViewHolder>(R.layout.item_map, data) {

    override fun convert(holder: BaseViewHolder, item: MapBean) {
        holder.setText(R.id.mapName, item.name)
        // The 500 ms cross-fade runs each time the image loads into the view.
        Glide.with(context)
            .load(item.img_url)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.mapImage))
        // With no cached base map the comparison is against null, so every row gets the black
        // background.
        if (CacheUtil.getCurrentBaseMap()?.id == item.id) {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_blue_round_alpha)
        } else {
            holder.setBackgroundResource(R.id.mapName, R.drawable.shape_black_round_alpha)
        }
        // Only vip_count equal to 1 shows the badge. Otherwise it is invisible but keeps its
        // space.
        holder.setVisible(R.id.showVipTips, item.vip_count == 1)
    }
}
