/*
 * Renders icon sets, where each row holds a title, a VIP tip and a nested flexbox grid of that
 * set's icons driven by MarkerIconItemAdapter. Icon taps are published through eventViewModel
 * rather than returned to a caller: a chosen icon goes to changeCollectionPointMarkerEvent, and a
 * blocked tap raises gotoLoginViewEvent or gotoPayEvent instead. Only the set named "图标集1" skips
 * the checks. Every other set needs a non-empty token, and users whose vip_type is 0 or 1 also
 * need Global.appFree to be true.
 */
package com.tallafen.app.ui.adapter

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MarkerIconBean
import com.tallafen.app.databinding.ItemMarkerIconListBinding

class MarkerIconListAdapter(data: ArrayList<MarkerIconBean>) :
    BaseBindingAdapter<MarkerIconBean, ItemMarkerIconListBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemMarkerIconListBinding>, item: MarkerIconBean) {
        holder.setText(R.id.markerIcontitle, item.name)
        if (item.name != "图标集1"){
            holder.setVisible(R.id.showVipTips, true)
        }else{
            holder.setGone(R.id.showVipTips, true)
        }

        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // never shows the previous set's icons.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            //方向 主轴为水平方向，起点在左端
            flexDirection = FlexDirection.ROW
            //左对齐
            justifyContent = JustifyContent.FLEX_START
        }
        val childAdapter = lazy { MarkerIconItemAdapter(arrayListOf()) }

        holder.binding.childMarkerIconList.init(flexboxLayoutManager, childAdapter.value, false)
        // item.data must be non-null here; a null set throws when the row is bound.
        childAdapter.value.data = item.data!!
        childAdapter.value.notifyDataSetChanged()
        childAdapter.value.setOnItemClickListener { _, _, i ->
            if (item.name == "图标集1") {
                eventViewModel.changeCollectionPointMarkerEvent.value = item.data!![i]
            }else{
                // An empty token counts as logged out, so the tap asks for login instead of
                // selecting the icon.
                if (CacheUtil.getToken() == ""){
                    eventViewModel.gotoLoginViewEvent.value = true
                    return@setOnItemClickListener
                }
                //不是会员不能用
                if ((CacheUtil.getUser()?.vip_type == 1 || CacheUtil.getUser()?.vip_type == 0)){
                    if (!Global.appFree){
                        eventViewModel.gotoPayEvent.value = "该图标为会员专享，请升级会员后使用！"
                        return@setOnItemClickListener
                    }
                }
                eventViewModel.changeCollectionPointMarkerEvent.value = item.data!![i]
            }

        }
    }

}
