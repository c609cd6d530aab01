package com.tallafen.app.data.constant

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tallafen.app.R
import com.tallafen.app.core.network.serverUrl
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean
import com.tallafen.app.data.model.bean.map.LocationBean
import com.tallafen.app.data.model.bean.map.TrackRecordTypeBean
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.data.model.bean.moment.MomentListBean
import com.tallafen.app.data.model.response.TrekResponse
import java.io.File
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint

/**
 * 全局状态与常量
 *
 * Process-wide state shared by the screens and controllers. Nothing here is persisted; settings that
 * outlive the process live in CacheUtil. Flags that the code reads under two names (isSendLocate and
 * sendLocate, say) are one field with a second name delegating to it.
 */
object Global {

    /** LiveEventBus key under which the doodle view posts map changes. */
    const val MESSAGE_MAPCHANGED = "MESSAGE_MAPCHANGED"

    // 应用自己的网页地址
    const val webBaseUrl = "https://map.mapservice.example"
    const val feedbackUrl = "$webBaseUrl/feedback/index.html"
    const val manualUrl = "https://www.maps-app.example/manual/app/index.html"
    const val protocolUrl = "https://www.maps-app.example/manual/app/protocol.html"
    const val privacyUrl = "https://www.maps-app.example/manual/app/privacy.html"
    const val beianUrl = "https://www.maps-app.example/manual/app/beian.html"
    /** The update check asks the server that the network accessor talks to. */
    val updateVersionUrl get() = serverUrl.trimEnd('/') + "/dituapi/tool/checkversion"

    /** Marker image of a point that has no icon of its own. */
    const val pointMarkerIcon = "$webBaseUrl/static/marker/default_marker.png"

    /** Page the 3D view loads; served from the app's assets through the www.map3d.example loader. */
    var threeMapBaseUrl = "https://www.map3d.example/assets/index.html"

    // 公告下发的开关与客服信息
    @JvmField var appFree = false
    fun getAppFree() = appFree
    var appClose = false
    var appCloseTips = ""
    var appImportVip = false
    var imOpen = false
    var geovisHistoryOpen = false
    var exploreOpen = false
    var openCircle = false
    var openHMS = 1
    var score_change_price = 0
    var wechatImg = ""
    var keFuQQ = ""
    var keFuQQqun = ""
    var keFuWeixin = ""
    var imKeFuId = ""
    var maxLevelAddress = ""
    var maxLevelAddressWgs84 = ""
    var dynamicWmsUrl = ""

    // IM
    var IMSign = ""
    var IMKeFuList: ArrayList<String> = arrayListOf()
    var imIsLogin = false

    // 文件目录
    val exportDataDir: String get() = dataDir("export")
    val importDataDir: String get() = dataDir("import")
    val downloadDataDir: String get() = dataDir("download")
    const val downLoadTileSuffix = ".sqlite"

    // 地图
    val defaultCenter = GeoPoint(36.8, 109.0)
    const val defaultZoom = 5.0
    var currentZoom = defaultZoom
    /** 1 the 2D map, 2 the 3D map. */
    var currentMapModel = 1
    var location = LocationBean()
    /** Location button cycle: 0 off, 1 locating, 2 following. */
    var locationType = 0
    var firstLocation = true
    var isHmsLoction = false
    var isNetConnected = true
    var isZoom = false
    var draging = false
    fun isDraging() = draging
    /** Current drawing or measuring mode, 0 when none. */
    var drawMapDataType = 0
    var longPressGeoPoint = GeoPoint(0.0, 0.0)
    var longPressAddress = ""
    var endPoint = GeoPoint(0.0, 0.0)
    var endName = ""
    var explorePoint = GeoPoint(0.0, 0.0)
    var getElevations = false
    var gyroscodeY = 0f
    var gyroscodeZ = 0f
    @JvmField var luopanFollow = false
    val isLuopanFollow by ::luopanFollow
    @JvmField var openCurrentLocation = true
    fun setOpenCurrentLocation(open: Boolean) {
        openCurrentLocation = open
    }

    // 发现
    var openDiscoveryData: DiscoveryListBean? = null
    @JvmField var isOpenDiscoveryBySearchFragment = false
    var openDiscoveryBySearchFragment by ::isOpenDiscoveryBySearchFragment

    // 位置发送与共享
    @JvmField var isSendLocate = false
    var sendLocate by ::isSendLocate
    @JvmField var isShareLocation = false
    var shareLocation by ::isShareLocation

    // 数据分享
    @JvmField var isShareData = false
    var shareData by ::isShareData
    @JvmField var isShareMomentData = false
    var shareMomentData by ::isShareMomentData

    // 编辑中的文件
    @JvmField var editorFileID = 0
    fun setEditorFileID(id: Int) {
        editorFileID = id
    }
    @JvmField var editorFileType = 0
    fun setEditorFileType(type: Int) {
        editorFileType = type
    }
    var editorFileIsDefault = false
    var editorFileIsLocate = false

    // 在线保存开关（由 CacheUtil 恢复）
    var saveCollectionOnline = false
    var saveMeasureOnline = false
    var saveDrawRoadOnline = false
    var saveInterestOnline = false
    var saveTrackRecordOnline = false

    // 行走测量
    var isFootMeasureStart = false
    @JvmField var isFootMeasurePause = false
    var footMeasurePause by ::isFootMeasurePause
    var footMeasureLocation = false

    // 轨迹记录
    @JvmField var isTrackRecordStart = false
    var trackRecordStart by ::isTrackRecordStart
    @JvmField var isTrackRecordPause = false
    var trackRecordPause by ::isTrackRecordPause
    var trackRecordLocation = false
    var inTrackRecordView = false

    /** Track kinds with the speed range (km/h) that the track colours span, slow green to fast red. */
    val trackType = listOf(
        TrackRecordTypeBean(id = 1, name = "步行", minScalar = 0f, maxScalar = 7f),
        TrackRecordTypeBean(id = 2, name = "跑步", minScalar = 4f, maxScalar = 16f),
        TrackRecordTypeBean(id = 3, name = "骑行", minScalar = 8f, maxScalar = 30f),
        TrackRecordTypeBean(id = 4, name = "驾车", minScalar = 20f, maxScalar = 120f),
    )

    // 时空图与迹
    var geovisHistory: ArrayList<GeovisHistoryBean> = arrayListOf()
    var treksData: ArrayList<TrekResponse> = arrayListOf()
    var trekOpen = false

    // 地球圈
    lateinit var momentDetailData: MomentListBean
    var momentPoint = MomentAddressEventBean("", GeoPoint(0.0, 0.0))
    var chooseMomentGeoPoint = false
    @JvmField var deleteMoment = false
    val isDeleteMoment by ::deleteMoment

    /** Data panel tab to open when the home screen comes back, -1 for none. */
    var switchLeftFragmentType = -1

    private const val NOTICE_CHANNEL = "system_notice"
    private const val NOTICE_ID = 1001

    /** Posts (or replaces) the app's status notification; an ongoing one cannot be swiped away. */
    fun showSystemNotification(title: String, content: String, ongoing: Boolean) {
        val manager = appContext.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(NOTICE_CHANNEL, "系统通知", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(appContext, NOTICE_CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
            .build()
        manager.notify(NOTICE_ID, notification)
    }

    private fun dataDir(name: String): String =
        (appContext.getExternalFilesDir(name) ?: File(appContext.filesDir, name).apply { mkdirs() }).absolutePath
}
