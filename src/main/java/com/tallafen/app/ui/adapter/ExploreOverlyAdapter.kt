/*
 * Binds each exploration type to a row whose switch mirrors the selection saved in CacheUtil.
 * Toggling rewrites that list and asks MapExploreOverlyController to add or remove the type's
 * overlay, then updates the item's is_select.
 */
package com.tallafen.app.ui.adapter

import com.tallafen.app.controller.MapExploreOverlyController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.response.ExploreTypeResponse
import com.tallafen.app.databinding.ItemOverlayChildBinding

/**
 * 图层弹窗里的探险类型：开关把该类型加入或移出已选列表（CacheUtil），并在地图上显示或移除该类型的点
 */
class ExploreOverlyAdapter(data: ArrayList<ExploreTypeResponse>) :
    BaseBindingAdapter<ExploreTypeResponse, ItemOverlayChildBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemOverlayChildBinding>, item: ExploreTypeResponse) {
        with(holder.binding) {
            overlayName.text = item.name
            showVipTips.visibility = android.view.View.GONE
            // The old listener is removed before isChecked is set, so a recycled row does not fire
            // its previous item's handler for the new state.
            statusSwitch.setOnCheckedChangeListener(null)
            statusSwitch.isChecked = CacheUtil.getExploreOverlySelected().contains(item.id)
            statusSwitch.setOnCheckedChangeListener { _, checked ->
                val selected = CacheUtil.getExploreOverlySelected()
                if (checked) {
                    // The ID is added only when absent, so repeated checks keep a single entry;
                    // removing on uncheck does nothing if the ID is already gone.
                    if (!selected.contains(item.id)) selected.add(item.id)
                    CacheUtil.setExploreOverlySelected(selected)
                    MapExploreOverlyController.addExploreOverly(item.id)
                } else {
                    selected.remove(item.id)
                    CacheUtil.setExploreOverlySelected(selected)
                    MapExploreOverlyController.removeExploreOverly(item.id)
                }
                item.is_select = checked
            }
        }
    }
}
