/*
 * Shows a bottom-sheet settings panel for the map screen and keeps each switch in step with values
 * stored through CacheUtil. On view creation every control is loaded from CacheUtil, and then
 * addEventListeners wires the clicks. Each click stores the new value first, then calls
 * MapController or Global so the running map picks up the change, and then logs an analytics event
 * through MobclickAgent. The button-visibility and tile-size entries open Material dialogs, and
 * the other entries open further settings sheets through this fragment's child fragment manager.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopSettingBinding

class Setting : BottomSheetDialogFragment() {
    private var _binding: PopSettingBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView has cleared the field, so listeners must not run past the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be collected while the
        // fragment instance itself may live on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the bottom sheet container, and
        // BottomSheetBehavior.from needs that container because it carries the behavior in its
        // layout params.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Forcing STATE_EXPANDED opens the sheet at full height instead of stopping at its peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openRotateBtn.isChecked = CacheUtil.getMapEnableRotate()
        binding.showCenterCrossBtn.isChecked = CacheUtil.getShowCenterCross()
        binding.setFollowLocation.isChecked = CacheUtil.getFollowLocation()
        binding.setFollowDirection.isChecked = CacheUtil.getFollowDirection()
        // The follow-direction switch is usable only while follow-location is on; the
        // follow-location listener keeps this rule when the user toggles it.
        binding.setFollowDirection.isEnabled = CacheUtil.getFollowLocation()
        binding.setHideAllCollectionTitle.isChecked = CacheUtil.getHideAllCollectionTitle()
        binding.setOfflineBtn.isChecked = CacheUtil.getIsOffline()
        binding.setCurrentLocation.isChecked = CacheUtil.getCurrentLocation()
        // Copies the stored current-location flag into Global each time the view is built, so
        // Global matches the switch even before any click.
        Global.setOpenCurrentLocation(CacheUtil.getCurrentLocation())
        // A stored size other than the four listed values leaves the label text as the layout
        // defines it.
        when (CacheUtil.getMapTileSize()) {
            256 -> { binding.mapSizeText.text = "小字体(100%)" }
            384 -> { binding.mapSizeText.text = "中字体(150%)" }
            512 -> { binding.mapSizeText.text = "大字体(200%)" }
            1024 -> { binding.mapSizeText.text = "超大字体(400%)" }
        }
        addEventListeners()
    }

    private fun addEventListeners() {
        binding.showCheckMapControlBtnsSet.setOnClickListener {
            val ss = arrayOf(
                "路网按钮",
                "3D按钮",
                "历史影像按钮",
                "街景按钮",
                "罗盘按钮",
                "涂鸦按钮",
                "全景按钮",
                "等高线按钮",
                "观星按钮",
                "古地球按钮",
                "随机地图按钮",
            )
            // The cached list holds the buttons that are hidden
            val showMapControlBt: ArrayList<String> = CacheUtil.getShowMapControlBt()
            // These start values are all overwritten by the loop below.
            val zs = booleanArrayOf(true,true,true,true,true,true,true,true,true,true,true)
            // The range 0..10 walks the 11 labels in ss; adding a label needs a matching change to
            // zs and this range. A label found in the cached list is shown unchecked, for example
            // a list holding only ss[1] gives zs[1] = false and every other entry true.
            for(i in 0..10){
                if(showMapControlBt.contains(ss[i]) == true){
                    zs[i] = false
                }else{
                    zs[i] = true
                }
            }
            // There is no confirm button: each toggle in the multi-choice list is stored and
            // applied at once, so closing the dialog cancels nothing.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("地图两侧按钮显示选择")
                .setMultiChoiceItems(ss, zs
                ) { dialog, which, isChecked ->
                    println("测试**********")
                    println(isChecked)
                    println(which)
                    println(ss[which])
                    // Checking an item removes its label from the list and unchecking adds it, so
                    // the list always names the unchecked items.
                    if (isChecked){
                        showMapControlBt.remove(ss[which])
                    }else {
                        showMapControlBt.add(ss[which])
                    }
                    println(showMapControlBt)
                    // The whole updated list is stored first and then passed to MapController so
                    // the side buttons change while the dialog stays open.
                    CacheUtil.setShowMapControlBtn(showMapControlBt)
                    MapController.setMapControlBtns(showMapControlBt)
                }
                .show()
        }
        binding.openRotateBtn.setOnClickListener {
            // By the time a click listener runs, the switch has already toggled itself, so
            // isChecked holds the new value.
            CacheUtil.setMapEnableRotate(binding.openRotateBtn.isChecked)
            MapController.setMapEnableRotation(binding.openRotateBtn.isChecked)
            if(binding.openRotateBtn.isChecked){
                MobclickAgent.onEvent(this.context, "settingrotationon");
            }else{
                MobclickAgent.onEvent(this.context, "settingrotationoff");
            }
        }

        binding.setCurrentLocation.setOnClickListener {
            CacheUtil.setCurrentLocation(binding.setCurrentLocation.isChecked)
            Global.setOpenCurrentLocation(binding.setCurrentLocation.isChecked)
            if(binding.setCurrentLocation.isChecked){
                MobclickAgent.onEvent(this.context, "settingcurrentlocationopen");
            }else{
                MobclickAgent.onEvent(this.context, "settingcurrentlocationclose");
            }
        }

        binding.showCenterCrossBtn.setOnClickListener {
            CacheUtil.setShowCenterCross(binding.showCenterCrossBtn.isChecked)
            // The flag is written to CacheUtil before MapController.showCenterCross() is called
            // without arguments.
            MapController.showCenterCross()
            if(binding.showCenterCrossBtn.isChecked){
                MobclickAgent.onEvent(this.context, "settingcrosson");
            }else{
                MobclickAgent.onEvent(this.context, "settingcrossoff");
            }
        }

        binding.setFollowLocation.setOnClickListener {
            CacheUtil.setFollowLocation(binding.setFollowLocation.isChecked)
            MapController.setFollowLocation(binding.setFollowLocation.isChecked)
            // Enables or greys out the follow-direction switch to keep the rule set up in
            // onViewCreated.
            binding.setFollowDirection.isEnabled = binding.setFollowLocation.isChecked
            if(binding.setFollowLocation.isChecked){
                MobclickAgent.onEvent(this.context, "settingfollowon");
            }else{
                MobclickAgent.onEvent(this.context, "settingfollowoff");
            }
        }

        binding.setOfflineBtn.setOnClickListener {
            CacheUtil.setIsOffline(binding.setOfflineBtn.isChecked)
            // The offline flag is stored before MapController.setMapLayer() is called without
            // arguments.
            MapController.setMapLayer()
            if(binding.setOfflineBtn.isChecked){
                MobclickAgent.onEvent(this.context, "settingoffline");
            }else{
                MobclickAgent.onEvent(this.context, "settingonline");
            }
        }

        binding.setFollowDirection.setOnClickListener {
            // Only stored; no MapController call happens for this switch.
            CacheUtil.setFollowDirection(binding.setFollowDirection.isChecked)
            if(binding.setFollowDirection.isChecked) {
                MobclickAgent.onEvent(this.context, "settingdirectionon");
            }else{
                MobclickAgent.onEvent(this.context, "settingdirectionoff");
            }
        }

        binding.setHideAllCollectionTitle.setOnClickListener {
            CacheUtil.setHideAllCollectionTitle(binding.setHideAllCollectionTitle.isChecked)
            // Stores the flag and then redraws the map with invalidateMap.
            MapController.invalidateMap()
            if(binding.setHideAllCollectionTitle.isChecked) {
                MobclickAgent.onEvent(this.context, "settinghidetitle");
            }else{
                MobclickAgent.onEvent(this.context, "settingshowtitle");
            }
        }

        binding.mapSetting.setOnClickListener {
            // Utils.isFastClick skips a tap that follows the last one too closely, so a quick
            // double tap does not try to open the sub-sheet twice.
            if(Utils.isFastClick()){
               return@setOnClickListener
            }
            if (!SettingMap().isAdded){
                // Showing it through childFragmentManager ties the sub-sheet to this fragment's
                // lifecycle.
                SettingMap().show(this.childFragmentManager, "SETTING_MAP")
            }
        }

        binding.mapSizeSetting.setOnClickListener {
            val ss = arrayOf(
                "小字体(100%)",
                "中字体(150%)",
                "大字体(200%)",
                "超大字体(400%)"
            )
            // Index 0 stays the preselected item when the stored size is none of the four values.
            var zs:Int = 0;
            // Maps the stored tile size to the dialog index: 256 to 0, 384 to 1, 512 to 2 and 1024
            // to 3.
            when(CacheUtil.getMapTileSize()){
                256 -> { zs = 0 }
                384 -> { zs = 1 }
                512 -> { zs = 2 }
                1024 -> { zs = 3 }
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("地图显示比例选择")
                .setSingleChoiceItems(ss, zs
                ) { dialog, which ->
                    when(which){
                        0 -> {
                            run {
                                CacheUtil.setMapTileSize(256);
                                MapController.setTileSize()
                                binding.mapSizeText.text = "小字体(100%)"
                            }
                        }
                        1 -> {
                            run {
                                CacheUtil.setMapTileSize(384);
                                MapController.setTileSize()
                                binding.mapSizeText.text = "中字体(150%)"
                            }
                        }
                        2 -> {
                            run {
                                CacheUtil.setMapTileSize(512);
                                MapController.setTileSize()
                                binding.mapSizeText.text = "大字体(200%)"
                            }
                        }
                        3 -> {
                            run {
                                CacheUtil.setMapTileSize(1024);
                                MapController.setTileSize()
                                binding.mapSizeText.text = "超大字体(400%)"
                            }
                        }
                    }
                    // Unlike the button dialog, this one closes as soon as a choice is made.
                    dialog.dismiss()
                }
                .show()
        }

        binding.otherSetting.setOnClickListener {
            if(Utils.isFastClick()){
                return@setOnClickListener
            }
            // Same fast-click guard and child-manager show as the map settings entry.
            if (!SettingOthers().isAdded){
                SettingOthers().show(this.childFragmentManager, "SETTING_OTHERS")
            }
        }

        binding.markerSetting.setOnClickListener {
            if(Utils.isFastClick()){
                return@setOnClickListener
            }
            // Opens the SettingDraw sheet under the tag "SETTING_DRAW".
            if (!SettingDraw().isAdded){
                SettingDraw().show(this.childFragmentManager, "SETTING_DRAW")
            }
        }

        binding.measureSetting.setOnClickListener {
            if(Utils.isFastClick()){
                return@setOnClickListener
            }
            // Opens the SettingMeasure sheet under the tag "SETTING_MEASURE".
            if (!SettingMeasure().isAdded){
                SettingMeasure().show(this.childFragmentManager, "SETTING_MEASURE")
            }
        }

        binding.routeSetting.setOnClickListener {
            if(Utils.isFastClick()){
                return@setOnClickListener
            }
            // Opens the SettingDrawRoad sheet under the tag "SETTING_DRAWROAD".
            if (!SettingDrawRoad().isAdded){
                SettingDrawRoad().show(this.childFragmentManager, "SETTING_DRAWROAD")
            }
        }

        binding.roadRecordSetting.setOnClickListener {
            if(Utils.isFastClick()){
                return@setOnClickListener
            }
            // Opens the SettingTrackRoad sheet under the tag "SETTING_TRACK_ROAD".
            if (!SettingTrackRoad().isAdded){
                SettingTrackRoad().show(this.childFragmentManager, "SETTING_TRACK_ROAD")
            }
        }

        binding.closeBtn.setOnClickListener {
            // Dismissing leads to onDestroyView, which clears the binding.
            this.dismiss()
        }
    }
}
