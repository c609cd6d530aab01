/*
 * Shows a fully expanded bottom sheet form for one history imagery map and saves it through
 * RequestUserMapViewModel. onViewCreated reads data once and fills the form from it or from
 * defaults. It also wires the two option pickers, the submit button and the observers for both
 * save results. Submit calls addHistoryMap when data is null and editHistoryMap otherwise. Either
 * result goes to saved, which hides the loading view and closes the sheet only on success.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.databinding.PopEditHistoryMapBinding
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel

/**
 * 添加或编辑一个历史影像地图：data 为空时添加，否则编辑 data。保存成功后发出 updateMapEvent 并关闭。
 */
class AddHistoryMap : BottomSheetDialogFragment() {

    /** 要编辑的地图，为空时添加新地图 */
    var data: HistoryMapBean? = null

    private var _binding: PopEditHistoryMapBinding? = null
    private val binding get() = _binding!!
    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopEditHistoryMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's view; setting it to expanded shows
        // the whole form at once.
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data is read only once here, so it must be set before the view is created.
        val map = data
        binding.title.text = if (map == null) "添加历史影像地图" else "编辑历史影像地图"
        // These defaults are shown for a new map; a map being edited replaces each one only when
        // its own value is not empty.
        binding.crsDisplay.text = "GCJ02"
        binding.projectionDisplay.text = "EPSG:3857"
        map?.let {
            binding.tvMapName.setText(it.name)
            binding.urlServers.setText(it.servers)
            binding.roadUrlTemplate.setText(it.urlTemplate_road)
            binding.roadSubdomains.setText(it.subdomains_road)
            if (it.projection != "") binding.projectionDisplay.text = it.projection
            if (it.crs != "") binding.crsDisplay.text = it.crs
            // A stored flag of 1 means on; any other value leaves the switch off.
            binding.tvIsEditor.isChecked = it.is_editor == 1
            binding.tvIsSearch.isChecked = it.is_search == 1
        }
        binding.projectionDisplay.setOnClickListener {
            pick("投影选择", arrayListOf("EPSG:3857", "EPSG:4326"), binding.projectionDisplay)
        }
        binding.crsDisplay.setOnClickListener {
            pick("坐标系选择", arrayListOf("GCJ02", "WGS84"), binding.crsDisplay)
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.submitBtn.setOnClickListener {
            val name = binding.tvMapName.text.toString()
            val servers = binding.urlServers.text.toString()
            // The name and the server address are checked as typed, without trimming.
            if (name == "" || servers == "") {
                ToastUtils.showShort("地图名称和服务地址不能为空")
                return@setOnClickListener
            }
            // The switches are sent as the strings 1 and 0; addHistoryMap also gets a fixed 0
            // between them, which editHistoryMap does not take.
            val isEditor = if (binding.tvIsEditor.isChecked) "1" else "0"
            val isSearch = if (binding.tvIsSearch.isChecked) "1" else "0"
            // The loading view stays up until saved runs for the result.
            showLoadingExt("正在保存中...")
            if (map == null) {
                requestUserMapViewModel.addHistoryMap(
                    name, servers, binding.roadUrlTemplate.text.toString(), binding.roadSubdomains.text.toString(),
                    binding.projectionDisplay.text.toString(), binding.crsDisplay.text.toString(), isEditor, "0", isSearch
                )
            } else {
                requestUserMapViewModel.editHistoryMap(
                    map.id.toString(), name, servers, binding.roadUrlTemplate.text.toString(),
                    binding.roadSubdomains.text.toString(), binding.projectionDisplay.text.toString(),
                    binding.crsDisplay.text.toString(), isEditor, isSearch
                )
            }
        }
        // Both results share saved; they are tied to viewLifecycleOwner, so they stop with the
        // view.
        requestUserMapViewModel.addHistoryMapResult.observe(viewLifecycleOwner) { saved(it.isSuccess) }
        requestUserMapViewModel.editHistoryMapResult.observe(viewLifecycleOwner) { saved(it.isSuccess) }
    }

    private fun saved(success: Boolean) {
        dismissLoadingExt()
        if (success) {
            ToastUtils.showShort("保存成功")
            eventViewModel.updateMapEvent.value = true
            dismiss()
        } else {
            // On failure the sheet stays open with its input, so the user can try again.
            ToastUtils.showShort("保存失败")
        }
    }

    private fun pick(title: String, items: ArrayList<String>, target: TextView) {
        val picker = OptionPicker(requireActivity())
        picker.setTitle(title)
        picker.setData(items)
        // The picker starts at the value now shown, and the picked item is written back into that
        // TextView, which submit then reads.
        picker.setDefaultValue(target.text.toString())
        picker.setOnOptionPickedListener { position, _ ->
            target.text = items[position]
        }
        picker.show()
    }
}
