/*
 * Reuses the share-map layout to review incoming map sources. Only the map section is shown,
 * filled from ImportDataController.convertMapResultData through ShareMapListAdapter, and onStart
 * fully expands the sheet. The import button reads isCheck from the same bean objects the adapter
 * was given. The checked beans are posted as one list on saveShareMapEvent.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.controller.ImportDataController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.databinding.PopSharemapBinding
import com.tallafen.app.ui.adapter.ShareMapListAdapter

/**
 * 查看地图圈里分享的图源（ImportDataController.convertMapResultData），勾选后由 saveShareMapEvent
 * 交给打开者保存到我的图源。默认全部勾选。
 */
class ReviewShareMap : BottomSheetDialogFragment() {

    private var _binding: PopSharemapBinding? = null
    private val binding get() = _binding!!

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
        // A null source is shown as an empty list with the no-data view. The beans are marked
        // checked in place, so the controller's own list holds the same flags.
        val maps = ImportDataController.convertMapResultData ?: ArrayList()
        maps.forEach { it.isCheck = true }
        binding.title.text = "共有图源${maps.size}个，请选择导入的图源"
        // The layout is shared with ShareMap. The history and street sections and their empty
        // views are hidden, so only userMapList shows.
        binding.userHistoryList.visibility = View.GONE
        binding.userStreetList.visibility = View.GONE
        binding.noUserHistoryData.root.visibility = View.GONE
        binding.noUserStreetData.root.visibility = View.GONE
        binding.noUserMapData.root.visibility = if (maps.isEmpty()) View.VISIBLE else View.GONE
        binding.userMapList.layoutManager = LinearLayoutManager(context)
        binding.userMapList.adapter = ShareMapListAdapter(maps)
        binding.shareDataBtn.text = "导入"
        binding.shareDataBtn.setOnClickListener {
            val checked = ArrayList<ShareMapBean>()
            maps.forEach { if (it.isCheck) checked.add(it) }
            // With nothing checked, the sheet stays open and no event is sent.
            if (checked.isEmpty()) {
                ToastUtils.showShort("未选中图源")
                return@setOnClickListener
            }
            eventViewModel.saveShareMapEvent.value = checked
            dismiss()
        }
    }
}
