/*
 * Shows a bottom sheet with two switches, one for push notifications and one for update-app tips.
 * Each switch starts from the value stored in CacheUtil and writes its new state back on every
 * click. The push switch also turns Umeng push on or off. Both switches log a MobclickAgent event
 * named for the new state. onStart opens the sheet fully expanded.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.core.helper.UmengHelper
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.databinding.PopSettingOthersBinding

class SettingOthers : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is used
     * outside that span, for example from a callback that runs after the view is destroyed.
     */
    private var _binding: PopSettingOthersBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopSettingOthersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container that BottomSheetBehavior.from needs. Setting
        // STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val sheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pushSwitch.isChecked = CacheUtil.getPushStatus()
        binding.updateAppSwitch.isChecked = CacheUtil.getUpdateAppTips()

        addEventListeners()
    }

    private fun addEventListeners() {

        binding.pushSwitch.setOnClickListener {
            // When a click listener runs, the switch has already toggled, so isChecked holds the
            // new value that gets persisted and acted on.
            CacheUtil.setPushStatus(binding.pushSwitch.isChecked)
            if (binding.pushSwitch.isChecked) {
                //开启推送
                UmengHelper.enablePush(requireContext())
                MobclickAgent.onEvent(context, "settingmessageon")
            }
            else {
                //关闭推送
                UmengHelper.disablePush(requireContext())
                MobclickAgent.onEvent(context, "settingmessageoff")
            }
        }

        binding.updateAppSwitch.setOnClickListener {
            // Only the stored tip preference and an analytics event change here. Nothing else in
            // this sheet reads the value.
            CacheUtil.setUpdateAppTips(binding.updateAppSwitch.isChecked)
            if (binding.updateAppSwitch.isChecked) {
                //开启更新提示
                MobclickAgent.onEvent(context, "settingupdateon")
            }
            else {
                //关闭更新提示
                MobclickAgent.onEvent(context, "settingupdateoff")
            }
        }

        binding.closeBtn.setOnClickListener {
            this.dismiss()
        }

    }

    companion object {
        const val TAG = "SETTING_OTHERS"
    }
}
