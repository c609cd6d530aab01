/*
 * A bottom sheet dialog for the map settings. It reads each stored preference from CacheUtil into
 * a switch or label, then writes every user change back to CacheUtil. Most changes also call
 * MapController at once, so the map updates without reopening it. The lifecycle runs in order:
 * onCreateView inflates the binding, onViewCreated fills the controls and attaches the listeners,
 * and onStart expands the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheDataManager
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.databinding.PopSettingMapBinding

/**
 * @description 程序设置窗口
 */
class SettingMap : BottomSheetDialogFragment() {

    private var _binding: PopSettingMapBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "SETTING_MAP"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopSettingMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    //设置为bsd弹出窗口默认是展开的
    override fun onStart() {
        super.onStart()
        // requireView throws when the fragment has no view. The parent is the sheet container that
        // carries the BottomSheetBehavior.
        val view: View = requireView()!!
        val parent: View = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Opens the sheet fully expanded instead of peeking, so every setting is visible without
        // dragging.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored values are loaded before addEventListeners runs. Setting isChecked from code does
        // not fire the click listeners, so this step writes nothing back.
        binding.openMapReturnLastBtn.isChecked = CacheUtil.getOpenMapDefaultCenter()
        binding.clickMapFullscreen.isChecked = CacheUtil.getMapClickFullscreen()
        binding.setScreenOnBtn.isChecked = CacheUtil.getIsKeepScreenOn()
        binding.setDFMControl.isChecked = CacheUtil.getJWDToDFM()
        binding.setLocationAccuracy.isChecked = CacheUtil.getDrawAccuracy()
        binding.setShowGpsInfo.isChecked = CacheUtil.getShowGpsInfo()
        // The cache size is computed once here. It is recomputed only after a clear, at the
        // confirm button below.
        binding.cacheSize.text = CacheDataManager.getTotalCacheSize(requireContext())
        binding.setShow3dControl.isChecked = CacheUtil.getShow3dControl()
        binding.setMapColorFilterBtn.isChecked = CacheUtil.getMapColorFilter()
        // Codes 0, 1 and 2 each pick a label. Any other stored code leaves the label as the layout
        // defines it.
        when(CacheUtil.getZoomBtnStatus()){
            0->binding.zoomBtnStatus.text = "操作时显示"
            1->binding.zoomBtnStatus.text = "始终显示"
            2->binding.zoomBtnStatus.text = "始终不显示"
        }

        addEventListeners()
    }

