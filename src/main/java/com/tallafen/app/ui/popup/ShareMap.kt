/*
 * Builds three checkable lists from the cached map data, turning each custom, history and street
 * entry into a ShareMapBean tagged zdy, history or street. The beans stay in fragment fields so
 * the share button can read the isCheck flags of the objects the adapters hold. On share, the
 * checked beans are serialized with Gson, Base64-encoded and written under a fixed file name, so
 * each share replaces the previous file. The name and path are then posted for the opener.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.data.model.bean.moment.MomentShareEventBean
import com.tallafen.app.databinding.IncludeNodataBinding
import com.tallafen.app.databinding.PopSharemapBinding
import com.tallafen.app.ui.adapter.ShareMapListAdapter
import java.io.File

/**
 * 把自己的图源（自定义地图、历史影像、街景）分享到地图圈：勾选后写成 Base64 编码的 JSON 文件
 * Global.exportDataDir/分享图源.gismps，再由 shareMomentDataEvent 交给发布页。
 */
class ShareMap : BottomSheetDialogFragment() {

    private var _binding: PopSharemapBinding? = null
    private val binding get() = _binding!!
    private val userMaps = ArrayList<ShareMapBean>()
    private val historyMaps = ArrayList<ShareMapBean>()
    private val streetMaps = ArrayList<ShareMapBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopSharemapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = "选择分享的图源"
        val mapData = CacheUtil.getMapData()
        // If the map data is null, all three lists stay empty and each section shows its no-data
        // view.
        mapData?.zdy?.forEach {
            userMaps.add(ShareMapBean(it.id, it.name, "zdy", it.urlTemplate, it.subdomains, it.urlTemplate_road,
                it.subdomains_road, it.projection, it.crs, it.maxzoom, it.minzoom))
        }
        mapData?.history?.forEach {
            // For history entries, servers fills the template position and an empty string fills
            // the subdomain slot. Street entries pass fewer arguments, so the remaining
            // constructor parameters keep their defaults.
            historyMaps.add(ShareMapBean(it.id, it.name, "history", it.servers, "", it.urlTemplate_road, it.subdomains_road,
                it.projection, it.crs))
        }
        mapData?.streetMap?.forEach {
            streetMaps.add(ShareMapBean(it.id, it.name, "street", it.server, "", it.street, it.pic_subdomains, it.projection))
        }
        showList(binding.userMapList, binding.noUserMapData, userMaps)
        showList(binding.userHistoryList, binding.noUserHistoryData, historyMaps)
        showList(binding.userStreetList, binding.noUserStreetData, streetMaps)

        binding.shareDataBtn.setOnClickListener {
            // The lists are joined in display order, so the file holds custom maps first, then
            // history, then street.
            val checked = ArrayList<ShareMapBean>()
            (userMaps + historyMaps + streetMaps).forEach { if (it.isCheck) checked.add(it) }
            if (checked.isEmpty()) {
                ToastUtils.showShort("未选中图源")
                return@setOnClickListener
            }
            val name = "分享图源"
            val path = Global.exportDataDir + "/" + name + ".gismps"
            // NO_WRAP keeps the Base64 text on a single line.
            val text = Base64.encodeToString(Gson().toJson(checked).toByteArray(), Base64.NO_WRAP)
            // writeText replaces any earlier file at this path and writes UTF-8 by default.
            File(path).writeText(text)
            eventViewModel.shareMomentDataEvent.value = MomentShareEventBean(name, path)
            dismiss()
        }
    }

    /**
     * Sets the empty view and attaches a new adapter over the given list. That same list object is
     * the one the share button later scans.
     */
    private fun showList(list: RecyclerView, noData: IncludeNodataBinding, data: ArrayList<ShareMapBean>) {
        noData.root.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ShareMapListAdapter(data)
    }
}
