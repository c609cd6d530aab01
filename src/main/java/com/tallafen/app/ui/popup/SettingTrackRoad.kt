/*
 * Shows a bottom sheet of track-recording settings: line color, line width, minimum record
 * distance, map following, indoor recording and online saving. onViewCreated loads each value from
 * CacheUtil into its view, then attaches listeners that write changes back. Color, width and
 * distance are edited in picker dialogs, which update the visible label and the cache together
 * when a value is picked. The online-save flag is also copied into Global.saveTrackRecordOnline,
 * both when the sheet opens and on each toggle, so that in-memory flag matches the stored one.
 */
package com.tallafen.app.ui.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopSettingTrackRecordBinding

class SettingTrackRoad : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView. Picker callbacks use it through binding,
     * which throws if a callback arrives after the view has been destroyed.
     */
    private var _binding: PopSettingTrackRecordBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopSettingTrackRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet to full height by using the behavior of the root's parent container.
        val sheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //轨迹线条颜色
        binding.trackRoadColor.background = ColorDrawable(CacheUtil.getTrackRecordLineColor())
        //轨迹线条宽度
        binding.trackRoadLineWidth.text = String.format("%s像素", CacheUtil.getTrackRecordLineWidth())
        //最短记录距离
        binding.minRecordLength.text = String.format("%s米", CacheUtil.getMinTrackRecordDistance())
        //轨迹记录时，地图是否跟随中心
        binding.setMapToCenter.isChecked = CacheUtil.getTrackRecordMapCenter()
        //轨迹记录是否记录室内定位
        binding.isRecordInRoom.isChecked = CacheUtil.getTrackRecordInRoom()
        //轨迹是否上传
        binding.saveOnline.isChecked = CacheUtil.getSaveTrackRecordOnlie()
        // Copies the stored flag into Global each time the sheet opens, so the global matches the
        // cache even if the user never touches the switch.
        Global.saveTrackRecordOnline = CacheUtil.getSaveTrackRecordOnlie()

        addEventListeners()
    }

    private fun addEventListeners() {

        //是否将轨迹上传到服务器
        binding.saveOnline.setOnClickListener {
            CacheUtil.setSaveTrackRecordOnlie(binding.saveOnline.isChecked)
            // Writes the cache and Global together so the two never drift apart.
            Global.saveTrackRecordOnline = binding.saveOnline.isChecked
        }

        //轨迹线条色
        binding.trackRoadColor.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getTrackRecordLineColor())
            // The swatch and the cache are updated together inside the pick callback, so the
            // background always shows the stored color.
            colorPicker.setOnColorPickListener { color ->
                binding.trackRoadColor.background = ColorDrawable(color)
                CacheUtil.setTrackRecordLineColor(color)
            }
            colorPicker.setTitle("轨迹线条颜色默认选择")
            colorPicker.show()
        }

        //轨迹线条宽度
        binding.trackRoadLineWidth.setOnClickListener {
            val picker = NumberPicker(requireActivity())
            // While the wheel scrolls, the title shows the formatted item. Scrolling to 7 shows "7
            // 像素" before anything is confirmed.
            picker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { _, item ->
                binding.trackRoadLineWidth.text = String.format("%s像素", item)
                // The width is stored as a whole number of pixels. With the range below, that is 1
                // to 20.
                CacheUtil.setTrackRecordLineWidth(item.toInt())
            }
            picker.setRange(1, 20, 1)
            picker.setFormatter {
                "$it 像素"
            }
            // Preselects the stored width, so the wheel opens at the current value rather than at
            // 1.
            picker.setDefaultValue(CacheUtil.getTrackRecordLineWidth())
            picker.setTitle("轨迹线条宽度选择")
            picker.show()
        }

        //记录最小长度选择
        binding.minRecordLength.setOnClickListener {
            val picker = NumberPicker(requireActivity())
            // Same live-title behaviour as the width picker. Scrolling to 10 shows "10 米".
            picker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { _, item ->
                binding.minRecordLength.text = String.format("%s米", item)
                // The distance is stored as whole meters, from 1 to 50 given the range below. The
                // label uses the same "%s米" format as onViewCreated.
                CacheUtil.setMinTrackRecordDistance(item.toInt())
            }
            picker.setRange(1, 50, 1)
            picker.setFormatter {
                "$it 米"
            }
            // Opens the wheel at the stored distance so the current setting is visible.
            picker.setDefaultValue(CacheUtil.getMinTrackRecordDistance())
            picker.setTitle("最小记录距离选择")
            picker.show()
        }

        //轨迹记录，地图是否跟随中心
        binding.setMapToCenter.setOnClickListener {
            // The checkbox has already toggled when this runs, so the stored value is the new
            // state.
            CacheUtil.setTrackRecordMapCenter(binding.setMapToCenter.isChecked)
        }

        //轨迹是否记录室内定位信息
        binding.isRecordInRoom.setOnClickListener {
            CacheUtil.setTrackRecordInRoom(binding.isRecordInRoom.isChecked)
        }

        binding.closeBtn.setOnClickListener {
            this.dismiss()
        }

    }

    companion object {
        const val TAG = "SETTING_TRACK_ROAD"
    }
}