    private fun addEventListeners() {
        // A click listener runs after the switch has toggled, so isChecked already holds the new
        // state that gets stored.
        binding.openMapReturnLastBtn.setOnClickListener {
            CacheUtil.setOpenMapDefaultCenter(binding.openMapReturnLastBtn.isChecked)
        }

        binding.clickMapFullscreen.setOnClickListener {
            CacheUtil.setMapClickFullscreen(binding.clickMapFullscreen.isChecked)
            if ( binding.clickMapFullscreen.isChecked){
                MobclickAgent.onEvent(context, "settingclickfullscreenon")
            }else{
                MobclickAgent.onEvent(context, "settingclickfullscreenoff")
            }
        }

        binding.setScreenOnBtn.setOnClickListener {
            CacheUtil.setKeepScreenOn(binding.setScreenOnBtn.isChecked)
            if ( binding.setScreenOnBtn.isChecked){
                // Applies the flag to the current activity window at once, as well as storing it.
                // If the fragment has no activity, only the stored value changes.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                MobclickAgent.onEvent(context, "settingalwayslighton")
            }else{
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                MobclickAgent.onEvent(context, "settingalwayslightoff")
            }
        }

        //缩放按钮显示方式设置
        binding.zoomBtnStatus.setOnClickListener {
            val ss = arrayOf("操作时显示", "始终显示", "始终不显示")
            // The index into ss matches the stored code, because ss lists the labels in code
            // order. Any code other than 1 or 2 preselects index 0.
            var id = 0
            when (CacheUtil.getZoomBtnStatus()) {
                1 -> id = 1
                2 -> id = 2
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("缩放按钮显示选择")
                .setSingleChoiceItems(
                    ss,
                    id
                ){ di, i ->
                    when(i){
                        // Each branch stores the code before calling MapController.setZoomBtnShow,
                        // then updates the label to match the new choice.
                        0->{
                            CacheUtil.setZoomBtnStatus(0)
                            MapController.setZoomBtnShow()
                            binding.zoomBtnStatus.text = "操作时显示"
                        }
                        1->{
                            CacheUtil.setZoomBtnStatus(1)
                            MapController.setZoomBtnShow()
                            binding.zoomBtnStatus.text = "始终显示"
                        }
                        2->{
                            CacheUtil.setZoomBtnStatus(2)
                            MapController.setZoomBtnShow()
                            binding.zoomBtnStatus.text = "始终不显示"
                        }
                    }
                    // Closes the chooser as soon as one item is tapped, so no separate confirm
                    // button is needed.
                    di.dismiss()
                }
                .show()
        }

        binding.setDFMControl.setOnClickListener {
            CacheUtil.setJWDToDFM(binding.setDFMControl.isChecked)
            // Redraws the map so the changed coordinate display shows immediately.
            MapController.invalidateMap()
            if ( binding.setDFMControl.isChecked){
                MobclickAgent.onEvent(context, "settingdfmon")
            }else{
                MobclickAgent.onEvent(context, "settingdfmoff")
            }
        }

        binding.setMapColorFilterBtn.setOnClickListener {
            //这里需要判断是否是vip
            if (binding.setMapColorFilterBtn.isChecked){
                // The VIP check runs only when switching on. If it fails, the switch is set back
                // to off and the early return skips storing, the map layer update and the
                // analytics event. Switching off never checks.
                if (!checkVip("滤镜功能是会员专属功能，请升级会员后使用！")){
                    binding.setMapColorFilterBtn.isChecked = false
                    return@setOnClickListener
                }
            }
            CacheUtil.setMapColorFilter(binding.setMapColorFilterBtn.isChecked)
            // Reloads the map layer after storing, so the filter change takes effect right away.
            MapController.setMapLayer()
            if ( binding.setMapColorFilterBtn.isChecked){
                MobclickAgent.onEvent(context, "settingfilteron")
            }else{
                MobclickAgent.onEvent(context, "settingfilteroff")
            }
        }

        binding.setLocationAccuracy.setOnClickListener {
            CacheUtil.setDrawAccuracy(binding.setLocationAccuracy.isChecked)
            // Each of the next three toggles stores its value first and then calls MapController,
            // so the map reflects the change at once.
            MapController.setDrawLocationAccuracy()
        }

        binding.setShowGpsInfo.setOnClickListener {
            CacheUtil.setShowGpsInfo(binding.setShowGpsInfo.isChecked)
            MapController.setShowGpsInfo()
        }

        binding.setShow3dControl.setOnClickListener {
            CacheUtil.setShow3dControl(binding.setShow3dControl.isChecked)
            MapController.show3DControl()
            if ( binding.setShow3dControl.isChecked){
                MobclickAgent.onEvent(context, "setting3dbtnon")
            }else{
                MobclickAgent.onEvent(context, "setting3dbtnoff")
            }
        }


        // Asks for confirmation first. The negative button only closes the dialog.
        binding.clearCache.setOnClickListener {
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle("温馨提示")
                .setMessage("确定要清除APP缓存吗？")
                .setNegativeButton("取消"){di,i->}
                .setPositiveButton("确定清除"){di,i->
                    CacheDataManager.clearAllCache(requireActivity() as AppCompatActivity)
                    // Recomputes the size after clearing, so the label shows what remains rather
                    // than the old total.
                    binding.cacheSize.text = CacheDataManager.getTotalCacheSize(requireContext())
                    di.dismiss()
                    ToastUtils.showShort("缓存清除成功!")
                    MobclickAgent.onEvent(context, "settingcleancache")
                }
                .show()
        }

        binding.closeBtn.setOnClickListener {
            //隐藏弹出窗口
            dismiss()
        }
    }

}
