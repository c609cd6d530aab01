/*
 * Shows areas as a tree of nested RecyclerViews, each row hosting a child list driven by a fresh
 * instance of this same adapter. Children come from the shared childAreaData pool by parent id,
 * and every level shares that pool and the AreaSelect popup. Tapping a child row toggles its
 * expended flag, and the map button recenters the map and closes the popup.
 */
package com.tallafen.app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.databinding.ItemAreaListBinding
import com.tallafen.app.ui.popup.AreaSelect

class AreaListAdapter(data: ArrayList<AreaBean>, childData: ArrayList<AreaBean>, parentView: AreaSelect) :
    BaseBindingAdapter<AreaBean, ItemAreaListBinding>(data) {

    /**
     * Pool of candidate children, shared by reference with every nested adapter; each row filters
     * it by parent id.
     */
    var childAreaData: ArrayList<AreaBean> = ArrayList()
    private var pView: AreaSelect? = null

    init {
        pView = parentView
        this.childAreaData = childData
    }

    override fun convert(holder: BindingViewHolder<ItemAreaListBinding>, item: AreaBean) {

        if (item.expended) {
            holder.setImageResource(R.id.expandBtn, R.drawable.ic_down)
        } else {
            holder.setImageResource(R.id.expandBtn, R.drawable.ic_right)
        }

        // Both coordinates at 0.0 count as having no location, so the map button is hidden for
        // that row.
        if (item.lat == 0.0 && item.lng == 0.0) {
            holder.setVisible(R.id.toMapBtn, false)
        } else {
            holder.setVisible(R.id.toMapBtn, true)
        }

        holder.setText(R.id.areaName, item.name)

        holder.binding.toMapBtn.setOnClickListener {

            MapController.goToTheMap(
                item.lng, item.lat, item.name, item.zoom, item.coordinates
            )

            // Logs an areaselect analytics event carrying the area name before the popup is
            // closed.
            val map: MutableMap<String, Any> = HashMap()
            map["name"] = item.name
            MobclickAgent.onEventObject(context, "areaselect", map)

            pView!!.dismiss()
        }

        // Rebuilt on every bind: a collapsed item gets an empty child list, and an expanded one
        // gets its direct children.
        val arrayList = ArrayList<AreaBean>()
        val childAdapter = AreaListAdapter(arrayList, childAreaData, pView!!)

        if (item.expended) {
            childAreaData.forEach {
                // Children without a parent count as parent id 0, so an item with id 0 collects
                // them; for example, item 0 picks up a child whose parent is null.
                if (item.id == (it.parent?.id ?: 0)) {
                    arrayList.add(it)
                }
            }
        }

        holder.binding.childAreaList.adapter = childAdapter
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        holder.binding.childAreaList.layoutManager = manager

        // Clicks on child rows are handled by this parent row, using the same arrayList the child
        // adapter was given.
        childAdapter.setOnItemClickListener { _, _, i ->

            arrayList[i].apply {
                this.expended = !this.expended
            }

            childAdapter.data = arrayList

            // Expanding collapses the siblings and hands the id, as a string, to the popup to load
            // deeper areas; only collapsing redraws here.
            if (arrayList[i].expended) {
                arrayList.forEach {
                    if (it != arrayList[i]) {
                        it.expended = false
                    }
                }
                pView!!.getChildAreaData(arrayList[i].id.toString())
            } else {
                childAdapter.notifyDataSetChanged()
            }

        }

    }

}
