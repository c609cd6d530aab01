/*
 * Bottom sheet of tool shortcuts. Each tool button runs a map controller export, posts a flag to
 * eventViewModel for an observer to act on, or navigates through the fragment's NavController.
 * After a successful action, most buttons dismiss the sheet and record an analytics event. Two
 * tools first check a runtime permission and, if it is missing, move navigation into a
 * PermissionFragment callback; two others are gated by checkVip or by the stored token. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.tallafen.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.PopToolSelectBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class ToolSelect : BottomSheetDialogFragment() {

    private var _binding: PopToolSelectBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * only code running while the view exists may touch it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PopToolSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the inflated view hierarchy be released while the fragment
        // instance itself may still live on.
        _binding = null
    }

    //用于处理dialog被过度拖拽后消失的问题
    override fun onStart() {
        super.onStart()
        // By onStart the content view sits inside the dialog's bottom sheet container, so its
        // parent is the view carrying the BottomSheetBehavior; from() throws if that parent has
        // none. Forcing STATE_EXPANDED with dragging off means the sheet always opens at full
        // height.
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here rather than in onCreateView's caller because addEvents reads
        // binding, which is set by now.
        addEvents()
    }

    private fun addEvents() {
        binding.lvExportImgBtn.setOnClickListener {
            // The export target depends only on Global.currentMapModel: exactly 2 routes to
            // Map3dController, and any other value routes to MapController. Both branches dismiss,
            // and the analytics call runs after either one.
            if (Global.currentMapModel == 2) {
                Map3dController.exportImg()
                dismiss()
            } else {
                MapController.exportImg()
                dismiss()
            }
            MobclickAgent.onEvent(context, "toolexport")
        }
        binding.lvCollectionImgBtn.setOnClickListener {
            nav()
                .navigateAction(R.id.action_to_importFileFragment)
            MobclickAgent.onEvent(context, "toolimport")
            dismiss()
        }

        binding.lvAddDiscoveryBtn.setOnClickListener {
            // An empty CacheUtil.token shows LoginFragment instead of posting the event, and the
            // sheet stays open. The tag lookup stops repeated taps from stacking a second login
            // dialog while one is still attached.
            if (CacheUtil.token == "") {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(
                        childFragmentManager,
                        "LOGIN_FRAGMENT"
                    )
                }
            } else {
                // Posting true to addDiscoveryEvent hands the work to whatever observes it; no
                // other data leaves the sheet.
                eventViewModel.addDiscoveryEvent.value = true
                MobclickAgent.onEvent(context, "toolupload")
                dismiss()
            }

        }

        binding.qrcodeScanBtn.setOnClickListener {
            eventViewModel.qrcodeScanEvent.value = true
            MobclickAgent.onEvent(context, "qrcode_scan")
            dismiss()
        }

        binding.imageShowPosition.setOnClickListener {
            // Navigation, analytics and dismiss run only when checkVip returns true; otherwise the
            // sheet stays open.
            if (checkVip("图片地理识别为会员功能，请升级会员后使用！")) {
                nav().navigateAction(R.id.action_to_imgGeographyFragment)
                MobclickAgent.onEvent(context, "toolgeo")
                dismiss()
            }
        }

        binding.mapDownload.setOnClickListener {
            nav().navigateAction(R.id.action_to_mapDownloadFragment)
            dismiss()
            val maps = HashMap<String, Any>()
            // The attribute map tags the event with from=tool.
            maps["from"] = "tool"
            MobclickAgent.onEventObject(context, "tooldownload", maps)

        }

        binding.levelMeterBtn.setOnClickListener {
            nav().navigateAction(R.id.action_to_gyroscodeFragment)
            dismiss()
            val maps = HashMap<String, Any>()
            maps["from"] = "tool"
            MobclickAgent.onEventObject(context, "tooldownload", maps)
        }

        binding.decibelMeterBtn.setOnClickListener {
            // If the record-audio permission is missing, navigation moves into the
            // PermissionFragment callback, which proceeds only when it reports true. A false
            // result leaves the sheet open with nothing else done.
            if (!XXPermissions.isGrantedPermission(appContext, PermissionLists.getRecordAudioPermission())) {
                val permissionFragment = PermissionFragment()
                permissionFragment.setNeedPermission(PermissionLists.getRecordAudioPermission()) {
                    if (it) {
                        nav().navigateAction(R.id.action_to_vioceFragment)
                        dismiss()
                        val maps = HashMap<String, Any>()
                        maps["from"] = "tool"
                        MobclickAgent.onEventObject(context, "tooldownload", maps)
                    }
                }
                if (!permissionFragment.isAdded) {
                    permissionFragment.show(
                        childFragmentManager,
                        "PERMISSION_FRAGMENT"
                    )
                }
            } else {
                // The permission is already granted, so the sheet navigates at once without
                // showing the permission dialog.
                nav().navigateAction(R.id.action_to_vioceFragment)
                dismiss()
                val maps = HashMap<String, Any>()
                maps["from"] = "tool"
                MobclickAgent.onEventObject(context, "tooldownload", maps)
            }
        }

        binding.lightBtn.setOnClickListener {
            nav().navigateAction(R.id.action_to_lightFragment)
            dismiss()
            val maps = HashMap<String, Any>()
            maps["from"] = "tool"
            MobclickAgent.onEventObject(context, "tooldownload", maps)
        }

        binding.ruleBtn.setOnClickListener {
            nav().navigateAction(R.id.action_to_ruleFragment)
            dismiss()
            val maps = HashMap<String, Any>()
            maps["from"] = "tool"
            MobclickAgent.onEventObject(context, "tooldownload", maps)
        }

        binding.protractorBtn.setOnClickListener {
            // This follows the same deferred flow as the decibel meter, keyed on the camera
            // permission instead.
            if (!XXPermissions.isGrantedPermission(appContext, PermissionLists.getCameraPermission())) {
                val permissionFragment = PermissionFragment()
                permissionFragment.setNeedPermission(PermissionLists.getCameraPermission()) {
                    if (it) {
                        nav().navigateAction(R.id.action_to_protractorFragment)
                        dismiss()
                        val maps = HashMap<String, Any>()
                        maps["from"] = "tool"
                        MobclickAgent.onEventObject(context, "tooldownload", maps)
                    }
                }
                if (!permissionFragment.isAdded) {
                    permissionFragment.show(
                        childFragmentManager,
                        "PERMISSION_FRAGMENT"
                    )
                }
            } else {
                nav().navigateAction(R.id.action_to_protractorFragment)
                dismiss()
                val maps = HashMap<String, Any>()
                maps["from"] = "tool"
                MobclickAgent.onEventObject(context, "tooldownload", maps)
            }
        }

        binding.danmuBtn.setOnClickListener {
            nav().navigateAction(R.id.action_to_barrageFragment)
            dismiss()
            val maps = HashMap<String, Any>()
            maps["from"] = "tool"
            MobclickAgent.onEventObject(context, "tooldownload", maps)
        }

        binding.closeBtn.setOnClickListener {
            // Close only dismisses the sheet; nothing is posted or logged.
            dismiss()
        }
    }
}
