/*
 * Shows an osmdroid map that either displays a saved moment's location with a navigation popup, or
 * lets the user pick a location for a new moment. The mode depends on whether
 * Global.momentPoint.address is empty. In picking mode the user chooses no location, the current
 * device location or the map centre, and that choice is saved in CacheUtil. A chosen point is sent
 * to RequestHomeViewModel for an address, and the result is posted to
 * eventViewModel.momentChooseEvent before navigating up. The device location arrives later through
 * the momentGetCurrentPOsition event, after location() has checked permission and GPS.
 */
package com.tallafen.app.ui.fragment.moment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.tallafen.app.R
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapTileSource
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.databinding.FragmentMomentMapBinding
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import com.tallafen.app.ui.popup.MapNavigation
import com.tallafen.app.viewmodel.request.RequestHomeViewModel

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ActivityMessenger

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay

/**
 * The map, its overlays and every click handler are built in initView, and the three position
 * types are switched by changePositionType.
 */
class MomentMapFragment : BaseFragment<BaseViewModel, FragmentMomentMapBinding>() {


    /**
     * Tile source for the base map, built from CacheUtil.getCurrentBaseMap(); it stays null when
     * nothing is cached.
     */
    private var baseLayer: OnlineTileSourceBase? = null
    private var roadLayer: OnlineTileSourceBase? = null
    /**
     * The road layer gets its own provider and overlay because osmdroid draws only one tile source
     * as the map's base.
     */
    private var roadLayerProvider: MapTileProviderBasic? = null
    private var roadLayerOverlay: TilesOverlay? = null
    /**
     * True when an existing moment's location is being viewed, false when a new location is being
     * picked; it decides how the marker is placed below.
     */
    private var isRoute = false
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {

        // A non-empty address means a moment location was passed in to be viewed. An empty address
        // means the user is choosing a new one.
        if (Global.momentPoint.address != "") {
            mDatabind.includeToolbar.toolbar.initClose("查看位置") {
                nav().navigateUp()
            }
            isRoute = true
            mDatabind.momentAddress.text = "位置：${Global.momentPoint.address}"
            mDatabind.momentRouteBox.visibility = View.VISIBLE

            // Viewing mode shows only the route box; the radio choices are hidden.
            mDatabind.chooseBox.visibility = View.GONE
        } else {
            mDatabind.includeToolbar.toolbar.initClose("选择位置") {
                nav().navigateUp()
            }
            isRoute = false
            mDatabind.momentRouteBox.visibility = View.GONE
            mDatabind.momentAddressBox.visibility = View.VISIBLE
            mDatabind.chooseBox.visibility = View.VISIBLE
            mDatabind.mapReviewView.visibility = View.GONE

            // Restores the last saved position type. Type 1 hides the map and starts location(),
            // and type 2 shows the map.
            changePositionType(CacheUtil.getDefaultMomentPositionType())
        }



        mDatabind.mapReviewView.setMultiTouchControls(true)
        mDatabind.mapReviewView.controller.setCenter(Global.defaultCenter)
        mDatabind.mapReviewView.controller.setZoom(Global.defaultZoom)
        // Lets the user rotate the map with two fingers, in addition to the multi-touch pan and
        // zoom enabled above.
        mDatabind.mapReviewView.overlays.add(RotationGestureOverlay(mDatabind.mapReviewView))
        mDatabind.mapReviewView.addMapListener(object : MapListener {
            override fun onScroll(arg0: ScrollEvent): Boolean {
                // Custom maps beyond zoom level 16 are limited to members
                val mapType = CacheUtil.getCurrentBaseMap()
                // Example: scrolling a user-defined map at zoom 17.3 with vip_type 0, while
                // appFree is false, calls checkVip. If that returns false, the zoom is reset to
                // 16.0.
                if (mapType != null && mapType.isUserMap && mDatabind.mapReviewView.zoomLevelDouble > 16)
                    if (CacheUtil.getUser()?.vip_type == 0 || CacheUtil.getUser()?.vip_type == 1) {
                        if (!Global.appFree) {
                            if (!checkVip("自定义地图16级以上为会员功能，请升级会员后使用！")) {
                                mDatabind.mapReviewView.controller.setZoom(16.0)
                                return false
                            }
                        }
                    }
                return false
            }

            override fun onZoom(arg0: ZoomEvent): Boolean {

                return false
            }
        })
        val baseMap = CacheUtil.getCurrentBaseMap()
        val roadMap = CacheUtil.getCurrentRoadMap()

        if (baseMap != null) {
            baseLayer = MapTileSource.getMapTileSource(baseMap)
            mDatabind.mapReviewView.setTileSource(baseLayer)
        }
        if (roadMap != null) {
            roadLayer = MapTileSource.getMapTileSource(roadMap)
            // Adds the map view's completion handler to the road provider so the map redraws when
            // road tiles finish loading.
            roadLayerProvider = MapTileProviderBasic(context, roadLayer).apply {
                tileRequestCompleteHandlers.add(mDatabind.mapReviewView.tileRequestCompleteHandler)
            }
            roadLayerOverlay = TilesOverlay(roadLayerProvider, context).apply {
                // Transparent loading colours keep the base map visible through road tiles that
                // have not loaded yet.
                loadingBackgroundColor = Color.TRANSPARENT
                loadingLineColor = Color.TRANSPARENT
            }
            if (!mDatabind.mapReviewView.overlays.contains(roadLayerOverlay)) {
                // Inserting at index 0 puts the road overlay before the rotation overlay and the
                // marker that are added later, so it is drawn beneath them.
                mDatabind.mapReviewView.overlays.add(0, roadLayerOverlay)
            }
        }



        // The same marker icon is used in both modes; only how its position is set differs.
        val positionMarker = Marker(mDatabind.mapReviewView)
        if (!isRoute) {
            // Moves smoothly to the last cached centre and zoom over 100 ms.
            mDatabind.mapReviewView.controller?.animateTo(CacheUtil.getMapCenter(), CacheUtil.getMapZoom(), 100)
            positionMarker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_location_haiba)
            positionMarker.infoWindow = null
            mDatabind.mapReviewView.overlays.add(positionMarker)
            // This second listener keeps the marker on the map centre while the user pans or zooms
            // in map-centre mode (isChooseCurrent false).
            mDatabind.mapReviewView.addMapListener(object : MapListener {
                override fun onScroll(arg0: ScrollEvent?): Boolean {
                    if (!isChooseCurrent) {
                        positionMarker.position = GeoPoint(mDatabind.mapReviewView.mapCenter.latitude, mDatabind.mapReviewView.mapCenter.longitude)
                    }
                    return false
                }

                override fun onZoom(arg0: ZoomEvent?): Boolean {
                    if (!isChooseCurrent) {
                        positionMarker.position = GeoPoint(mDatabind.mapReviewView.mapCenter.latitude, mDatabind.mapReviewView.mapCenter.longitude)
                    }
                    return false
                }
            })
            positionMarker.position = CacheUtil.getMapCenter()


        } else {

            val lat =  Global.momentPoint.Geopoint.latitude
            val lng =  Global.momentPoint.Geopoint.longitude
            // Viewing mode always centres on the moment's point at zoom 13, ignoring the cached
            // zoom.
            mDatabind.mapReviewView.controller?.animateTo(GeoPoint(lat, lng), 13.0, 100)
            positionMarker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_location_haiba)
            positionMarker.infoWindow = null
            mDatabind.mapReviewView.overlays.add(positionMarker)
            positionMarker.position = GeoPoint(lat,lng)


        }

        mDatabind.momentRoute.setOnClickListener {
            // The tag check stops a second navigation popup from opening on repeated taps.
            if (childFragmentManager.findFragmentByTag("MAP_NAVIGATION") == null) {
                MapNavigation().setDestInfo(Global.momentPoint.Geopoint, Global.momentPoint.address)
                    .show(childFragmentManager, "MAP_NAVIGATION")
            }

        }


        mDatabind.addMomentClose.setOnClickListener {
            // An empty address with point (0,0) tells the listener that no location was chosen.
            eventViewModel.momentChooseEvent.value = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
            nav().navigateUp()
        }

        mDatabind.momentChoose.setOnClickListener {
            // The type is read back from the cache, which changePositionType updates on every
            // switch.
            if (CacheUtil.getDefaultMomentPositionType() == 0) {
                eventViewModel.momentChooseEvent.value = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
                nav().navigateUp()
            } else if (CacheUtil.getDefaultMomentPositionType() == 1) {
                // (0,0) is the initial value of locationGeoPoint, so it means no location has been
                // delivered yet.
                if (locationGeoPoint.latitude == 0.0 && locationGeoPoint.longitude == 0.0) {
                    ToastUtils.showShort("位置正在获取中，请稍后重试!")
                } else {
                    searchAddressByAmap(locationGeoPoint)
                }
            } else {
                // Map-centre mode looks up the point currently under the marker.
                searchAddressByAmap(GeoPoint(mDatabind.mapReviewView.mapCenter.latitude, mDatabind.mapReviewView.mapCenter.longitude))
            }

        }

        // Delivers the device location requested by location(). It also closes the loading dialog
        // shown there.
        eventViewModel.momentGetCurrentPOsition.observeInFragment(this){
            dismissLoadingExt()
            locationGeoPoint = it
        }

        requestHomeViewModel.positionAddress.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if (it.isSuccess) {

                // Posts choosePoint, the point before any WGS84 to GCJ-02 conversion, together
                // with the address returned for the converted point.
                eventViewModel.momentChooseEvent.value = MomentAddressEventBean(it.data!!, choosePoint)
                nav().navigateUp()
            } else {
                ToastUtils.showLong("没有查询到地址信息！")
            }
        }


        mDatabind.choosePosition.setOnClickListener {
            changePositionType(2)
            // Snaps the marker to the centre right away, because the follow-centre listener only
            // moves it on the next scroll or zoom.
            positionMarker.position = mDatabind.mapReviewView.mapCenter as GeoPoint
            mDatabind.mapReviewView.invalidate()
        }

        mDatabind.chooseCurrentPosition.setOnClickListener {
            changePositionType(1)
        }

        mDatabind.noChoosePosition.setOnClickListener {
            changePositionType(0)
            eventViewModel.momentChooseEvent.value = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
            nav().navigateUp()
        }


        // The box and the radio button behave the same, so a tap on either one selects the type.
        mDatabind.choosePositionBox.setOnClickListener {
            changePositionType(2)
            positionMarker.position = mDatabind.mapReviewView.mapCenter as GeoPoint
            mDatabind.mapReviewView.invalidate()
        }

        mDatabind.chooseCurrentPositionBox.setOnClickListener {
            changePositionType(1)
        }

        mDatabind.noChoosePositionBox.setOnClickListener {
            changePositionType(0)
            eventViewModel.momentChooseEvent.value = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
            nav().navigateUp()
        }

    }


    /**
     * Set by searchAddressByAmap and read when the address result arrives.
     */
    private var choosePoint = GeoPoint(0.0, 0.0)
    /**
     * Starts true, so the marker stays still until map-centre mode (type 2) is selected.
     */
    private var isChooseCurrent = true
    private var locationGeoPoint = GeoPoint(0.0, 0.0)


    /**
     * Checks the matching radio button, sets map visibility and isChooseCurrent, and saves the
     * type. Type 0 leaves map visibility and isChooseCurrent unchanged.
     */
    private fun changePositionType(type: Int) {
        when (type) {
            0 -> {
                mDatabind.noChoosePosition.isChecked = true
                mDatabind.chooseCurrentPosition.isChecked = false
                mDatabind.choosePosition.isChecked = false

            }
            1 -> {
                mDatabind.mapReviewView.visibility = View.GONE
                mDatabind.chooseCurrentPosition.isChecked = true
                mDatabind.choosePosition.isChecked = false
                mDatabind.noChoosePosition.isChecked = false
                isChooseCurrent = true
                location()
            }
            2 -> {
                mDatabind.mapReviewView.visibility = View.VISIBLE
                mDatabind.choosePosition.isChecked = true
                mDatabind.chooseCurrentPosition.isChecked = false
                mDatabind.noChoosePosition.isChecked = false
                isChooseCurrent = false

            }
        }
        // Any type is saved, including values outside 0 to 2, which change no views.
        CacheUtil.setDefaultMomentPositionType(type)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * The status bar style is applied again on resume, as well as in onCreate.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Three possible steps: ask for permission, ask the user to turn on location services, or wait
     * for a fix. Each blocked step calls location() again once it is resolved.
     */
    private fun location() {
        if (!XXPermissions.isGrantedPermissions(
                requireContext(), arrayListOf(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            )
        ) {
            val fragment = PermissionFragment()
            // The callback runs location() again only when permission was granted. Refusal ends
            // the flow with no further action.
            fragment.setNeedPermission(PermissionLists.getAccessFineLocationPermission()) {
                if (it) {
                    location()
                }
            }

            // The tag check keeps repeated calls from stacking permission dialogs.
            if (childFragmentManager.findFragmentByTag("PERMISSION_FRAGMENT") == null) {
                fragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }

        } else {

            // Sets up the location provider on first use so that locationHelper can be read below.
            if (MapController.locationHelper == null) {
                MapController.initProvider()
            }
            if (MapController.locationHelper!!.gpsOpen) {
                // A zero global location means no fix yet. The user is told to retry, and no
                // loading dialog is shown.
                if (Global.location.locationLat == 0.0 && Global.location.locationLng == 0.0) {
                    ToastUtils.showShort("位置正在获取中，请稍后重试!")
                } else {
                    showLoadingExt("位置获取中")
                    // Sets Global.chooseMomentGeoPoint and shows a loading dialog. The
                    // momentGetCurrentPOsition observer in initView closes it.
                    Global.chooseMomentGeoPoint = true

                }
            } else {
                showMessage(
                    "未开启位置信息，请前往开启。",
                    "获取位置失败",
                    "去开启",
                    {
                        val intent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

                        // After returning from the location settings screen, location() runs again
                        // to re-check whether GPS is now on.
                        activity?.let { act ->
                            ActivityMessenger.startActivityForResult(act, intent) {
                                location()
                            }

                        }
                    },
                    "取消",
                    {
                        ToastUtils.showShort("未开启位置信息，无法使用该服务。")
                    })
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Records p as choosePoint, shows a loading dialog and asks for the address. The
     * positionAddress observer in initView closes the dialog.
     */
    private fun searchAddressByAmap(p: GeoPoint) {
        showLoadingExt("地址获取中...")
        choosePoint = p
        var geoPoint = GeoPoint(p.latitude, p.longitude)
        // The coordinates are converted to GCJ-02 only when the current base map's crs is "WGS84".
        // Other systems, or a null base map, send p unchanged.
        if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            geoPoint = GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude)
        }
        // The query string puts longitude first. For example, latitude 39.9 and longitude 116.4
        // give "116.4,39.9".
        requestHomeViewModel.getPositionAddress("${geoPoint.longitude},${geoPoint.latitude}")

    }

}
