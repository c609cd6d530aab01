/*
 * Shows each string of its list as an image, using the string as Glide's load source with a 500 ms
 * cross-fade. MarkerIconListAdapter uses it as the child grid inside each icon-set row and
 * attaches the click handling there.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R

class MarkerIconItemAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_marker_icon_item, data) {


    override fun convert(holder: BaseViewHolder, item: String) {

        Glide.with(context)
            .load(item)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.markerIconImg))
    }

}
