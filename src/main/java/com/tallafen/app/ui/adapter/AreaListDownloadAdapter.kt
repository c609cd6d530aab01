/*
 * Builds the same nested area tree as the map picker, but the row button turns the area's stored
 * coordinates into a DownloadMapBean. It hands that bean to the callback and then closes the
 * AreaDownloadSelect popup. The callback, pool and popup are passed down unchanged to every nested
 * adapter.
 */
package com.tallafen.app.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.model.bean.map.AreaBean
import com.tallafen.app.data.model.bean.map.DownloadMapBean
import com.tallafen.app.databinding.ItemAreaDownloadListBinding
import com.tallafen.app.ui.popup.AreaDownloadSelect

class AreaListDownloadAdapter(
    data: ArrayList<AreaBean>,
    childData: ArrayList<AreaBean>,
    parentView: AreaDownloadSelect,
    callback: (DownloadMapBean) -> Unit,
) : BaseBindingAdapter<AreaBean, ItemAreaDownloadListBinding>(data) {

    var childAreaData: ArrayList<AreaBean> = ArrayList()
    private var pView: AreaDownloadSelect? = null
    var recallBack = callback

    init {
        pView = parentView
        this.childAreaData = childData
    }

    override fun convert(holder: BindingViewHolder<ItemAreaDownloadListBinding>, item: AreaBean) {

        // Keeps holders out of the recycle pool, so each row's nested adapter and listeners stay
        // with that row.
        holder.setIsRecyclable(false)

        if (item.expended) {
            holder.setImageResource(R.id.expandBtn, R.drawable.ic_down)
        } else {
            holder.setImageResource(R.id.expandBtn, R.drawable.ic_right)
        }

        holder.setText(R.id.areaName, item.name)
        holder.binding.selectAreaBtn.setOnClickListener {
            // item.coordinates is parsed as JSON into lists of Double arrays via
            // CoordinateArrayType; a null result skips the callback, but the popup still closes.
            val temp = Gson().fromJson(item.coordinates,
                CoordinateArrayType().type) as ArrayList<ArrayList<Array<Double>>>?
            temp?.let {
                val mapInfo = DownloadMapBean(item.name, it)
                recallBack.invoke(mapInfo)
            }
            pView!!.dismiss()
        }

        val arrayList = ArrayList<AreaBean>()
        // Passing recallBack down lets a selection at any depth reach the original caller.
        val childAdapter = AreaListDownloadAdapter(arrayList, childAreaData, pView!!, recallBack)

        if (item.expended) {
            childAreaData.forEach {
                // As in the map picker, parentless children match an item whose id is 0.
                if (item.id == (it.parent?.id ?: 0)) {
                    arrayList.add(it)
                }
            }
        }

        holder.binding.childAreaList.adapter = childAdapter
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        holder.binding.childAreaList.layoutManager = manager

        childAdapter.setOnItemClickListener { _, _, i ->

            arrayList[i].apply {
                this.expended = !this.expended
            }

            childAdapter.data = arrayList

            // Expanding collapses every other sibling and asks the popup for the tapped area's
            // children by string id; collapsing just redraws.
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
