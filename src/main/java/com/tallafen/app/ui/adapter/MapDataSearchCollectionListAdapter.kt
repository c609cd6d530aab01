/*
 * Binds collection search results into the search row layout and links each row back to the owning
 * LeftManageCollectionFragment. The row icon comes from the geometry type found in the item's
 * JSON. The eye toggle writes the new show flag to the item, then routes it either to the local
 * controllers or to the fragment, depending on whether the item is local. The last row can ask the
 * fragment for the next page. Show-more visibility reads pView.isShowMore at bind time, so the
 * list has to be rebound after that flag changes.
 */
package com.tallafen.app.ui.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.weight.adpter.BaseBindingAdapter
import com.tallafen.app.core.weight.adpter.BindingViewHolder
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.ItemMapSearchDataBinding
import com.tallafen.app.ui.fragment.mapdata.LeftManageCollectionFragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 标注搜索结果（只有标注，没有目录）：类型图标、名称、显隐开关、管理模式下的多选框；
 * 最后一行在还有下一页时显示“显示更多”。点行定位由打开者设置的点击监听处理。
 */
class MapDataSearchCollectionListAdapter(
    data: CopyOnWriteArrayList<MapDataListBean>,
    private val pView: LeftManageCollectionFragment
) : BaseBindingAdapter<MapDataListBean, ItemMapSearchDataBinding>(data) {

    override fun convert(holder: BindingViewHolder<ItemMapSearchDataBinding>, item: MapDataListBean) {
        val binding = holder.binding
        binding.fileName.text = item.title
        // The whole item is serialised to JSON into dataText, so the row view carries its own
        // data.
        binding.dataText.text = Gson().toJson(item)
        binding.fileCount.visibility = View.GONE
        binding.expandMapDataBtn.visibility = View.GONE
        binding.editorBtn.visibility = View.GONE
        binding.closeBtn.visibility = View.GONE
        // Icon by geometry type. A point loads its own marker file, or Global.pointMarkerIcon when
        // that file is an empty string. Lines and the three area types use fixed drawables. Any
        // other type sets no icon.
        when (Utils.classifyMapJson(item.json)) {
            "Point" -> {
                // The point symbol is parsed from the same item.json that was classified just
                // above.
                val bean = Gson().fromJson(item.json, CollectionPointBean::class.java)
                val markerImg = if (bean.symbol.markerFile != "") bean.symbol.markerFile else Global.pointMarkerIcon
                Glide.with(context).load(markerImg).into(binding.fileImg)
            }
            "LineString" -> binding.fileImg.setImageResource(R.drawable.ic_linestring_icon)
            "Rectangle", "Polygon", "Circle" -> binding.fileImg.setImageResource(R.drawable.ic_polygon)
        }
        showEye(binding, item.is_show() == 1)
        // Unlike the folder list, checkbox visibility here comes from each item's isShowChecked.
        binding.checkBtn.visibility = if (item.isShowChecked) View.VISIBLE else View.GONE
        binding.checkBtn.isChecked = item.isChecked
        binding.checkBtn.setOnClickListener {
            item.isChecked = binding.checkBtn.isChecked
        }
        binding.isShow.setOnClickListener {
            // Flips 1 to 0 and any other value to 1, stores it with set_show, and then redraws
            // only this row's eye.
            val show = if (item.is_show() == 1) 0 else 1
            item.set_show(show)
            showEye(binding, show == 1)
            // A local item updates both local controllers with the new flag. A remote item goes
            // through the fragment with the cached token. Either way, turning visibility on also
            // posts the item to setVisibleCollectionEvent; turning it off posts nothing.
            if (item.is_locate()) {
                MapDataController.setLocateCollectinVisible(item.id, show)
                MapCollectionController.setLocateCollectionVisible(Utils.classifyMapJson(item.json), item.id, show == 1)
                if (show == 1) {
                    eventViewModel.setVisibleCollectionEvent.value = item
                }
            } else {
                pView.setCollectionVisible(CacheUtil.getToken(), item.id, show)
                if (show == 1) {
                    eventViewModel.setVisibleCollectionEvent.value = item
                }
            }
        }
        // indexOf scans the list for the first equal item on each bind. Only the last index can
        // show 'show more'; for example, index 19 of 20 rows.
        val isLast = data.indexOf(item) == data.size - 1
        binding.showMore.visibility = if (isLast && pView.isShowMore) View.VISIBLE else View.GONE
        binding.showMore.setOnClickListener {
            // Loading the next page is left to the fragment, which also supplies isShowMore.
            pView.getNextSearchDataToPage()
        }
    }

    /**
     * Used by both bind and the toggle. Picks the open or closed eye and tints it with the primary
     * color or gray.
     */
    private fun showEye(binding: ItemMapSearchDataBinding, show: Boolean) {
        binding.isShow.setImageResource(if (show) R.drawable.ic_eye_show else R.drawable.ic_eye_not_show)
        binding.isShow.imageTintList = AppCompatResources.getColorStateList(
            context, if (show) R.color.colorPrimary else R.color.gray
        )
    }
}
