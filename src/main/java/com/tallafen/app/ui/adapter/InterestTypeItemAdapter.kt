/*
 * Child grid for one interest category: each cell shows a type's title and its icon.
 * InterestTypeListAdapter creates this adapter and handles its clicks.
 */
package com.tallafen.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallafen.app.R
import com.tallafen.app.data.model.bean.map.MapInterestTypeBean

/**
 * 一组里的兴趣点类型：图标和名称
 */
class InterestTypeItemAdapter(data: ArrayList<MapInterestTypeBean>) :
    BaseQuickAdapter<MapInterestTypeBean, BaseViewHolder>(R.layout.item_interest_type_item, data) {

    override fun convert(holder: BaseViewHolder, item: MapInterestTypeBean) {
        holder.setText(R.id.interestTypeName, item.title)
        // icon is passed straight to Glide, so any model Glide can load will work.
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.interesttypeIcon))
    }
}
