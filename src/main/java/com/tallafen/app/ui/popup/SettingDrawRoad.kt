/*
 * Lets the user edit the settings for hand-drawn routes from a bottom sheet. When the view is
 * created, it reads each stored color, the line width, the label size and the online-save flag
 * from CacheUtil into the layout. It then attaches click handlers that open a color picker or a
 * number picker. Each picker callback updates the preview view and writes the new value back
 * through CacheUtil; route color changes also call MapDrawRoadController.changeLineColor(). The
 * binding exists only between onCreateView and onDestroyView, so every handler reaches it through
 * that window.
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
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopSettingDrawRoadBinding

class SettingDrawRoad : BottomSheetDialogFragment() {
    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: PopSettingDrawRoadBinding? = null

    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container argument is
        // not used.
        _binding = PopSettingDrawRoadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container that the BottomSheetBehavior is attached to; it
        // exists by onStart because the dialog has added the view by then.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opening expanded shows the whole settings list at once instead of a collapsed peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each swatch background is a ColorDrawable of the stored ARGB int, the same value the
        // pickers later receive as initColor.
        binding.drawRoadColor.background = ColorDrawable(CacheUtil.getDrawRoadColor())
        binding.carColor.background = ColorDrawable(CacheUtil.getDrawRoadCarColor())
        binding.bikeColor.background = ColorDrawable(CacheUtil.getDrawRoadBikeColor())
        binding.footColor.background = ColorDrawable(CacheUtil.getDrawRoadFootColor())
        binding.titleColorPick.background = ColorDrawable(CacheUtil.getDrawRoadTitleColor())
        // Sizes are shown as the stored number followed by the pixel unit, e.g. a stored width of
        // 5 shows as "5像素".
        binding.lineWidthText.text = "${CacheUtil.getDrawRoadLineWidthDpi()}像素"
        binding.titleSize.text = "${CacheUtil.getDrawRoadTitleSize()}像素"
        binding.saveOnline.isChecked = CacheUtil.getSaveDrawRoadOnlie()
        // Mirrors the stored flag into Global.saveDrawRoadOnline so the global matches the switch
        // when the sheet opens.
        Global.saveDrawRoadOnline = CacheUtil.getSaveDrawRoadOnlie()
        // Listeners are added last, after every view has its initial value.
        addEventListeners()
    }

    private fun addEventListeners() {
        // A switch's click listener runs after the switch has toggled, so isChecked already holds
        // the new state; that state is stored and mirrored to Global as in onViewCreated.
        binding.saveOnline.setOnClickListener {
            CacheUtil.setSaveDrawRoadOnlie(binding.saveOnline.isChecked)
            Global.saveDrawRoadOnline = binding.saveOnline.isChecked
        }
        binding.drawRoadColorSet.setOnClickListener {
            // Each click builds a new picker, seeded below with the stored color so the dialog
            // opens on the current value.
            val colorPicker = ColorPicker(requireActivity())
            // 设置默认颜色
            colorPicker.initColor = CacheUtil.getDrawRoadColor()
            // Runs only when a color is confirmed: the swatch, the cache and the map controller
            // are updated in that order.
            colorPicker.setOnColorPickListener { color ->
                binding.drawRoadColor.background = ColorDrawable(color)
                CacheUtil.setDrawRoadColor(color)
                // The car, bike and foot handlers make the same call; the label color handler
                // further down does not.
                MapDrawRoadController.changeLineColor()
            }
            colorPicker.title = "手绘路线默认选择"
            colorPicker.show()
        }
        binding.carColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            // 设置默认颜色
            colorPicker.initColor = CacheUtil.getDrawRoadCarColor()
            colorPicker.setOnColorPickListener { color ->
                binding.carColor.background = ColorDrawable(color)
                CacheUtil.setDrawRoadCarColor(color)
                MapDrawRoadController.changeLineColor()
            }
            colorPicker.title = "驾车路线颜色选择"

            colorPicker.show()
        }
        binding.bikeColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            // 设置默认颜色
            colorPicker.initColor = CacheUtil.getDrawRoadBikeColor()
            colorPicker.setOnColorPickListener { color ->
                binding.bikeColor.background = ColorDrawable(color)
                CacheUtil.setDrawRoadBikeColor(color)
                MapDrawRoadController.changeLineColor()
            }
            colorPicker.title = "骑行路线颜色选择"
            colorPicker.show()
        }
        binding.footColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            // 设置默认颜色
            colorPicker.initColor = CacheUtil.getDrawRoadFootColor()
            colorPicker.setOnColorPickListener { color ->
                binding.footColor.background = ColorDrawable(color)
                CacheUtil.setDrawRoadFootColor(color)
                MapDrawRoadController.changeLineColor()
            }
            colorPicker.title = "步行路线颜色选择"
            colorPicker.show()
        }
        binding.lineWidthSet.setOnClickListener {
            // The line width picker offers 1 to 20 in steps of 1 and opens on the stored width.
            val numPick = NumberPicker(requireActivity())
            // While the wheel scrolls, the title shows the formatted item, e.g. scrolling to 7
            // shows "7 像素".
            numPick.wheelLayout.setOnNumberSelectedListener { position, value ->
                numPick.titleView.text = numPick.wheelView.formatItem(position)
            }
            numPick.setOnNumberPickedListener { position, value ->
                binding.lineWidthText.text = "${value}像素"
                // Cast to Int before storing; the range and step below are whole numbers.
                CacheUtil.setDrawRoadLineWidth(value as Int)
            }
            // setRange builds the items; setDefaultValue below then selects the stored width among
            // them.
            numPick.setRange(1, 20, 1)
            // Appends a space and the pixel unit to each wheel item, e.g. 12 becomes "12 像素".
            numPick.setFormatter { value ->
                "${value}"+" 像素"
            }
            numPick.setDefaultValue(CacheUtil.getDrawRoadLineWidthDpi())
            numPick.title = "默认线宽选择"
            numPick.show()
        }
        binding.titleSizeSet.setOnClickListener {
            val numPick = NumberPicker(requireActivity())
            numPick.wheelLayout.setOnNumberSelectedListener { position, value ->
                numPick.titleView.text = numPick.wheelView.formatItem(position)
            }
            numPick.setOnNumberPickedListener { position, value ->
                binding.titleSize.text = "${value}像素"
                CacheUtil.setDrawRoadTitleSize(value as Int)
            }
            // The label size uses the same picker flow with a range of 10 to 30; a stored size
            // outside that range has no matching item.
            numPick.setRange(10, 30, 1)
            numPick.setFormatter { value ->
                "${value}"+" 像素"
            }
            numPick.setDefaultValue(CacheUtil.getDrawRoadTitleSize())
            numPick.title = "标记字体大小选择"
            numPick.show()
        }
        binding.titleColorSet.setOnClickListener {
            val colorPicker = ColorPicker(requireActivity())
            // 设置默认颜色
            colorPicker.initColor = CacheUtil.getDrawRoadTitleColor()
            // The label color updates only the swatch and the cache; no map controller call is
            // made.
            colorPicker.setOnColorPickListener { color ->
                binding.titleColorPick.background = ColorDrawable(color)
                CacheUtil.setDrawRoadTitleColor(color)
            }
            colorPicker.title = "标记默认颜色选择"
            colorPicker.show()
        }
        binding.closeBtn.setOnClickListener {
            // Dismissing the sheet leads to onDestroyView, which clears the binding.
            dismiss()
        }
    }

    companion object {
        const val TAG = "SETTING_DRAWROAD"
    }
}
