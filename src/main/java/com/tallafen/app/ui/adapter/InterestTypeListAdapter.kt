/*
 * Outer list of interest type groups. Each row shows the group text and builds a nested
 * four-column grid from the group's list. A tap on a child is forwarded to onPick; deciding what
 * to do with the chosen type is left to the caller.
 */
package com.tallafen.app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.map.MapInterestTypeBean
import com.tallafen.app.data.model.bean.map.MapInterestTypeListBean
import com.tallafen.app.databinding.ItemInterestTypeListBinding

/**
 * 兴趣点类型选择：每组一个标题和一格类型图标，点一个类型交给 onPick
 */
class InterestTypeListAdapter(
    data: ArrayList<MapInterestTypeListBean>,
    private val onPick: (MapInterestTypeBean) -> Unit
) : BaseBindingAdapter<MapInterestTypeListBean, ItemInterestTypeListBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemInterestTypeListBinding>, item: MapInterestTypeListBean) {
        holder.binding.markerIcontitle.text = item.text
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's items or click listener.
        val childAdapter = InterestTypeItemAdapter(item.list)
        holder.binding.childMarkerIconList.layoutManager = GridLayoutManager(context, 4)
        holder.binding.childMarkerIconList.adapter = childAdapter
        // position indexes item.list, the same list the child adapter shows, so it resolves to the
        // tapped type.
        childAdapter.setOnItemClickListener { _, _, position ->
            onPick(item.list[position])
        }
    }
}
