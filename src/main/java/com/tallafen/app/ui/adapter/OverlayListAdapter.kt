/*
 * Shows overlay map layers as an expandable list, with one group row per OverlayMapResponse and
 * one child row with a switch per entry in its data list. A child switch reads its state from
 * CacheUtil.selectedOverlayMap, so the cache holds which layers are on, not the adapter. Toggling
 * a switch first checks the entry's vip_count against login and vip_type, and may raise a login or
 * pay event on eventViewModel and undo the toggle. Otherwise it updates the cache, has
 * MapController add or remove the layer, fires contourEvent, logs an analytics event and redraws
 * the list.
 */
package com.tallafen.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.App
import com.tallafen.app.core.event.EventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.response.OverlayMapResponse
import com.tallafen.app.databinding.ItemOverlayChildBinding
import com.tallafen.app.databinding.ItemOverlayGroupBinding
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import me.hgj.jetpackmvvm.base.appContext

class OverlayListAdapter(private var overlayListData: List<OverlayMapResponse>) : BaseExpandableListAdapter() {

    /**
     * Resolved on first access from App.eventViewModelInstance, so App must have set it before a
     * switch is first toggled.
     */
    val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

    override fun getGroupCount(): Int {
        return overlayListData.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return overlayListData[groupPosition].data.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return overlayListData[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return overlayListData[groupPosition].data[childPosition]
    }

    /**
     * Group and child ids come from the beans' own id values, which hasStableIds promises stay
     * tied to the same rows.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return overlayListData[groupPosition].id.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return overlayListData[groupPosition].data[childPosition].id.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A new group row is inflated on every call. The arrow shows ic_down while the group is
        // expanded and ic_right while it is collapsed.
        val binding = ItemOverlayGroupBinding.inflate(LayoutInflater.from(parent?.context))
        binding.categoryName.text = overlayListData[groupPosition].name
        if (isExpanded) {
            binding.statusImg.setImageResource(R.drawable.ic_down)
        } else {
            binding.statusImg.setImageResource(R.drawable.ic_right)
        }

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = ItemOverlayChildBinding.inflate(LayoutInflater.from(parent?.context))
        binding.overlayName.text = overlayListData[groupPosition].data[childPosition].name
        // Only entries with vip_count equal to 1 show the membership tip and go through the checks
        // in the listener below.
        if (overlayListData[groupPosition].data[childPosition].vip_count == 1) {
            binding.showVipTips.visibility = View.VISIBLE
        } else {
            binding.showVipTips.visibility = View.GONE
        }
        var overlayId = overlayListData[groupPosition].data[childPosition].id

        // The switch is set before its listener is attached, so this initial state does not
        // trigger a toggle.
        binding.statusSwitch.isChecked =
            CacheUtil.selectedOverlayMap.contains(overlayListData[groupPosition].data[childPosition])

        binding.statusSwitch.setOnCheckedChangeListener { switchBtn, isChecked ->
            /* 用户是否登录*/
            if (overlayListData[groupPosition].data[childPosition].vip_count == 1) {
                // For example, with vip_count 1 and an empty token, the login event is raised and
                // the switch is reset. The cache and the map are left as they were.
                if (CacheUtil.token == "") {
                    eventViewModel.gotoLoginViewEvent.value = true
                    binding.statusSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                } else if (CacheUtil.user?.vip_type == 1 || CacheUtil.user?.vip_type == 0) {
                    if (!Global.appFree) {
                        eventViewModel.gotoPayEvent.value = "该叠加层为会员专享功能，请升级会员后使用！"
                        binding.statusSwitch.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                }
            }

            // The cache is updated before MapController changes the map, so selectedOverlayMap
            // already reflects the new state.
            if (isChecked) {
                CacheUtil.setSelectOverlayMap(overlayListData[groupPosition].data[childPosition])
            } else {
                CacheUtil.removeSelectOverLayMap(overlayListData[groupPosition].data[childPosition])
            }
            MapController.wmsLayerManage(overlayListData[groupPosition].data[childPosition], isChecked)
            // Signals observers that the set of active overlays has changed.
            eventViewModel.contourEvent.value = 1
            val map : MutableMap<String, Any> = HashMap()
            map["name"] = overlayListData[groupPosition].data[childPosition].name
            // Records an "overlayon" analytics event with the overlay name, on both switching on
            // and switching off.
            MobclickAgent.onEventObject(appContext,"overlayon",map)
            // Rebuilds every row, so each switch is set again from the updated cache.
            notifyDataSetChanged()
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
