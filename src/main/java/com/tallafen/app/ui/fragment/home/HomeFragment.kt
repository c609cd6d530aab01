/*
 * Runs the home map screen: an osmdroid MapView with an optional 3D web view, and panels for
 * collecting points, lines, polygons and circles, for measuring, for drawing roads with planned
 * routes, for elevation charts, the compass, track recording, map discoveries and location
 * sharing. initView binds ProxyClick to the layouts and hands the map view to the singleton map
 * controllers; lazyLoadData sends the first requests; createObserver turns each result and
 * app-wide event into a map or panel update. Most mode state lives in Global (drawMapDataType,
 * locationType, currentMapModel, draging), so code that opens or closes a panel must keep those
 * values in step with it.
 */
package com.tallafen.app.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewAssetLoader
import com.app.hubert.guide.core.Controller
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.showLoadingExt
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.data.model.bean.map.AnnouncementDataBean
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.StreetMapBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.data.model.response.DiscoveryTypeResponse
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.DrawRoadWithLabel
import com.tallafen.app.ui.components.LocalContentWebViewClient
import com.tallafen.app.ui.popup.DataManage
import com.tallafen.app.viewmodel.request.RequestCollectionViewModel
import com.tallafen.app.viewmodel.request.RequestDrawRoadViewModel
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import com.tallafen.app.viewmodel.request.RequestIMViewModel
import com.tallafen.app.viewmodel.request.RequestInterestViewModel
import com.tallafen.app.viewmodel.request.RequestMeasureViewModel
import com.tallafen.app.viewmodel.request.RequestTrackRecordViewModel
import com.tallafen.app.viewmodel.request.RequestUserMapViewModel
import com.tallafen.app.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint
import unnamed.decrypt
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.app.hubert.guide.NewbieGuide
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
import com.tallafen.app.core.util.ApplySigningUtils
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.NetWorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess
import android.graphics.Color
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.ui.components.MyMarkerView
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.PointFeature
import com.tallafen.app.data.model.bean.map.PointGeometry
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.ui.popup.MapNavigation
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import android.text.Html
import android.content.DialogInterface
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.controller.MapExploreOverlyController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.dismissLoadingExt
import com.tallafen.app.core.util.GaodeLocationUtil
import com.tallafen.app.core.util.LocationUtil
import com.tallafen.app.data.model.bean.map.ExtraDataBean
import com.tallafen.app.data.model.bean.map.MapOverlayZustandBean
import com.tallafen.app.ui.activity.ExploreWebViewActivity
import com.tallafen.app.ui.activity.MaintenanceActivity
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.activity.QrCodeScanActivity
import java.util.ArrayList
import me.hgj.jetpackmvvm.ext.parseState
import android.content.res.ColorStateList
import android.text.method.ScrollingMovementMethod
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.d10ng.latlnglib.toLatitudeString
import com.d10ng.latlnglib.toLongitudeString
import com.tallafen.app.data.model.bean.im.ImSendLocateBean
import com.tallafen.app.data.model.bean.map.LocationBean
import com.tallafen.app.data.model.bean.map.MapBean
import java.util.concurrent.TimeUnit
import android.provider.Settings
import android.widget.Toast
import com.github.mikephil.charting.charts.Chart
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.data.model.bean.map.CircleFeature
import com.tallafen.app.data.model.bean.map.CircleGeometry
import com.tallafen.app.data.model.bean.map.CircleSymbol
import com.tallafen.app.data.model.bean.map.CollectionCircleBean
import com.tallafen.app.databinding.AlertAddDrawroadMarkerBinding
import com.tallafen.app.ui.components.PolylineWithLabel
import com.tallafen.app.ui.fragment.permission.PermissionFragment
import me.hgj.jetpackmvvm.util.ActivityMessenger
import com.tallafen.app.data.model.bean.map.OverlayMapBean
import com.tallafen.app.data.model.response.ExploreTypeResponse
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.ui.popup.SettingDrawRoad
import com.tallafen.app.ui.popup.SettingMeasure
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.LineFeature
import com.tallafen.app.data.model.bean.map.LineGeometry
import com.tallafen.app.data.model.bean.map.LineSymbol
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.PolygonSymbol
import com.tallafen.app.ui.popup.SettingDraw
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.tallafen.app.ui.popup.MapSelect
import com.tallafen.app.ui.popup.Setting
import com.tallafen.app.ui.popup.AreaSelect
import com.tallafen.app.ui.popup.ChangeLuopan
import android.net.Uri
import android.os.PowerManager
import com.tallafen.app.ui.fragment.satellite.SatelliteFragment
import com.tallafen.app.ui.popup.CameraPhotoSelection
import com.tallafen.app.ui.popup.SettingTrackRoad
import com.tallafen.app.ui.popup.ToolSelect
import com.tallafen.app.ui.popup.TrekSelect
import com.tallafen.app.ui.popup.WmsOverlayLayer

