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

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Runnable {

    private var mHandler: Handler? = null
    private var exploreOverlyList: ArrayList<ExploreListBean> = ArrayList()

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    internal val requestCollectionViewModel: RequestCollectionViewModel by viewModels()

    internal val requestInterestViewModel: RequestInterestViewModel by viewModels()

    internal val requestMeasureViewModel: RequestMeasureViewModel by viewModels()

    internal val requestDrawRoadViewModel: RequestDrawRoadViewModel by viewModels()

    internal val requestTrackRecordViewModel: RequestTrackRecordViewModel by viewModels()

    private val requestIMViewModel: RequestIMViewModel by viewModels()

    private val requestUserMapViewModel: RequestUserMapViewModel by viewModels()

    private var delayedTime = 20L

    internal var locateCollection: ArrayList<MapDataListBean> = ArrayList()

    private val drawCoordsArrayList: ArrayList<GeoPoint> = ArrayList()
    private var discoveryImg = ""
    private var discoveryType = 0
    private var discoveryTypeData: ArrayList<DiscoveryTypeResponse>? = null

    // 绘制道路相关变量
    private val drawRoadSaveData: ArrayList<DrawRoadCoordsBean> = ArrayList()
    private var drawRoadMarkerDes = ""
    private var drawRoadType = 0
    private var mStopDrawing = false

    //道路绘制的包裹类
    internal var editorDrawRoadWithLabel: DrawRoadWithLabel? = null

    private var elevationBeanArr: ArrayList<ElevationPointsBean> = ArrayList()
    private var elevationCoordsArrayList: ArrayList<GeoPoint> = ArrayList()

    // 引导页
    private var guideController: Controller? = null

    // 3D构建器
    private var mAgentWeb: AgentWeb? = null
    private var pre3dWeb: AgentWeb.PreAgentWeb? = null

    // 重写地图的变量
    private var rewriteType = 1

    private var saveOnlineCollection: MapDataListBean? = null

    private var announcementMsg: AnnouncementDataBean? = null

    private var mapDataManage: DataManage? = null

    private var voteValue = 0

    private var isFirstIn = true

    private val startForResult: ActivityResultLauncher<Intent>

    /**
     * Launchers must be registered before the fragment is created, so this runs in the constructor
     * rather than in a lifecycle callback.
     */
    init {
        // 注册结果
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // result.data can be null; the safe call then yields a null string, which takes the
            // "no QR code recognised" branch below.
            result.data.let {
                val str = it?.getStringExtra("str")

                // An empty extra returns without any toast, unlike a missing extra or the literal
                // text "null".
                if (str == "") {
                    return@let
                }
                if (str == "null" || str == null) {
                    ToastUtils.showShort("没有识别到二维码!")
                    return@let
                }

                // Decoding or JSON parsing failures fall into the catch and show the same format
                // toast as a payload that matches no map type.
                try {
                    val newString = str.decrypt()
                    val spMapInfo = Gson().fromJson<StreetMapBean>(
                        newString,
                        StreetMapBean::class.java
                    )
                    // The payload is tried as a street map, then a history map, then a user map.
                    // The first whose key field is not an empty string is imported, and the rest
                    // are skipped.
                    if (spMapInfo.street != "") {
                        // The loading indicator is shown before the request starts. Each import
                        // branch returns right after, so only one request is sent per scan.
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
                    // The same decrypted text is parsed again with a different bean, because the
                    // payload carries no explicit type tag.
                    val spHisInfo = Gson().fromJson<HistoryMapBean>(
                        newString,
                        HistoryMapBean::class.java
                    )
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
                    // This is reached only when every key field checked above equals an empty
                    // string.
                    ToastUtils.showShort("导入的二维码格式不正确！")
                } catch (e: Exception) {
                    ToastUtils.showShort("导入的二维码格式不正确！")
                }
            }
        }
    }


    /*3dHtml*/
    private fun init3D() {

        // Requests to the given domain under /assets/ and /res/ are served from the app's assets
        // and resources instead of the network.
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

        // The WebView client is handed the asset loader so the 3D page can load its local files
        // through the domain set above.
        val local = LocalContentWebViewClient(assetLoader)
        // The prepared builder is kept in a field because Map3dController receives it along with
        // the loaded instance.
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

        // go() loads Global.threeMapBaseUrl. mAgentWeb stays null only if pre3dWeb is null, and
        // the safe calls below then do nothing.
        mAgentWeb =
            pre3dWeb?.go(Global.threeMapBaseUrl)
        mAgentWeb?.agentWebSettings?.webSettings?.allowFileAccess = true

        mAgentWeb?.agentWebSettings?.webSettings?.allowContentAccess = true

        // The controller is given both the 3D web view and the 2D mapView, so it can work with the
        // two maps together.
        Map3dController.init(mAgentWeb, mDatabind.mapView, pre3dWeb)
    }

}
