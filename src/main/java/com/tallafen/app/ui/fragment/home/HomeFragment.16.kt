package com.tallafen.app.ui.fragment.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.fragment.satellite.SatelliteFragment
import com.tallafen.app.ui.popup.CameraPhotoSelection
import com.tallafen.app.ui.popup.SettingTrackRoad
import com.tallafen.app.ui.popup.ToolSelect
import com.tallafen.app.ui.popup.TrekSelect
import com.tallafen.app.ui.popup.WmsOverlayLayer
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable{

    // View点击类
    inner class ProxyClick() {

        //工具
        fun toolSelect() {
            // Repeated taps within Utils.isFastClick's window are dropped, so the popup is not
            // opened twice.
            if (Utils.isFastClick())
                return
            if (!ToolSelect().isAdded) {
                ToolSelect().show(childFragmentManager, "TOOL_SELECT")
                MobclickAgent.onEvent(context, "tool")
            }
        }

        //探路
        fun trekSelect() {
            if (Utils.isFastClick())
                return
            if (!TrekSelect().isAdded) {
                TrekSelect().show(childFragmentManager, "TREK_SELECT")
                MobclickAgent.onEvent(context, "trek")

            }
        }

        // 图层
        fun overLaySelect() {
            if (Utils.isFastClick())
                return
            if (!WmsOverlayLayer().isAdded) {
                WmsOverlayLayer().show(childFragmentManager, "OVERLAY_SELECT")
                MobclickAgent.onEvent(context, "overlay")

            }
        }

        // 卫星列表
        fun openSatelliteList() {
            // Both fine and coarse location must be granted. Otherwise fine location is requested,
            // and the callback re-enters openSatelliteList so the check runs again.
            if (XXPermissions.isGrantedPermissions(
                    requireContext(), arrayListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission()
                    )
                )
            ) {
                // The location helper is created lazily. The !! on the next use depends on
                // initProvider having set it.
                if (MapController.locationHelper == null) {
                    MapController.initProvider()
                }
                if (MapController.locationHelper!!.gpsOpen) {
                    SatelliteFragment().show(childFragmentManager, "SATELLITE_LIST")
                    MobclickAgent.onEvent(context, "gps")
                } else {
                    this@HomeFragment.showMessage(
                        "未开启位置信息，请前往开启。",
                        "获取位置失败", "去开启",
                        {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        },
                        "取消", {})
                }
            } else {
                // 获取位置信息权限
                val permissionFragment = PermissionFragment()
                permissionFragment.setNeedPermission(PermissionLists.getAccessFineLocationPermission()) {
                    openSatelliteList()
                }
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }

        }

        // 定位说明
        fun gpsInfoClick() {
            if (Utils.isFastClick())
                return
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage(
                    "1.请确定已经开启手机位置信息,并且已经授权软件位置权限。\n" +
                            "2.室内信号一般较差或者较弱，请到室外进行定位。\n" +
                            "3.请远离高楼大厦或者悬崖峭壁。\n" +
                            "4.开启数据网络或者wifi能够加速定位。\n" +
                            "5.天气不好的情况下，GPS信号也可能会变差。\n" +
                            "6.若问题依然没有解决，建议换一个手机试一下。"
                )
                .setPositiveButton("我知道了") { _, _ -> }
                .show()
        }

        // 探险
        fun explore() {
            if (Utils.isFastClick())
                return
            nav().navigateAction(R.id.action_to_exploreFragment)
            MobclickAgent.onEvent(context, "explore")
        }

        // 搜索
        fun search(showDiscovery: Boolean = false) {
            if (Utils.isFastClick())
                return
            // Discovery is shown only when the caller asks for it and Global.currentMapModel is 1.
            // With model 2 and showDiscovery = true the flag passed on is false, and the default
            // call never shows it.
            val showDiscover = Global.currentMapModel == 1 && showDiscovery
            nav().navigateAction(
                R.id.action_to_homeSearchFragment,
                Bundle().apply {
                    putBoolean("showDiscovery", showDiscover)
                }
            )
            MobclickAgent.onEvent(context, "search")
        }

        // 3D方向控制
        fun directionControl(type: Int) {
            // Codes 1–4 map to up, down, left and right. Any other value is ignored.
            when (type) {
                1 -> Map3dController.directionUp()
                2 -> Map3dController.directionDown()
                3 -> Map3dController.directionLeft()
                4 -> Map3dController.directionRight()
            }
        }

        // 轨迹记录
        fun showTrackRecord() {
            // The track panel replaces the map buttons. Global.inTrackRecordView records that the
            // track panel is showing, and quitTrackRecord reverses all three.
            mDatabind.trackBtns.root.visibility = View.VISIBLE
            mDatabind.mapBtns.root.visibility = View.GONE
            MobclickAgent.onEvent(context, "track")
            Global.inTrackRecordView = true
            // When the panel is reopened during a recording, the status view is shown instead of
            // the start button.
            if (Global.isTrackRecordStart) {
                mDatabind.trackBtns.startRecordBtn.visibility = View.GONE
                mDatabind.trackBtns.trackRecordStatus.visibility = View.VISIBLE
            } else {
                mDatabind.trackBtns.startRecordBtn.visibility = View.VISIBLE
                mDatabind.trackBtns.trackRecordStatus.visibility = View.GONE
            }
        }

        // 优化耗电
        private fun ignoreBatteryOptimization(activity: Activity) {
            val powerManager =
                requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            // Nothing happens if the app is already exempt. Otherwise the system exemption dialog
            // for this package is opened.
            val hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.packageName)
            //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
            if (!hasIgnored) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The request intent carries the target app as a "package:" URI.
                intent.data = Uri.parse("package:${activity.packageName}")
                startActivity(intent)
            }
        }

        // 更多按钮
        fun showMoreBtn() {
            // One button both opens and closes the extra menu. The icon and the label follow the
            // panel's current visibility.
            val isShow = mDatabind.mapBtns.contentBtn.isVisible
            if (!isShow) {
                mDatabind.mapBtns.contentBtn.visibility = View.VISIBLE
                mDatabind.mapBtns.showMoreBtnIcon.setImageResource(R.drawable.ic_close)
                mDatabind.mapBtns.showMoreBtnText.text = "关闭"
            } else {
                mDatabind.mapBtns.showMoreBtnIcon.setImageResource(R.drawable.ic_more_menu)
                mDatabind.mapBtns.contentBtn.visibility = View.GONE
                mDatabind.mapBtns.showMoreBtnText.text = "更多"
            }
        }

        // 退出轨迹记录
        fun quitTrackRecord() {
            mDatabind.trackBtns.root.visibility = View.GONE
            mDatabind.mapBtns.root.visibility = View.VISIBLE
            Global.inTrackRecordView = false
        }

        // 轨迹设置
        fun trackRecordSetting() {
            if (Utils.isFastClick())
                return
            if (!SettingTrackRoad().isAdded) {
                SettingTrackRoad().show(childFragmentManager, "SETTING_TRACK_RECORD")
                MobclickAgent.onEvent(context, "tracksetting")
            }
        }

        // 开始轨迹记录
        fun startTrackRecord() {
            // A recording is already running, so only the track panel is reopened instead of
            // starting a second recording.
            if (Global.isTrackRecordStart) {
                showTrackRecord()
                return
            }
            //检测是否有绘制 | 测量 面板打开
            quitAddMeasure()
            quitAddCollection()
            quitAddDrawRoad()
            // 检测权限
            if (XXPermissions.isGrantedPermissions(
                    requireContext(), arrayListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission(),
                        PermissionLists.getAccessBackgroundLocationPermission()
                    )
                )
            ) {
                // 构建轨迹记录类型信息
                val trackType = Global.trackType
                val trackTypeTitle = Array(trackType.size) {
                    ""
                }
                // 数组赋值
                for (i in 0..trackType.size - 1) {
                    // Speeds are truncated by toInt(), so a type named "Walk" with range 3.0–6.9
                    // is listed as "Walk(3-6km/h)".
                    trackTypeTitle[i] =
                        "${trackType[i].name}(${trackType[i].minScalar.toInt()}-${trackType[i].maxScalar.toInt()}km/h)"
                }
                // The initial selection is -1, so no type is preselected. Tapping a type starts
                // recording at once and closes the dialog. The "取消" button only cancels.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("请轨迹记录类型选择\n(选择后立即开始记录)")
                    .setPositiveButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }
                    .setSingleChoiceItems(
                        trackTypeTitle,
                        -1
                    ) { dialog, select ->
                        MapTrackRecordController.setRecordType(trackType[select].id)
                        // The record type is set before startRecord, so it is in place before
                        // startRecord reaches MapTrackRecordController.startTrackRecord().
                        startRecord(trackType[select].name)
                        dialog.dismiss()
                    }
                    .show()
            } else {
                val permissionFragment = PermissionFragment()
                // 调用对应权限设置类
                permissionFragment.setNeedPermission(PermissionLists.getAccessBackgroundLocationPermission()) {
                    // 权限获取成功 请求选择
                    startTrackRecord()
                }
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }

        }

        // 开始记录
        internal fun startRecord(recordType: String = "") {
            // 关闭优化耗电
            ignoreBatteryOptimization(requireActivity())
            Global.trackRecordLocation = true
            if (MapController.locationHelper == null) {
                MapController.initProvider()
            }
            // Recording starts only when GPS is on. Otherwise the user goes to location settings
            // and has to choose a type again from startTrackRecord.
            if (MapController.locationHelper!!.gpsOpen) {
                // 用户行为追踪埋点
                MobclickAgent.onEventObject(context,
                    "trackstart",
                    hashMapOf<String, Any>("type" to recordType))
                // 改变记录类型文本
                mDatabind.trackBtns.recordTypeTxt.text = "${recordType}轨迹记录中..."
                // The status views are switched before showTrackRecord. showTrackRecord sets them
                // again from Global.isTrackRecordStart.
                mDatabind.trackBtns.startRecordBtn.visibility = View.GONE
                mDatabind.trackBtns.trackRecordStatus.visibility = View.VISIBLE
                MapTrackRecordController.startTrackRecord()
                showTrackRecord()
                mDatabind.mapBtns.trackRecordingTips.visibility = View.VISIBLE
                mDatabind.mapBtns.trackRecordingTips.text = "轨迹记录正在进行中"
            } else {
                this@HomeFragment.showMessage(
                    "未开启位置信息，请前往开启。",
                    "获取位置失败", "去开启",
                    {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    "取消", {})
            }
        }

        // 暂停轨迹记录
        fun pauseTrackRecord() {
            // 未暂停状态则暂停
            if (!Global.isTrackRecordPause) {
                MapTrackRecordController.pauseTrackRecord()
                mDatabind.trackBtns.trackPauseImg.setImageResource(R.drawable.ic_track_resume)
                mDatabind.trackBtns.trackPauseTxt.text = "继续"
                mDatabind.mapBtns.trackRecordingTips.text = "轨迹记录当前已暂停"
                Global.isTrackRecordPause = true
            } else {
                MapTrackRecordController.resumeTrackRecord()
                mDatabind.trackBtns.trackPauseImg.setImageResource(R.drawable.ic_track_pause)
                mDatabind.trackBtns.trackPauseTxt.text = "暂停"
                mDatabind.mapBtns.trackRecordingTips.text = "轨迹记录正在进行中"
                Global.isTrackRecordPause = false
            }
        }

        // 结束轨迹记录
        fun finishTrackRecord() {
            // Nothing stops until "确定" is tapped. "取消" leaves the recording running.
            this@HomeFragment.showMessage(
                "确定结束轨迹记录嘛？",
                "温馨提示",
                "确定",
                {
                    // The controller is finished first, then the panel is reset to show the start
                    // button. A system notification reports the end.
                    MapTrackRecordController.finishTrackRecord()
                    mDatabind.trackBtns.startRecordBtn.visibility = View.VISIBLE
                    mDatabind.trackBtns.trackRecordStatus.visibility = View.GONE
                    Global.showSystemNotification(
                        "轨迹记录",
                        "轨迹记录状态：结束",
                        false
                    )
                    // 轨迹计时停止
                    mDatabind.trackBtns.time.stop()
                    // 停止定位记录
                    Global.isTrackRecordStart = false
                    // 隐藏轨迹记录状态文字
                    mDatabind.mapBtns.trackRecordingTips.visibility = View.GONE
                },
                "取消"
            )
        }

        // 拍照上传
        fun uploadTrackImg() {
            if (XXPermissions.isGrantedPermission(
                    requireContext(),
                    PermissionLists.getReadMediaImagesPermission()
                )
            ) {
                // This popup is shown on parentFragmentManager, unlike the other popups here,
                // which use childFragmentManager.
                if (!CameraPhotoSelection().isAdded) {
                    CameraPhotoSelection().show(
                        parentFragmentManager,
                        "PHOTO_SELECT"
                    )
                    MobclickAgent.onEvent(context, "trackaddimg")
                }
            } else {
                // 获取相册权限
                val permissionFragment = PermissionFragment()
                // After read-images access is granted, uploadTrackImg runs again and re-checks the
                // permission.
                permissionFragment.setNeedPermission(PermissionLists.getReadMediaImagesPermission()) {
                    uploadTrackImg()
                }
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }

        // 历史地球
        fun historyEarth() {
            nav().navigateAction(R.id.action_to_historyEarthFragment)
            MobclickAgent.onEvent(context, "historyearth")
        }
    }

}