/**
 * Hosts the home map screen; button clicks are routed through ProxyClick. It keeps which
 * road-drawing mode is selected and which kind of map item is being dragged for a rewrite. It holds
 * the in-progress drawing: drawCoordsArrayList collects the tapped points, and it being empty is
 * what the start handlers treat as "no drawing in progress".
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    /**
     * Handler on the main looper, created in initView. onResume posts this fragment as a Runnable
     * on it, and run() posts itself again after each tick, so the status refresh repeats for as
     * long as the fragment is resumed and not destroyed.
     */
    private var mHandler: Handler? = null
    /**
     * Explore overlay entries from the latest successful exploreOverlyResult. Each success
     * replaces the whole list; a failure leaves the previous list in place.
     */
    private var exploreOverlyList: ArrayList<ExploreListBean> = ArrayList()

    /**
     * Fragment-scoped request view models obtained with viewModels(). Each result LiveData is
     * observed in createObserver with viewLifecycleOwner, so a result that arrives after the view
     * is destroyed is not delivered to a dead binding.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * The internal view models and fields can be used by code elsewhere in this module that holds
     * the fragment, for example the action objects that createObserver builds with
     * this@HomeFragment.
     */
    internal val requestCollectionViewModel: RequestCollectionViewModel by viewModels()

    internal val requestInterestViewModel: RequestInterestViewModel by viewModels()

    internal val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

    internal val requestDrawRoadViewModel: RequestDrawRoadViewModel by viewModels()

    internal val requestTrackRecordViewModel: RequestTrackRecordViewModel by viewModels()

    private val requestIMViewModel: RequestIMViewModel by viewModels()

    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()

    /**
     * Delay in milliseconds between run() ticks. initView sets it to 20 again for each new view,
     * so the GPS status and heading refresh about fifty times a second.
     */
    private var delayedTime = 20L

    /**
     * Local collection rows. showMapCollectionData fills this on an IO coroutine and then has
     * MapCollectionController draw on the main thread, passing the fragment in, so the list must
     * be assigned before that main-thread step runs.
     */
    internal var locateCollection: ArrayList<MapDataListBean> = ArrayList()

    /**
     * 采集坐标集合. Shared by the measure and collection menus. When it is empty, the draw entry
     * points accept a new drawing. Both quit paths clear it. While drawing a road, it holds the
     * points tapped; the last one is replaced by the end of each planned route.
     */
    private val drawCoordsArrayList: ArrayList<GeoPoint> = ArrayList()
    /**
     * Map snapshot as a "data:image/png;base64," URI, built in addDiscovery. The discoveryAddress
     * observer sends it once the address returns, and the discoveryCovert observer sets it back to
     * empty whatever the outcome.
     */
    private var discoveryImg = ""
    //当前选中的discoveryType的cid
    private var discoveryType = 0
    /**
     * Discovery categories from discoveryTypeResult; null until that result succeeds. The add
     * panel uses entry 0 as the default category: the snapshot button reads it directly, while
     * addDiscoveryEvent first checks that the list is non-null.
     */
    private var discoveryTypeData: ArrayList<DiscoveryTypeResponse>? = null

    // 绘制道路相关变量
    private val drawRoadSaveData: ArrayList<DrawRoadCoordsBean> = ArrayList()
    /**
     * Description entered in the road-marker dialog. The next segment built, either in
     * addSearchRoad for straight lines or in searchRoadRouteResult for planned routes, copies it
     * and then sets it back to empty, so each description goes to exactly one segment.
     */
    private var drawRoadMarkerDes = ""
    /**
     * Segment mode set by changeDrawRoadType: 0 is a straight line, and 1, 2 and 3 make
     * addSearchRoad request a "car", "bike" or "walk" route. quitAddDrawRoad resets it to 0.
     */
    private var drawRoadType = 0
    /**
     * Stops the run() loop: onDestroy sets it to true and onResume sets it back to false before
     * posting again. run() returns at once while it is true and does not post itself again.
     */
    private var mStopDrawing = false

    //道路绘制的包裹类
    internal var editorDrawRoadWithLabel: DrawRoadWithLabel? = null

    /**
     * Points of the road elevation chart. x is the distance along the route in meters, worked out
     * when the route is sampled; y and the elevation text stay 0 and empty until
     * getElevationsEvent fills them by index.
     */
    private var elevationBeanArr: ArrayList<ElevationPointsBean> = ArrayList()
    /**
     * Route coordinates that match elevationBeanArr index for index, in GCJ-02.
     * getNextElevationEvent looks up each next coordinate here to ask the 3D controller for its
     * altitude.
     */
    private var elevationCoordsArrayList: ArrayList<GeoPoint> = ArrayList()

    // 引导页
    private var guideController: Controller? = null

    // 3D构建器
    private var mAgentWeb: AgentWeb? = null
    /**
     * Builder returned by AgentWeb.ready(); init3D keeps it so Map3dController can load pages
     * through it later, besides the loaded instance in mAgentWeb.
     */
    private var pre3dWeb: AgentWeb.PreAgentWeb? = null

    // 重写地图的变量
    /**
     * Rewrite target in progress: 0 none, 1 collection, 2 measure, 3 interest point. Set together
     * with Global.draging by the rewrite events. It picks the controller that owns the current
     * drag; collectionDragCancle sets it back to 0.
     */
    private var rewriteType = 1

    /**
     * Collection being saved to the cloud. It is set just before changeCollectionTonet and passed
     * on with !! at once; the saved item comes back through updateCollectionToNetResult and then
     * collectionResult.
     */
    private var saveOnlineCollection: MapDataListBean? = null

    /**
     * Announcement from the latest announcementData result. The announcement button is made
     * visible only after this is set, because showAnnouncement reads its title, content and id
     * with !!.
     */
    private var announcementMsg: AnnouncementDataBean? = null

    /**
     * The data-management dialog now shown. showDataManage dismisses it if it is still added and
     * shows a new one, so only one DataManage is open at a time.
     */
    private var mapDataManage: DataManage? = null

    /**
     * The vote last sent: 1 is an up-vote and 0 a down-vote. The discoveryVote observer reads it
     * to decide which counter, icon and toast to update, so it must be set before the request is
     * sent.
     */
    private var voteValue = 0

    /**
     * Guard for showSavedDataOnce. initView sets it to true again for each new view, so saved
     * local and cloud data is drawn once per view, not once per map-source result.
     */
    private var isFirstIn = true

    /**
     * Launcher for QrCodeScanActivity. It is started from qrcodeScanEvent only when a token is
     * present, and its callback below imports the map found in the scanned code.
     */
    private val startForResult: ActivityResultLauncher<Intent>

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; registering later, for example in initView, throws an
     * IllegalStateException.
     */
    init {
        // 注册结果
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled scan or any other result code is ignored without a message.
                return@registerForActivityResult
            }
            result.data.let {
                val str = it?.getStringExtra("str")

                // An empty "str" extra is dropped without a message. A missing extra, or the
                // literal text "null", gets the not-recognised toast.
                if (str == "") {
                    return@let
                }
                if (str == "null" || str == null) {
                    ToastUtils.showShort("没有识别到二维码!")
                    return@let
                }

                // The decrypted text is parsed three times: as a street map, then a history map,
                // then a user map. The first type whose key field (street, servers, urlTemplate)
                // is non-empty is imported and the rest are skipped, so this order decides which
                // type wins when a payload fills more than one key field.
                try {
                    val newString = str.decrypt()
                    val spMapInfo = Gson().fromJson<StreetMapBean>(
                        newString,
                        StreetMapBean::class.java
                    )
                    // Street map import with a loading dialog. addStreetMapResult closes the
                    // dialog and, on success, calls getMap() so the new source appears in the map
                    // lists.
                    if (spMapInfo.street != "") {
                        showLoadingExt("正在导入中...")
                        requestUserMapViewModel.addStreetMap(
                            name = spMapInfo.name,
                            server = spMapInfo.server,
                            street = spMapInfo.street,
                            pic_subdomains = spMapInfo.pic_subdomains,
                            projection = spMapInfo.projection,
                            is_editor = spMapInfo.is_editor,
                            user_id = spMapInfo.user_id,
                            is_search = spMapInfo.is_search
                        )
                        return@let
                    }
                    val spHisInfo = Gson().fromJson<HistoryMapBean>(
                        newString,
                        HistoryMapBean::class.java
                    )
                    // History map import. The numeric flags and from_id are turned into strings
                    // because addHistoryMap takes them as text; addHistoryMapResult reloads the
                    // map list on success.
                    if (spHisInfo.servers != "") {
                        showLoadingExt("正在导入中...")
                        requestUserMapViewModel.addHistoryMap(
                            name = spHisInfo.name,
                            servers = spHisInfo.servers,
                            urlTemplate_road = spHisInfo.urlTemplate_road,
                            subdomains_road = spHisInfo.subdomains_road,
                            projection = spHisInfo.projection,
                            crs = spHisInfo.crs,
                            is_editor = spHisInfo.is_editor.toString(),
                            from_id = spHisInfo.from_id.toString(),
                            is_search = spHisInfo.is_search.toString()

                        )
                        return@let
                    }
                    val spFavInfo = Gson().fromJson<UserMapBean>(
                        newString,
                        UserMapBean::class.java
                    )
                    // User map import with tile templates, subdomains, zoom limits and crs; the
                    // numbers are sent as strings, and addUserMapResult reloads the map list on
                    // success.
                    if (spFavInfo.urlTemplate != "") {
                        showLoadingExt("正在导入中...")
                        requestUserMapViewModel.addUserMap(
                            name = spFavInfo.name,
                            urlTemplate = spFavInfo.urlTemplate,
                            subdomains = spFavInfo.subdomains,
                            urlTemplate_road = spFavInfo.urlTemplate_road,
                            subdomains_road = spFavInfo.subdomains_road,
                            projection = spFavInfo.projection,
                            crs = spFavInfo.crs,
                            maxzoom = spFavInfo.maxzoom.toString(),
                            minzoom = spFavInfo.minzoom.toString(),
                            is_editor = spFavInfo.is_editor.toString(),
                            type = spFavInfo.type,
                            from_id = spFavInfo.from_id.toString(),
                            is_search = spFavInfo.is_search.toString(),
                        )
                        return@let
                    }
                    // The code decrypted and parsed, but none of the three key fields was set.
                    ToastUtils.showShort("导入的二维码格式不正确！")
                } catch (e: Exception) {
                    // A failure to decrypt or parse shows the same format toast as a payload with
                    // no key field set.
                    ToastUtils.showShort("导入的二维码格式不正确！")
                }
            }
        }
    }


    /*3dHtml*/
    private fun init3D() {

        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler(
                "/assets/",
                WebViewAssetLoader.AssetsPathHandler(appContext)
            )
            .addPathHandler(
                "/res/",
                WebViewAssetLoader.ResourcesPathHandler(appContext)
            )
            .setDomain("www.map3d.example")
            .build()

        // The loader is handed to LocalContentWebViewClient, which becomes the web view client of
        // the AgentWeb built below.
        val local = LocalContentWebViewClient(assetLoader)
        // AgentWeb puts a web view filling threeMapView, with the default progress indicator.
        // ready() returns the prepared builder, and go() loads a URL into it.
        pre3dWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    mDatabind.threeMapView,
                    android.widget.LinearLayout.LayoutParams(
                        android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                        android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .setWebViewClient(local)
                .createAgentWeb()
                .ready()

        // Global.threeMapBaseUrl is set by the announcement observer just before it calls init3D,
        // so the page loaded is the one named in the latest announcement result. Each successful
        // result builds a new web instance.
        mAgentWeb =
            pre3dWeb?.go(Global.threeMapBaseUrl)
        // File and content access are turned on for the loaded web view; both calls are safe
        // calls, so nothing happens if go() returned null.
        mAgentWeb?.agentWebSettings?.webSettings?.allowFileAccess = true

        mAgentWeb?.agentWebSettings?.webSettings?.allowContentAccess = true

        // Map3dController gets the web instance, the 2D map view and the builder. All later 3D
        // calls in this class (heading, position, altitude, compass) go through the controller,
        // not through mAgentWeb directly.
        Map3dController.init(mAgentWeb, mDatabind.mapView, pre3dWeb)
    }


    /**
     * Runs for each new view. It clears old overlays, binds every included layout to a ProxyClick,
     * copies the save-online switches from CacheUtil into Global, initialises the map controllers
     * with this map view, creates the refresh handler, adds the listeners, and then draws saved
     * data at once if there is no network.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Clears overlays left from an earlier view before the controllers and addListeners add
        // their own, including the MapEventsOverlay that receives taps.
        mDatabind.mapView.overlays.clear()
        // Each binding gets its own new ProxyClick, so the private toggle fields inside ProxyClick
        // (the compass flags) belong to one instance and are not shared between layouts.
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
        // The location and save-online switches are read into Global before the controllers start,
        // because the tap and save handlers choose between online and local storage from these
        // Global flags.
        Global.openCurrentLocation = CacheUtil.getCurrentLocation()
        Global.saveCollectionOnline = CacheUtil.getSaveCollectionOnlie()
        Global.saveMeasureOnline = CacheUtil.getSaveMeasureOnlie()
        Global.saveDrawRoadOnline = CacheUtil.getSaveDrawRoadOnlie()
        Global.saveInterestOnline = CacheUtil.getSaveInterestOnlie()
        Global.saveTrackRecordOnline = CacheUtil.getSaveTrackRecordOnlie()
        // The controllers are singletons bound to this view and binding. They must be initialised
        // before addListeners and before any data load, because the listeners and the observers
        // call them directly.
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
        MapController.importDataFromUri()///外部导入geojson数据
        // Offline, the saved data is drawn at once; with a connection it is drawn when the map
        // sources have come in and fixed the base map (the mapData observer).
        isFirstIn = true
        if (!NetWorkUtils.isConnected(requireContext())) {
            showSavedDataOnce()
        }
        // A cached user starts the marker request and tags crash reports with the user's id; with
        // no user the crash-report id is "0".
        if (CacheUtil.getUser() != null) {
            requestCollectionViewModel.getUserMarker()
            CrashReport.setUserId(requireContext(), CacheUtil.getUser()!!.id.toString())
        } else {
            CrashReport.setUserId(requireContext(), "0")
        }
        // Reads the installed package's raw signing signature through ApplySigningUtils and ends
        // the process with status 1 unless its lowercase form equals the fixed string.
        if(ApplySigningUtils.getRawSignatureStr("com.tallafen.app")?.lowercase() != "169e43040054730c798b26c7f905e796"){
            exitProcess(1)
        }
        // The offer at start follows the update-tip switch of 其他设置; About checks on demand.
        if (CacheUtil.getUpdateAppTips()) AppUpdateUtils.getInstance().checkUpdate()
    }

    /**
     * Sets the VR and contour button colours from cached selections. VR is on when the first
     * explore entry whose name contains "VR" has its id among the selected explore ids; contour is
     * on when any selected overlay's name contains "25米". Called after explore data loads and
     * after each overlay or contour event.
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
                    // Only the first entry named with "VR" counts; later VR entries are never
                    // checked.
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
        // No selected overlay had "25米" in its name, so the contour button goes back to black.
        if (!hasLable) {
            setContourBtnStatus(false)
        }
    }

    /**
     * Colours the contour icon and label: deep blue when on, black when off. The icon colours come
     * from appContext and the label colours from the fragment's current context.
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

    /**
     * Same colouring as setContourBtnStatus for the VR icon and label: deep blue when on, black
     * when off.
     */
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

    /**
     * Builds a two-page NewbieGuide under the label "guide" with alwaysShow(false). The first page
     * highlights the trek button and the second the history-earth button, each placing the
     * left-arrow tip layout next to its button.
     */
    private fun showGuide() {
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
                        // The tip is placed 100 px from the left edge and 100 px below the top of
                        // the trek button, measured on screen.
                        val location = IntArray(2)
                        mDatabind.mapBtns.trekBtn.getLocationOnScreen(location)
                        view?.setX(100f)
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
                        view?.setY(location[1] + 1f)
                        // Only the second page has a close button; it removes the whole guide
                        // through guideController, which is why the controller is kept in a field.
                        view.findViewById<View>(R.id.closeIv).setOnClickListener {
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
        // Local rows are read on an IO coroutine and drawn on Main, while cloud collections are
        // requested at the same time and drawn in showCollectionResult, so the two sets can reach
        // the map in either order.
        CoroutineScope(Dispatchers.IO).launch {
            locateCollection = MapDataController.getAllLocateCollection()
            withContext(Dispatchers.Main) {
                MapCollectionController.showMapCollectionOnMain(this@HomeFragment)
            }

        }
        requestCollectionViewModel.getAllShowCollection()
    }
    /*显示地理影像数据*/
    fun showImgGeographyData(){
        // Reads and draws the image-geography items on an IO coroutine; initImgGeographyEvent
        // calls this again to reload them.
        CoroutineScope(Dispatchers.IO).launch {
        MapImgGeograpyhController.showImgGeographyData()
        }
    }

    /*显示测量数据*/
    fun showMapMeasureData() {
        // Local measurements are loaded into MapLocateMeasureDataController and drawn before the
        // request for cloud measurements goes out; showMeasureResult draws those when they arrive.
        MapLocateMeasureDataController.initMeasure()
        MapMeasureController.showLocateMeasureData(MapLocateMeasureDataController.allLocateMeasure)
        requestMeasureViewModel.getAllShowMeasure()
    }

    fun showMapInterest() {
        // Same order for interest points: local first, then the cloud request, whose result is
        // drawn by showInterestAndTypeListResult.
        MapLocateInterestDataController.initInterest()
        MapInterestController.showLocateInterestData(MapLocateInterestDataController.allLocateInterest)
        requestInterestViewModel.getAllShowInterest()
    }

    fun showMapDrawRoad() {
        // Same order for drawn roads: local data is drawn at once, and cloud roads come through
        // showDrawRoadResult.
        MapLocateDrawRoadDataController.initDrawRoad()
        MapDrawRoadController.showLocateDrawRoadData(MapLocateDrawRoadDataController.allLocateDrawRoad)
        requestDrawRoadViewModel.getAllShowDrawroad()
    }

    /** The saved data, local and cloud, is drawn once for each map view. */
    private fun showSavedDataOnce() {
        // Login, logout, map imports and updateMapEvent all call getMap again, and each success
        // reaches this method, so the guard stops the saved data from being drawn a second time on
        // the same view.
        if (!isFirstIn) return
        isFirstIn = false
        showMapCollectionData()
        showMapMeasureData()
        showImgGeographyData()
        showMapInterest()
        showMapDrawRoad()
        showMapTrackRoad()
    }

    /**
     * Local track records are handled first; the list of cloud tracks to show arrives through
     * trackRecordShowListResult.
     */
    fun showMapTrackRoad() {
        MapTrackRecordController.dealTrackRecordLocalData()
        requestTrackRecordViewModel.getTrackRecordShowList()

    }


    /**
     * Closes any loading dialog before the fragment detaches, so a dialog from a pending save or
     * request does not stay on screen.
     */
    override fun onDetach() {
        super.dismissLoading()
        super.onDetach()
    }

    /**
     * 设置线样式数据
     * @param dataList ArrayList<ElevationPointsBean>
     */
    private fun setData(dataList: ArrayList<ElevationPointsBean>) {
        // Turns each point into a chart entry: x is the distance along the route in meters and y
        // the elevation in meters.
        val values = ArrayList<Entry>()
        for (data in dataList) {
            values.add(Entry(data.x, data.y))
        }
        //判断图表中原来是否有数据
        if (mDatabind.chart.data != null && mDatabind.chart.data.dataSetCount > 0) {
            //获取数据1
            val set1 = mDatabind.chart.data.getDataSetByIndex(0) as LineDataSet
            // The chart already has a data set: only its values are swapped, so its styling stays
            // and the chart just recalculates and redraws.
            set1.values = values
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.notifyDataSetChanged()  //刷新数据
            mDatabind.chart.data.notifyDataChanged()
            mDatabind.chart.notifyDataSetChanged() //刷新图表
        } else {
            //设置数据1  参数1：数据源 参数2：图例名称
            val set1 = LineDataSet(values, "海拔走势图")
            set1.setDrawIcons(false)
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.color = Color.parseColor("#17abe3") //设置线的颜色
            set1.circleColor = Color.parseColor("#17abe3")
            set1.lineWidth = 1f  //设置线的宽度
            set1.circleRadius = 1f  //设置小圆点的大小
            set1.setDrawCircleHole(false)
            set1.formLineWidth = 1f  //设置 Legend 会形状的宽度
            set1.formSize = 15f  //设置 Legend 会形状的大小
            set1.valueTextSize = 0f  //设置显示值的文字大小
            set1.setDrawFilled(true)
            //填充到左侧Y轴的最小值
            set1.fillFormatter = IFillFormatter { _, _ -> mDatabind.chart.axisLeft.axisMinimum }
            // create a dataset and give it a type
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets
            // create a data object with the data sets
            val data = LineData(dataSets)
            //给chart设置数据
            mDatabind.chart.data = data
        }
    }

    /**
     * Draws an elevation profile. It finds the lowest and highest elevation, sets the left axis
     * from min − 0.2·max to 1.2·max, adds labelled lines at both extremes plus unit labels, then
     * loads the data and fits it to the screen. For elevations 100 and 300 m the axis runs from 40
     * to 360.
     */
    private fun setElevationGraph(elevationPoint: ArrayList<ElevationPointsBean>) {
        // Starting values: minY 10000 and maxY 0. If every elevation is at or above 10000, minY
        // stays 10000; if every elevation is negative, maxY stays 0.
        var minY=10000f
        var maxY=0f
        elevationPoint.map {
            if (minY>it.y){
                minY=it.y.toFloat()
            }
            if (maxY<it.y){
                maxY=it.y.toFloat()
            }
        }
        // clear() removes the previous data, so setData below always takes its branch that creates
        // a new styled data set.
        mDatabind.chart.clear()
        //设置背景颜色
        mDatabind.chart.setBackgroundColor(Color.WHITE)
        mDatabind.chart.description.isEnabled = false //关闭右下角描述对象
        // 允许触摸
        mDatabind.chart.isTouchEnabled = true
        mDatabind.chart.setDrawGridBackground(true)
        // context!! makes this usable only while the fragment is attached; the marker view shows a
        // point's values when it is touched.
        val mv = MyMarkerView(context!!, R.layout.custom_marker_view)
        mv.chartView = mDatabind.chart // 对其设置LineChart（当点击图表时，其显示数据）
        mDatabind.chart.marker = mv
        // 可以拖拽
        mDatabind.chart.isDragEnabled = true
        //设置手指x轴缩放
        mDatabind.chart.isScaleEnabled = true
        //允许缩小
        mDatabind.chart.setPinchZoom(true)
        val xAxis = mDatabind.chart.xAxis
        val leftAxis = mDatabind.chart.axisLeft;
        mDatabind.chart.axisRight.isEnabled=false

        // The headroom scales with the maximum elevation; for example, with max 500 the top is 600
        // and the bottom lies 100 below the minimum.
        leftAxis.axisMaximum=maxY*1.2f
        leftAxis.axisMinimum=minY-maxY*0.2f

         // A zero-width limit line at x 0 whose label serves as the x-axis unit caption.
         val  mXLimitLine = LimitLine(0f, "距离(米)→");
        mXLimitLine.lineWidth = 0f                    //设置线宽
        mXLimitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP    //label显示位置
        mXLimitLine.textSize = 10f                   //textSize
        //创建左边Y轴的警戒线。
        val mYLimitLine = LimitLine(leftAxis.axisMinimum, "↑海拔(米)")
        // A zero-width line at the axis minimum whose label serves as the y-axis unit caption.
        mYLimitLine.lineWidth = 0f
        mYLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        mYLimitLine.textSize = 10f

        //创建左边Y轴的警戒线。
        val mYLimitLineMax = LimitLine(maxY, "最大海拔")
        // Two-pixel lines mark the highest and lowest elevation in the data.
        mYLimitLineMax.lineWidth = 2f
        mYLimitLineMax.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        mYLimitLineMax.textSize = 10f
        //创建左边Y轴的警戒线。
        val mYLimitLineMin = LimitLine(minY, "最小海拔")
        mYLimitLineMin.lineWidth = 2f
        mYLimitLineMin.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        mYLimitLineMin.textSize = 10f

        // Limit lines are drawn behind the data. Just below, only the left axis has its old lines
        // removed before the new ones are added.
        leftAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawLimitLinesBehindData(true)
        //添加限制线
        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(mYLimitLineMax)
        leftAxis.addLimitLine(mYLimitLineMin)
        // The x-axis has no removal step, so each call adds one more x limit line to that axis.
        xAxis.addLimitLine(mXLimitLine)
        leftAxis.addLimitLine(mYLimitLine)

        //动画
        mDatabind.chart.animateX(100)
        //取得legend对象
        val l = mDatabind.chart.legend
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.form = Legend.LegendForm.LINE
        //加载数据
        setData(elevationPoint)
        // 视图全屏显示
        mDatabind.chart.fitScreen()
        // Forces a redraw after fitScreen reset any zoom or drag left from the previous chart.
        mDatabind.chart.invalidate()
    }

    /**
     * Restarts the refresh loop, resumes location sharing or the IM location send if its flag is
     * set, and brings the discovery panel in line with Global.openDiscoveryData: it opens the
     * panel full screen when there is data and the panel is hidden, refreshes it when shown, and
     * closes it when the data was cleared elsewhere.
     */
    override fun onResume() {
        ImmersionBar.with(this).init()
        mStopDrawing = false
        // Every resume posts another run(). Only mStopDrawing, which onDestroy sets, makes run()
        // stop posting itself.
        mHandler?.postDelayed(this, delayedTime)
        if (Global.isShareLocation){
            startShareLocation()
        }
        if (Global.isSendLocate){
            startSendImLocate()
        }
        // Opening the panel goes full screen and hides the full-screen buttons, so the discovery
        // panel stands alone on the map.
        if (Global.openDiscoveryData!=null&&mDatabind.discoveryView.root.visibility != View.VISIBLE){
                MapController.mapFullScreen()
                mDatabind.mapBtnsFullscreen.root.visibility=View.GONE
                mDatabind.discoveryView.root.visibility=View.VISIBLE
                setDiscoveryData(Global.openDiscoveryData!!);
        }else if(Global.openDiscoveryData!=null&&mDatabind.discoveryView.root.visibility == View.VISIBLE){
                setDiscoveryData(Global.openDiscoveryData!!);
        }else if(mDatabind.discoveryView.root.visibility == View.VISIBLE&&Global.openDiscoveryData==null){
            hideDiscoveryView();
        }
        // Another screen asked for the left data panel by setting switchLeftFragmentType, so data
        // management opens on return.
        if (Global.switchLeftFragmentType != -1) {
            ProxyClick().showDataManage()
        }
        super.onResume()
    }

    /**
     * Marks the discovery as the open one and fills the panel. vote is the user's own vote: 1
     * turns the up-vote icon and text orange, -1 the down-vote, 0 neither; any other value leaves
     * the colours as they were.
     */
    private fun setDiscoveryData(data: DiscoveryListBean) {
        Global.openDiscoveryData = data
        mDatabind.discoveryView.discoveryTitle.text = data.description
        mDatabind.discoveryView.tvTitle.text = data.description
        mDatabind.discoveryView.tvPosition.text = data.address
        mDatabind.discoveryView.tvSeeTiems.text = data.views.toString()
        mDatabind.discoveryView.tvThumbCount.text = data.up_vote.toString()
        mDatabind.discoveryView.tvCaiCount.text = data.down_vote.toString()
        // create_time is in seconds and is multiplied by 1000 for the formatter, which takes
        // milliseconds.
        mDatabind.discoveryView.tvTime.text =
            DatetimeUtil.formatDate(data.create_time * 1000L, DatetimeUtil.DATE_PATTERN)
        when (data.vote) {
            -1 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.orange)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#efb336"))
            }
            0 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
            1 -> {
                mDatabind.discoveryView.llDianzan.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.orange)
                mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#efb336"))
                mDatabind.discoveryView.llCai.iconTint = AppCompatResources.getColorStateList(
                    appContext, R.color.white)
                mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }

    /**
     * Closes the discovery panel with the same mapFullScreen call onResume used to open it, and
     * clears the global so the next onResume does not open it again.
     */
    private fun hideDiscoveryView() {
        MapController.mapFullScreen()
        mDatabind.discoveryView.root.visibility=View.GONE
        Global.openDiscoveryData=null;
    }

    /**
     * Shows the categories as a single-choice list, preselecting the one whose name matches the
     * label now shown (index 0 if none matches). The local discoveryType array hides the field,
     * hence this@HomeFragment when the chosen cid is stored.
     */
    private fun changeDiscoveryType() {
        var oldI = 0;
        var discoveryType =
            arrayOfNulls<CharSequence>(discoveryTypeData!!.size)
        for (i in 0..(discoveryTypeData!!.size - 1)) {
            discoveryType[i] = discoveryTypeData!![i].category_name;
            if (mDatabind.discoveryTypeText.text == discoveryType[i]) {
                oldI = i;
            }
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("地图发现类型选择")
            .setSingleChoiceItems(discoveryType, oldI) { dialog, which ->
                this@HomeFragment.discoveryType = discoveryTypeData!![which].cid;
                mDatabind.discoveryTypeText.text = discoveryTypeData!![which].category_name;
                dialog.dismiss();
            }
            .show();
    }

    /**
     * First step of adding a discovery: it requires a description, snapshots the map view as a
     * base64 PNG and asks for the address of the map center. The discoveryAddress observer does
     * the actual submit.
     */
    private fun addDiscovery() {
        if (mDatabind.discoveryDes.text.toString().length == 0) {
            ToastUtils.showShort("请输入地图发现描述");
            return;
        }
        // The loading dialog stays open through both steps. Each failure path, and the submit
        // result, closes it.
        showLoading("提交中...")
        //获取快照
        var viewBitmap = Utils.createViewBitmap(mDatabind.mapView);
        // If the snapshot fails, loading closes and the user is asked to retry; no address request
        // is sent.
        if (viewBitmap != null) {
            discoveryImg =
                "data:image/png;base64," + Utils.bitmaptoString2(viewBitmap);
            val lat = mDatabind.mapView.getMapCenter().latitude;
            val lng = mDatabind.mapView.getMapCenter().longitude;
            val mapCenter = GeoPoint(lat, lng)
            var point = GeoPoint(mapCenter.latitude, mapCenter.longitude);
            // On a GCJ02 base map the center is converted to WGS84 before the lookup, and the
            // query is written as "lng,lat".
            if (CacheUtil.currentBaseMap?.crs == "GCJ02") {
                point = GeoUtil.gcj02_To_Gps84(mapCenter.latitude, mapCenter.longitude);
            }
            requestHomeViewModel.getDiscoveryAddress("${point.longitude},${point.latitude}")
        } else {
            super.dismissLoading();
            ToastUtils.showShort("截取地图发现封面失败，请重试");
        }
    }

    /**
     * Wires the listeners that the binding's click targets do not cover: the elevation chart
     * buttons, the discovery panels, the compass sliders, the map scroll and zoom listener, a
     * MapEventsOverlay for taps and long presses, and the point and road info panels.
     */
    private fun addListeners() {
        // The elevation chart's buttons hide the chart, reset its zoom with fitScreen, or save the
        // chart as an image.
        mDatabind.hideElevation.setOnClickListener {
            hideElevationImg()
        }

        mDatabind.resetElevation.setOnClickListener {
            mDatabind.chart.fitScreen()
        }

        mDatabind.saveElevation.setOnClickListener {
            saveElevationImg()
        }

        mDatabind.changeDiscoveryTypeView.setOnClickListener {
            changeDiscoveryType()
        }

        mDatabind.addDiscoveryBtn.setOnClickListener {
            addDiscovery()
        }

        mDatabind.closeAddDiscoveryBtn.setOnClickListener {
            mDatabind.addDiscoveryView.visibility = View.GONE
        }

        // The snapshot button on the discovery panel asks a logged-out user to log in. Otherwise
        // it opens the add panel reset to the first category with an empty description.
        mDatabind.discoveryView.llJietu.setOnClickListener {
            if(CacheUtil.token == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                mDatabind.addDiscoveryView.visibility = View.VISIBLE

                discoveryType = discoveryTypeData!![0].cid
                mDatabind.discoveryDes.text.clear()
                mDatabind.discoveryTypeText.text = discoveryTypeData!![0].category_name
            }
        }

        // History imagery: with no default map, a logged-out user is asked to log in. The map with
        // id 90000000 opens without a check; any other needs VIP. The outcome is sent to
        // MobclickAgent as noMap, success or noVip.
        mDatabind.mapBtns.historyBtn.setOnClickListener {
            val eventValue: MutableMap<String, String> = HashMap()
            if (CacheUtil.currentDefaultHistoryMap == null) {
                eventValue["result"] = "noMap"

                if(CacheUtil.token == "" && childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                // checkVip returns whether the user may continue, so false leaves the page closed
                // and records noVip.
                if (CacheUtil.currentDefaultHistoryMap!!.id == 90000000) {
                    eventValue["result"] = "success"
                    MapController.toHistoryPage(CacheUtil.currentDefaultHistoryMap!!)
                } else if (checkVip("自定义历史影像地图为会员专享，请升级会员后使用！")) {
                    eventValue["result"] = "success"
                    MapController.toHistoryPage(CacheUtil.currentDefaultHistoryMap!!)
                } else eventValue["result"] = "noVip"
            }
            eventValue["from"] = "home"
            MobclickAgent.onEventObject(context, "history", eventValue)
        }

        mDatabind.discoveryView.discoveryBackBtn.setOnClickListener {
            hideDiscoveryView()
        }

        // Voting needs a login. voteValue is set before the request so the discoveryVote observer
        // knows which side to update.
        mDatabind.discoveryView.llDianzan.setOnClickListener {
            if(CacheUtil.token == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                voteValue = 1
                requestHomeViewModel.discoveryVote(Global.openDiscoveryData!!.id, 1)
            }
        }

        mDatabind.discoveryView.llCai.setOnClickListener {
            if(CacheUtil.token == ""){
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                voteValue = 0
                requestHomeViewModel.discoveryVote(Global.openDiscoveryData!!.id, 0)
            }
        }

        // Next and previous are asked for relative to the open discovery's id; discoveryData shows
        // the answer and flies the map to it.
        mDatabind.discoveryView.ivRight.setOnClickListener {
            requestHomeViewModel.getNextDiscovery(Global.openDiscoveryData!!.id)
        }

        mDatabind.discoveryView.ivLeft.setOnClickListener {
            requestHomeViewModel.getPreDiscovery(Global.openDiscoveryData!!.id)
        }

        // Turns the 2D map, the compass button and the 3D scene back to north.
        mDatabind.directionBtn.setOnClickListener {
            mDatabind.mapView.mapOrientation = 0F
            mDatabind.directionBtn.rotation = 0F
            Map3dController.updateMapOrientation(0.0)
            MobclickAgent.onEvent(context, "resetdirection")
        }

        mDatabind.mapBtns.announcement.setOnClickListener {
            showAnnouncement()
        }

        // The opacity slider's value is passed as an integer alpha to the compass overlay, if one
        // exists.
        mDatabind.luopanBtns.opacitySlider.addOnChangeListener { slider, value, fromUser ->
            MapController.mLuopanOverlay?.setAlpha(value.toInt())
        }

        // The cross-line slider rotates the cross-line view, writes the angle in degrees, and
        // sends it to the 3D compass.
        mDatabind.luopanBtns.crossLineSlider.addOnChangeListener { slider, value, fromUser ->
            mDatabind.luopanBtns.tianxinxianView.rotation = value
            mDatabind.luopanBtns.luopanRotateValueTxt.text = "旋转" + value + "°"
            Map3dController.updateCrossLineRotate(value)
        }

        // Rotates the 2D map and the compass button to the slider value; in 3D mode the heading is
        // sent negated, as onScroll also does.
        mDatabind.luopanBtns.mapRotationBtn.addOnChangeListener { slider, value, fromUser ->
            mDatabind.mapView.mapOrientation = value
            mDatabind.directionBtn.rotation = value
            if(Global.currentMapModel == 2)
                Map3dController.updateMapOrientation(-mDatabind.mapView.mapOrientation.toDouble())
        }

        // An empty click listener makes the point panel clickable, so taps on it stop there and do
        // not reach the map beneath.
        mDatabind.pointInfo.root.setOnClickListener {

        }

        // Returning false from both callbacks leaves scroll and zoom events to any other map
        // listeners.
        mDatabind.mapView.addMapListener(object : MapListener{
            // On every pan it refreshes the lat/lng label, moves the road-drawing dash anchor to
            // the center in mode 8, mirrors the heading on the compass button, stores center and
            // heading in Global.location, and syncs the 3D scene while its view is not visible.
            override fun onScroll(event: ScrollEvent): Boolean {
                if(mDatabind.mapBtns.latLngLabel!=null)
                    MapController.setLatLngLabel(mDatabind.mapBtns.latLngLabel!!)
                if(Global.drawMapDataType == 8){
                    MapDrawRoadController.drawRoadDashLinePoints = GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                }

                val mapOrientation = mDatabind.mapView.mapOrientation
                mDatabind.directionBtn.rotation = mapOrientation

                Global.location.mapCenterLat = mDatabind.mapView.mapCenter.latitude
                Global.location.mapCenterLng = mDatabind.mapView.mapCenter.longitude
                Global.location.mapRotation = mapOrientation
                // The 3D scene gets the negated 2D heading and the current position.
                if(mDatabind.threeMapView.visibility != View.VISIBLE){
                    Map3dController.updateMapOrientation(-mapOrientation.toDouble())
                    Map3dController.updateMapPosition()
                }

                return false
            }

            // Zoom does the same label and dash-anchor updates as scroll, then enforces the zoom
            // limit for user maps.
            override fun onZoom(event: ZoomEvent): Boolean {
                if(mDatabind.mapBtns.latLngLabel!=null)
                    MapController.setLatLngLabel(mDatabind.mapBtns.latLngLabel!!)
                if(Global.drawMapDataType == 8){
                    MapDrawRoadController.drawRoadDashLinePoints = GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                }
                //是否超出自定义地图限制范围
                if(CacheUtil.currentBaseMap?.isUserMap == true && mDatabind.mapView.zoomLevelDouble > 16){
                    // For users with vip_type 0 or 1 and appFree off, zooming a user map past 16
                    // snaps back to 16 and shows the VIP prompt.
                    if(CacheUtil.user?.vip_type == 0 || CacheUtil.user?.vip_type == 1){
                        if(!Global.appFree){//打开限制
                            //锁定地图zoom层级
                            mDatabind.mapView.controller.setZoom(16.0)
                            checkVip("自定义地图16级以上为会员功能，请升级会员后使用！")
                        }
                    }
                }
                return false
            }
        })

        //添加点击事件
        mDatabind.mapView.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            // A long press opens the point panel and an address lookup, but only outside drawing
            // modes, not while Global.isZoom is set, and not while sending a location.
            override fun longPressHelper(p: GeoPoint): Boolean {
                if(Global.drawMapDataType == 0 && !Global.isZoom && !Global.isSendLocate){
                    Global.longPressGeoPoint = p
                    MapController.mapLongClick(p.latitude, p.longitude)

                    searchAddressByAmap(p)
                }
                // Global.isZoom is cleared after every long press, so it suppresses at most one.
                Global.isZoom = false
                return false
            }

            // A single tap is handled by Global.drawMapDataType: 1 saves a point at once, 2 and 3
            // add line or polygon vertices, 4 collects two circle points, 5 and 6 add measurement
            // vertices, and anything else is a plain map click that also closes open info windows.
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                // Stored coordinates are GCJ-02: on a WGS84 base map the tap is converted, while
                // the line, polygon and measure controllers still get the raw p to draw in
                // base-map coordinates.
                var tempP: GeoPoint = p
                if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                    tempP = GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude)
                }
                // Point mode saves at once, written as [lng, lat], under the fixed title 点标注 and
                // the title colour from the cache.
                if(Global.drawMapDataType == 1){//画点
                    val pointGeometry = PointGeometry("Point", arrayListOf(tempP.longitude, tempP.latitude))
                    val pointFeature = PointFeature(geometry = pointGeometry)
                    val collectionPointBean = CollectionPointBean(pointFeature)

                    MapController.hideLongClick()

                    // Online points go through changeCollectionTonet and then the
                    // updateCollectionToNetResult → getCollection → collectionResult chain, which
                    // draws them; local points are inserted directly.
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        saveOnlineCollection = MapDataListBean(id = 0, title = "点标注", json = Gson().toJson(collectionPointBean), lng = tempP.longitude, lat = tempP.latitude, title_color = CacheUtil.titleColor)
                        requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
                    }else{
                        MapDataController.insertCollection(0, "点标注", Gson().toJson(collectionPointBean), tempP.longitude, tempP.latitude, CacheUtil.titleColor)
                    }

                    // Unless continuous point drawing is on, one saved point ends point mode and
                    // hides the start bar.
                    if(!CacheUtil.drawPoint){
                        Global.drawMapDataType = 0
                        mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
                        changeDrawCollectionype()
                    }
                }else if (Global.drawMapDataType == 2){//画线
                    // Each line or polygon tap adds a vertex; the finish button shows from the
                    // second vertex on.
                    drawCoordsArrayList.add(tempP)
                    setDrawCollectionBottomBtn()
                    MapCollectionController.addLinePoint(p)
                }else if (Global.drawMapDataType == 3){//画面
                    drawCoordsArrayList.add(tempP)
                    setDrawCollectionBottomBtn()
                    MapCollectionController.addPolygonPoint(p)
                }else if (Global.drawMapDataType == 4){//画圈
                    // The first tap is the center and the second the radius point. After the
                    // second, the circle is saved and drawing ends, so any further taps have
                    // nothing to act on.
                    if (drawCoordsArrayList.size < 2){
                        drawCoordsArrayList.add(tempP)
                        MapCollectionController.addDrawCirclePoint(tempP)

                        setDrawCollectionBottomBtn()
                        if (drawCoordsArrayList.size == 2){
                            successDrawCricle()
                            //直接执行完成画圆
                            endDrawCollection()
                        }
                    }
                }else if (Global.drawMapDataType == 5){//距离测量
                    // Measurement vertices follow the same GCJ-02-stored, raw-drawn split as
                    // collection lines and polygons.
                    drawCoordsArrayList.add(tempP)
                    setDrawMeasureBottomBtn()
                    MapMeasureController.addLinePoint(p)
                }else if (Global.drawMapDataType == 6){//面积测量
                    drawCoordsArrayList.add(tempP)
                    setDrawMeasureBottomBtn()
                    MapMeasureController.addPolygonPoint(p)
                }else{
                    // Outside drawing modes, a tap lets MapController handle the click and closes
                    // every info window on this map.
                    MapController.mapClick()
                    InfoWindow.closeAllInfoWindowsOn(mDatabind.mapView)
                }
                return false
            }
        }))

        // Opens third-party navigation to the long-pressed point, with the name filled in by the
        // last address lookup.
        mDatabind.pointInfo.btnNavigationMap.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("MAP_NAVIGATION") == null) MapNavigation().setDestInfo(Global.endPoint, Global.endName).show(childFragmentManager,"MAP_NAVIGATION")
        }

        //添加到临时标点
        mDatabind.pointInfo.btnAddCollection.setOnClickListener {
            // Global.longPressGeoPoint is in base-map coordinates; it is converted to GCJ-02
            // before saving, the same as taps.
            var tempEndPoint = Global.longPressGeoPoint

            //WGS84底图时将长按坐标转为GCJ-02
            if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                tempEndPoint = GeoUtil.gps84_To_Gcj02(Global.longPressGeoPoint.latitude, Global.longPressGeoPoint.longitude)
            }

            val pointGeometry = PointGeometry("Point", arrayListOf(tempEndPoint.longitude, tempEndPoint.latitude))
            val pointFeature = PointFeature(geometry = pointGeometry)
            val collectionPointBean = CollectionPointBean(pointFeature)

            MapController.hideLongClick()
            
            // Same online or local save as a tapped point, but without leaving any drawing mode.
            if(Global.saveCollectionOnline){
                showLoading("云端保存中...")
                saveOnlineCollection = MapDataListBean(id = 0, title = "点标注", json = Gson().toJson(collectionPointBean), lng = tempEndPoint.longitude, lat = tempEndPoint.latitude, title_color = CacheUtil.titleColor)
                requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
            }else{
                MapDataController.insertCollection(0, "点标注", Gson().toJson(collectionPointBean), tempEndPoint.longitude, tempEndPoint.latitude, CacheUtil.titleColor)
            }
        }

        //添加兴趣点
        mDatabind.pointInfo.btnAddInterest.setOnClickListener {
            mDatabind.pointInfo.root.visibility = View.GONE
            MapController.hideLongClick()
            // id 0 with is_locate true opens the editor for a new local interest point.
            nav().navigateAction(R.id.action_to_editorInterestFragment, Bundle().apply {
                putInt("id", 0)
                putBoolean("is_locate", true)
            })
        }

        // Hands the selected road to MapDrawRoadController as the one being edited, then opens the
        // road editor with its id and storage flag.
        mDatabind.drawroadInfo.editorDrawroad.setOnClickListener {
            if(editorDrawRoadWithLabel!=null){
                mDatabind.drawroadInfo.root.visibility = View.GONE
                MapDrawRoadController.editorDrawRoad =  editorDrawRoadWithLabel!!
                nav().navigateAction(R.id.action_to_editorDrawRoadFragment, Bundle().apply {
                    putInt("id", editorDrawRoadWithLabel!!.id.toInt())
                    putBoolean("is_locate", editorDrawRoadWithLabel!!.is_locate)
                })
            }
        }

        // With no road selected, the user is asked to choose one again.
        mDatabind.drawroadInfo.deleteDrawroad.setOnClickListener {
            if(editorDrawRoadWithLabel==null){
                ToastUtils.showShort("未找到对应路线，请重新选择")
                return@setOnClickListener
            }

            // After confirmation, cloud roads are deleted by request and local ones from local
            // storage; in both cases the road leaves the map at once, without waiting for the
            // request.
            showMessage("确定删除该路线吗？", positiveButtonText = "确认", positiveAction = {
                if(!editorDrawRoadWithLabel!!.is_locate){
                    requestDrawRoadViewModel.deleteDrawRoad(editorDrawRoadWithLabel!!.id.toInt())
                }else{
                    MapLocateDrawRoadDataController.deleteDrawRoadById(editorDrawRoadWithLabel!!.id.toInt())
                }

                MapDrawRoadController.removeDrawRoad(editorDrawRoadWithLabel!!)
                mDatabind.drawroadInfo.root.visibility = View.GONE
            }, negativeButtonText = "取消")
        }

        // Hiding: a cloud road sends visible 0 and is removed from the map; a local road is marked
        // invisible in storage and hidden on the map.
        mDatabind.drawroadInfo.hideDrawroad.setOnClickListener {
            if(!editorDrawRoadWithLabel!!.is_locate){
                requestDrawRoadViewModel.setDrawRoadVisbile(CacheUtil.token, editorDrawRoadWithLabel!!.id.toInt(), 0)
                MapDrawRoadController.removeDrawRoad(editorDrawRoadWithLabel!!)
            }else{
                MapLocateDrawRoadDataController.setLocateDrawRoadVisible(editorDrawRoadWithLabel!!.id.toInt(), 0)
                MapDrawRoadController.setLocateDrawRoadVisible(editorDrawRoadWithLabel!!.id.toInt(), false)
            }
            mDatabind.drawroadInfo.root.visibility = View.GONE
        }

        // Toggles the detail text and swaps the button label to match.
        mDatabind.drawroadInfo.drawroadDetailBtn.setOnClickListener {
            if(mDatabind.drawroadInfo.drawroadDetail.visibility == View.VISIBLE){
                mDatabind.drawroadInfo.drawroadDetailBtn.text = "查看详情"
                mDatabind.drawroadInfo.drawroadDetail.visibility = View.GONE
            }else{
                mDatabind.drawroadInfo.drawroadDetailBtn.text = "隐藏详情"
                mDatabind.drawroadInfo.drawroadDetail.visibility = View.VISIBLE
            }
        }

        // VIP-only elevation profile of the selected road. It samples about 100 points along it
        // and asks Map3dController for the first altitude; each later one is asked for through
        // getNextElevationEvent, and getElevationsEvent delivers the full set.
        mDatabind.drawroadInfo.elevationDrawroad.setOnClickListener {
            if(checkVip("海拔走势图为会员专享功能，请升级会员后使用！")){
                showLoadingExt("获取海拔数据中...")

                //将路线每隔（数量/100）取一个点
                val tempCoords: ArrayList<GeoPoint> = arrayListOf()
                // All segment coordinates are joined into one list in drawing order, so the
                // samples cover the whole route.
                editorDrawRoadWithLabel!!.json.forEach {
                    tempCoords.addAll(it.stepCoords)
                }
                elevationCoordsArrayList.clear()
                elevationBeanArr.clear()
                // step is points per sample for about 100 samples, and x rounds it: 250 points
                // give 2.5, rounded to 3. Fewer than 50 points round down to 0, and then every
                // point is taken.
                val step = tempCoords.size.toFloat() / 100F
                val x = Math.round(step)

                // i counts points since the last sample. j = 0 already counts as 1, so with x = 3
                // the samples fall at j = 0, 2, 5, 8 and so on.
                var i = 0
                var countLength = 0F
                for (j in tempCoords.indices){
                    val element = tempCoords[j]

                    i++

                    if(j == 0){
                        // The first point is always sampled, at distance 0.
                        elevationCoordsArrayList.add(element)
                        elevationBeanArr.add(ElevationPointsBean(0f, 0f, ""))
                    }else{
                        val myLine = Polyline()
                        myLine.setPoints(arrayListOf(tempCoords[j], tempCoords[j-1]))
                        // Every segment's osmdroid distance, in meters, is added, so countLength
                        // is the distance along the route up to this point.
                        countLength += myLine.distance.toFloat()
                        // A sampled point records the distance walked so far as its x; its
                        // elevation is filled in later.
                        if(i >= x){
                            elevationCoordsArrayList.add(element)

                            elevationBeanArr.add(ElevationPointsBean(countLength, 0f, ""))
                            i = 0
                        }
                    }
                }

                // Tells MapController how many elevations to expect before the first altitude
                // request goes out.
                MapController.setElevationTotalCount(elevationBeanArr.size)

                //WGS84底图时将GCJ-02坐标转为WGS84后获取海拔
                var useCoord = elevationCoordsArrayList[0]
                // The sample is GCJ-02; on a WGS84 base map it is converted before the altitude
                // query.
                if(CacheUtil.currentBaseMap?.crs == "WGS84")
                    useCoord = GeoUtil.gcj02_To_Gps84(useCoord.latitude, useCoord.longitude)
                Map3dController.getAlt(useCoord.longitude, useCoord.latitude)

                // Marks an elevation fetch as running; hideElevationImg clears it when the chart
                // is closed.
                Global.getElevations = true
            }
        }

        // A touch listener returning true keeps every touch on the road panel from reaching the
        // map underneath.
        mDatabind.drawroadInfo.root.setOnTouchListener { v, event -> true }

    }

    /**
     * Requests a street address for a point, sent as "lng,lat" in GCJ-02. The answer lands in
     * positionAddress, which either fills the long-press panel or completes an IM location send.
     */
    private fun searchAddressByAmap(p: GeoPoint) {
        var point = GeoPoint(p.latitude, p.longitude)
        if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
            //WGS84 底图坐标转换为 GCJ-02
            point = GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude)
        }
        requestHomeViewModel.getPositionAddress(point.longitude.toString() + "," + point.latitude.toString())
    }

    /**
     * Shows the announcement as plain text: the HTML is parsed and then flattened with toString,
     * which drops its formatting. The dialog cannot be cancelled; pressing the button stores the
     * announcement's id as read.
     */
    private fun showAnnouncement() {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(announcementMsg!!.title)
        builder.setMessage(Html.fromHtml(announcementMsg!!.content, 0).toString())
        builder.setCancelable(false)
        builder.setPositiveButton("我知道了")
        { _, _ ->
            CacheUtil.setAnnouncementHasReadId(announcementMsg!!.id)
        }
        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * First requests once the page is shown: login check, map sources, areas, announcement (which
     * also carries remote settings), discovery categories, compass data, explore overlays and
     * treks. createObserver handles each result.
     */
    override fun lazyLoadData() {
        requestHomeViewModel.checkUserLogin()
        requestHomeViewModel.getMap()
        requestHomeViewModel.getAreaList()
        requestHomeViewModel.getAnnouncement()
        requestHomeViewModel.getDiscoveryType()
        requestHomeViewModel.getLuopan()
        requestHomeViewModel.getExploreOverly()
        requestHomeViewModel.getTrekList()

        setUserAvatar()
        //显示经纬度网格线
        if (CacheUtil.getShowLatLngGrid()) {
            MapController.showLatLngGrid()
        }
    }

    /** 观察者回调事件 */
    override fun createObserver() {
        // Cloud roads marked as shown are drawn together; a failure shows the server's message.
        requestDrawRoadViewModel.showDrawRoadResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapDrawRoadController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // A road upload returns its new id; fetching the road by that id is what draws it, in
        // drawRoadResult.
        requestDrawRoadViewModel.updateDrawRoadToNetResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    requestDrawRoadViewModel.getDrawRoadById(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        // Loading closes whether the fetch succeeded or not, ending the upload chain.
        requestDrawRoadViewModel.drawRoadResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapDrawRoadController.addNewDrawRoad(it.data!!)
            }
            dismissLoading()
        }
        requestInterestViewModel.showInterestAndTypeListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapInterestController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // parseState runs the block only on success, so a failed request leaves the track overlays
        // as they are.
        requestTrackRecordViewModel.trackRecordShowListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                MapTrackRecordController.loadAllRecordToMap(it)
            })
        }
        requestTrackRecordViewModel.setTrackRecordShowResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.setTrackRecordHide(it.data!!)
            }
        }
        requestTrackRecordViewModel.flyTrackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.flyToTrackRecord(it.data!!)
            }
        }
        // Same id-then-fetch chain for track uploads; a failed upload closes the loading dialog.
        requestTrackRecordViewModel.addTrackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                requestTrackRecordViewModel.getTrackRecordById(it.data!!.toInt())
            } else {
                dismissLoading()
            }
        }
        requestTrackRecordViewModel.trackRecordResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                MapTrackRecordController.addNewTrackRoad(it.data!!)
            }
            dismissLoading()
        }
        // Same chain for measurements: the saved id is fetched with getMeausre, and measureResult
        // draws it.
        requestMeasureViewModel.changeLocateToNetMeasureResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    requestMeasureViewModel.getMeausre(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        // The result's type names the shape that was moved; lines and polygons carry their new
        // vertices as a JSON array parsed with fastjson, markers carry the new latitude and
        // longitude.
        requestMeasureViewModel.rewriteMeasureResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("重标成功")
                    // Only the three measurement types are handled; any other type leaves the map
                    // unchanged after the toast.
                    when(it.type){
                        "measureLine"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapMeasureController.updatePolyline(it.data_id,datas)
                        }
                        "measureMarker"->{
                            MapMeasureController.updateMarker(it.data_id, it.newlat, it.newlng)
                        }
                        "measurePolygon"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapMeasureController.updatePolygon(it.data_id,datas)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.showMeasureResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("已启用")
                    MapMeasureController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestMeasureViewModel.updateMeasureResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                requestMeasureViewModel.getMeausre(it.data!!.toInt())
                ToastUtils.showShort("保存成功")
            } else {
                ToastUtils.showShort("保存失败")
            }
        }

        // The fetched item is marked as a measurement before it is drawn, so the controller treats
        // it as one; loading closes in every case.
        requestMeasureViewModel.measureResult.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    it.data!!.is_measure =true
                    MapMeasureController.addNewMeasure(it.data)
                }
            dismissLoading()
        }
        requestCollectionViewModel.userMarkerResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    MapCollectionController.loadAllMarkerToMap(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        requestCollectionViewModel.updateCollectionToNetResult.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                it.data?.let {
                    requestCollectionViewModel.getCollection(it.toInt())
                }
            } else {
                dismissLoading()
            }
        }
        requestCollectionViewModel.collectionResult.observe(viewLifecycleOwner) {
           if(it.isSuccess){
               it.data?.let {
                   MapCollectionController.addNewCollection(it,true,false)
                   dismissLoading()
               }

           }else{
               dismissLoading()
           }

        }

        // Share-link result: hides the data panel and opens the Umeng share board for WeChat and
        // QQ, with the app icon as thumbnail and the short URL as the link.
        requestCollectionViewModel.shortUrlResult.observe(viewLifecycleOwner){
            if (it.isSuccess){
                eventViewModel.hideDataManageEvent.value=true
                // The thumbnail is loaded from the launcher icon in the app's own resources.
                val image = UMImage(appContext, R.mipmap.ic_launcher)//资源文件
                val web = UMWeb(it.data)
                web.title = "分享一起看地图标注"//标题
                web.setThumb(image)  //缩略图
                web.description = " 分享一起看地图标注！"//描述

                println("测试分享")
                println(it.data)
                ShareAction(activity).withMedia(web)//分享内容
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)//分享面板显示微信和QQ
                    .open()//显示分享面板
            }else{
                ToastUtils.showShort("生成链接失败")
            }
        }
        requestCollectionViewModel.showCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    MapCollectionController.showAllCollection(it)
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestCollectionViewModel.rewriteResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    ToastUtils.showShort("重标成功")
                    when(it.type){
                        "pointMarker"->{
                           MapCollectionController.updateMarker(it.data_id, it.newlat, it.newlng)
                        }
                        "polyline"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapCollectionController.updatePolyline(it.data_id,datas)
                        }
                        "polygon"->{
                            val datas = JSON.parseArray(it.json, ElevationPointsBean::class.java)
                            MapCollectionController.updatePolygon(it.data_id,datas)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // Caches the IM signature for the IM login that uses it.
        requestIMViewModel.iMSignResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                CacheUtil.iMsign=it.data
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // Always opens the geovis history page; only a successful non-null result updates
        // Global.geovisHistory first, so a failure shows whatever was stored before.
        requestHomeViewModel.geovisHistoryResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.geovisHistory = it.data!!
                    nav().navigateAction(R.id.action_to_geovisHistoryFragment)
                } else {
                    nav().navigateAction(R.id.action_to_geovisHistoryFragment)
                }
            } else {
                nav().navigateAction(R.id.action_to_geovisHistoryFragment)
            }
        }
        // Marks the entry at index currentTrekId as checked and publishes its cover and name; the
        // last entry is always unchecked afterwards. An empty list shows the 新建迹 placeholder, and
        // a null list only clears Global.treksData.
        requestHomeViewModel.trekListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.treksData = it.data!!
                    if (it.data!!.isNotEmpty()) {
                        // The initial cover is the entry at currentMapId when that index exists. The
                        // loop below overwrites it whenever an index equals currentTrekId.
                        it.data!!.getOrNull(CacheUtil.currentMapId?.toInt() ?: -1)?.let { trek -> eventViewModel.getTrekCover.value = trek.cover }
                        var currentName = ""
                        it.data!!.forEachIndexed { index, mapTrekListBean ->
                            Global.treksData[index].isCheck = index == CacheUtil.currentTrekId
                            // If no index equals currentTrekId, the published name is empty and
                            // the cover stays as set above.
                            if (index == CacheUtil.currentTrekId) {
                                eventViewModel.getTrekCover.value = mapTrekListBean.cover
                                currentName = mapTrekListBean.name
                            }
                        }
                        eventViewModel.currentTrekName.value = currentName
                        Global.treksData.last().isCheck = false
                    } else {
                        eventViewModel.getTrekCover.value = ""
                        eventViewModel.currentTrekName.value = "新建迹"
                    }
                } else {
                    Global.treksData = ArrayList()
                }
            }
        }

        // Result of a route request for one road segment. The response's coordinates are [lng,
        // lat] in GCJ-02.
        requestHomeViewModel.searchRoadRouteResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data!!.let {
                    val fullRouteCoords=ArrayList<GeoPoint>()

                    val drawRoadDataBean=DrawRoadCoordsBean()
                    drawRoadDataBean.distance=it.distance;
                    drawRoadDataBean.duration=it.duration;
                    val stepCoords=ArrayList<GeoPoint>()
                    // stepCoords keeps the GCJ-02 points for saving, while fullRouteCoords holds
                    // the same points converted for drawing on a WGS84 base map.
                    it.stepCoords.forEach{
                        var geoPoint = GeoPoint(it[1],it[0])
                        stepCoords.add(geoPoint)
                        if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                          geoPoint= GeoUtil.gcj02_To_Gps84(geoPoint.latitude,geoPoint.longitude)
                        }
                        fullRouteCoords.add(geoPoint)
                    }

                    // The tapped points and the route are both GCJ-02, so the route's last point
                    // replaces the last tap with no conversion; the converted copy exists only for
                    // drawing.
                    drawCoordsArrayList[drawCoordsArrayList.size-1]=stepCoords[stepCoords.size-1]
                    drawRoadDataBean.stepCoords=stepCoords
                    drawRoadDataBean.type=drawRoadType
                    drawRoadDataBean.des=drawRoadMarkerDes
                    drawRoadMarkerDes=""
                    drawRoadSaveData.add(drawRoadDataBean)
                    // The info window shows only for the first segment, when exactly two points
                    // have been tapped.
                    MapDrawRoadController.addDrawRoadStep(fullRouteCoords,drawRoadType,drawCoordsArrayList.size==2,drawRoadDataBean.des)


                    // The dash line from the last point to the map center is drawn in base-map
                    // coordinates, so the point is converted back on a WGS84 base map.
                    var lastGeoPoint=drawCoordsArrayList[drawCoordsArrayList.size-1]
                    if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                        lastGeoPoint= GeoUtil.gcj02_To_Gps84(lastGeoPoint.latitude,lastGeoPoint.longitude)
                    }
                    MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint)
                    MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)

                }
            } else {
                ToastUtils.showShort("路线规划失败")
            }
        }

        // Caches the explore response, re-initialises the overlay controller with this view and
        // draws the entries. The VR and contour button colours are refreshed after both success
        // and failure.
        requestHomeViewModel.exploreOverlyResult.observe(viewLifecycleOwner) {

            if(it.isSuccess){
                it.data?.let {
                    CacheUtil.exploreOverly=it
                    MapExploreOverlyController.init(mDatabind.mapView,mDatabind,requireContext())
                    exploreOverlyList=it.data
                    MapExploreOverlyController.showExploreOverlyData(it.data)
                }
            }else{
                ToastUtils.showShort(it.errorMsg)
            }

            setWmsBtnStatus()
        }

        // The submit result closes loading and the add panel and drops the snapshot whatever the
        // outcome; only the toast differs.
        requestHomeViewModel.discoveryCovert.observe(viewLifecycleOwner) {
            dismissLoading()
            mDatabind.addDiscoveryView.visibility=View.GONE
            discoveryImg=""
            if(it.isSuccess){
                ToastUtils.showShort("提交成功，等待管理员审核")
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The number shown is the stored count plus one. openDiscoveryData itself is not updated,
        // so a second vote in a row shows the same number.
        requestHomeViewModel.discoveryVote.observe(viewLifecycleOwner) {

            if(it.isSuccess){
                if(voteValue==1){
                    ToastUtils.showShort("点赞成功")
                    mDatabind.discoveryView.llDianzan.setIconTint(AppCompatResources.getColorStateList(appContext, R.color.orange))
                    mDatabind.discoveryView.llDianzan.setTextColor(Color.parseColor("#efb336"))
                    mDatabind.discoveryView.tvThumbCount.setText(("" + (Global.openDiscoveryData!!.up_vote+1)))
                }else{
                    ToastUtils.showShort("踩成功")
                    mDatabind.discoveryView.llCai.setIconTint(AppCompatResources.getColorStateList(appContext, R.color.orange))
                    mDatabind.discoveryView.llCai.setTextColor(Color.parseColor("#efb336"))
                    mDatabind.discoveryView.tvCaiCount.setText(("" + (Global.openDiscoveryData!!.down_vote+1)))
                }
            }else{
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // The discovery's lat/lng are converted from GCJ-02 to WGS84 before the map flies there at
        // the zoom it was saved with.
        requestHomeViewModel.discoveryData.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                if(it.data!=null){
                setDiscoveryData(it.data!!)
                MapController.goToUserDataLatLng(GeoUtil.gcj02_To_Gps84(it.data!!.lat.toDouble(),it.data!!.lng.toDouble()), it.data!!.zoom)
                }
            }else {
                ToastUtils.showShort("获取地图发现失败")
            }
        }
        // The announcement result also carries remote settings: support contacts, feature switches
        // for free use, IM, circle and explore, the 3D base URL, maintenance text and address zoom
        // limits all go into Global. It then builds the 3D view, shows or hides buttons, may open
        // the maintenance screen, and shows an unread announcement.
        requestHomeViewModel.announcementData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.data != null) {
                    Global.keFuQQ = it.data!!.QQ
                    Global.keFuQQqun = it.data!!.QQqun
                    Global.keFuWeixin = it.data!!.weixin
                    Global.imKeFuId = it.data!!.imKeFuId
                    // Switches arrive as integers, and only a value of 1 counts as on.
                    Global.appFree=it.data!!.app_free==1
                    Global.appClose=it.data!!.app_close==1
                    Global.imOpen=it.data!!.im_open==1
                    Global.geovisHistoryOpen=it.data!!.geovis_history_open==1
                    Global.threeMapBaseUrl=it.data!!.threeMapBaseUrl
                    Global.openHMS=it.data!!.openHMS
                    Global.appCloseTips=it.data!!.app_close_tips
                    Global.appImportVip=it.data!!.import_vip==1
                    Global.exploreOpen=it.data!!.open_explore==1
                    Global.openCircle=it.data!!.open_circle==1
                    Global.wechatImg=it.data!!.wechat_img
                    Global.score_change_price=it.data!!.score_change_price
                    Global.maxLevelAddress=it.data!!.show_max_level_address
                    Global.maxLevelAddressWgs84=it.data!!.show_max_level_address_wgs84

                    if(Global.imOpen){
                        mDatabind.mapBtns.imGroupBtn.visibility=View.VISIBLE
                    }else{
                        mDatabind.mapBtns.imGroupBtn.visibility=View.GONE
                    }
                    //初始化三维测绘
                    init3D()

                    if(Global.openCircle){
                        mDatabind.mapBtns.momentBtn.visibility= View.VISIBLE
                    }else{
                        mDatabind.mapBtns.momentBtn.visibility= View.GONE
                    }

                    if (Global.exploreOpen){
                        mDatabind.mapBtns.exploreBtn.visibility= View.VISIBLE
                    }else{
                        mDatabind.mapBtns.exploreBtn.visibility= View.GONE
                    }
                    // The maintenance screen is started on top with the server's tips; this
                    // fragment is left in place under it.
                    if (Global.appClose) {
                        val intent = Intent(requireActivity(), MaintenanceActivity::class.java)
                        intent.putExtra("tips",Global.appCloseTips)
                        startActivity(intent)
                    }
                    CacheUtil.customerQQ = it.data!!.QQ
                    CacheUtil.customerWX = it.data!!.weixin
					if (it.data!!.announcement != null) {
                        announcementMsg = it.data!!.announcement
                        mDatabind.mapBtns.announcement.visibility = View.VISIBLE
                        // Shown automatically only if its id differs from the last id
                        // acknowledged; otherwise it can only be opened with the announcement
                        // button.
                        if (
                            CacheUtil.getAnnouncementHasReadId() != announcementMsg!!.id
                        ) {
                            showAnnouncement()
                        }
                    }
                }
            }
            // Map control buttons follow the cached setting even when the request failed.
            MapController.setMapControlBtns(CacheUtil.showMapControlBt)
        }

        // Caches the user on success and clears it on failure, then refreshes the avatar and VIP
        // badge from that cache.
        requestHomeViewModel.checkLoginResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                CacheUtil.user = it.data
            } else {
                CacheUtil.user = null
            }
            setUserAvatar()
        }
        // Map sources: caches them, posts getMapEvent, sets the trek state the same way as
        // trekListResult, rebuilds overlay visibility, filters markers and draws the saved data
        // once. The failure block of parseState also draws the saved data, so offline-style
        // drawing happens even when the request fails.
        requestHomeViewModel.mapData.observe(viewLifecycleOwner) {
            parseState(it, {
                CacheUtil.mapData = it
                eventViewModel.getMapEvent.value = true
                // A null trek list shows the 新建迹 placeholder and empties Global.treksData.
                if (it.trek!=null) {
                    Global.treksData = it.trek!!
                    if (it.trek!!.isNotEmpty()) {
                        it.trek!!.getOrNull(CacheUtil.currentMapId?.toInt() ?: -1)?.let { trek -> eventViewModel.getTrekCover.value = trek.cover }
                        var currentName = ""
                        it.trek!!.forEachIndexed { index, mapTrekListBean ->
                            Global.treksData[index].isCheck = index == CacheUtil.currentTrekId
                                if (index == CacheUtil.currentTrekId) {
                                eventViewModel.getTrekCover.value = mapTrekListBean.cover
                                currentName = mapTrekListBean.name
                            }
                        }
                        eventViewModel.currentTrekName.value = currentName
                        Global.treksData.last().isCheck = false
                    } else {
                        eventViewModel.getTrekCover.value = ""
                        eventViewModel.currentTrekName.value = "新建迹"
                    }
                }else{
                    eventViewModel.getTrekCover.value = ""
                    eventViewModel.currentTrekName.value = "新建迹"
                    Global.treksData = ArrayList()
                }

                // Each overlay starts hidden. It takes the cached visibility only when the cached
                // entry at the same index has the same name, so a change in order or naming resets
                // that overlay to hidden.
                val listOverlayZustands = ArrayList<MapOverlayZustandBean>()
                it.overlays!!.forEachIndexed { index, it ->
                    val bean = MapOverlayZustandBean()
                    bean.overlayName = it.name
                    bean.isShow = false
                    bean.dataId = it.id.toLong()

                    // Matching is by position as well as name, not by id.
                    if (CacheUtil.mapOverlayZustands != null && CacheUtil.mapOverlayZustands!!.size > 0 && CacheUtil.mapOverlayZustands!!.getOrNull(index)?.overlayName==it.name) {
                        bean.isShow = CacheUtil.mapOverlayZustands!!.get(index).isShow
                    }
                    // Overlays whose names contain 倾斜 are kept only when userAndShareMap.type is
                    // -1; otherwise they are left out of the list entirely.
                    if(it.name.contains("倾斜")){
                        if(CacheUtil.userAndShareMap.type==-1){
                            listOverlayZustands.add(bean)
                        }
                    }else{
                        listOverlayZustands.add(bean)
                    }
                }
                // The rebuilt list replaces the cached one, so the next result compares against
                // this order.
                CacheUtil.mapOverlayZustands = listOverlayZustands
                MapController.filterData(it.markers)
                showSavedDataOnce()
                // extraData may describe a dynamic map. Non-zero newx and newy set one up;
                // otherwise, or when there is no extra data at all, any dynamic map is removed and
                // its WMS URL cleared.
                var extraObject = JSONObject.parse(it.extraData)
                var extraData= JSONObject.parseObject(it.extraData, ExtraDataBean::class.java)

                extraObject?.let {
                    // A value of zero in either newx or newy counts as no dynamic map.
                    if(extraData!=null&& extraData.newy!=0&& extraData.newx!=0){
                            MapController.initDynamicMapView(extraData)
                            MapController.initDynamicMapView(extraData)
                    }else{
                        Global.dynamicWmsUrl=""
                        MapController.deleteDynamicMap()
                    }

                }

                // Data that is missing or not parseable as JSON takes the same removal path.
                if(extraObject==null){
                    Global.dynamicWmsUrl=""
                    MapController.deleteDynamicMap()
                }
                // A cached tile template applies the dynamic map again after the steps above.
                CacheUtil.currentMapTileTemplate?.let {
                    MapController.setDynamicMap()
                }

            }, { showSavedDataOnce() })
        }

        // Refreshes both compass ruler lists and scrolls each so item 5 sits at the top.
        requestHomeViewModel.luopanData.observe(viewLifecycleOwner) {
            parseState(it, {
                // An empty or null list leaves the rulers as they were.
                if(!it.isNullOrEmpty()){
                    mDatabind.luopanBtns.rvLeftLuopan?.adapter?.notifyDataSetChanged()
                    (mDatabind.luopanBtns.rvLeftLuopan?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(5, 0)
                    mDatabind.luopanBtns.rvRightLuopan?.adapter?.notifyDataSetChanged()
                    (mDatabind.luopanBtns.rvRightLuopan?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(5, 0)
                }
            })
        }

        // In send-location mode the address completes the IM send, with null on failure or when no
        // address came back. Otherwise it fills the long-press panel.
        requestHomeViewModel.positionAddress.observe(viewLifecycleOwner) {
            // Send mode is read when the answer arrives, so the same lookup serves both uses.
            if(Global.isSendLocate){
                if(it.isSuccess){
                    val data=it.data
                    if(data!=null){
                        sendLocateLatLngToIM(data)
                    }else{
                        sendLocateLatLngToIM(null)
                    }
                }else{
                    sendLocateLatLngToIM(null)
                }
            }else{
                // Without an address a fallback text is shown, and that text also becomes the
                // long-press address and the navigation target name.
                if(it.isSuccess){
                    val data=it.data
                    mDatabind.pointInfo.tvAddress.text=data
                }else{
                    mDatabind.pointInfo.tvAddress.text="该位置没有详细地址信息。"
                }
                Global.longPressAddress=mDatabind.pointInfo.tvAddress.text.toString()
                Global.endName=mDatabind.pointInfo.tvAddress.text.toString()
            }
        }

        // Second step of adding a discovery. With an address it submits the snapshot, the current
        // center, the whole-number zoom, the description, the category and the address; without
        // one, loading closes and the user is told.
        requestHomeViewModel.discoveryAddress.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                it.data?.let {
                    // The center is read at this point, not taken from addDiscovery, and is sent
                    // without conversion.
                    requestHomeViewModel.addDiscovery(discoveryImg,mDatabind.mapView.mapCenter.latitude,mDatabind.mapView.mapCenter.longitude,mDatabind.mapView.zoomLevelDouble.toInt(),mDatabind.discoveryDes.text.toString(),discoveryType, it)
                }?: run {
                    dismissLoading()
                    ToastUtils.showShort("获取地图发现地址失败，无法提交")
                }
            }else{
                dismissLoading()
                ToastUtils.showShort("获取地图发现地址失败，无法提交")
            }
        }
        // Stores the categories on success; failures leave discoveryTypeData as it was.
        requestHomeViewModel.discoveryTypeResult.observe(viewLifecycleOwner) {
            if(it.isSuccess){
                it.data?.let {
                    discoveryTypeData=it
                }
            }
        }

        // A history map imported from a QR code closes loading and reloads the map list on
        // success.
        requestUserMapViewModel.addHistoryMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入历史影像地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入历史影像地图失败！")
            }
        }
        requestUserMapViewModel.addStreetMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入街景地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入街景地图失败！")
            }
        }
        requestUserMapViewModel.addUserMapResult.observe(viewLifecycleOwner) {
            dismissLoadingExt()
            if(it.isSuccess){
                ToastUtils.showShort("导入自定义地图成功！")
                requestHomeViewModel.getMap()
            }else{
                ToastUtils.showShort("导入自定义地图失败！")
            }

        }
        // observeInFragment events come from the app-wide eventViewModel, which other screens and
        // dialogs post to; changeTrek opens the trek picker.
        eventViewModel.changeTrek.observeInFragment(this, Observer {
            ProxyClick().trekSelect()
        })
        eventViewModel.showLatLingGridEvent.observeInFragment(this, Observer {
            if (it) {
                MapController?.showLatLngGrid()
            }else{
                MapController.hideLatLngGrid()
            }
            mDatabind.mapView!!.invalidate()
        })
        // Stops whichever location provider was used: HMS location when Global.isHmsLoction is
        // set, with this fragment or, without an activity, the context; otherwise the
        // GaodeLocationUtil client.
        eventViewModel.destroyLocation.observeInFragment(this, Observer {
           if(Global.isHmsLoction){
               if(activity!=null){
               LocationUtil.destroyHmsLocation(this)
               }else{
                   LocationUtil.destroyHmsLocation(requireContext())
               }
           }else{
               GaodeLocationUtil.mLocationClient?.onDestroy()
           }
        })

        // Builds a share link whose query value is the event value's string, encoded as UTF-8 and
        // then as base64 with NO_WRAP, so there are no line breaks. It then asks for a short URL,
        // and shortUrlResult opens the share board.
        eventViewModel.shareCollectionEvent.observeInFragment(this, Observer {
            requestCollectionViewModel.getshorturl("https://www.share-map.example?markid="+Base64.encodeToString(it.toString().toByteArray(Charsets.UTF_8),Base64.NO_WRAP))
        })

        eventViewModel.initImgGeographyEvent.observeInFragment(this, Observer{

            showImgGeographyData()
        })

        // After confirmation, the image is removed from the cache and its marker from the map.
        eventViewModel.imgGeographyDeleteEvent.observeInFragment(this, Observer{
            AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("确认删除该图片吗？")
                .setCancelable(false)
                .setPositiveButton("确认") { dialogInterface: DialogInterface, i: Int ->
                    CacheUtil.deleteImgGeographyById(it);
                    MapImgGeograpyhController.removeGeography(it.id)
                }
                .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->

                }
                .create()
                .show()
        })

        // Receives every elevation in sample order and writes value i into elevationBeanArr[i], as
        // text and as y, then shows the chart. The list must hold at least as many values as there
        // are samples.
        eventViewModel.getElevationsEvent.observeInFragment(this, Observer{
            for (i in 0 until elevationBeanArr!!.size){
                elevationBeanArr!![i].elevation= it[i].toString()
                elevationBeanArr!![i].y=it[i]
            }
            setElevationGraph(elevationBeanArr!!)
            mDatabind.graphBox.visibility=View.VISIBLE
            dismissLoadingExt()
        })

        // The event carries the index of the next coordinate to query; an index past the end ends
        // the chain without another request.
        eventViewModel.getNextElevationEvent.observeInFragment(this, Observer {

            // With 10 samples, indices 0–9 send queries and index 10 stops.
            if(it>=elevationCoordsArrayList!!.size){
               return@Observer
            }

            var geoPoint=elevationCoordsArrayList!![it]
            if(CacheUtil.currentBaseMap?.crs=="WGS84"){
                geoPoint=GeoUtil.gcj02_To_Gps84(geoPoint.latitude,geoPoint.longitude)
            }
            Map3dController.getAlt(geoPoint.longitude,geoPoint.latitude)
        })
        // Track elevation profile, VIP only; loading closes whether or not the chart is shown.
        eventViewModel.showTrackRoadHaibaEvent.observeInFragment(this, Observer{

           if(checkVip("海拔走势图为会员专享功能，请升级会员后使用！")) {
               setElevationGraph(it)
               mDatabind.graphBox.visibility=View.VISIBLE
           }
            dismissLoadingExt()
        })

        // Each delete event asks for confirmation, then builds the matching action object with the
        // event value and this fragment and invokes it at once.
        eventViewModel.deleteLineMeasureEvent.observeInFragment(this, Observer {
            showMessage("确定删除该测距吗？", positiveButtonText = "确认",
                positiveAction = {
                    DeleteMeasureLineAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })
        eventViewModel.deletePolygonMeasureEvent.observeInFragment(this, Observer {
            showMessage("确定删除该测面吗？", positiveButtonText = "确认",
                positiveAction = {
                    DeleteMeasurePolygonAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })

        eventViewModel.deleteCollectionMarkerEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    MarkerCollectionDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })
        // Selecting a road on the map makes it the road being edited and fills the info panel.
        eventViewModel.clickDrawRoadEvent.observeInFragment(this, Observer {
            editorDrawRoadWithLabel= MapDrawRoadController.getEidtorDrawroadLine(it)
            showDrawRoadInfo(editorDrawRoadWithLabel!!)
        })

        // Hide events send visible 0 for the item with the current token; the item is removed
        // elsewhere once the request is handled.
        eventViewModel.hideMeasureEvent.observeInFragment(this, Observer{
            requestMeasureViewModel.setMeasureVisbile(CacheUtil.token,it,0)
        })

        eventViewModel.hideCollectionEvent.observeInFragment(this, Observer{
            requestCollectionViewModel.setCollectionVisbile(CacheUtil.token,it,0)
        })

        eventViewModel.deleteCollectionCircleEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    CircleCollectionDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })

        eventViewModel.deleteCollectionPolygonEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    PolygonCollectionDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })
        // Closes the rewrite bar without saving, clears dragging and sets the owner to 0.
        eventViewModel.hideRewriteViewEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.GONE
            Global.draging=false
            rewriteType=0
        })
        // Rewrite events show the save and cancel bar, set Global.draging and store in rewriteType
        // which controller owns the drag. Line and polygon events first enable dragging on that
        // controller.
        eventViewModel.rewriteCollectionPointEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            rewriteType=1
            Global.draging=true
        })
        eventViewModel.rewriteInterestPointEvent.observeInFragment(this, Observer{
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            rewriteType=3
            Global.draging=true
        })

        // Collection lines and polygons set rewriteType 1 as points do, so collectionDragSave asks
        // MapCollectionController which shape type is being dragged.
        eventViewModel.rewriteCollectionLineEvent.observeInFragment(this, Observer{
            MapCollectionController.setLineDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=1
        })

        eventViewModel.rewriteCollectionPolygonEvent.observeInFragment(this, Observer{
            MapCollectionController.setPolygonDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=1
        })

        eventViewModel.rewriteMeasureLineEvent.observeInFragment(this, Observer{
            MapMeasureController.setLineDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=2
        })

        eventViewModel.rewriteMeasurePolygonEvent.observeInFragment(this, Observer{
            MapMeasureController.setPolygonDrag(it.id,it.is_locate)
            mDatabind.mapRewriteCollection.root.visibility=View.VISIBLE
            Global.draging=true
            rewriteType=2
        })

        eventViewModel.deleteCollectionLineEvent.observeInFragment(this, Observer {
            showMessage("确定删除该标注吗？", positiveButtonText = "确认",
                positiveAction = {
                    LineCollectionDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })

        // Editor events hand the item to its controller as the one being edited and open the
        // matching editor with the item's id and local flag.
        eventViewModel.editorInterestEvent.observeInFragment(this, Observer {
            MapInterestController.setEditorPoint(it)
            nav().navigateAction(R.id.action_to_editorInterestFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.deleteInterestEvent.observeInFragment(this, Observer {
            showMessage("确定删除该兴趣点吗？", positiveButtonText = "确认",
                positiveAction = {
                    InterestDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })

        eventViewModel.editorPointCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorPoint(it)
            nav().navigateAction(R.id.action_to_editorPointCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorLineCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorLine(it)
            nav().navigateAction(R.id.action_to_editorLineCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorPolygonCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorPoloygon(it)
            nav().navigateAction(R.id.action_to_editorPolygonCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorCircleCollectionEvent.observeInFragment(this, Observer {
            MapCollectionController.setEditorCircle(it)
            nav().navigateAction(R.id.action_to_editorCircleCollectionFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorLineMeasureEvent.observeInFragment(this, Observer {
           MapMeasureController.setEditorMeasureLine(it)
            nav().navigateAction(R.id.action_to_editorLineMeasureFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorPolygonMeasureEvent.observeInFragment(this, Observer {
            MapMeasureController.setEditorMeasurePoloygon(it)
            nav().navigateAction(R.id.action_to_editorPolygonMeasureFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })

        eventViewModel.editorTrackRecordEvent.observeInFragment(this, Observer {
           MapTrackRecordController.setEditTrackRecord(it)
            nav().navigateAction(R.id.action_to_editorTrackRecordFragment,Bundle().apply {
                putInt("id",it.id!!.toInt())
                putBoolean("is_locate",it.is_locate!!)
            })
        })
        // Deleting a track needs confirmation and then runs TrackRecordDeleteAction with the track
        // and this fragment.
        eventViewModel.deleteTrackRecordEvent.observeInFragment(this, Observer {
            showMessage("确定删除该轨迹吗？", positiveButtonText = "确认",
                positiveAction = {
                    TrackRecordDeleteAction(it, this@HomeFragment)()
                }, neutralButtonText = "取消")
        })

        // Address lookups from the 3D scene use the same path as long presses in 2D.
        eventViewModel.map3DSearchAddress.observeInFragment(this, Observer{
            searchAddressByAmap(it)
        })
        // Another screen asked for the track panel to be shown.
        eventViewModel.openTrackRecordViewEvent.observeInFragment(this, Observer {
            ProxyClick().showTrackRecord()
        })
        // Hide and show events send 0 or 1 for the track; setTrackRecordShowResult hides the track
        // on the map.
        eventViewModel.hideTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.setTrackRecordShow(it,0)
        })
        eventViewModel.showTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.setTrackRecordShow(it,1)
        })
        eventViewModel.flyToTrackRecordEvent.observeInFragment(this, Observer {
            requestTrackRecordViewModel.flyToTrackRecord(it.id)
        })

        // Reload events redraw one kind of data, each through its own show method, after it was
        // changed elsewhere.
        eventViewModel.initMapDrawRoadDataEvent.observeInFragment(this, Observer{
            showMapDrawRoad()
        })

        eventViewModel.initMapCollectionDataEvent.observeInFragment(this, Observer{
            showMapCollectionData()
        })

        eventViewModel.initMapMeasureDataEvent.observeInFragment(this, Observer{
            showMapMeasureData()
        })
        eventViewModel.initMapInterestDataEvent.observeInFragment(this, Observer{
            showMapInterest()
        })
        eventViewModel.initMapTrackRecordDataEvent.observeInFragment(this, Observer{
            showMapTrackRoad()
        })
        // 分享的数据文件（.gisobj、.gistra）交给系统分享
        eventViewModel.shareDataEvent.observeInFragment(this, Observer{
            // Shares a data file through the system share sheet with the file value from the
            // event.
            Utils.shareFile(requireContext(), it)
        })

        // Send-location start and end events come from the IM screens that use this map to pick a
        // place.
        eventViewModel.endSendLocation.observeInFragment(this, Observer{
            endSendImLocate()
        })


        // Caches whether the IM service is logged in.
        eventViewModel.iMIsLoginEvent.observeInFragment(this, Observer{
            Global.imIsLogin = it
        })

        eventViewModel.startSendLocation.observeInFragment(this, Observer{
            startSendImLocate()
        })

        eventViewModel.changeUserDataEvent.observeInFragment(this, Observer {
            setUserAvatar()
        })
        // Navigates to the main fragment, then calls onResume directly so the panels are brought
        // back in line with the globals.
        eventViewModel.openDataPageEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.action_to_mainFragment)
            onResume()
        })
        // Login reloads the map sources, the cloud collections and the avatar; logout reloads the
        // map sources and the avatar.
        eventViewModel.loginEvent.observeInFragment(this, Observer {
            requestHomeViewModel.getMap()
            requestCollectionViewModel.getAllShowCollection()
            setUserAvatar()
        })
        eventViewModel.logoutEvent.observeInFragment(this, Observer {
            requestHomeViewModel.getMap()
            setUserAvatar()
        })
        // Another screen changed the map sources, so they are requested again.
        eventViewModel.updateMapEvent.observeInFragment(this, Observer {
            requestHomeViewModel.getMap()
        })
        // The login dialog is shown only when none is already added under the LOGIN_FRAGMENT tag.
        eventViewModel.gotoLoginViewEvent.observeInFragment(this, Observer {
            val loginFragment = LoginFragment()
            if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
            }
        })
        // Opens the payment screen with the message carried by the event.
        eventViewModel.gotoPayEvent.observeInFragment(this, Observer {
            val intent = Intent(requireActivity(), PayActivity::class.java)
            intent.putExtra("tips",it)
            startActivity(intent)
        })

        // Opens the add-discovery panel reset to the first category, but only after categories
        // have loaded.
        eventViewModel.addDiscoveryEvent.observeInFragment(this, Observer{
            if(discoveryTypeData!=null){
                mDatabind.addDiscoveryView.visibility=View.VISIBLE
                discoveryType=discoveryTypeData!![0].cid
                mDatabind.discoveryDes.text.clear()
                mDatabind.discoveryTypeText.text=discoveryTypeData!![0].category_name
            }
        })

        // Resets the guide label so the newbie guide may be shown again.
        eventViewModel.showGuideEvent.observeInFragment(this, Observer{
           guideController?.resetLabel("guide")
        })

        // Opens third-party navigation to the point and name in the event, unless one is already
        // shown.
        eventViewModel.goToThirdMapEvent.observeInFragment(this, Observer{
            val mapNavigation = MapNavigation()
            if (childFragmentManager.findFragmentByTag("MAP_NAVIGATION") == null) {
                mapNavigation.setDestInfo(it.point,it.dstName).show(childFragmentManager,"MAP_NAVIGATION")
            }
        })
        // Opens the map download page with the download bean and logs where it came from.
        eventViewModel.mapDownloadEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.action_to_mapDownloadFragment, Bundle().apply {
                putParcelable("mapDownloadBean",it)
            })
            val event: MutableMap<String,Any > = mutableMapOf()
            event["from"] = "home"
            MobclickAgent.onEventObject(context, "tooldownload", event)
        })

        // QR import is only for logged-in users; the scan's result is handled by startForResult.
        eventViewModel.qrcodeScanEvent.observeInFragment(this, Observer {
            if(CacheUtil.token==""){
                val loginFragment = LoginFragment()
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    loginFragment.show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            }else{
                startForResult.launch(Intent(activity, QrCodeScanActivity::class.java))
            }
        })

        // VIP-only explore scenes are checked with checkVip first, then the web activity opens
        // with the entry's name, URL and position.
        eventViewModel.exploreOverlyEvent.observeInFragment(this, Observer{
            if(it.is_vip==1){
                if(!checkVip("会员专享场景，请升级会员后使用！")){
                    return@Observer
                }
            }
            val intent = Intent(activity, ExploreWebViewActivity::class.java)
            intent.putExtra("title",it.name)
            intent.putExtra("url",it.url)
            intent.putExtra("lat",it.lat)
            intent.putExtra("lng",it.lng)
            startActivity(intent)

            val event: MutableMap<String,Any > = mutableMapOf()
            event["name"] = it.name
            MobclickAgent.onEventObject(context, "explore_list", event)
        })

        // Show and hide events change the explore overlay and refresh the VR and contour buttons.
        eventViewModel.exploreOverlyShowEvent.observeInFragment(this, Observer{
            MapExploreOverlyController.addExploreOverly(it)
            setWmsBtnStatus()
        })

        eventViewModel.exploreOverlyHideEvent.observeInFragment(this, Observer {
            MapExploreOverlyController.removeExploreOverly(it)
            setWmsBtnStatus()
        })

        eventViewModel.contourEvent.observeInFragment(this, Observer {
            setWmsBtnStatus()
        })

        // In 2D mode a location fix is shown like a long press at that point, with an address
        // lookup; the third argument false is passed to mapLongClick.
        eventViewModel.locationSuccessEvent.observeInFragment(this, Observer {
            if(Global.currentMapModel==1){
                Global.longPressGeoPoint=it
                MapController.mapLongClick(it.latitude, it.longitude,false)
                searchAddressByAmap(it)
            }
        })
        // Opens the exchange page.
        eventViewModel.openExchangeEvent.observeInFragment(this, Observer {
            nav().navigateAction(R.id.userExchangeFragment)
        })
    }

    /**
     * Enters send-location mode: goes full screen if the map buttons show, shows the send bar,
     * hides the full-screen buttons and shows centerElevation in place of the center cross.
     */
    private fun startSendImLocate() {
        // Sets Global.sendLocate; the long-press and address observers check Global.isSendLocate.
        Global.sendLocate = true
        if (mDatabind.mapBtns.root.visibility == View.VISIBLE) {
            //地图全屏
            MapController.mapFullScreen()
        }
        mDatabind.mapSendLocateBtn.root.visibility = View.VISIBLE
        mDatabind.mapBtnsFullscreen.root.visibility = View.GONE
        if (CacheUtil.showCenterCross) {
            mDatabind.centerCross.visibility = View.GONE
        }
        mDatabind.centerElevation.visibility = View.VISIBLE
    }

    /**
     * Undoes the view changes of startSendImLocate; cancelSend is what clears Global.sendLocate.
     */
    private fun endSendImLocate() {
        MapController.mapFullScreen()
        mDatabind.mapSendLocateBtn.root.visibility = View.GONE
        mDatabind.mapBtnsFullscreen.root.visibility = View.VISIBLE
        if (CacheUtil.showCenterCross) {
            mDatabind.centerCross.visibility = View.VISIBLE
        }
        mDatabind.centerElevation.visibility = View.GONE
    }

    /**
     * Puts the location mode back to 0 with a fresh first-fix flag, so the next instance starts
     * clean, and stops run() from posting itself again.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放定位资源
        Global.apply {
            locationType = 0
            firstLocation = true
        }
        // Set after super.onDestroy; a tick already posted sees the flag and returns.
        mStopDrawing = true
    }

    /**
     * Logged out, or logged in without an avatar, shows the default icon; avatars load with a 500
     * ms cross-fade.
     */
    private fun setUserAvatar() {
        if (CacheUtil.token == "") {
            Glide.with(this)
                .load(R.drawable.ic_user)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(mDatabind.mapBtns.userBtn)
            mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_not_vip)
        } else {
            if ((CacheUtil.user?.avatar ?: "") != "") {
                Glide.with(this)
                    .load(CacheUtil.user?.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(mDatabind.mapBtns.userBtn)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_user)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(mDatabind.mapBtns.userBtn)
            }
            //设置vip标识
            if (CacheUtil.user?.vip_type != 1 && CacheUtil.user?.vip_type != 0) {
                // Any vip_type other than 0 and 1 shows the VIP badge.
                mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_vip)
            } else {
                mDatabind.mapBtns.vipIcon.setImageResource(R.drawable.ic_not_vip)
            }
        }
    }

    /**
     * Runnable
     */
    override fun run() {
        // Each tick refreshes the GPS status and the heading, then posts itself again; once
        // mStopDrawing is set, the chain ends because nothing posts it again.
        if (mStopDrawing) return
        // 更新定位信息
        updateGpsInfo()

        // 更新方向显示
        updateOrientation()
        // The next tick uses delayedTime, 20 ms unless changed.
        mHandler?.postDelayed(this, delayedTime)
    }


    /**
     * 绘制路径信息弹窗
     * @param road 路径信息
     */
    fun showDrawRoadInfo(road: DrawRoadWithLabel) {
        // Fills the road info panel from the selected road: title, description or 暂无, distance,
        // local or cloud label, and duration. The details start folded.
        mDatabind.drawroadInfo.root.visibility = View.VISIBLE
        //设置下面底部弹窗信息
        mDatabind.drawroadInfo.drawroadTitle.text = road.road_title
        // An empty or null description becomes 暂无.
        mDatabind.drawroadInfo.drawroadDes.text =
            "描述：${road.getSubDescription()?.ifEmpty { "暂无" } ?: "暂无"}"
        //总距离是米,先进行计算
        var distance = road.distance_2


        // distance_2 is in meters. Over 1000 it shows in km with two decimals, e.g. 2500 →
        // "2.50km"; otherwise in meters, e.g. 850 → "850.00m".
        var distancesum: String =
            if (distance > 1000) Utils.format(distance / 1000, "0.00") + "km" else Utils.format(
                distance,
                "0.00"
            ) + "m"

        //点击查看详情后，往tv中填入值
        mDatabind.drawroadInfo.drawroadDetailBtn.text = "查看详情"
        // Details start folded on every call, with the button label to match; the detail text can
        // scroll.
        mDatabind.drawroadInfo.drawroadDetail.visibility = View.GONE
        mDatabind.drawroadInfo.drawroadDetail.text = road.road_detail
        println("测试：" + road.road_detail)
        mDatabind.drawroadInfo.drawroadDetail.movementMethod = ScrollingMovementMethod.getInstance()


        mDatabind.drawroadInfo.drawroadDistance.text = "总距离：$distancesum"
        //按钮点击事件
        //关闭按钮
        mDatabind.drawroadInfo.closeBtn.setOnClickListener {
            mDatabind.drawroadInfo.root.visibility = View.GONE
        }
        //本地按钮
        if (road.is_locate()) {
            // Local roads get a cadet-blue label and cloud roads a light-coral one.
            mDatabind.drawroadInfo.locateDrawRoadLabel.text = "本地路线"
            mDatabind.drawroadInfo.locateDrawRoadLabel.backgroundTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.cadetblue
                )
        } else {
            mDatabind.drawroadInfo.locateDrawRoadLabel.backgroundTintList =
                AppCompatResources.getColorStateList(
                    appContext, R.color.lightcoral
                )
            mDatabind.drawroadInfo.locateDrawRoadLabel.text = "云端路线"
        }
        // duration is in seconds: 0 shows no estimate, up to 60 shows whole seconds, and above 60
        // takes whole minutes and adds one, e.g. 125 s → 3 minutes.
        if (road.duration == 0f) {
            mDatabind.drawroadInfo.drawroadDuration.text = "预计时间：无"
        } else {
            var duration_seconds = "预计时间：" + road.duration.toInt() + "秒"
            // Exactly 60 seconds still shows as seconds.
            if (road.duration > 60) {
                duration_seconds =
                    "预计时间：" + ((road.duration / 60).toInt() + 1) + "分钟"
            }

            mDatabind.drawroadInfo.drawroadDuration.text = duration_seconds
        }
    }

    /**
     * 更新地图方向显示
     */
    private fun updateOrientation() {
        // Follow mode (locationType 2) turns the map so the device heading points up: orientation
        // = 360 − heading, e.g. heading 90 gives 270. Manual rotation is turned off and the follow
        // panel shows heading, screen center, position, accuracy, altitude and speed.
        if (Global.locationType == 2) {
            val mLocation: LocationBean = Global.location
            // The compass image in the panel is turned by the same angle as the map.
            val direction = 360f - mLocation.direction
            mDatabind.mapView.mapOrientation = direction
            //禁止地图旋转
            MapController.setMapEnableRotation(false)

            mDatabind.location2View.ivLocationCompass.rotation = direction
            mDatabind.location2View.tvLocationDirection.text = "设备朝向：${mLocation.directionName}"
            // Coordinates are shown in degrees, minutes and seconds when that setting is on,
            // otherwise as decimals with six places.
            if (CacheUtil.jWDToDFM) {
                mDatabind.location2View.tvCenterPosition.text =
                    "屏幕中心：${toLongitudeString(mLocation.mapCenterLng, "CHd°m′S.ss″")},${
                    toLatitudeString(
                        mLocation.mapCenterLat, "CHd°m′S.ss″"
                    )
                    }"
                mDatabind.location2View.tvMyPosition.text =
                    "位置中心：${toLongitudeString(mLocation.locationLng, "CHd°m′S.ss″")},${
                    toLatitudeString(
                        mLocation.locationLat, "CHd°m′S.ss″"
                    )
                    }"
            } else {
                mDatabind.location2View.tvCenterPosition.text =
                    "屏幕中心：${Utils.format(mLocation.mapCenterLng, "0.000000")},${
                    (Utils.format(
                        mLocation.mapCenterLat,
                        "0.000000"
                    ))
                    }"
                mDatabind.location2View.tvMyPosition.text =
                    "位置中心：${Utils.format(mLocation.locationLng, "0.000000")},${
                        Utils.format(mLocation.locationLat, "0.000000")
                    }"
            }
            // Accuracy and altitude are in meters with two decimals.
            mDatabind.location2View.tvAccuracy.text =
                "水平误差：± ${Utils.format(mLocation.accuracy, "0.00")}米"
            mDatabind.location2View.tvAltitude.text =
                "当前海拔：${Utils.format(mLocation.altitude, "0.00")}米"
            // speed is in m/s: times 3600 seconds per hour, over 1000, gives km/h, e.g. 5 m/s →
            // 18.00.
            mDatabind.location2View.tvSpeed.text =
                "当前速度：${Utils.format(mLocation.speed * TimeUnit.HOURS.toSeconds(1) / 1000, "0.00")}km/h"


            mDatabind.directionBtn.rotation = mDatabind.mapView.mapOrientation

            // The 3D scene gets the raw heading, not 360 − heading.
            Map3dController.updateMapOrientation(mLocation.direction)
        }
        // Compass follow mode turns the map the same way, without the follow panel or its text.
        if (Global.isLuopanFollow) {
            val mLocation: LocationBean = Global.location
            mDatabind.mapView.mapOrientation = 360f - mLocation.direction
            //禁止地图旋转
            MapController.setMapEnableRotation(false)
            mDatabind.directionBtn.rotation = mDatabind.mapView.mapOrientation
            Map3dController.updateMapOrientation(mLocation.direction)
        }
    }

    /**
     * gps信息更新
     */
    private fun updateGpsInfo() {
        // Nothing to update while the GPS info row is hidden.
        if (mDatabind.mapBtns.lvGpsInfo.visibility == View.GONE) {
            return
        }
        val mLocation: LocationBean = Global.location // 获取定位信息
        // gpsOpenStatus: 0 means off, 1 or 2 searching, 3 fixed; any other value changes nothing.
        when (mLocation.gpsOpenStatus) {
            0 -> {
                // 未开启
                setGpsView("GPS暂未开启", Color.RED, R.drawable.ic_no_signal, View.VISIBLE)
            }

            1, 2 -> {
                // 搜索中
                setGpsView("GPS搜索中...", Color.BLUE, R.drawable.ic_signal0, View.VISIBLE)
            }

            3 -> {
                // With a fix, signalStrength picks the icon: 0, then 1–2, then 3–4 (2 is already
                // taken by the branch before), then 5–7; any other value gets the strongest icon,
                // green text and a hidden info button.
                when (mLocation.signalStrength) {
                    // 没搜到星
                    0 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal1, View.VISIBLE)
                    }
                    // 信号弱
                    in 1..2 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal2, View.VISIBLE)
                    }
                    // 信号中等
                    in 2..4 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal3, View.VISIBLE)
                    }
                    // 信号强
                    in 4..7 -> {
                        setGpsView("GPS信号较弱", Color.GRAY, R.drawable.ic_signal4, View.VISIBLE)
                    }
                    // 信号很强
                    else -> {
                        setGpsView(
                            "GPS信号很强",
                            Color.parseColor("#4CAF50"),
                            R.drawable.ic_signal5,
                            View.GONE
                        )
                    }
                }
            }
        }
    }

    /**
     * 设置GPS信息
     *
     * @param txt      描述
     * @param color    颜色
     * @param imgSrc   图片资源
     * @param visible  是否显示
     */
    private fun setGpsView(txt: String, color: Int, imgSrc: Int, visible: Int) {
        // Writes the status text, colour and icon on the map buttons and shows or hides the info
        // button.
        mDatabind.mapBtns.tvGpsStatusName.text = txt
        mDatabind.mapBtns.tvGpsStatusName.setTextColor(color)
        mDatabind.mapBtns.ivGpsStatusImg.setImageResource(imgSrc)
        mDatabind.mapBtns.ivGpsInfoBtn.visibility = visible


        // The track panel's strength label shows the same text, tinted with the same colour.
        mDatabind.trackBtns.gpsStrengthTxt.text = txt
        mDatabind.trackBtns.gpsStrengthTxt.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Builds the IM location from CacheUtil.mapCenter and navigates back. A null address clears
     * the pending send instead, so the IM screen gets nothing.
     */
    private fun sendLocateLatLngToIM(address: String?) {
        endSendImLocate()
        val geoPoint = CacheUtil.mapCenter
        val mapModel: MapBean? = CacheUtil.currentBaseMap
        // On a GCJ02 base map the point is converted to WGS84 first; on any other base map it is
        // sent as it is.
        if (mapModel?.crs == "GCJ02") {
            val point = GeoUtil.gcj02_To_Gps84(geoPoint.latitude, geoPoint.longitude)
            if (address != null) {
                CacheUtil.iMSendLocateData = ImSendLocateBean(
                    address,
                    point.latitude.toString(), point.longitude.toString()
                )
            } else {
                CacheUtil.iMSendLocateData = null
            }
        } else {
            if (address != null) {
                CacheUtil.iMSendLocateData = ImSendLocateBean(
                    address,
                    geoPoint.latitude.toString(), geoPoint.longitude.toString()
                )
            } else {
                CacheUtil.iMSendLocateData = null
            }
        }
        (nav().navigateUp())
    }

    /*---------------------------------地图---------------------------------*/

    /*---------------------------位置共享---------------------------*/
    fun startShareLocation() {
        // Needs fine and coarse location. Without them, a permission fragment asks for fine
        // location and this method runs again once granted.
        if (XXPermissions.isGrantedPermissions(
                requireContext(),
                arrayListOf<IPermission>(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            )
        ) {
            // The location provider is created on first use.
            if (null == MapController.locationHelper) {
                MapController.initProvider()
            }
            // With GPS on, the sharing overlay and indicator appear. With GPS off, the user is
            // offered the location settings and this method runs again when the settings screen
            // returns.
            MapController.locationHelper!!.let { helper ->
                if (helper.gpsOpen) {
                    ImController.addLocationOverlay()
                    mDatabind.mapBtns.shareLocation.visibility = View.VISIBLE
                } else {
                    showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                        //跳转到设置界面
                        val intent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                        activity?.let { ctx ->
                            ActivityMessenger.startActivityForResult(ctx, intent) {
                                startShareLocation()
                            }
                        }
                    }, "取消", {})
                }
            }
        } else {
            // The permission fragment is shown only if it is not already added.
            val permissionFragment = PermissionFragment()
            permissionFragment.setNeedPermission(
                PermissionLists.getAccessFineLocationPermission()
            ) { success ->
                if (success) {
                    startShareLocation()
                }
            }
            if (!permissionFragment.isAdded) {
                permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }

    }


    /*---------------------------数字化采集---------------------------*/

    fun successDrawCricle() {
        // Turns the two collected points into a saved circle. The first point is the center and
        // the distance between them the radius, using the osmdroid Polyline distance in meters. It
        // is saved as 面标注 with Polygon geometry, online or local like other collections, and needs
        // two points in drawCoordsArrayList.
        MapCollectionController.endDrawCircle()
        // coords keeps [lng, lat] pairs; only the first, the center, goes into the bean.
        val coords = arrayListOf<ArrayList<Double>>()
        drawCoordsArrayList.forEach {
            coords.add(arrayListOf(it.longitude, it.latitude))
        }
        // A two-point polyline measures the radius; it is never added to the map.
        val polylineWithLabel = PolylineWithLabel(mDatabind.mapView)
        polylineWithLabel.setPoints(drawCoordsArrayList)
        val distance = polylineWithLabel.distance
        val collectionCircleBean = CollectionCircleBean(
            CircleFeature(geometry = CircleGeometry()),
            CircleSymbol(),
            coords[0],
            distance
        )

        MapController.hideLongClick()

        // The anchor stored with the circle is its center.
        if (Global.saveCollectionOnline){

            showLoading("云端保存中...")
            saveOnlineCollection = MapDataListBean(
                0,
                "面标注",
                Gson().toJson(collectionCircleBean),
                drawCoordsArrayList[0].longitude, drawCoordsArrayList[0].latitude,
                title_color = CacheUtil.getTitleColor(),
                geometry = "Polygon"
            )
            requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
        } else {
            MapDataController.insertCollection(
                0,
                "面标注",
                Gson().toJson(collectionCircleBean),
                drawCoordsArrayList[0].longitude, drawCoordsArrayList[0].latitude,
                CacheUtil.getTitleColor(),
                type = "Polygon"
            )

        }
    }

    /**
     * Panel buttons follow the number of points: none hides all of them (and the start bar unless
     * btn is false); one shows the action bar, with the finish button for circles only; two or
     * more show both.
     */
    private fun setDrawCollectionBottomBtn(btn: Boolean = true) {
        // drawRevoke passes false so the start bar stays visible after the last point is undone.
        if (drawCoordsArrayList.size == 0) {
            if (btn) {
                mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
            }
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.GONE
            mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.GONE
        } else if (drawCoordsArrayList.size == 1) {
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.VISIBLE
            if (Global.drawMapDataType == 4) {//画圆
                mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.VISIBLE
            } else {
                mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.GONE
            }
        } else {
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.VISIBLE
            mDatabind.mapAddCollection.drawCollectionSuccess.visibility = View.VISIBLE
        }
    }

    /**
     * Ends the active collection shape on its controller, resets the mode and the points, and
     * refreshes buttons and tool colours. Point mode has no controller step.
     */
    fun endDrawCollection() {
        when (Global.drawMapDataType) {
            2 -> MapCollectionController.endDrawLine()
            3 -> MapCollectionController.endDrawPolygon()
            4 -> MapCollectionController.endDrawCircle()
        }
        // Resetting to 0 makes taps ordinary map clicks again.
        Global.drawMapDataType = 0
        drawCoordsArrayList.clear()
        setDrawCollectionBottomBtn()
        changeDrawCollectionype()
    }


//------------------------------------------------------------------------------------------------
    /*---------------------------数字化测量---------------------------*/
    private fun setDrawMeasureBottomBtn() {
        // 0 hides all measure buttons, 1 shows the action bar and 2 the finish button; higher
        // counts leave the buttons as they are.
        when (drawCoordsArrayList.size) {
            0 -> {
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
                mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
                mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
            }
            1 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility =
                        View.VISIBLE

            }
            2 -> {
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.VISIBLE

            }

        }
    }

    /**
     * Ends line or polygon measuring on the controller and resets mode, points, buttons and tool
     * colours.
     */
    fun endDrawMeasure() {
        if (Global.drawMapDataType == 5) {
            MapMeasureController.endDrawLine()
        } else if (Global.drawMapDataType == 6) {
            MapMeasureController.endDrawPolygon()
        }
        Global.drawMapDataType = 0
        drawCoordsArrayList.clear()
        setDrawMeasureBottomBtn()
        changeDrawMeasureType()
    }

    /*---------------------------高程线---------------------------*/
    private fun saveToGallery(chart: Chart<*>, name: String) {
        // Saves the chart as "name_millis" at quality 70 and shows a toast either way.
        if (chart.saveToGallery(name + "_" + System.currentTimeMillis(), 70)) Toast.makeText(
            appContext,
            "保存成功!",
            Toast.LENGTH_SHORT
        ).show() else Toast.makeText(appContext, "保存失败!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Leaves elevation picking: hides its buttons and the chart, shows the center cross again if
     * enabled, and resets the mode to 0.
     */
    private fun cancelDrawElevation() {
        mDatabind.mapAddMeasure.getElevationBtns.visibility = View.GONE
        Global.drawMapDataType = 0
        if (CacheUtil.getShowCenterCross()) {
            mDatabind.centerCross.visibility = View.VISIBLE
        }
        mDatabind.centerElevation.visibility = View.GONE
        hideElevationImg()
        mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.GONE
    }
    /*---------------------------线路绘制---------------------------*/

    private fun setDrawRoadBottomBtn() {
        // Same counts as for measuring: 0 hides the buttons, 1 shows the bar, 2 the finish button.
        when (drawCoordsArrayList.size) {
            0 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.GONE
                mDatabind.mapAddDrawRoad.drawDrawRoadSuccess.visibility = View.GONE
            }
            1 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.VISIBLE
            }
            2 -> {
                mDatabind.mapAddDrawRoad.drawDrawRoadSuccess.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds one segment between two GCJ-02 points. Type 0 builds a straight segment here at once;
     * types 1–3 request a car, bike or walk route, and searchRoadRouteResult builds the segment.
     */
    fun addSearchRoad(startPoint: GeoPoint, endPoint: GeoPoint, type: Int = 1) {
        when (type) {
            0 -> {
                // coords keeps GCJ-02 for saving, while stepCoords may be converted for drawing on
                // the base map.
                var coords = arrayListOf<GeoPoint>(
                    GeoPoint(
                        startPoint.latitude,
                        startPoint.longitude
                    ),
                    GeoPoint(endPoint.latitude, endPoint.longitude)
                )
                // Points shown on the map follow the base map's coordinate system
                var stepCoords = arrayListOf<GeoPoint>(
                    GeoPoint(
                        startPoint.latitude,
                        startPoint.longitude
                    ),
                    GeoPoint(endPoint.latitude, endPoint.longitude)
                )
                // On a WGS84 base map both ends are converted for drawing.
                if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84"){
                    stepCoords = arrayListOf<GeoPoint>(
                        GeoUtil.gcj02_To_Gps84(startPoint.latitude, startPoint.longitude),
                        GeoUtil.gcj02_To_Gps84(endPoint.latitude, endPoint.longitude)
                    )
                }
                val drawRoadCoordsBean = DrawRoadCoordsBean()
                // A straight segment's length comes from the dash line the controller tracks, not
                // from the two points.
                val distance = MapDrawRoadController.getDrawRoadDashLineDistance()
                drawRoadCoordsBean.stepCoords = coords
                drawRoadCoordsBean.distance = distance
                drawRoadCoordsBean.type = drawRoadType
                drawRoadCoordsBean.des = drawRoadMarkerDes
                drawRoadMarkerDes = ""

                drawRoadSaveData.add(drawRoadCoordsBean)
                // The info window shows for the first segment only.
                val showInfoWindow = drawCoordsArrayList.size == 2
                MapDrawRoadController.addDrawRoadStep(
                    stepCoords,
                    drawRoadType,
                    showInfoWindow,
                    drawRoadCoordsBean.des
                )
            }
            // Routes are sent as "lng,lat" pairs with a profile string; the result reaches
            // searchRoadRouteResult.
            1 -> requestHomeViewModel.getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "car"
            )
            2 -> requestHomeViewModel.getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "bike"
            )
            3 -> requestHomeViewModel.getRoadRoute(
                "${startPoint.longitude},${startPoint.latitude}",
                "${endPoint.longitude},${endPoint.latitude}", "walk"
            )
        }

    }

    /**
     * Dialog for a description for the next road segment. An empty entry is refused with a toast;
     * on dismiss the soft keyboard is hidden.
     */
    fun inputDrawRoadMarkerDes() {
        var alertAddDrawroadMarkerBinding =
            AlertAddDrawroadMarkerBinding.inflate(layoutInflater)
        context?.let {
            var alertDailog = AlertDialog.Builder(it)
                .setTitle("添加标记")
                .setView(alertAddDrawroadMarkerBinding.root)
                .setCancelable(false)
                .create()
            alertDailog.show()
            alertDailog.setOnDismissListener {
                hideAlertDailogSoftKeyboard(activity)
            }
            alertAddDrawroadMarkerBinding.cancelBtn.setOnClickListener {
                alertDailog.dismiss()
            }
            alertAddDrawroadMarkerBinding.confirmChangeBtn.setOnClickListener {
                // A null text (no editable) passes this check, since only an empty text is
                // refused.
                if (alertAddDrawroadMarkerBinding.markerDes.text?.isEmpty() == true) {
                    ToastUtils.showShort("请输入描述")
                    return@setOnClickListener
                }
                // Stored until the next segment is built, which uses it and sets it back to empty.
                drawRoadMarkerDes = "${alertAddDrawroadMarkerBinding.markerDes.text}"
                alertDailog.dismiss()

            }

        }
    }

    /**
     * 修改绘图集合类型
     */
    fun changeDrawCollectionype() {
        // Turns all four collection tools white, then highlights the one for drawMapDataType 1–4;
        // at 0 all stay white.
        mDatabind.mapAddCollection.drawMarkerCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawLineCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawPolygonCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddCollection.drawCircleCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))

        mDatabind.mapAddCollection.drawMarkerCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawLineCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawPolygonCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddCollection.drawCircleCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)

        // 1 point, 2 line, 3 polygon, 4 circle.
        when (Global.drawMapDataType) {
            1 -> {
                mDatabind.mapAddCollection.drawMarkerCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawMarkerCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            2 -> {
                mDatabind.mapAddCollection.drawLineCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawLineCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            3 -> {
                mDatabind.mapAddCollection.drawPolygonCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawPolygonCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            4 -> {
                mDatabind.mapAddCollection.drawCircleCollectionText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddCollection.drawCircleCollectionImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
        }
    }

    /**
     * 修改绘图测量类型
     */
    fun changeDrawMeasureType() {
        // Turns all measure tools white and hides the walking panels, then highlights the tool for
        // the mode: 5 line, 9 walking (also shows its box), 6 area, 7 elevation.
        mDatabind.mapAddMeasure.drawLineMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.measureByFootText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.drawPolygonMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
        mDatabind.mapAddMeasure.haibaText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))

        mDatabind.mapAddMeasure.measureByFootImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.drawLineMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.drawPolygonMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        mDatabind.mapAddMeasure.haibaImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
        // The walking bottom bar is always hidden here; the walking start methods show it again.
        mDatabind.mapAddMeasure.footMeasureBox.visibility = View.GONE
        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.GONE
        when(Global.drawMapDataType) {
            5 -> {
                mDatabind.mapAddMeasure.drawLineMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.drawLineMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            9 -> {
                mDatabind.mapAddMeasure.footMeasureBox.visibility = View.VISIBLE
                mDatabind.mapAddMeasure.measureByFootText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.measureByFootImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            6 -> {
                mDatabind.mapAddMeasure.drawPolygonMeasureText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.drawPolygonMeasureImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
            7 -> {
                mDatabind.mapAddMeasure.haibaText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.colorPrimary))
                mDatabind.mapAddMeasure.haibaImg.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.colorPrimary)
            }
        }
    }

    /**
     *       隐藏高程图
     */
    fun hideElevationImg(){
        // Also clears Global.getElevations, marking that no road elevation fetch is being shown.
        Global.getElevations = false
        mDatabind.graphBox.visibility = View.GONE
    }
    /**
     *      保存高程图像
     */
    private fun saveElevationImg() {
        // Saves the chart when the manage-storage permission is held; otherwise asks for it and
        // saves on grant.
        if (XXPermissions.isGrantedPermission(requireContext(), PermissionLists.getManageExternalStoragePermission())) {
            // 已经获得过存储权限，直接保存
            val bitmap: Chart<*> = mDatabind.chart
            val fileName = "elevationimg_" + DatetimeUtil.getCurrentTimes()
            saveToGallery(bitmap, fileName)
        }else {
            val permissionFragment = PermissionFragment()
            permissionFragment.setNeedPermission(PermissionLists.getManageExternalStoragePermission()){
                if(it){
                    val bitmap: Chart<*> = mDatabind.chart
                    val fileName = "elevationimg_" + DatetimeUtil.getCurrentTimes()
                    saveToGallery(bitmap, fileName)
                }
            }
            if (!permissionFragment.isAdded) {
                permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }
    }

    /**
     * No separate data request; loading starts in lazyLoadData.
     */
    override fun initRequestData() {
    }
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    //点击事件 View点击类：首页按钮点击事件及罗盘控制
    /**
     * Click handlers for the home screen's buttons. Inner so the handlers can reach mDatabind,
     * drawCoordsArrayList and the fragment's helper methods.
     */
    inner class ProxyClick {
        /**
         * 等高线开关
         */
        fun setContourStatus() {
            // Turns the contour overlay (name containing 25米) on or off, VIP only. The current
            // state comes from the selected overlays; the overlay bean from all overlay data, the
            // last match winning.
            if(!checkVip("等高线为会员专享功能，请升级会员后使用！")) return
            val list = CacheUtil.getSelectedOverlayMap()
            var overlayMapBean : OverlayMapBean? = null
            var isCheck = false
            list.forEach {
                if(it.name.contains("25米")){
                    isCheck = true
                }
            }
            // Searches every overlay group for the contour entry.
            CacheUtil.getOverlayData().forEach {
                it.data.forEach {itO ->
                    if(itO.name.contains("25米")){
                        overlayMapBean = itO
                    }
                }
            }
            // Flips the state and updates the selection cache, the WMS layer and the button to
            // match.
            isCheck = !isCheck
            if(isCheck){
                CacheUtil.setSelectOverlayMap(overlayMapBean!!)
            } else {
                CacheUtil.removeSelectOverLayMap(overlayMapBean!!)
            }
            setContourBtnStatus(isCheck)
            MapController.wmsLayerManage(overlayMapBean!!, isCheck)
            setContourBtnStatus(isCheck)
        }

        /**
         * 全景图开关
         */
        fun setVRStatus() {
            // VR overlay switch, 2D only. It uses the first explore entry whose name contains VR.
            when(Global.currentMapModel){
                2 -> {
                    ToastUtils.showShort("请切换到2D地图使用全景功能!")
                    return
                }
            }
            // getSelected is read before the loop, changed below, and written back.
            val getSelected = CacheUtil.getExploreOverlySelected()
            var getOverly = ExploreTypeResponse(0)
            var isCheck = true
            if (CacheUtil.getExploreOverly() != null) {
                val response = CacheUtil.getExploreOverly()!!
                for (info in response.explore) {
                    if (info.name.contains("VR")) {
                        // Off when the VR id is already selected, on otherwise.
                        if (CacheUtil.getExploreOverlySelected().isEmpty() || !CacheUtil.getExploreOverlySelected().contains(info.id)) {
                            isCheck = true
                        }else {
                            isCheck = false
                        }
                        getOverly = info
                        break
                    }
                }
            }
            // Turning it on adds the overlay and animates to a fixed point at zoom 5 over 500 ms.
            if (isCheck) {
                getSelected.add(getOverly.id)
                MapExploreOverlyController.addExploreOverly(getOverly.id)
                mDatabind.mapView.controller.animateTo(GeoPoint(36.8,109.0),5.0,500)
            } else {
                getSelected.remove(getOverly.id)
                MapExploreOverlyController.removeExploreOverly(getOverly.id)
            }
            CacheUtil.setExploreOverlySelected(getSelected)
            setVRBtnStatus(isCheck)
        }

        /**
         * Free-drawing line switch.
         */
        fun startFreeDrawLine(){
            // The condition reduces to isDrawIng && isDrawLine: it pauses only when lines are
            // being drawn; otherwise, including from polygon mode, it switches to lines and resets
            // the polygon button.
            if(mDatabind.freedraw.isDrawIng() && (!mDatabind.freedraw.isDrawIng() || mDatabind.freedraw.isDrawLine())){
                mDatabind.freedraw.setDrawIng(false)
                mDatabind.freedraw.visibility = View.GONE
                mDatabind.freedrawBtns.startFreeDrawIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
                mDatabind.freedrawBtns.startFreeDrawText.setText("开始画线")
            }else {
                mDatabind.freedraw.visibility = View.VISIBLE
                mDatabind.freedrawBtns.startFreeDrawIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.deepblue)
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.deepblue))
                mDatabind.freedrawBtns.startFreeDrawText.setText("暂停画线")
                mDatabind.freedrawBtns.startDrawPolygonIcon.imageTintList = AppCompatResources.getColorStateList(appContext,R.color.white)
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext,R.color.white))
                mDatabind.freedraw.setDrawIng(true)
                mDatabind.freedrawBtns.startDrawPolygonText.setText("开始画面")
                mDatabind.freedraw.setDrawLine()
            }
        }

        fun startFreeDrawPolygon() {
            // The condition reduces to isDrawIng && !isDrawLine: it pauses polygon drawing;
            // otherwise it switches to polygons and resets the line button.
            if (mDatabind.freedraw.isDrawIng() && !(mDatabind.freedraw.isDrawIng() && mDatabind.freedraw.isDrawLine())) {
                mDatabind.freedraw.setDrawIng(false)
                mDatabind.freedraw.setVisibility(View.GONE)
                mDatabind.freedrawBtns.startDrawPolygonIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startDrawPolygonText.text = "开始画面"
            } else {
                mDatabind.freedrawBtns.startFreeDrawIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedrawBtns.startFreeDrawText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.freedraw.setDrawIng(true)
                mDatabind.freedrawBtns.startFreeDrawText.text = "开始画线"
                mDatabind.freedraw.setVisibility(View.VISIBLE)
                mDatabind.freedrawBtns.startDrawPolygonIcon.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.deepblue))
                mDatabind.freedrawBtns.startDrawPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.deepblue))
                mDatabind.freedrawBtns.startDrawPolygonText.text = "暂停画面"
                mDatabind.freedraw.setDrawPolygon()
            }
        }

        /**
         * Freedraw needs 2D and VIP.
         */
        fun showFreeDrawBtns() {
            if (Global.currentMapModel == 2) {
                ToastUtils.showShort(
                    "请切换到2D地图使用涂鸦功能!"
                )
                return
            }
            // Open collection, measure and road panels are closed first, even if the VIP check
            // below then fails.
            if (mDatabind.mapAddCollection.getRoot().getVisibility() == View.VISIBLE) {
                quitAddCollection()
            }
            if (mDatabind.mapAddMeasure.getRoot().getVisibility() == View.VISIBLE) {
                quitAddMeasure()
            }
            if (mDatabind.mapAddDrawRoad.getRoot().getVisibility() == View.VISIBLE) {
                quitAddDrawRoad()
            }
            if (!this@HomeFragment.checkVip(
                    "涂鸦为会员专享功能，请升级会员后使用！"
                )
            ) {
                return
            }
            // Replaces the map buttons with the freedraw bar.
            if (mDatabind.freedrawBtns.getRoot().getVisibility() != View.VISIBLE) {
                mDatabind.freedrawBtns.getRoot().setVisibility(View.VISIBLE)
                mDatabind.mapBtns.root.visibility = View.GONE
            }
        }

        /**
         * After confirmation, runs CloseFreedrawAction and posts doCloseAddFreeDraw on the
         * MESSAGE_MAPCHANGED bus so listeners learn of it.
         */
        fun closeFreedraw() {
            this@HomeFragment.showMessage(
                "退出会清除所有已绘制涂鸦，确定退出？",
                "温馨提示", "确定",
                {
                    CloseFreedrawAction(this@HomeFragment)()
                    LogUtils.dTag("mapevent", "退出地图通知-> 退出绘制涂鸦");
                    var map = mapOf<String, Any>("doMapAct" to "doCloseAddFreeDraw")
                    LiveEventBus.get(Global.MESSAGE_MAPCHANGED, MapDataEventBean::class.java).post(
                        MapDataEventBean(map)
                    );
                }, "取消")
        }

        /**
         * After confirmation, clears every stroke and posts doClearFreedraw on the same bus.
         */
        fun clearFreeDraw() {
            this@HomeFragment.showMessage(
                "确认清除所有涂鸦？",
                "温馨提示", "确定",
                {
                    mDatabind.freedraw.clear()
                    var map = mapOf<String, Any>("doMapAct" to "doClearFreedraw")
                    LiveEventBus.get(Global.MESSAGE_MAPCHANGED, MapDataEventBean::class.java).post(
                        MapDataEventBean(map)
                    );
                }, "取消")

        }

        /**
         * Export and undo are passed to MapController and the freedraw view.
         */
        fun exportFreedraw() {
            MapController.exportImg();
        }

        fun undoFreeDraw() {
            mDatabind.freedraw.undo()
        }

        /**
         * The colour picker starts at the pen's current colour; the chosen colour updates the pen
         * and the swatch.
         */
        fun changeFreeDrawColor() {
            val colorPicker = activity?.let { ColorPicker(it) }
            colorPicker?.setInitColor(mDatabind.freedraw.getPaintColor())
            colorPicker?.setOnColorPickListener { color ->
                mDatabind.freedraw.setPaintColor(color)
                mDatabind.freedrawBtns.freedrawcolor.setBackgroundColor(color)

            };
            colorPicker?.setTitle("涂鸦笔颜色选择")
            colorPicker?.show()
        }

        /**
         * Line width 1–30 px in steps of 1, preset to the current width; the title follows the
         * wheel.
         */
        fun changeFreeDrawLineWidth() {
            val numberPicker = activity?.let { NumberPicker(it) }
            numberPicker?.wheelLayout?.setOnNumberSelectedListener { position, item ->
                numberPicker.titleView.text = numberPicker.wheelView.formatItem(position)
            };
            numberPicker?.setOnNumberPickedListener { position, numberItem ->
                mDatabind.freedrawBtns.freedrawlinewidth.text = "${numberItem}像素"
                mDatabind.freedraw.setPaintWidth(numberItem.toFloat())
            }
            // The range is set after the listeners and before the default value, which must lie
            // within it.
            numberPicker?.setRange(1, 30, 1)
            numberPicker?.setFormatter { item -> return@setFormatter "$item 像素" }
            numberPicker?.setDefaultValue(mDatabind.freedraw.getPaintWidth().toInt())
            numberPicker?.setTitle("涂鸦线宽选择")
            numberPicker?.show()
        }

        /**
         * Hides the rewrite bar, clears dragging and tells the controller named by rewriteType to
         * drop the drag; then clears the owner.
         */
        fun collectionDragCancle() {
            mDatabind.mapRewriteCollection.getRoot().setVisibility(View.GONE)
            Global.draging = false
            // 1 collection, 2 measure, 3 interest point; 0 drops nothing.
            if (rewriteType == 1) {
                MapCollectionController.qiutDrag()
            } else if (rewriteType == 2) {
                MapMeasureController.qiutDrag()
            } else if (rewriteType == 3) {
                MapInterestController.qiutDrag()
            }
            rewriteType = 0
        }

        /**
         * Saves the drag for the controller named by rewriteType. Local items are saved by the
         * controller; cloud items send the new geometry as JSON, and results come back through
         * rewriteResult, rewriteMeasureResult or the interest request.
         */
        fun collectionDragSave() {
            mDatabind.mapRewriteCollection.getRoot().setVisibility(View.GONE)
            Global.draging = false
            if (rewriteType == 1) {
                var mapUpdateBean: MapDataEventBean? = MapCollectionController.getDragLocate()
                if (mapUpdateBean != null) {
                    // A local item is saved by its controller without a request.
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapCollectionController.saveDrag()
                    } else {
                        // Drag type sets the JSON shape: 0 sends only the first coordinate, 2
                        // wraps the list once more as a polygon ring, 3 cannot be saved, and any
                        // other type sends the list as it is.
                        val type = MapCollectionController.getDragType()
                        if (type == 3) {
                            // 取消不需要接口
                            ToastUtils.showShort("重绘失败")
                            MapCollectionController.qiutDrag()
                        } else {
                            var data: ArrayList<ArrayList<Double>>? = MapCollectionController.saveDrag()
                            var dataStr= Gson().toJson(data)
                            if(type == 0){
                                 dataStr= Gson().toJson(data!![0])
                            }else if(type == 2){
                                 dataStr= Gson().toJson(arrayListOf(data))
                            }

                            requestCollectionViewModel.rewriteCollection(
                                mapUpdateBean.id.toInt(),
                             dataStr
                            )
                        }
                    }
                } else {
                    ToastUtils.showShort("重绘失败")
                    MapCollectionController.qiutDrag()
                }

            } else if (rewriteType == 2) {
                // Measurements use the same rule, except that only type 2 is wrapped.
                var mapUpdateBean: MapDataEventBean? = MapMeasureController.getDragLocate()
                if (mapUpdateBean != null) {
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapMeasureController.saveDrag()
                    } else {
                        val type = MapMeasureController.getDragType()
                        if (type == 3) {
                            // 取消不需要接口
                            ToastUtils.showShort("重绘失败")
                            MapMeasureController.qiutDrag()
                        } else {
                            var data: ArrayList<ArrayList<Double>>? = MapMeasureController.saveDrag()
                            var dataStr= Gson().toJson(data)
                            if(type == 2){
                                dataStr= Gson().toJson(arrayListOf(data))
                            }
                            requestMeasureViewModel.rewriteMeasure(
                                mapUpdateBean.id.toInt(),
                                dataStr
                            )
                        }
                    }
                }
            } else if (rewriteType == 3) {
                var mapUpdateBean: MapDataEventBean? = MapInterestController.getDragLocate()
                if (mapUpdateBean != null) {
                    if (mapUpdateBean.is_locate) {
                        //重定位
                        MapInterestController.saveDrag()
                    } else {
                        // Interest points send the dragged latitude and longitude; a null position
                        // means nothing was dragged.
                        var latlon = MapInterestController.saveDrag()
                        if (latlon != null) {
                            requestInterestViewModel.rewriteMeasure(
                                mapUpdateBean.id.toInt(),
                                latlon.latitude,
                                latlon.longitude
                            )
                        } else {
                            ToastUtils.showShort("重绘失败")
                            MapInterestController.qiutDrag()
                        }

                    }
                }
            } else {
                // With no owner set, all three controllers drop any drag.
                ToastUtils.showShort("重绘失败")
                MapMeasureController.qiutDrag()
                MapInterestController.qiutDrag()
                MapCollectionController.qiutDrag()
            }
        }

        /*
        *type 0 手动 1 开车 2 骑行  3 步行
        * */
        fun changeDrawRoadType(type: Int) {
            // Stores the mode used by the next segments, turns all four buttons white, highlights
            // the chosen one and logs it.
            drawRoadType = type
            mDatabind.mapAddDrawRoad.drawRoadLineText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadCarText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadBikeText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadFootText.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadLineImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadCarImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadBikeImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.mapAddDrawRoad.drawRoadFootImg.setImageTintList(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            // Types outside 0–3 leave every button white.
            when (type) {
                0 -> {
                    mDatabind.mapAddDrawRoad.drawRoadLineText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadmanual")
                    mDatabind.mapAddDrawRoad.drawRoadLineImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                1 -> {
                    mDatabind.mapAddDrawRoad.drawRoadCarText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadcar")
                    mDatabind.mapAddDrawRoad.drawRoadCarImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                2 -> {
                    mDatabind.mapAddDrawRoad.drawRoadBikeText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadbike")
                    mDatabind.mapAddDrawRoad.drawRoadBikeImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
                3 -> {
                    mDatabind.mapAddDrawRoad.drawRoadFootText.setTextColor(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                    MobclickAgent.onEvent(context, "roadwalk")
                    mDatabind.mapAddDrawRoad.drawRoadFootImg.setImageTintList(
                        AppCompatResources.getColorStateList(
                            appContext,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        }

        /**
         * Road settings dialog, checked through a fresh instance's isAdded.
         */
        fun showSetDrawRoad() {
            if (!SettingDrawRoad().isAdded) {
                SettingDrawRoad().show(childFragmentManager, "SETTING_DRAWROAD")
                MobclickAgent.onEvent(context, "roadsetting")
            }
        }

        /**
         * Enters road mode (8) only when the panel is hidden and freedraw is off.
         */
        fun showDrawRoadView() {
            if (mDatabind.freedrawBtns.root.isVisible) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // Old segments are dropped and the rewrite, collection and measure modes closed before
            // the road panel opens full screen with the center markers swapped.
            if (mDatabind.mapAddDrawRoad.root.isGone) {
                Global.drawMapDataType = 8
                drawRoadSaveData.clear()
                collectionDragCancle()
                quitAddCollection()
                quitAddMeasure()
                MapController.showAddDrawRoad()
                fullscreen()
                mDatabind.centerCross.visibility = View.GONE
                mDatabind.centerElevation.visibility = View.VISIBLE
                MobclickAgent.onEvent(context, "road")
            }
        }

        /**
         * Leaves road mode and, if the map buttons are hidden, calls mapFullScreen as well.
         */
        fun quitAddDrawRoadAndFullScreen() {
            quitAddDrawRoad()
            if (mDatabind.mapBtns.root.isVisible) {
            } else {
                MapController.mapFullScreen()
            }
        }

        /**
         * Drops the unsaved road: resets the dash anchor to the center, clears the points, sets
         * mode 0, ends drawing and resets the road type to 0.
         */
        fun quitAddDrawRoad() {
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            // The anchor follows the map center, so no dash line is left hanging.
            MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            if (CacheUtil.showCenterCross) {
                mDatabind.centerCross.visibility = View.VISIBLE
            }
            mDatabind.centerElevation.visibility = View.GONE
            // drawRoadSaveData is not cleared here; showDrawRoadView clears it on the next entry.
            drawCoordsArrayList.clear()
            Global.drawMapDataType = 0
            mDatabind.mapAddDrawRoad.drawDrawRoadBtns.visibility = View.GONE
            MapDrawRoadController.endDrawRoad()
            MapController.quitAddDrawRoad()
            changeDrawRoadType(0)
        }

        //在地图中心绘制
        fun drawDrawRoadOnMap() {
            // Called outside any mode, it switches road mode on.
            if (Global.drawMapDataType == 0) {
                Global.drawMapDataType =
                    8
            }
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            // The anchor is kept in base-map coordinates; the stored point is converted to GCJ-02.
            val cacheLastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            // Each tap moves the anchor to the map center.
            MapDrawRoadController.setLastDrawRoadGeoPoint(cacheLastGeoPoint)
            //判断底图类型
            var baseMapCoordsLatLng = if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                GeoUtil.gps84_To_Gcj02(cacheLastGeoPoint.latitude, cacheLastGeoPoint.longitude)
            } else {
                cacheLastGeoPoint
            }
            //将坐标点转为地图类型对应的坐标
            drawCoordsArrayList.add(
                baseMapCoordsLatLng
            )
            // First point: anchor and dash line start here, and no segment is built yet.
            if (drawCoordsArrayList.size == 1) {
                MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint)
                MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            }
            // From the second point on, each new point adds a segment from the one before it in
            // the chosen mode.
            if (drawCoordsArrayList.size >= 2) {
                val startPoint = GeoPoint(
                    drawCoordsArrayList[drawCoordsArrayList.size - 2].latitude,
                    drawCoordsArrayList[drawCoordsArrayList.size - 2].longitude
                )
                val endPoint = GeoPoint(
                    drawCoordsArrayList[drawCoordsArrayList.size - 1].latitude,
                    drawCoordsArrayList[drawCoordsArrayList.size - 1].longitude
                )
                addSearchRoad(startPoint, endPoint, drawRoadType)
            }
            setDrawRoadBottomBtn()
        }

        //删除绘制步骤
        fun drawDrawRoadRevoke() {
            // Drops the last segment and the last point. If points remain, the anchor moves to the
            // new last point, converted back to base-map coordinates; otherwise it resets to the
            // center with the flag true.
            if (drawRoadSaveData.size >= 1) {
                drawRoadSaveData.removeAt(drawRoadSaveData.size - 1)
            }
            if (drawCoordsArrayList.size >= 1) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
            }
            // The dash line always ends at the current center.
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            if (drawCoordsArrayList.size >= 1) {
                //判断底图类型
                var baseMapCoordsLatLng =
                    if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                        GeoUtil.gcj02_To_Gps84(
                            drawCoordsArrayList[drawCoordsArrayList.size - 1].latitude, drawCoordsArrayList[drawCoordsArrayList.size - 1].longitude
                        )
                    } else {
                        drawCoordsArrayList[drawCoordsArrayList.size - 1]
                    }
                MapDrawRoadController.setLastDrawRoadGeoPoint(baseMapCoordsLatLng)
                MapDrawRoadController.setDrawRoadDashLinePoints(lastGeoPoint)
            } else {
                MapDrawRoadController.setLastDrawRoadGeoPoint(lastGeoPoint, true)
            }
            setDrawRoadBottomBtn()
            // The controller removes the last drawn step from the map.
            MapDrawRoadController.revokeDrawRoad()
        }

        //描述
        fun drawDrawRoadAddMarkerDes() {
            inputDrawRoadMarkerDes()
        }

        //绘制完成
        fun drawDrawRoadSuccess() {
            // Saving is refused at 10000 or more route points in total, summed over every segment.
            var points = 0
            for (item in drawRoadSaveData) {
                points += item.stepCoords.size
            }
            if (points < 10000) {
            } else {
                ToastUtils.showShort("数据点过多无法保存！")
                return
            }
            //是否在线保存
            if (Global.saveDrawRoadOnline) {
                val data = Gson().toJson(drawRoadSaveData)
                //保存到在线的收藏里
                val mapDataListBean = MapDataDrawRoadListBean(0, "路线", data)
                showLoading("云端保存中...")
                //发起请求
                requestDrawRoadViewModel.changeDrawRoadTonet(mapDataListBean)

            } else {
                // A local save resets the anchor to (0,0) with the flag true before the insert.
                MapDrawRoadController.setLastDrawRoadGeoPoint(GeoPoint(0.0,0.0),true)
                MapLocateDrawRoadDataController.insertDrawRoad(0, "路线", Gson().toJson(drawRoadSaveData))
            }
            // State is cleared right after the request; the upload result chain draws the saved
            // road.
            drawCoordsArrayList.clear()
            setDrawRoadBottomBtn()
            drawRoadSaveData.clear()
            //更新绘制虚线
            MapDrawRoadController.setDrawRoadDashLinePoints(GeoPoint(mDatabind.mapView.mapCenter.latitude,mDatabind.mapView.mapCenter.longitude))
            MapDrawRoadController.endDrawRoad()
        }

        //测量：在地图中心加点
        fun drawMeasureOnMap() {
            // Adds the map center as a measurement vertex: drawn in base-map coordinates, stored
            // in GCJ-02.
            val lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            // Only line (5) and area (6) modes draw a vertex; other modes only store the point.
            if (Global.drawMapDataType == 5) {
                MapMeasureController.addLinePoint(lastGeoPoint)
            } else if (Global.drawMapDataType == 6) {
                MapMeasureController.addPolygonPoint(lastGeoPoint)
            }
            //判断底图类型
            val baseMapCoordsLatLng = if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                GeoUtil.gps84_To_Gcj02(lastGeoPoint.latitude, lastGeoPoint.longitude)
            } else {
                lastGeoPoint
            }
            drawCoordsArrayList.add(baseMapCoordsLatLng)
            setDrawMeasureBottomBtn()
        }

        //标注：在地图中心加点
        fun drawOnMap() {
            // Adds the map center to the current collection: points save at once, circles finish
            // on the second point, and lines and polygons collect vertices.
            var lastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            val cacheLastGeoPoint = GeoPoint(
                mDatabind.mapView.mapCenter.latitude,
                mDatabind.mapView.mapCenter.longitude
            )
            //判断底图类型
            if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                lastGeoPoint = GeoUtil.gps84_To_Gcj02(lastGeoPoint.latitude, lastGeoPoint.longitude)
            }
            // Point mode never stores points, so drawCollectionPoint's guard still finds the list
            // empty.
            if (Global.drawMapDataType != 1) {
                drawCoordsArrayList.add(lastGeoPoint)
            }
            //画圆需两个点
            if (Global.drawMapDataType == 4) {
                // The second circle point saves the circle and ends drawing.
                if (drawCoordsArrayList.size == 2) {
                    successDrawCricle()
                    endDrawCollection()
                } else {
                    setDrawCollectionBottomBtn()
                    // The circle controller gets the converted point, as in the tap handler, while
                    // lines and polygons are drawn with the unconverted center.
                    MapCollectionController.addDrawCirclePoint(lastGeoPoint)
                }
                return
            }
            //1:点 2:线 3:面
            when (Global.drawMapDataType) {
                1 -> {
                    val json = CollectionPointBean(
                        PointFeature(
                            geometry = PointGeometry(
                                "Point",
                                arrayListOf(lastGeoPoint.longitude, lastGeoPoint.latitude)
                            )
                        )
                    )
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "点标注",
                            Gson().toJson(json),
                            lastGeoPoint.longitude,
                            lastGeoPoint.latitude,
                            title_color = CacheUtil.titleColor
                        )
                        requestCollectionViewModel.changeCollectionTonet(saveOnlineCollection!!)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "点标注",
                            Gson().toJson(json),
                            lastGeoPoint.longitude,
                            lastGeoPoint.latitude,
                            CacheUtil.titleColor
                        )
                    }
                    if (!CacheUtil.drawPoint) {
                        Global.drawMapDataType = 0
                        mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
                        changeDrawCollectionype()
                    }
                }
                2 -> {
                    // Lines and polygons draw the raw center, in base-map coordinates.
                    MapCollectionController.addLinePoint(cacheLastGeoPoint)
                    setDrawCollectionBottomBtn()
                }
                3 -> {
                    MapCollectionController.addPolygonPoint(cacheLastGeoPoint)
                    setDrawCollectionBottomBtn()
                }
            }
        }

        //测量：撤销一步
        fun drawMeasureRevoke() {
            // Drops the last vertex and redraws from the remaining list; the buttons follow the
            // new count.
            if (drawCoordsArrayList.size > 0) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
            }
            if (Global.drawMapDataType == 5) {
                MapMeasureController.revokeDrawLine(drawCoordsArrayList)
            } else if (Global.drawMapDataType == 6) {
                MapMeasureController.revokeDrawPolygon(drawCoordsArrayList)
            }
            // Above 2 the buttons are left as they are.
            when (drawCoordsArrayList.size) {
                0 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
                }
                1 -> {
                    mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.VISIBLE
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.GONE
                }
                2 -> {
                    mDatabind.mapAddMeasure.drawMeasureSuccess.visibility = View.VISIBLE
                }
            }
        }

        //标注：撤销一步
        fun drawRevoke() {
            // Same for collections. Circles are redrawn by the controller without the list.
            if (drawCoordsArrayList.size >= 1) {
                drawCoordsArrayList.removeAt(drawCoordsArrayList.size - 1)
                when (Global.drawMapDataType) {
                    2 -> MapCollectionController.revokeDrawLine(drawCoordsArrayList)
                    3 -> MapCollectionController.revokeDrawPolygon(drawCoordsArrayList)
                    4 -> MapCollectionController.revokeDrawCircle()
                }
            }
            // false keeps the start bar visible at zero points.
            setDrawCollectionBottomBtn(false)
        }

        fun drawMeasureCancel() {
            endDrawMeasure()
        }

        fun drawCancel() {
            endDrawCollection()
        }

        fun showSetMeasure() {
            if (!SettingMeasure().isAdded) {
                SettingMeasure().show(childFragmentManager, "SETTING_MEASURE")
                MobclickAgent.onEvent(context, "measuresetting")
            }
        }


        /**
         * Finishes a measurement: a LineString needs at least 2 points, a Polygon at least 3.
         * Styling comes from the measure settings; it is saved online as a JSON request or
         * locally, then measuring ends.
         */
        fun drawMeasureSuccess() {
            if (Global.drawMapDataType == 5) {
                // One point is refused with a toast and measuring stays open.
                if (drawCoordsArrayList.size <= 1) {
                    ToastUtils.showShort("测距至少需要两个点")
                    return
                }
                MapMeasureController.endDrawLine()
                var coordinates = ArrayList<ArrayList<Double>>()
                drawCoordsArrayList.forEach {
                    coordinates.add(arrayListOf(it.longitude, it.latitude))
                }
                var geometry = LineGeometry("LineString", coordinates)
                var feature = LineFeature(geometry = geometry)
                var lineWidth = CacheUtil.getMeasureLineWidthDpi()
                // The colour is an ARGB int; %08X prints it as eight uppercase hex digits, e.g.
                // 0xFF3366CC gives "FF3366CC", and substring(2, 8) keeps "3366CC".
                var strColor = String.format("%08X", CacheUtil.getMeasureLineColor())
                //去掉透明度位
                strColor = strColor.substring(2, 8)
                var color = "#$strColor"
                var symbol = LineSymbol(lineWidth, 1.0, color)
                var collection = CollectionLineBean(feature, symbol)
                // Online saves send the whole bean as JSON; the measure result chain draws it.
                if (Global.saveMeasureOnline) {
                    var properties = Gson().toJson(collection)
                    var titleColor = CacheUtil.getMeasureTitleColor()
                    var mapBean = MapMeasureListBean(
                        0,
                        "测距",
                        properties,
                        geometry = "LineString",
                        title_color = titleColor
                    )
                    showLoading("云端保存中...")
                    requestMeasureViewModel.changeLocateToNet(Gson().toJson(mapBean))
                } else {
                    var properties = Gson().toJson(collection)
                    MapLocateMeasureDataController.insertMeasure(
                        0,
                        "测距",
                        properties,
                        CacheUtil.getMeasureTitleColor(),
                        type = "LineString"
                    )
                }

            } else if (Global.drawMapDataType == 6) {
                // Two points are refused for area.
                if (drawCoordsArrayList.size <= 2) {
                    ToastUtils.showShort("测面积至少需要三个点")
                    return
                }
                MapMeasureController.endDrawPolygon()
                // Polygon rings are wrapped once more, giving [[ [lng,lat], … ]].
                var coordinates = ArrayList<Array<Double>>()
                drawCoordsArrayList.forEach {
                    coordinates.add(arrayOf(it.longitude, it.latitude))
                }
                var coordinatess = arrayListOf(coordinates)
                var geometry = PolygonGeometry("Polygon", coordinatess)
                var feature = PolygonFeature(geometry = geometry)
                var lineWidth = CacheUtil.getMeasureLineWidthDpi()
                // Line and fill colours drop their alpha the same way as the line colour above;
                // transparency is sent separately as fillOpacity.
                var lineColor = String.format("%08X", CacheUtil.getMeasureLineColor())
                //去掉透明度位
                lineColor = lineColor.substring(2, 8)
                var line = "#$lineColor"
                var fillColor = String.format("%08X", CacheUtil.getMeasureFillColor())
                fillColor = fillColor.substring(2, 8)
                var fill = "#$fillColor"
                var fillOpacity = CacheUtil.getMeasureFillColorOpacity()
                var symbol = PolygonSymbol(lineWidth, 1.0, line, fill, fillOpacity)
                var collection = CollectionPolygonBean(feature, symbol)
                if (Global.saveMeasureOnline) {
                    var properties = Gson().toJson(collection)
                    var titleColor = CacheUtil.getMeasureTitleColor()
                    var mapBean = MapMeasureListBean(
                        0,
                        "测面",
                        properties,
                        geometry = "Polygon",
                        title_color = titleColor
                    )
                    showLoading("云端保存中...")
                    requestMeasureViewModel.changeLocateToNet(Gson().toJson(mapBean))
                } else {
                    var properties = Gson().toJson(collection)
                    MapLocateMeasureDataController.insertMeasure(
                        0,
                        "测面",
                        properties,
                        CacheUtil.getMeasureTitleColor(),
                        type = "Polygon"
                    )
                }
            }
            drawMeasureCancel()
        }

        /**
         * Finishes the current collection shape. Point mode saves nothing here, since points save
         * on tap. Coordinates are written [lng, lat], and the first vertex is the item's anchor.
         */
        fun drawSuccess() {
            when (Global.drawMapDataType) {
                // Point mode only ends drawing through drawCancel below.
                1 -> {

                }
                2 -> {   //绘制线
                    if (drawCoordsArrayList.size <= 1) {
                        ToastUtils.showShort("线标注至少需要两个点")
                        return
                    }
                    // The controller stops drawing before the data is built.
                    MapCollectionController.endDrawLine()
                    var coordinates = ArrayList<ArrayList<Double>>()
                    drawCoordsArrayList.forEach {
                        coordinates.add(arrayListOf(it.longitude, it.latitude))
                    }
                    var geometry = LineGeometry("LineString", coordinates)
                    var feature = LineFeature(geometry = geometry)
                    var symbol = LineSymbol()
                    var collection = CollectionLineBean(feature, symbol)
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "线标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            title_color = CacheUtil.getTitleColor(),
                            geometry = "LineString"
                        )
                        var mapBean: MapDataListBean = saveOnlineCollection!!
                        requestCollectionViewModel.changeCollectionTonet(mapBean)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "线标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            CacheUtil.getTitleColor(),
                            type = "LineString"
                        )
                    }
                }
                3 -> { //绘制面
                    if (drawCoordsArrayList.size <= 2) {
                        ToastUtils.showShort("面标注至少需要三个点")
                        return
                    }
                    MapCollectionController.endDrawPolygon()
                    var coordinates = ArrayList<Array<Double>>()
                    drawCoordsArrayList.forEach {
                        coordinates.add(arrayOf(it.longitude, it.latitude))
                    }
                    var coordinatess = arrayListOf(coordinates)
                    var geometry = PolygonGeometry("Polygon", coordinatess)
                    var feature = PolygonFeature(geometry = geometry)
                    var symbol = PolygonSymbol()
                    var collection = CollectionPolygonBean(feature, symbol)
                    MapController.hideLongClick()
                    if (Global.saveCollectionOnline) {
                        showLoading("云端保存中...")
                        saveOnlineCollection = MapDataListBean(
                            0,
                            "面标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            title_color = CacheUtil.getTitleColor(),
                            geometry = "Polygon"
                        )
                        var mapBean: MapDataListBean = saveOnlineCollection!!
                        requestCollectionViewModel.changeCollectionTonet(mapBean)
                    } else {
                        MapDataController.insertCollection(
                            0,
                            "面标注",
                            Gson().toJson(collection),
                            drawCoordsArrayList[0].longitude,
                            drawCoordsArrayList[0].latitude,
                            CacheUtil.getTitleColor(),
                            type = "Polygon"
                        )
                    }
                }
                4 -> {  //绘制圆
                    // A circle with no points is refused.
                    if (drawCoordsArrayList.size == 0) {
                        ToastUtils.showShort("圆至少需要两个点")
                        return
                    }
                    // With one point, the map center becomes the radius point, converted to GCJ-02
                    // on WGS84 maps.
                    if (drawCoordsArrayList.size == 1) {
                        var curP =
                            GeoPoint(mDatabind.mapView.mapCenter.latitude, mDatabind.mapView.mapCenter.longitude)
                            if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84"){
                                curP = GeoUtil.gps84_To_Gcj02(curP.latitude, curP.longitude)
                            }
                        drawCoordsArrayList.add(curP)
                    }
                    // successDrawCricle reads the two points in the list.
                    successDrawCricle()
                }
            }
            // Every path that does not return early ends the drawing.
            drawCancel()
        }

        fun drawCollectionPoint() {
            // Refused while points are collected; the same guard protects the line, polygon and
            // circle entries.
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(
                this@HomeFragment.context,
                "collectionmarker"
            )
            ToastUtils.showShort("点击绘制或单击地图标点")
            drawCoordsArrayList.clear()
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            Global.drawMapDataType = 1
            changeDrawCollectionype()
        }

        /**
         * Line mode starts through MapCollectionController.initDrawLine; this method does not set
         * drawMapDataType itself.
         */
        fun drawCollectionLine() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionline")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            // Polygon and circle entries start the same way through their own init calls.
            MapCollectionController.initDrawLine()
            changeDrawCollectionype()
        }

        fun drawCollectionPolygon() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionpolygon")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            MapCollectionController.initDrawPolygon()
            changeDrawCollectionype()
        }

        fun drawCollectionCircle() {
            if (drawCoordsArrayList.size != 0) {
                ToastUtils.showShort("请先完成当前绘制")
                return
            }
            MobclickAgent.onEvent(this@HomeFragment.context, "collectionround")
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.VISIBLE
            drawCoordsArrayList.clear()
            MapCollectionController.initDrawCircle()
            changeDrawCollectionype()
        }

        /**
         * Drawing settings dialog, tagged SETTING_DRAW.
         */
        fun showDrawSet() {
            val settingDraw = SettingDraw()
            if (!settingDraw.isAdded) {
                val pop = SettingDraw()
                pop.show(childFragmentManager, "SETTING_DRAW")
                MobclickAgent.onEvent(this@HomeFragment.context, "collectionsetting")
            }
        }

        fun footMeasure() {
            // Opens walking measurement (mode 9) unless one is running: leaves the track view,
            // collection and road panels, then requires VIP.
            if (Global.isFootMeasureStart) {
                ToastUtils.showShort("测量中")
                return
            }
            quitTrackRecord()
            quitAddCollection()
            quitAddDrawRoad()
            if (!checkVip("测量面积为会员专享功能，请升级会员后使用！")) return
            MobclickAgent.onEvent(this@HomeFragment.context, "measurearea")
            cancelDrawElevation()
            // Mode 9 shows the walking box through changeDrawMeasureType.
            Global.drawMapDataType = 9
            changeDrawMeasureType()
        }

        //踏勘测量-测线长
        fun footMeasureLine(){
            if (Global.isFootMeasureStart){
                ToastUtils.showShort("测量中，先结束当前测量")
                return
            }
            // Needs fine, coarse and background location. Without all three, only background
            // location is asked for, and this method runs again on grant.
            if (checkVip("会员专享功能，请升级会员后使用！")) {
                //停止所有录制
                quitTrackRecord()
                quitAddCollection()
                quitAddDrawRoad()
                //检测权限
                var permissionList= ArrayList<IPermission>()
                permissionList.add(PermissionLists.getAccessFineLocationPermission())
                permissionList.add(PermissionLists.getAccessCoarseLocationPermission())
                permissionList.add(PermissionLists.getAccessBackgroundLocationPermission())

                if (XXPermissions.isGrantedPermissions(requireContext(),permissionList)){
                    //若已开启后台定位权限
                    //电池优化
                    ignoreBatteryOptimization(requireActivity())
                    // Set before the provider exists, so quitAddMeasure knows to stop it.
                    Global.footMeasureLocation =true
                    //start measure location
                    //判断gps是否开启
                    if (MapController.locationHelper==null){
                        MapController.initProvider()
                    }
                    if (MapController.locationHelper!!.gpsOpen){
                        // startFootMeasure(1) measures a line; footMeasurePolygon uses 2.
                        MapMeasureController.startFootMeasure(1)
                        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.VISIBLE
                        mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                        mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                    }else{
                        //未打开gps
                        showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                            //跳转到开启gps页面
                            FootMeasureLineAction(this@HomeFragment, this@ProxyClick)()
                        },"取消", {
                            Global.footMeasureLocation = false
                            MapController.destoryProvider()
                        })
                    }
                }else{
                    val accessBackgroundLocationPermission = PermissionLists.getAccessBackgroundLocationPermission()
                    val permissionFragment = PermissionFragment()
                    // The permission fragment is shown once; a grant retries the start.
                    permissionFragment.setNeedPermission(accessBackgroundLocationPermission) { granted: Boolean ->
                        if (granted) {
                            footMeasureLine()
                        }
                    }
                    if (!permissionFragment.isAdded){

                        permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                    }
                }
            }
        }
        //踏勘测量-暂停测量
        fun pauseFootMeasure(){
            // Toggles pause and resume on the controller and swaps the icon and label.
            if (!Global.isFootMeasurePause){
                //暂停测量
                MapMeasureController.pauseFootMeasure()
                mDatabind.mapAddMeasure.footPauseImg.setImageResource(R.drawable.ic_track_resume)
                mDatabind.mapAddMeasure.footPauseTxt.text = "继续"
                Global.footMeasurePause = true
            }else {
                //继续测量
                MapMeasureController.resumeFootMeasure()
                mDatabind.mapAddMeasure.footPauseImg.setImageResource(R.drawable.ic_track_pause)
                mDatabind.mapAddMeasure.footPauseTxt.text = "暂停"
                Global.footMeasurePause = false
            }
        }
        //踏勘测量-结束测量
        fun finishFootMeasure(){
            // After confirmation, ends walking measurement, resets the walking buttons and stops
            // the location provider.
            showMessage("确定结束行走测量嘛？", "温馨提示", "确定", {
                MapMeasureController.finishFootMeasure()
                mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                MapController.destoryProvider()
            },"取消")
        }
        //踏勘测量-测面积
        fun footMeasurePolygon(){
            // Same start rules as footMeasureLine, but it measures an area.
            if (Global.isFootMeasureStart){
                ToastUtils.showShort("测量中，先结束当前测量")
                return
            }
            if (checkVip("会员专享功能，请升级会员后使用！")) {
                //停止所有录制
                quitTrackRecord()
                quitAddCollection()
                quitAddDrawRoad()
                //检测权限
                var permissionList= ArrayList<IPermission>()
                permissionList.add(PermissionLists.getAccessFineLocationPermission())
                permissionList.add(PermissionLists.getAccessCoarseLocationPermission())
                permissionList.add(PermissionLists.getAccessBackgroundLocationPermission())

                if (XXPermissions.isGrantedPermissions(requireContext(),permissionList)){
                    //若已开启后台定位权限
                    //电池优化
                    ignoreBatteryOptimization(requireActivity())
                    Global.footMeasureLocation =true
                    //start measure location
                    //判断gps是否开启
                    if (MapController.locationHelper==null){
                        MapController.initProvider()
                    }
                    if (MapController.locationHelper!!.gpsOpen){
                        //若gps已开启
                        mDatabind.mapAddMeasure.footMeasureBottom.visibility = View.VISIBLE
                        mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.colorPrimary))
                        mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
                        mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
                        // 2 selects area mode.
                        MapMeasureController.startFootMeasure(2)
                    }else{
                        //未打开gps
                        showMessage("未开启位置信息，请前往开启。", "获取位置失败", "去开启", {
                            //跳转到开启gps页面
                            FootMeasurePolygonAction(this@HomeFragment, this@ProxyClick)()
                        },"取消", {
                            Global.footMeasureLocation = false
                            MapController.destoryProvider()
                        })
                    }
                }else{
                    val accessBackgroundLocationPermission = PermissionLists.getAccessBackgroundLocationPermission()
                    val permissionFragment = PermissionFragment()
                    permissionFragment.setNeedPermission(accessBackgroundLocationPermission) { granted: Boolean ->
                        if (granted) {
                            footMeasurePolygon()
                        }
                    }
                    if (!permissionFragment.isAdded){

                        permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                    }
                }
            }
        }
        //退出测距菜单
        fun quitAddMeasureAndFullscreen(){
            // Leaves the measure panel and, if the map buttons are hidden, calls mapFullScreen.
            quitAddMeasure()
            //fullScreen
            if (!(mDatabind.mapBtns.root.visibility == View.VISIBLE)){
                MapController.mapFullScreen()
            }
        }
        //退出测距菜单
        fun quitAddMeasure(){
            // Full reset of the measure panel: stops walking location, clears the points, sets
            // mode 0, ends line and polygon drawing, clears elevation picks, restores the center
            // markers and resets tool colours.
            if (Global.footMeasureLocation){
                Global.footMeasureLocation = false
                MapController.destoryProvider()
            }
            // Every measure mode shares the point list, so clearing it allows the next start.
            drawCoordsArrayList.clear()
            mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
            mDatabind.mapAddMeasure.drawMeasureBtns.visibility = View.GONE
            Global.drawMapDataType = 0
            MapController.quitAddMeasure()
            MapMeasureController.endDrawLine()
            MapMeasureController.endDrawPolygon()
            MapMeasureController.clearElevation()
            if (CacheUtil.getShowCenterCross()){
                mDatabind.centerCross.visibility = View.VISIBLE
            }
            mDatabind.centerElevation.visibility = View.GONE
            hideElevationImg()
            mDatabind.mapAddMeasure.getElevationBtns.visibility = View.GONE
            // cancelDrawElevation repeats some of the steps above and also resets the mode.
            cancelDrawElevation()
            changeDrawMeasureType()

            //踏勘测量取消
            MapMeasureController.finishFootMeasure()
            mDatabind.mapAddMeasure.footLineText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footLineImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footPolygonText.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white))
            mDatabind.mapAddMeasure.footPolygonImg.setImageTintList(AppCompatResources.getColorStateList(appContext, R.color.white))
        }

        //退出采集菜单
        fun quitAddCollectionAndFullSceen(){
            // Leaves the collection panel and, if the map buttons are hidden, calls mapFullScreen.
            quitAddCollection()
            if (!(mDatabind.mapBtns.root.visibility == View.VISIBLE)){
                //fullScreen
                MapController.mapFullScreen()
            }
        }
        //退出采集菜单
        fun quitAddCollection(){
            // Resets points, mode and the line, polygon and circle drawings.
            drawCoordsArrayList.clear()
            mDatabind.mapAddCollection.startDrawCollection.visibility = View.GONE
            mDatabind.mapAddCollection.drawCollectionBtns.visibility = View.GONE
            Global.drawMapDataType = 0
            MapController.quitAddCollection()
            MapCollectionController.endDrawLine()
            MapCollectionController.endDrawPolygon()
            MapCollectionController.endDrawCircle()
            changeDrawCollectionype()
        }

        //绘制测量-线
        fun drawMeasureLine(){
            // Line measurement starts only with no points and no walking measurement running.
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                //统计-测量-线
                MobclickAgent.onEvent(context,"measurelength")
                //取消高程测量模式
                cancelDrawElevation()
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.VISIBLE
                drawCoordsArrayList.clear()
                MapMeasureController.initDrawLine()
                changeDrawMeasureType()
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }

        }
        //绘制测量-面
        fun drawMeasurePolygon(){
            // Area measurement has the same guard plus VIP.
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                if (!checkVip("测量面积为会员专享功能，请升级会员后使用！")){
                    return
                }
                //统计-测量-面
                MobclickAgent.onEvent(context,"measurearea")
                //取消高程测量模式
                cancelDrawElevation()
                mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.VISIBLE
                drawCoordsArrayList.clear()
                MapMeasureController.initDrawPolygon()
                changeDrawMeasureType()
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }
        }
        //绘制测量-高程
        fun drawElevation(){
            // Elevation picking has the same guard plus VIP.
            if (drawCoordsArrayList.size==0&&!Global.isFootMeasureStart){
                if (!checkVip("海拔测量为会员专享功能，请升级会员后使用！")){
                    return
                }
                //统计-测量-高程
                MobclickAgent.onEvent(context,"measureheight")
                // The elevation button toggles: a second press leaves elevation mode.
                val isGetElevationShow = mDatabind.mapAddMeasure.getElevationBtns.visibility == View.VISIBLE
                if(isGetElevationShow){
                    //取消高程测量模式
                    cancelDrawElevation()
                    changeDrawMeasureType()
                }else{
                    // Entering hides the start bar, shows the picking buttons and sets mode 7.
                    mDatabind.mapAddMeasure.startDrawMeasure.visibility = View.GONE
                    mDatabind.mapAddMeasure.getElevationBtns.visibility = View.VISIBLE
                    //设置为绘制高程状态
                    Global.drawMapDataType = 7
                    //取消中心点十字
                    mDatabind.centerCross.visibility = View.GONE
                    mDatabind.centerElevation.visibility = View.VISIBLE
                    changeDrawMeasureType()
                }
            }else{
                ToastUtils.showShort("请先完成当前绘制")
            }
        }
        //取点绘制-高程
        fun getElevation(){
            //添加高程点
            MapMeasureController.elevationGeoPoint = mDatabind.mapView.mapCenter as GeoPoint
            // The 3D controller is asked for the altitude at the map center; the center is cast to
            // GeoPoint.
            Map3dController.getAlt(mDatabind.mapView.mapCenter.longitude, mDatabind.mapView.mapCenter.latitude)
            mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.VISIBLE
        }
        //取点绘制-高程-撤回上一个高程点
        fun drawElevationRevoke(){
            // Removes the last picked point; the undo button hides once none are left.
            MapMeasureController.revokeElevation()
            if (MapMeasureController.elevationLinePoints.size==0){
                mDatabind.mapAddMeasure.drawElevationRevoke.visibility = View.GONE
            }
        }
        //取点绘制-海拔走势图
        fun getElevationImg(){
            // The chart needs at least two picked points.
            if (MapMeasureController.elevationLinePoints.size<=1){
                ToastUtils.showShort("生成海拔走势图至少需要两个点")
                return
            }
            if (!checkVip("海拔走势图为会员专享功能，请升级会员后使用！")){
                return
            }
            var elevationLinePoints = MapMeasureController.elevationLinePoints
            setElevationGraph(elevationLinePoints)
            mDatabind.graphBox.visibility = View.VISIBLE
        }

        //位置共享-结束共享
        fun endShareLocation(){
            // After confirmation, runs EndShareLocationAction with this fragment.
            showMessage("确定退出位置共享吗？","温馨提示","确定",{
                EndShareLocationAction(this@HomeFragment)()
            },"取消")
        }


        /**
         * Shows the partner rules with a buy button that runs AddPartnerAction.
         */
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
                AddPartnerAction(this@HomeFragment),
                "取消"
            )
        }


        fun sendLocateToIM() {
            // Looks up the map center's address; positionAddress then sends it, because send mode
            // is on.
            val point =
                CacheUtil.getMapCenter()
            searchAddressByAmap(point)
        }

        fun cancelSend() {
            // Leaves send mode without sending, clears the flag and goes back.
            endSendImLocate()
            Global.sendLocate = false
            nav().navigateUp()
        }

        /** 开启全屏 */
        fun fullscreen() {
            // Calls mapFullScreen and logs it.
            MapController.mapFullScreen()
            MobclickAgent.onEvent(context,"fullscreen")
        }

        /** 切换地图 */
        fun changeMap() {
            // Switches to a random base map. If user maps exist, a coin flip picks the built-in or
            // the user list.
            val mapless = CacheUtil.getUserMap("0")
            val maps = CacheUtil.getMap(0)
            if (mapless.size > 0) {
                if ((0..1).random() == 0) {
                    maps.shuffled().take(1).forEach {
                        // If the pick is the current map, the method calls itself again until the
                        // id differs.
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
            // The location button cycles Global.locationType: 0 starts locating, 1 either
            // re-centers or enters follow mode 2, and 2 goes back to 0. Permission and GPS checks
            // come first.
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
                    LocationPermissionResult(this)
                )
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
                return
            }
            // The provider is created on first use.
            if (MapController.locationHelper == null)
                MapController.initProvider()
            // With GPS off, the user is offered the settings and the method returns.
            if (!MapController.locationHelper!!.gpsOpen) {
                showMessage(
                    msg = "未开启位置信息，请前往开启。",
                    positiveText = "去开启",
                    title = "获取位置失败",
                    positive = OpenLocationSettings(
                        this@HomeFragment,
                        this@ProxyClick
                    ),
                    negativeText = "取消",
                    negativeCallback = LocationDisabledToast
                )
                return
            }
            // The logged type is the mode before this press.
            val eventValue = HashMap<String, Any>()
            eventValue["type"] = Global.locationType
            MobclickAgent.onEventObject(context,"location",eventValue)
            // 0 turns north up, adds the location overlay with the stored rotation and follow
            // settings, and swaps the icon.
            when (Global.locationType) {
                0 -> {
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
                    // Mode 1: distance from the map center to the last fix.
                    val location = GeoPoint(Global.location.locationLat, Global.location.locationLng)
                    // Far from the fix (distance ≥ 20·(29 − zoom) m and zoom ≥ 9), the map only
                    // re-centers at the current zoom; at zoom 15 the limit is 280 m. Closer than
                    // that, it enters follow mode.
                    if ((mDatabind.mapView.mapCenter as GeoPoint).distanceToAsDouble(location)
                        >= (20 * (29 - mDatabind.mapView.zoomLevelDouble)) && mDatabind.mapView.zoomLevelDouble >= 9
                    ) {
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
                        // Follow mode: north up, center on the fix, show the follow panel, lock
                        // rotation and follow location.
                        mDatabind.mapView.mapOrientation = 0f
                        mDatabind.directionBtn.rotation = 0f
                        mDatabind.mapView.controller.animateTo(
                            GeoPoint(
                                Global.location.locationLat,
                                Global.location.locationLng
                            )
                        )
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
                        // From now on updateOrientation turns the map every tick.
                        Global.locationType = 2
                        mDatabind.location2View.root.visibility = View.VISIBLE
                        mDatabind.centerCross.visibility = View.GONE
                        MapController.setMapEnableRotation(false)
                        MapController.setFollowLocation(true)
                    }
                }

                // Mode 2 → 0: hides the follow panel, turns north up in 2D and 3D, removes the
                // location overlay and restores the stored settings.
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
                    MapController.setFollowLocation(CacheUtil.getFollowLocation())
                    MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
                    MapController.removeLocationOverLay()
                    Map3dController.showLocation(false)
                }
            }
            // Redraws once after any of the three changes.
            mDatabind.mapView.invalidate()
        }

        /** 复制坐标 */
        fun copyLatLng() {
            // Copies the map center as "lng,lat", in degrees-minutes-seconds or six decimals as
            // set in the settings.
            val clipboardManager =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The cast to ClipboardManager assumes the fragment has an activity.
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
            // Reloads the map layer and logs it.
            MapController.setMapLayer()
            MobclickAgent.onEvent(context, "refresh")
        }

        /** 登录 */
        fun login() {
            // Quick repeat taps are ignored; the same guard is used by many buttons here.
            if (Utils.isFastClick()) return
            nav().navigateAction(R.id.action_to_userCenterFragment)
        }

        fun showRoad() {
            // Turns roads to the opposite of the cached state.
            MapController.showRoadLayer(!CacheUtil.getShowRoad(), true)
            val eventValue = HashMap<String, Any>()
            // The logged status reads the cache after the call: true logs hideRoad.
            if (CacheUtil.getShowRoad()) {
                eventValue["status"] = "hideRoad"
            } else {
                eventValue["status"] = "showRoad"
            }
            MobclickAgent.onEventObject(context, "luwang", eventValue)
        }

        fun showPhotoGeo() {
            // Photo geolocation is VIP only.
            if (checkVip("图片地理识别为会员功能，请升级会员后使用！")) {
                nav().navigateAction(R.id.action_to_imgGeographyFragment)
                MobclickAgent.onEvent(context, "toolgeo")
            }
        }

        fun show3d() {
            val eventValue = HashMap<String, Any>()
            // Switches 3D (currentMapModel 2) and 2D (1). Entering 3D first leaves rewrite,
            // collection, measure, road and compass modes and hides the control buttons.
            if (mDatabind.threeMapView.visibility == View.GONE || mDatabind.threeMapView.visibility == View.INVISIBLE) {
                collectionDragCancle()
                quitAddCollection()
                quitAddMeasure()
                quitAddDrawRoad()
                hideCompass()
                MapController.show3dMap(true)
                eventValue["show_type"] = "3d"
                mDatabind.mapBtns.controllerBtns.visibility = View.GONE
                Global.currentMapModel = 2
            } else {
                // Back in 2D, the controls stay invisible if the compass panel is open, and
                // visible otherwise.
                MapController.show3dMap(false)
                eventValue["show_type"] = "2d"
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
            // Settings dialog, guarded against quick repeat taps.
            if (Utils.isFastClick()) return
            val settings = Setting()
            if (!settings.isAdded) {
                settings.show(childFragmentManager, "SETTING")
                MobclickAgent.onEvent(context, "setting")
            }
        }


        /** 地图选择 */
        fun mapSelect() {
            // Map picker dialog, tagged MAP_SELECT.
            if (Utils.isFastClick()) return
            val mapSelect = MapSelect()
            if (!mapSelect.isAdded) {
                mapSelect.show(childFragmentManager, "MAP_SELECT")
                MobclickAgent.onEvent(context, "map")
            }
        }

        /** 数据管理 */
        fun showDataManage() {
            // Not available in 3D.
            if (Utils.isFastClick()) return
            if (Global.currentMapModel == 2) {
                ToastUtils.showShort("3D模式无法进行数据管理!")
                return
            }
            // An open dialog is dismissed and replaced by a new one.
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
            // Street view is VIP only.
            if (Utils.isFastClick()) return
            if (!checkVip("街景地图为会员专享功能，请升级会员后使用！"))return
            MapController.toStreetPage()
            val eventValue = HashMap<String, Any>()
            eventValue["from"] = "home"
            MobclickAgent.onEventObject(context, "jiejing", eventValue)
        }

        /**
         * Compass switch state for this ProxyClick instance only; resetCompass sets them back when
         * the compass opens.
         */
        private var isFixed = false
        private var isShowCrossLine = false
        private var isLuopanFollow = false
        private var isShowOpacityView = false
        private var isShowMagnetic = true

        //活动
        fun momentClick() {
            // Opens the moments list.
            if (Utils.isFastClick()) {
                return
            }
            nav().navigateAction(R.id.action_to_momentListFragment)
            MobclickAgent.onEvent(context, "momnet")
        }

        //推广
        fun promotionClick() {
            // Promotion needs a login.
            if (CacheUtil.getToken() == "") {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                nav().navigateAction(R.id.action_to_promotionFragment)
                MobclickAgent.onEvent(context, "promotion_page")
            }
        }

        //显示罗盘
        fun showCompass() {
            // Opens the compass: leaves drawing modes, hides the controls, resets the compass
            // switches, and adds the overlay in 2D and 3D.
            if (Utils.isFastClick()) {
                return
            }
            collectionDragCancle()
            quitAddCollection()
            quitAddDrawRoad()
            quitAddMeasure()
            MobclickAgent.onEvent(context, "luopan")
            mDatabind.mapBtns.controllerBtns.visibility = View.INVISIBLE
            mDatabind.luopanBtns.root.visibility = View.VISIBLE
            resetCompass()
            MapController.addLuopanOverlay(mDatabind.luopanBtns.magValueTxt)
            Map3dController.showLuopan(true)

            // The cross-line view shows in 2D only.
            if (Global.currentMapModel == 2) {
                mDatabind.luopanBtns.tianxinxianView.visibility = View.GONE
            } else {
                mDatabind.luopanBtns.tianxinxianView.visibility = View.VISIBLE
            }
        }

        //退出罗盘模式
        fun hideCompass() {
            // Restores the controls to suit the current mode, turns compass follow off and
            // restores rotation from the settings.
            if (Global.currentMapModel == 2) {
                mDatabind.mapBtns.controllerBtns.visibility = View.GONE
            } else {
                mDatabind.mapBtns.controllerBtns.visibility = View.VISIBLE
            }
            mDatabind.luopanBtns.root.visibility = View.GONE
            MapController.removeLuopanOverlay()
            Map3dController.showLuopan(false)
            Global.luopanFollow = false
            MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
        }

        /**
         * Resets every compass switch: opacity hidden at 100, magnetic from the cached setting,
         * fixed, follow and cross line off, and the 3D compass unfixed with zero rotation and full
         * alpha.
         */
        private fun resetCompass() {
            mDatabind.luopanBtns.opacityImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.opacityTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
            // Slider back to fully opaque.
            mDatabind.luopanBtns.opacitySlider.value = 100f
            isShowOpacityView = false

            // Magnetic state comes from the cached setting.
            if (CacheUtil.getLuopanMagOpen()) {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowMagnetic = true
            } else {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowMagnetic = false
            }
            //重置固定
            mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            // Unfixed, no follow, rotation restored from the settings.
            isFixed = false
            //重置跟随转动
            mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            // Global.luopanFollow is cleared too, so updateOrientation stops turning the map.
            isLuopanFollow = false
            Global.luopanFollow = false
            MapController.setMapEnableRotation (CacheUtil.getMapEnableRotate())

            //重置天心线
            mDatabind.luopanBtns.crossLineImg.imageTintList =
                AppCompatResources.getColorStateList(appContext, R.color.white)
            mDatabind.luopanBtns.crossLineTxt.setTextColor(
                AppCompatResources.getColorStateList(
                    appContext,
                    R.color.white
                )
            )
            isShowCrossLine = false
            // Cross-line slider hidden and set to 0.
            mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            mDatabind.luopanBtns.crossLineSlider.value = 0f
            mDatabind.luopanBtns.magValueTxt.visibility = View.GONE
            // The 3D compass is reset to match.
            Map3dController.setLuopanFixed(false)
            Map3dController.updateCrossLineRotate(0)
            Map3dController.updateLuopanAlpha(1)
        }

        //切换罗盘
        fun changeLuopan() {
            // Compass picker dialog, guarded against quick repeat taps.
            if (Utils.isFastClick()) {
                return
            }

            // Uses the MAP_SELECT tag, the same tag as the map picker.
            if (!ChangeLuopan().isAdded) {
                ChangeLuopan().show(childFragmentManager, "MAP_SELECT")
            }
        }

        /**
         * Scales the compass overlay and logs it.
         */
        fun luopanScaleUp() {
            MapController.mLuopanOverlay?.luopanScaleUp()
            MobclickAgent.onEvent(context, "luopanzoomin")
        }

        fun luopanScaleDown() {
            MapController.mLuopanOverlay?.luopanScaleDown()
            MobclickAgent.onEvent(context, "luopanzoomout")
        }

        /**
         * The opacity and cross-line sliders shut each other: opening one closes the other.
         */
        fun luopanOpacityShow() {
            if (isShowOpacityView) {
                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
                isShowOpacityView = false

            } else {
                MobclickAgent.onEvent(context, "luopanalpha")
                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.VISIBLE
                isShowOpacityView = true

                // Opening opacity closes the cross-line slider.
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowCrossLine = false
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            }
        }

        /**
         * Turns magnetic display on or off and saves the choice.
         */
        fun magSwitchOpen() {
            if (isShowMagnetic) {
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowMagnetic = false
            } else {
                MobclickAgent.onEvent(context, "luopanmagnite")
                mDatabind.luopanBtns.magSwitchImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.magSwitchTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowMagnetic = true
            }
            // Stored for the next time the compass opens.
            CacheUtil.setLuopanMagOpen(isShowMagnetic)
        }

        /**
         * Lock switch.
         */
        fun luopanFixed() {
            if (isFixed) {
                mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isFixed = false
            } else {
                MobclickAgent.onEvent(context, "luopanlock")
                mDatabind.luopanBtns.luopanFixedImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.luopanFixedTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isFixed = true
            }
            // The fix state is passed to the overlay.
            MapController.mLuopanOverlay?.setFixed(isFixed)
        }

        fun luopanFollow() {

            // Follow off restores rotation from the settings; follow on sets Global.luopanFollow,
            // which updateOrientation uses to turn the map.
            if (isLuopanFollow) {
                mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isLuopanFollow = false
                // Both the local and the global flag change together.
                Global.luopanFollow = false
                MapController.setMapEnableRotation(CacheUtil.getMapEnableRotate())
            } else {
                MobclickAgent.onEvent(context, "luopanfollow")
                mDatabind.luopanBtns.luopanFollowImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.luopanFollowTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                // Rotation is locked by updateOrientation on the next tick.
                Global.luopanFollow = true
                isLuopanFollow = true
            }
        }

        fun luopanCrossLine() {
            // Cross-line switch; it shuts the opacity slider.
            if (isShowCrossLine) {
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                isShowCrossLine = false
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.GONE
            } else {
                MobclickAgent.onEvent(context, "luopantxt")
                mDatabind.luopanBtns.crossLineImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.colorPrimary)
                mDatabind.luopanBtns.crossLineTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.colorPrimary
                    )
                )
                isShowCrossLine = true
                mDatabind.luopanBtns.crossLineSliderGroup.visibility = View.VISIBLE

                // Opening the cross line closes opacity.
                mDatabind.luopanBtns.opacityImg.imageTintList =
                    AppCompatResources.getColorStateList(appContext, R.color.white)
                mDatabind.luopanBtns.opacityTxt.setTextColor(
                    AppCompatResources.getColorStateList(
                        appContext,
                        R.color.white
                    )
                )
                mDatabind.luopanBtns.opacitySlider.visibility = View.GONE
                isShowOpacityView = false
            }
        }

        /**
         * Sets the cross-line slider, view and label back to 0.
         */
        fun resetCrossLine() {
            mDatabind.luopanBtns.crossLineSlider.value = 0f
            mDatabind.luopanBtns.tianxinxianView.rotation = 0f
            mDatabind.luopanBtns.luopanRotateValueTxt.text = "旋转0.0°"
        }

        fun startDrawMarker() {
            // Opens the collection panel in point mode unless freedraw is open.
            if (Utils.isFastClick()) {
                return
            }

            if (mDatabind.freedrawBtns.root.visibility == View.VISIBLE) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // Only when the panel is hidden: leaves rewrite, measure and road modes first, then
            // shows the panel full screen.
            if (mDatabind.mapAddCollection.root.visibility == View.GONE) {
                collectionDragCancle()
                quitAddMeasure()
                quitAddDrawRoad()
                MapController.showAddCollection()
                drawCollectionPoint()
                fullscreen()
                MobclickAgent.onEvent(context, "collection")
            }
        }

        /**
         * Opens the measure panel, with the same freedraw and hidden checks.
         */
        fun startDrawMeasure() {
            if (Utils.isFastClick()) {
                return
            }
            if (mDatabind.freedrawBtns.root.visibility == View.VISIBLE) {
                ToastUtils.showShort("请先退出涂鸦")
                return
            }
            // Leaves rewrite, collection and road modes first.
            if (mDatabind.mapAddMeasure.root.visibility == View.GONE) {
                collectionDragCancle()
                quitAddCollection()
                quitAddDrawRoad()
                MapController.showAddMeasure()
                fullscreen()
                MobclickAgent.onEvent(context, "measure")
            }
        }

        //区域选择
        fun districtSelect() {
            // Area picker dialog.
            if (Utils.isFastClick()) {
                return
            }

            if (!AreaSelect().isAdded) {
                AreaSelect().show(childFragmentManager, "AREA_SELECT")
                MobclickAgent.onEvent(context, "area")
            }
        }

        /**
         * Opens the discovery list.
         */
        fun toolDiscovery() {
            nav().navigateAction(R.id.action_to_discoveryListFragment)
        }

        fun toolIM() {
            // IM needs a login.
            if (CacheUtil.getToken() == "") {
                if (childFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null) {
                    LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
                }
            } else {
                nav().navigateAction(R.id.action_to_imFragment)
                MobclickAgent.onEvent(context, "im")
            }
        }


        //工具
        fun toolSelect() {
            // Tools dialog.
            if (Utils.isFastClick())
                return
            if (!ToolSelect().isAdded) {
                ToolSelect().show(childFragmentManager, "TOOL_SELECT")
                MobclickAgent.onEvent(context, "tool")
            }
        }

        //探路
        fun trekSelect() {
            // Trek picker; changeTrek events also open it.
            if (Utils.isFastClick())
                return
            if (!TrekSelect().isAdded) {
                TrekSelect().show(childFragmentManager, "TREK_SELECT")
                MobclickAgent.onEvent(context, "trek")

            }
        }

        // 图层
        fun overLaySelect() {
            // Overlay layer dialog.
            if (Utils.isFastClick())
                return
            if (!WmsOverlayLayer().isAdded) {
                WmsOverlayLayer().show(childFragmentManager, "OVERLAY_SELECT")
                MobclickAgent.onEvent(context, "overlay")

            }
        }

        // 卫星列表
        fun openSatelliteList() {
            // The satellite list needs location permission and GPS.
            if (XXPermissions.isGrantedPermissions(
                    requireContext(), arrayListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission()
                    )
                )
            ) {
                if (MapController.locationHelper == null) {
                    MapController.initProvider()
                }
                // With GPS off, the user is offered the location settings; unlike sharing, it does
                // not retry on return.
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
                // Any permission result runs this method again.
                permissionFragment.setNeedPermission(PermissionLists.getAccessFineLocationPermission()) {
                    openSatelliteList()
                }
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }

        }

        // 定位说明
        fun gpsInfoClick() {
            // Tips for getting a GPS fix.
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
            // Opens the explore page.
            if (Utils.isFastClick())
                return
            nav().navigateAction(R.id.action_to_exploreFragment)
            MobclickAgent.onEvent(context, "explore")
        }

        // 搜索
        fun search(showDiscovery: Boolean = false) {
            // Opens search.
            if (Utils.isFastClick())
                return
            // Discovery results are asked for only in 2D.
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
            // 1 up, 2 down, 3 left, 4 right for the 3D camera.
            when (type) {
                1 -> Map3dController.directionUp()
                2 -> Map3dController.directionDown()
                3 -> Map3dController.directionLeft()
                4 -> Map3dController.directionRight()
            }
        }

        // 轨迹记录
        fun showTrackRecord() {
            // Shows the track panel in place of the map buttons.
            mDatabind.trackBtns.root.visibility = View.VISIBLE
            mDatabind.mapBtns.root.visibility = View.GONE
            MobclickAgent.onEvent(context, "track")
            Global.inTrackRecordView = true
            // A running recording shows its status; otherwise the start button.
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
            // Asks the system to exempt the app from battery optimisation when it is not already
            // exempt.
            val powerManager =
                requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            val hasIgnored = powerManager.isIgnoringBatteryOptimizations(activity.packageName)
            //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
            if (!hasIgnored) {
                // The system settings screen opens for this package.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:${activity.packageName}")
                startActivity(intent)
            }
        }

        // 更多按钮
        fun showMoreBtn() {
            // Opens or closes the extra button row and swaps its icon and label.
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
            // Only hides the track panel; a recording keeps running.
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
            // A running recording just reopens the panel.
            if (Global.isTrackRecordStart) {
                showTrackRecord()
                return
            }
            //检测是否有绘制 | 测量 面板打开
            quitAddMeasure()
            // Other modes close before the permission check.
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
                // Needs fine, coarse and background location; without them only background
                // location is asked for, and this method runs again on grant.
                val trackTypeTitle = Array(trackType.size) {
                    ""
                }
                // 数组赋值
                for (i in 0..trackType.size - 1) {
                    // Titles read name(min-max km/h) with the speeds cut to whole numbers: min 3.5
                    // and max 8.0 give "(3-8km/h)".
                    trackTypeTitle[i] =
                        "${trackType[i].name}(${trackType[i].minScalar.toInt()}-${trackType[i].maxScalar.toInt()}km/h)"
                }
                // Choosing a type sets it on the controller and starts recording at once.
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
            // Sets the track location flag and creates the provider if needed.
            Global.trackRecordLocation = true
            if (MapController.locationHelper == null) {
                MapController.initProvider()
            }
            // With GPS on, recording starts and the map shows a recording tip; with GPS off, the
            // user is offered the location settings without retrying.
            if (MapController.locationHelper!!.gpsOpen) {
                // 用户行为追踪埋点
                MobclickAgent.onEventObject(context,
                    "trackstart",
                    hashMapOf<String, Any>("type" to recordType))
                // 改变记录类型文本
                mDatabind.trackBtns.recordTypeTxt.text = "${recordType}轨迹记录中..."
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
                // Resume swaps the icon, the label and the tip back.
                MapTrackRecordController.resumeTrackRecord()
                mDatabind.trackBtns.trackPauseImg.setImageResource(R.drawable.ic_track_pause)
                mDatabind.trackBtns.trackPauseTxt.text = "暂停"
                mDatabind.mapBtns.trackRecordingTips.text = "轨迹记录正在进行中"
                Global.isTrackRecordPause = false
            }
        }

        // 结束轨迹记录
        fun finishTrackRecord() {
            // After confirmation, ends recording, resets the buttons, posts a finished
            // notification, stops the timer and clears Global.isTrackRecordStart.
            this@HomeFragment.showMessage(
                "确定结束轨迹记录嘛？",
                "温馨提示",
                "确定",
                {
                    // Ends the recording on the controller before the view is reset.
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
            // Needs read-images permission; the photo sheet is shown on the parent fragment
            // manager.
            if (XXPermissions.isGrantedPermission(
                    requireContext(),
                    PermissionLists.getReadMediaImagesPermission()
                )
            ) {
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
                // Any permission result runs this method again.
                permissionFragment.setNeedPermission(PermissionLists.getReadMediaImagesPermission()) {
                    uploadTrackImg()
                }
                if (!permissionFragment.isAdded)
                    permissionFragment.show(childFragmentManager, "PERMISSION_FRAGMENT")
            }
        }

        // 历史地球
        fun historyEarth() {
            // Opens the history-earth page and logs it.
            nav().navigateAction(R.id.action_to_historyEarthFragment)
            MobclickAgent.onEvent(context, "historyearth")
        }
    }
}
