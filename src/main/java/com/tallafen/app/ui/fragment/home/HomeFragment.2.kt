package com.tallafen.app.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tallafen.app.R
import com.tallafen.app.controller.ImController
import com.tallafen.app.controller.MapCacheController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapDrawRoadController
import com.tallafen.app.controller.MapImgGeograpyhController
import com.tallafen.app.controller.MapInterestController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapLocateInterestDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.util.ApplySigningUtils
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.NetWorkUtils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.viewmodel.state.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import kotlin.system.exitProcess

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {
    private var mHandler: Handler? = null
    private var delayedTime: Long = 0
    private var guideController: Controller? = null
    private var locateCollection = ArrayList<MapDataListBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // The overlay list is emptied first, so the controllers initialised below add their layers
        // to a map with no earlier overlays.
        mDatabind.mapView.overlays.clear()
        mDatabind.click = ProxyClick()
        mDatabind.mapBtns.click = ProxyClick()
        mDatabind.freedrawBtns.click = ProxyClick()
        mDatabind.mapAddCollection.click = ProxyClick()
        mDatabind.mapRewriteCollection.click = ProxyClick()
        mDatabind.mapAddMeasure.click = ProxyClick()
        mDatabind.mapBtnsFullscreen.click = ProxyClick()
        mDatabind.mapSendLocateBtn.click = ProxyClick()
        mDatabind.directionControl.click = ProxyClick()
        mDatabind.mapAddDrawRoad.click = ProxyClick()
        mDatabind.luopanBtns.click = ProxyClick()
        mDatabind.trackBtns.click = ProxyClick()
        delayedTime = 20
        // The Global online-save flags are restored from the cache before any controller init or
        // data load in this method runs.
        Global.openCurrentLocation = CacheUtil.getCurrentLocation()
        Global.saveCollectionOnline = CacheUtil.getSaveCollectionOnlie()
        Global.saveMeasureOnline = CacheUtil.getSaveMeasureOnlie()
        Global.saveDrawRoadOnline = CacheUtil.getSaveDrawRoadOnlie()
        Global.saveInterestOnline = CacheUtil.getSaveInterestOnlie()
        Global.saveTrackRecordOnline = CacheUtil.getSaveTrackRecordOnlie()
        MapCollectionController.init(mDatabind.mapView)
        MapDrawRoadController.init(mDatabind.mapView)
        MapMeasureController.init(mDatabind.mapView,mDatabind)
        MapImgGeograpyhController.init(mDatabind.mapView,mDatabind,requireContext())
        MapInterestController.init(mDatabind.mapView, mDatabind, requestInterestViewModel, requireContext())
        MapTrackRecordController.init(mDatabind.mapView, mDatabind, requestTrackRecordViewModel)
        MapController.init(mDatabind.mapView, mDatabind, requestHomeViewModel, requireContext())
        mDatabind.freedraw.init(mDatabind.mapView)
        ImController.init(mDatabind.mapView, mDatabind)
        MapCacheController.init(mDatabind.mapView)

        mHandler = Handler(Looper.getMainLooper())
        addListeners()
        // The external import runs only after every controller has been given the map view.
        MapController.importDataFromUri()///外部导入geojson数据
        // Local data is drawn from here only when there is no network connection. With a
        // connection, none of the show methods run from initView.
        if (!NetWorkUtils.isConnected(requireContext())) {
            showMapCollectionData()
            showMapMeasureData()
            showImgGeographyData()
            showMapInterest()
            showMapDrawRoad()
            showMapTrackRoad()
        }
        if (CacheUtil.getUser() != null) {
            requestCollectionViewModel.getUserMarker()
            // The crash-report user id is the cached user's id, or "0" when no user is cached.
            CrashReport.setUserId(requireContext(), CacheUtil.getUser()!!.id.toString())
        } else {
            CrashReport.setUserId(requireContext(), "0")
        }
        // The process exits with status 1 unless the signature string, lowercased, equals this
        // stored value. A null signature also exits. The local data loads started above may
        // already be running when this happens.
        if(ApplySigningUtils.getRawSignatureStr("com.tallafen.app")?.lowercase() != "169e43040054730c798b26c7f905e796"){
            exitProcess(1)
        }
        AppUpdateUtils.getInstance().checkUpdate()
    }

    /**
     * The VR button follows only the first explore overlay whose name contains "VR", because the
     * loop breaks there. The contour button is highlighted when any selected overlay map's name
     * contains "25米". Each button is set to unhighlighted when nothing matches or the explore
     * overlay is null.
     */
    fun setWmsBtnStatus() {
        var hasVR = false
        if (CacheUtil.getExploreOverly() != null) {
            for (explore in CacheUtil.getExploreOverly()!!.explore) {
                if (explore.name.contains("VR")) {
                    hasVR = true
                    if (CacheUtil.getExploreOverlySelected().isNotEmpty() && CacheUtil.getExploreOverlySelected()
                            .contains(explore.id)
                    ) {
                        setVRBtnStatus(true)
                    } else {
                        setVRBtnStatus(false)
                    }
                    break
                }
            }
            if (!hasVR) {
                setVRBtnStatus(false)
            }
        } else {
            setVRBtnStatus(false)
        }
        var hasLable = false
        for (item in CacheUtil.getSelectedOverlayMap()) {
            if (item.name.contains("25米")) {
                hasLable = true
                setContourBtnStatus(true)
                break
            }
        }
        if (!hasLable) {
            setContourBtnStatus(false)
        }
    }

    /**
     * The icon tint resolves through appContext, while the text colour is resolved from the
     * fragment's own context.
     */
    fun setContourBtnStatus(isContour: Boolean) {
        if (isContour) {
            mDatabind.mapBtns.contourIcon.imageTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.deep_blue
                )

            mDatabind.mapBtns.contourText.setTextColor(
                context?.let {
                    AppCompatResources.getColorStateList(
                        it, R.color.deep_blue
                    )
                }
            )
        } else {
            mDatabind.mapBtns.contourIcon.imageTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.black
                )

            mDatabind.mapBtns.contourText.setTextColor(
                context?.let {
                    AppCompatResources.getColorStateList(
                        it, R.color.black
                    )
                }
            )
        }
    }

    fun setVRBtnStatus(isVR: Boolean) {
        if (isVR) {
            mDatabind.mapBtns.vricon.imageTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.deep_blue
                )

            mDatabind.mapBtns.vrtext.setTextColor(
                context?.let {
                    AppCompatResources.getColorStateList(
                        it, R.color.deep_blue
                    )
                }
            )
        } else {
            mDatabind.mapBtns.vricon.imageTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.black
                )

            mDatabind.mapBtns.vrtext.setTextColor(
                context?.let {
                    AppCompatResources.getColorStateList(
                        it, R.color.black
                    )
                }
            )
        }
    }

    private fun showGuide() {
        // With the label "guide" and alwaysShow(false), NewbieGuide shows these two pages only
        // once for that label. Neither page closes on a tap outside.
        guideController = NewbieGuide.with(requireActivity())
            .setLabel("guide")
            .alwaysShow(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(mDatabind.mapBtns.trekBtn)
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_guide_left, R.id.btnIv)
                    .setOnLayoutInflatedListener { view, controller ->
                        val txt = view?.findViewById<TextView>(R.id.displayTxt)
                        txt?.text = "点击此处可以浏览太阳系几十颗行星卫星地图，近距离看星星吧。"
                        val location = IntArray(2)
                        mDatabind.mapBtns.trekBtn.getLocationOnScreen(location)
                        view?.setX(100f)
                        // The hint is placed at x = 100 and 100 px below the button's top on
                        // screen. For example, a button top at 400 puts the hint at y = 500.
                        view?.setY(location[1] + 100f)
                    })
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(mDatabind.mapBtns.historyEarthBtn)
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_guide_left, R.id.btnIv)
                    .setOnLayoutInflatedListener { view, controller ->
                        val txt = view?.findViewById<TextView>(R.id.displayTxt)
                        txt?.text = "点击此处可以浏览古地球，了解地球的演变历程。"
                        val location = IntArray(2)
                        mDatabind.mapBtns.historyEarthBtn.getLocationOnScreen(location)
                        view?.setX(100f)
                        // This page sits only 1 px below the button's top.
                        view?.setY(location[1] + 1f)
                        view.findViewById<View>(R.id.closeIv).setOnClickListener {
                            // guideController is assigned when show() returns, so it is set before
                            // this close button can be tapped.
                            guideController?.remove()
                        }
                    })
            .show()
    }


    private fun checkOldData() {
        MapDataController.checkOldData()
    }


    /*显示点数据采集*/
    fun showMapCollectionData() {
        CoroutineScope(Dispatchers.IO).launch {
            // locateCollection is replaced on the IO thread before the main-thread draw, and that
            // draw receives this fragment.
            locateCollection = MapDataController.getAllLocateCollection()
            withContext(Dispatchers.Main) {
                MapCollectionController.showMapCollectionOnMain(this@HomeFragment)
            }

        }
        // The server request starts at once and does not wait for the local load above.
        requestCollectionViewModel.getAllShowCollection()
    }
    /*显示地理影像数据*/
    fun showImgGeographyData(){
        CoroutineScope(Dispatchers.IO).launch {
        // The image-geography load runs on the IO dispatcher, off the main thread.
        loadImgGeographyData()
        }
    }

    /*显示测量数据*/
    fun showMapMeasureData() {
        // initMeasure must run before allLocateMeasure is read, so that the local list is ready
        // when it is drawn. The interest and draw-road methods below follow the same order.
        MapLocateMeasureDataController.initMeasure()
        MapMeasureController.showLocateMeasureData(MapLocateMeasureDataController.allLocateMeasure)
        requestMeasureViewModel.getAllShowMeasure()
    }

    fun showMapInterest() {
        MapLocateInterestDataController.initInterest()
        MapInterestController.showLocateInterestData(MapLocateInterestDataController.allLocateInterest)
        requestInterestViewModel.getAllShowInterest()
    }

    fun showMapDrawRoad() {
        MapLocateDrawRoadDataController.initDrawRoad()
        MapDrawRoadController.showLocateDrawRoadData(MapLocateDrawRoadDataController.allLocateDrawRoad)
        requestDrawRoadViewModel.getAllShowDrawroad()
    }

    fun showMapTrackRoad() {
        MapTrackRecordController.dealTrackRecordLocalData()
        requestTrackRecordViewModel.getTrackRecordShowList()

    }


    override fun onDetach() {
        // Any loading dialog is dismissed before the fragment detaches.
        super.dismissLoading()
        super.onDetach()
    }

}
