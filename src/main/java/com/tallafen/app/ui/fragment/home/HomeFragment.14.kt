package com.tallafen.app.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.d10ng.latlnglib.toLatitudeString
import com.d10ng.latlnglib.toLongitudeString
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.popup.DataManage
import com.tallafen.app.ui.popup.MapSelect
import com.tallafen.app.ui.popup.Setting
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.util.GeoPoint

/**
 * Hosts the home map screen; button clicks are routed through ProxyClick.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    /**
     * Holds the data management dialog currently shown, so a second open can dismiss it first.
     */
    private var mapDataManage: DataManage? = null

    /** Click handlers for the home screen's buttons. */
    inner class ProxyClick {

        fun addPartner() {
            showMessage(
                "1：合伙人面向全体一起看地图使用用户。\n" +
                        "2：合伙人可以根据自己的推广能力购买不同的兑换码包，兑换码越多单价越低，出售后获取的利润越高。\n" +
                        "3：兑换码使用期限没有限制，可以进行长期推广。\n" +
                        "4：兑换码包购买后不接受任何形式的退款。\n" +
                        "5：如您需要更多的兑换码可以在个人中心联系客服商谈。\n" +
                        "6：请购买后妥善保存您的兑换码，避免被人盗用造成损失。",
                "合伙人制度",
                "购买兑换码",
                addPartnerCallback(this@HomeFragment),
                "取消"
            )
        }


        fun sendLocateToIM() {
            val point =
                CacheUtil.getMapCenter()
            searchAddressByAmap(point)
        }

        /**
         * This stops sharing the location, clears the sending flag, then leaves the screen.
         */
        fun cancelSend() {
            endSendImLocate()
            Global.sendLocate = false
            nav().navigateUp()
        }

        /** 开启全屏 */
        fun fullscreen() {
            MapController.mapFullScreen()
            MobclickAgent.onEvent(context,"fullscreen")
        }

        /** 切换地图 */
        fun changeMap() {
            // When user maps exist, a coin flip picks between the built-in list and the user list.
            // Picking the map already in use retries by calling itself again. An empty list picks
            // nothing and leaves the map unchanged.
            val mapless = CacheUtil.getUserMap("0")
            val maps = CacheUtil.getMap(0)
            if (mapless.size > 0) {
                if ((0..1).random() == 0) {
                    maps.shuffled().take(1).forEach {
                        if (it.id == CacheUtil.currentBaseMap?.id) {
                            changeMap()
                            return
                        } else {
                            ToastUtils.showShort("已经切换到地图：${it.name}")
                            MapController.changeMap(it)
                        }
                    }
                } else {
                    mapless.shuffled().take(1).forEach {
                        if (it.id == CacheUtil.currentBaseMap?.id) {
                            changeMap()
                            return
                        } else {
                            ToastUtils.showShort("已经切换到地图：${it.name}")
                            MapController.changeUserMap(it)
                        }
                    }
                }
            } else {
                maps.shuffled().take(1).forEach {
                    if (it.id == CacheUtil.currentBaseMap?.id) {
                        changeMap()
                        return
                    } else {
                        MapController.changeMap(it)
                        ToastUtils.showShort("已经切换到地图：${it.name}")
                    }
                }
            }

        }

        /** 定位 */
        fun location() {
            // Both fine and coarse location must already be granted. Otherwise only the fine
            // permission is requested, and its callback takes over.
            if (!XXPermissions.isGrantedPermissions(
                    requireContext(), arrayListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission()
                    )
                )
            ) {
                val permissionFragment = PermissionFragment()
                permissionFragment.setNeedPermission(
                    PermissionLists.getAccessFineLocationPermission(),
                    locationPermissionCallback(this)
                )
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                return
            }
            // The provider is created lazily here so the dereference on the next line has
            // something to read.
            if (MapController.locationHelper == null)
                MapController.initProvider()
            if (!MapController.locationHelper!!.gpsOpen) {
                showMessage(
                    msg = "未开启位置信息，请前往开启。",
                    positiveText = "去开启",
                    title = "获取位置失败",
                    positive = locationEnableCallback(
                        this@HomeFragment,
                        this@ProxyClick
                    ),
                    negativeText = "取消",
                    negativeCallback = locationCancelCallback()
                )
                return
            }
            val eventValue = HashMap<String, Any>()
            eventValue["type"] = Global.locationType
            MobclickAgent.onEventObject(context,"location",eventValue)
            // Global.locationType works as a button cycle. 0 starts locating, 1 means a fix is
            // shown, 2 means the map follows the fix. The next tap after 2 returns to 0.
            when (Global.locationType) {
                0 -> {
                    // Marks the next fix as the first one after starting, so its handler can treat
                    // it specially.
                    Global.firstLocation = true
                    mDatabind.mapView.mapOrientation = 0f
                    mDatabind.directionBtn.rotation = 0f
                    MapController.addLocationOverlay()
                    MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
                    MapController.setFollowLocation(CacheUtil.getFollowLocation())
                    ToastUtils.cancel()
                    ToastUtils.showShort("正在定位中...")
                    mDatabind.locationBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_location_other_model
                        )
                    )
                }

                1 -> {
                    val location = GeoPoint(Global.location.locationLat, Global.location.locationLng)
                    // The distance is in meters, and the threshold shrinks as you zoom in. At zoom
                    // 15 it is 20 × (29 − 15) = 280 m; at zoom 9 it is 400 m. Below zoom 9 this
                    // branch is never taken, so the tap always enters follow mode.
                    if ((mDatabind.mapView.mapCenter as GeoPoint).distanceToAsDouble(location)
                        >= (20 * (29 - mDatabind.mapView.zoomLevelDouble)) && mDatabind.mapView.zoomLevelDouble >= 9
                    ) {
                        // This pans back to the fix at the current zoom and stays in mode 1. The
                        // early return also skips the invalidate at the end.
                        mDatabind.mapView.controller.animateTo(
                            location,
                            mDatabind.mapView.zoomLevelDouble,
                            300
                        )
                        Map3dController.locationChangeMapPosition(
                            location.longitude,
                            location.latitude,
                            mDatabind.mapView.zoomLevelDouble.toString()
                        )
                        eventViewModel.locationSuccessEvent.value = location
                        return
                    } else {
                        mDatabind.mapView.mapOrientation = 0f
                        mDatabind.directionBtn.rotation = 0f
                        mDatabind.mapView.controller.animateTo(
                            GeoPoint(
                                Global.location.locationLat,
                                Global.location.locationLng
                            )
                        )
                        // The 3D map is only moved while visible. An empty zoom string is passed
                        // in this case.
                        if (mDatabind.threeMapView.visibility == View.VISIBLE) {
                            Map3dController.locationChangeMapPosition(
                                Global.location.locationLng,
                                Global.location.locationLat,
                                ""
                            )
                        }
                        mDatabind.locationBtn.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_location_reset
                            )
                        )
                        // Follow mode shows its own panel and hides the center cross. Rotation is
                        // locked so the map stays north-up while tracking.
                        Global.locationType = 2
                        mDatabind.location2View.root.visibility = View.VISIBLE
                        mDatabind.centerCross.visibility = View.GONE
                        MapController.setMapEnableRotation(false)
                        MapController.setFollowLocation(true)
                    }
                }

                2 -> {
                    mDatabind.location2View.root.visibility = View.GONE
                    mDatabind.mapView.mapOrientation = 0f
                    mDatabind.directionBtn.rotation = 0f
                    Map3dController.updateMapOrientation(0.0)
                    MapController.showCenterCross()
                    Global.locationType = 0
                    mDatabind.locationBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_location
                        )
                    )
                    // This leaves follow mode by restoring the user's cached rotation and follow
                    // settings instead of forcing values.
                    MapController.setFollowLocation(CacheUtil.getFollowLocation())
                    MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
                    MapController.removeLocationOverLay()
                    Map3dController.showLocation(false)
                }
            }
            mDatabind.mapView.invalidate()
        }

        /** 复制坐标 */
        fun copyLatLng() {
            val clipboardManager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (CacheUtil.getJWDToDFM())
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "latLng",
                        "${mDatabind.mapView.mapCenter.longitude.toLongitudeString("CHd°m′S.ss″")},${
                            mDatabind.mapView.mapCenter.latitude.toLatitudeString("CHd°m′S.ss″")
                        }"
                    )
                )
            else
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "latLng",
                        "${Utils.format(mDatabind.mapView.mapCenter.longitude, "0.000000")},${
                            Utils.format(mDatabind.mapView.mapCenter.latitude, "0.000000")
                        }"
                    )
                )
            ToastUtils.showShort("经纬度已复制!")
        }

        /** 刷新地图 */
        fun refreshMap() {
            MapController.setMapLayer()
            MobclickAgent.onEvent(context, "refresh")
        }

        /** 登录 */
        fun login() {
            // This ignores rapid repeat taps so the page is not pushed twice.
            if (Utils.isFastClick()) return
            nav().navigateAction(R.id.action_to_userCenterFragment)
        }

        fun showRoad() {
            MapController.showRoadLayer(!CacheUtil.getShowRoad(), true)
            val eventValue = HashMap<String, Any>()
            if (CacheUtil.getShowRoad()) {
                eventValue["status"] = "hideRoad"
            } else {
                eventValue["status"] = "showRoad"
            }
            MobclickAgent.onEventObject(context, "luwang", eventValue)
        }

        fun showPhotoGeo() {
            if (checkVip("图片地理识别为会员功能，请升级会员后使用！")) {
                nav().navigateAction(R.id.action_to_imgGeographyFragment)
                MobclickAgent.onEvent(context, "toolgeo")
            }
        }

        fun show3d() {
            val eventValue = HashMap<String, Any>()
            if (mDatabind.threeMapView.visibility == View.GONE || mDatabind.threeMapView.visibility == View.INVISIBLE) {
                // Entering 3D ends every 2D editing mode first: collection dragging, adding
                // collections, measuring, road drawing and the compass.
                collectionDragCancle()
                quitAddCollection()
                quitAddMeasure()
                quitAddDrawRoad()
                hideCompass()
                MapController.show3dMap(true)
                eventValue["show_type"] = "3d"
                mDatabind.mapBtns.controllerBtns.visibility = View.GONE
                // 2 marks 3D and 1 marks 2D. showDataManage refuses to run while the value is 2.
                Global.currentMapModel = 2
            } else {
                MapController.show3dMap(false)
                eventValue["show_type"] = "2d"
                // While the compass buttons are visible, the 2D controller buttons keep their
                // space but stay hidden.
                if (mDatabind.luopanBtns.root.visibility == View.VISIBLE)
                    mDatabind.mapBtns.controllerBtns.visibility = View.INVISIBLE
                else
                    mDatabind.mapBtns.controllerBtns.visibility = View.VISIBLE
                Global.currentMapModel = 1
            }
            MobclickAgent.onEventObject(context, "threemap", eventValue)
            MapController.show3DControl()
        }

        /** 设置 */
        fun setting() {
            // The fast-click guard keeps a double tap from stacking two settings dialogs, since
            // each tap builds a new instance.
            if (Utils.isFastClick()) return
            val settings = Setting()
            if (!settings.isAdded) {
                settings.show(childFragmentManager, "SETTING")
                MobclickAgent.onEvent(context, "setting")
            }
        }


        /** 地图选择 */
        fun mapSelect() {
            if (Utils.isFastClick()) return
            val mapSelect = MapSelect()
            if (!mapSelect.isAdded) {
                mapSelect.show(childFragmentManager, "MAP_SELECT")
                MobclickAgent.onEvent(context, "map")
            }
        }

        /** 数据管理 */
        fun showDataManage() {
            if (Utils.isFastClick()) return
            if (Global.currentMapModel == 2) {
                ToastUtils.showShort("3D模式无法进行数据管理!")
                return
            }
            // Any data management dialog already on screen is dismissed before a fresh one is
            // shown, so at most one is open.
            if (mapDataManage != null && mapDataManage!!.isAdded) {
                mapDataManage?.dismiss()
                mapDataManage = DataManage()
                mapDataManage?.show(childFragmentManager, "DATA_MANAGE")
            } else {
                mapDataManage = DataManage()
                mapDataManage?.show(childFragmentManager, "DATA_MANAGE")
            }
            MobclickAgent.onEvent(context, "data")
        }

        /** 显示街景 */
        fun showStreet() {
            if (Utils.isFastClick()) return
            // Non-members stop here, and no street view or analytics event is recorded.
            if (!checkVip("街景地图为会员专享功能，请升级会员后使用！"))return
            MapController.toStreetPage()
            val eventValue = HashMap<String, Any>()
            eventValue["from"] = "home"
            MobclickAgent.onEventObject(context, "jiejing", eventValue)
        }
    }

}
