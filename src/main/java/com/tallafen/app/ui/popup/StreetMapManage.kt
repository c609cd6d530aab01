/*
 * Lists the cached street maps and lets the user act on one row through a popup menu anchored at
 * the row's more button. Menu actions go to RequestUserMapViewModel, whose result LiveData are
 * observed with the view lifecycle; a success posts updateMapEvent. refresh rebuilds the list from
 * CacheUtil at start and on every getMapEvent, while a successful delete also removes the row
 * locally at once. currentData holds the last tapped row, which the menu and the delete result act
 * on.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.joinQQGroup
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.StreetMapBean
import com.tallafen.app.databinding.PopStreetmapManageBinding
import com.tallafen.app.ui.adapter.StreetMapListAdapter
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel

/**
 * 管理街景地图（CacheUtil.mapData.streetMap）：点行弹出菜单，设为默认或删除；扫码导入由首页处理。
 * 结果发出 updateMapEvent，首页重新取地图数据后 getMapEvent 刷新列表。
 */
class StreetMapManage : BottomSheetDialogFragment() {

    private var _binding: PopStreetmapManageBinding? = null
    private val binding get() = _binding!!
    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()
    private val listData = ArrayList<StreetMapBean>()
    /**
     * Created with the fragment rather than the view, and bound to listData. Every change must
     * therefore go through listData, followed by a notify call.
     */
    private val adapter = StreetMapListAdapter(listData)
    /**
     * The last tapped row, read by the menu handler and by the delete observer when the result
     * arrives.
     */
    private var currentData: StreetMapBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopStreetmapManageBinding.inflate(layoutInflater)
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
        // 只列出用户的街景地图；新建与按 ID 导入不在这里提供，地图由扫码导入
        binding.pathTap.visibility = View.GONE
        binding.insideStreetMapList.visibility = View.GONE
        binding.addStreetMapBtn.visibility = View.GONE
        binding.importMapFromIdBtn.visibility = View.GONE
        binding.outSideBox.visibility = View.VISIBLE
        binding.streetMapList.layoutManager = LinearLayoutManager(context)
        binding.streetMapList.adapter = adapter
        refresh()
        // position indexes listData, the adapter's own list, so the two match as long as each
        // change is followed by notifyDataSetChanged.
        adapter.setOnItemClickListener { _, itemView, position ->
            currentData = listData[position]
            val popupMenu = PopupMenu(requireContext(), itemView.findViewById(R.id.iv_more_btn))
            popupMenu.menu.add(0, 1, 0, "设为默认")
            popupMenu.menu.add(0, 2, 1, "删除")
            popupMenu.setOnMenuItemClickListener {
                // With no row stored, the handler still returns true, marking the click as handled
                // while doing nothing.
                val map = currentData ?: return@setOnMenuItemClickListener true
                if (it.itemId == 1) {
                    // The id is sent as a string. The answer arrives through
                    // setDefaultStreetMapResult, observed below.
                    requestUserMapViewModel.setDefaultStreetMap(map.id.toString())
                } else {
                    // The request is sent only from the dialog's confirm action; cancelling sends
                    // nothing.
                    showMessage("确定删除该地图吗？", positiveButtonText = "确认", positiveAction = {
                        requestUserMapViewModel.deleteStreetMap(map.id.toString())
                    }, negativeButtonText = "取消")
                }
                true
            }
            popupMenu.show()
        }
        requestUserMapViewModel.deleteStreetMapResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Removes the row locally so the list updates at once, without waiting for
                // refreshed map data.
                currentData?.let { map -> listData.remove(map) }
                adapter.notifyDataSetChanged()
                binding.nostreetMapData.root.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
                ToastUtils.showShort("删除街景地图成功！")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("删除街景地图失败！")
            }
        }
        requestUserMapViewModel.setDefaultStreetMapResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("设置默认街景地图成功！")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("设置默认街景地图失败！")
            }
        }
        // Runs each time new map data is announced. It rebuilds the list from CacheUtil, replacing
        // any local removals with the cached list.
        eventViewModel.getMapEvent.observeInFragment(this) {
            refresh()
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.scanQrcodeBtn.setOnClickListener {
            // Scanning does not happen here. The sheet only raises qrcodeScanEvent and stays open.
            eventViewModel.qrcodeScanEvent.value = true
        }
        binding.joinQQqun.setOnClickListener {
            joinQQGroup(Global.keFuQQqun)
        }
    }

    /**
     * Replaces the whole list with CacheUtil.getMapData().streetMap. Null map data or a null
     * streetMap leaves the list empty and shows the no-data view.
     */
    private fun refresh() {
        listData.clear()
        CacheUtil.getMapData()?.streetMap?.let { listData.addAll(it) }
        adapter.notifyDataSetChanged()
        binding.nostreetMapData.root.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
    }
}
