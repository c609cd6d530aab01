/*
 * A bottom sheet dialog for the defaults used when drawing measurements. It covers the line, fill
 * and title colours, line width, title size, fill opacity, angle display, foot-measure centring
 * and online saving. Values come from CacheUtil when the view is created, and each picker, slider
 * or switch writes its change straight back to CacheUtil. The save-online flag is also copied into
 * Global.saveMeasureOnline, both when the sheet opens and on each toggle. The lifecycle matches
 * the other settings sheets: inflate, fill, attach listeners, expand in onStart, and drop the
 * binding in onDestroyView.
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
import com.tallafen.app.databinding.PopSettingMeasureBinding

/**
 * @description 程序设置窗口
 */
class SettingMeasure : BottomSheetDialogFragment() {

    private var _binding: PopSettingMeasureBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is non-null.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "SETTING_MEASURE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopSettingMeasureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    //设置为bsd弹出窗口默认是展开的
    override fun onStart() {
        super.onStart()
        // requireView throws without a view. Its parent holds the BottomSheetBehavior that is
        // expanded next.
        val view: View = requireView()!!
        val parent: View = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lineColor.background = ColorDrawable(CacheUtil.getMeasureLineColor())
        binding.fillColor.background = ColorDrawable(CacheUtil.getMeasureFillColor())
        binding.titleColorPick.background = ColorDrawable(CacheUtil.getMeasureTitleColor())
        binding.lineWidthText.text = CacheUtil.getMeasureLineWidthDpi().toString()+"像素"
        // Opacity is stored as a fraction and shown on the slider scaled by 100. For example, a
        // stored 0.35 shows as 35.0.
        binding.fillOpacity.value = (CacheUtil.getMeasureFillColorOpacity() * 100).toFloat()
        binding.titleSize.text = CacheUtil.getMeasureTitleSize().toString()+"像素"
        binding.angleSwitch.isChecked = CacheUtil.getMeasureShowAngle()
        binding.footMeasureSwitch.isChecked = CacheUtil.getFootMeasureMapCenter()
        binding.saveOnline.isChecked = CacheUtil.getSaveMeasureOnlie()
        // Copies the stored flag into Global on every open, so Global matches the stored setting
        // even if the switch is never touched.
        Global.saveMeasureOnline = CacheUtil.getSaveMeasureOnlie()

        addEventListeners()
    }

    private fun addEventListeners() {
        binding.saveOnline.setOnClickListener {
            CacheUtil.setSaveMeasureOnlie(binding.saveOnline.isChecked)
            // Stores the new state and mirrors it into Global, keeping the two in step.
            Global.saveMeasureOnline = binding.saveOnline.isChecked
        }

        binding.titleColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getMeasureTitleColor()) // 指定初始选中的颜色
            // The pick callback updates both the swatch and the stored colour. Closing the picker
            // without picking changes neither.
            colorPicker.setOnColorPickListener { color ->
                binding.titleColorPick.background = ColorDrawable(color)
                CacheUtil.setMeasureTitleColor(color)
            }
            colorPicker.setTitle("标题默认颜色选择")
            colorPicker.show()
        }

        binding.titleSizeSet.setOnClickListener {
            val picker = NumberPicker(requireActivity())
            // While the wheel scrolls, the picker title shows the formatted item under selection,
            // such as "12 像素".
            picker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { _, number ->
                binding.titleSize.text = "${number}像素"
                // The picked value is cast to Int, which holds because the range below uses
                // whole-number steps.
                CacheUtil.setMeasureTitleSize(number as Int)
            }
            // 设置数字区间
            picker.setRange(10, 30, 1)
            picker.setFormatter { it.toString() + " 像素" }
            // Preselects the stored size. The selectable range is 10 to 30 in steps of 1.
            picker.setDefaultValue(CacheUtil.getMeasureTitleSize())
            picker.setTitle("标题字体大小选择")
            picker.show()
        }

        binding.lineColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getMeasureLineColor()) // 指定初始选中的颜色
            colorPicker.setOnColorPickListener { color ->
                binding.lineColor.background = ColorDrawable(color)
                CacheUtil.setMeasureLineColor(color)
            }
            colorPicker.setTitle("线条默认颜色选择")
            colorPicker.show()
        }

        binding.fillColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            colorPicker.setInitColor(CacheUtil.getMeasureFillColor()) // 指定初始选中的颜色
            colorPicker.setOnColorPickListener { color ->
                binding.fillColor.background = ColorDrawable(color)
                CacheUtil.setMeasureFillColor(color)
            }
            colorPicker.setTitle("填充默认颜色选择")
            colorPicker.show()
        }

        // Fires on every slider change and stores value / 100 as a Double. For example, 35f is
        // divided as a Float to 0.35f and then widened, so the stored Double is close to 0.35 but
        // not exact.
        binding.fillOpacity.addOnChangeListener { _, _, _ ->
            CacheUtil.setMeasureFillColorOpacity((binding.fillOpacity.value / 100).toDouble())
        }

        binding.lineWidthSet.setOnClickListener {
            val picker = NumberPicker(requireActivity())
            picker.wheelLayout.setOnNumberSelectedListener { position, _ ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setOnNumberPickedListener { _, number ->
                binding.lineWidthText.text = "${number}像素"
                // Stores the picked width as a whole number, mirroring the title size picker.
                CacheUtil.setMeasureLineWidth(number as Int)
            }
            // 设置数字区间
            picker.setRange(1, 20, 1)
            picker.setFormatter { it.toString() + " 像素" }
            // Preselects the stored width. The selectable range is 1 to 20 in steps of 1.
            picker.setDefaultValue(CacheUtil.getMeasureLineWidthDpi())
            picker.setTitle("默认线宽选择")
            picker.show()
        }

        binding.angleSwitch.setOnClickListener {
            // Both switches only store their new state. Nothing on the map is refreshed here.
            CacheUtil.setMeasureShowAngle(binding.angleSwitch.isChecked)
        }

        binding.footMeasureSwitch.setOnClickListener {
            CacheUtil.setFootMeasureMapCenter(binding.footMeasureSwitch.isChecked)
        }

        binding.closeBtn.setOnClickListener {
            //隐藏弹出窗口
            dismiss()
        }
    }

}
