/*
 * Shows the cached custom maps. Tapping a row stores it in currentData and opens a popup menu at
 * its more button. Choosing use switches the map through MapController, raises closeMapSelectEvent
 * and dismisses the sheet, with no server call. Deleting asks for confirmation and calls
 * RequestUserMapViewModel; on success it removes the row locally and posts updateMapEvent. refresh
 * reloads the whole list from CacheUtil at start and on each getMapEvent.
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
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.joinQQGroup
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.databinding.PopUsermapManageBinding
import com.tallafen.app.ui.adapter.UserMapListAdapter
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 管理自定义地图（CacheUtil.mapData.zdy）：点行弹出菜单，使用或删除；扫码导入由首页处理。
 * 删除成功后发出 updateMapEvent，首页重新取地图数据后 getMapEvent 刷新这里的列表。
 */
class UserMapManage : BottomSheetDialogFragment() {

    private var _binding: PopUsermapManageBinding? = null
    private val binding get() = _binding!!
    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()
    /**
     * A copy-on-write list backs the adapter. Each clear, addAll or remove copies the array, and
     * every change still needs a notify call before the list redraws.
     */
    private val listData = CopyOnWriteArrayList<UserMapBean>()
    private val adapter = UserMapListAdapter(listData)
    private var currentData: UserMapBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopUsermapManageBinding.inflate(layoutInflater)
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
        // 新建与按 ID 导入不在这里提供，地图由扫码导入
        binding.addUserMapBtn.visibility = View.GONE
        binding.importMapFromIdBtn.visibility = View.GONE
        binding.userMapList.layoutManager = LinearLayoutManager(context)
        binding.userMapList.adapter = adapter
        refresh()
        // position comes from the adapter over listData, so it indexes the same list.
        adapter.setOnItemClickListener { _, itemView, position ->
            currentData = listData[position]
            val popupMenu = PopupMenu(requireContext(), itemView.findViewById(R.id.iv_more_btn))
            popupMenu.menu.add(0, 1, 0, "使用")
            popupMenu.menu.add(0, 2, 1, "删除")
            popupMenu.setOnMenuItemClickListener {
                val map = currentData ?: return@setOnMenuItemClickListener true
                if (it.itemId == 1) {
                    // Switching takes effect at once. closeMapSelectEvent lets the screen that
                    // holds the selector close it as well.
                    MapController.changeUserMap(map)
                    eventViewModel.closeMapSelectEvent.value = true
                    dismiss()
                } else {
                    // Nothing is sent unless the dialog's confirm button is pressed.
                    showMessage("确定删除该地图吗？", positiveButtonText = "确认", positiveAction = {
                        requestUserMapViewModel.deleteUserMap(map.id.toString())
                    }, negativeButtonText = "取消")
                }
                true
            }
            popupMenu.show()
        }
        requestUserMapViewModel.deleteUserMapResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // remove matches by equals on UserMapBean. The row disappears before any refreshed
                // map data arrives.
                currentData?.let { map -> listData.remove(map) }
                adapter.notifyDataSetChanged()
                binding.noUserMapData.root.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
                ToastUtils.showShort("删除自定义地图成功！")
                eventViewModel.updateMapEvent.value = true
            } else {
                ToastUtils.showShort("删除自定义地图失败！")
            }
        }
        // Each announcement of new map data rebuilds the list from the cache.
        eventViewModel.getMapEvent.observeInFragment(this) {
            refresh()
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        // This only raises qrcodeScanEvent; the sheet stays open.
        binding.scanQrcodeBtn.setOnClickListener {
            eventViewModel.qrcodeScanEvent.value = true
        }
        binding.joinQQqun.setOnClickListener {
            joinQQGroup(Global.keFuQQqun)
        }
    }

    /**
     * Clears the list, then refills it from CacheUtil.getMapData().zdy. Null data or a null list
     * leaves it empty and shows the no-data view.
     */
    private fun refresh() {
        listData.clear()
        CacheUtil.getMapData()?.zdy?.let { listData.addAll(it) }
        adapter.notifyDataSetChanged()
        binding.noUserMapData.root.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
    }
}
