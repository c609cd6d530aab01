/*
 * Keeps the app's settings and cached server data in one private preferences file, read and
 * written only through two helpers. get parses the stored string back into the requested type or
 * yields the caller's default, and put writes the value or deletes the key for null. Values are
 * read from the file on every call, so each object handed out is a fresh copy, and changing it has
 * no effect until it is passed back to a setter. Map lists, road lookups, treks and overlays are
 * taken from the cached mapData rather than stored under keys of their own.
 */
package com.tallafen.app.core.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.MapDataResponse
import com.tallafen.app.data.model.bean.im.ImSendLocateBean
import com.tallafen.app.data.model.bean.map.GuassBean
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import com.tallafen.app.data.model.bean.map.ImgGeographyBean
import com.tallafen.app.data.model.bean.map.ImportExportFileBean
import com.tallafen.app.data.model.bean.map.MapBean
import com.tallafen.app.data.model.bean.map.MapInterestTypeListBean
import com.tallafen.app.data.model.bean.map.MapOverlayZustandBean
import com.tallafen.app.data.model.bean.map.OverlayMapBean
import com.tallafen.app.data.model.bean.map.SearchBean
import com.tallafen.app.data.model.bean.map.UserMapBean
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.response.AreaListResponse
import com.tallafen.app.data.model.response.ExploreOverlyResponse
import com.tallafen.app.data.model.response.IMSignResponse
import com.tallafen.app.data.model.response.OverlayMapResponse
import com.tallafen.app.data.model.response.TrekResponse
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.util.GeoPoint

/**
 * 本地缓存
 *
 * The app's settings and cached server data, kept in one SharedPreferences file. Every value is
 * stored as JSON with Gson, so beans and lists go in the same way as numbers and switches. Colours
 * are ARGB Ints with a full alpha byte, widths and sizes are stored in dp.
 *
 * Callers read some values as Kotlin properties and the same values through getX(); such a property
 * carries a JvmName so that it and getX() can stand side by side.
 */
object CacheUtil {

    /**
     * Name of the preferences file; changing it leaves every saved value behind in the old file.
     */
    private const val PREFS = "tallafen_cache"
    /**
     * Cap on stored search entries; setSearchHistory drops anything past it, oldest first.
     */
    private const val SEARCH_HISTORY_MAX = 20

    /**
     * Looked up on each access through appContext, so the application context must be set before
     * the first read or write.
     */
    private val sp: SharedPreferences get() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The reified TypeToken carries the full generic type, so a stored ArrayList<MapBean> comes
     * back as beans rather than maps. A missing key, or JSON that parses to null, gives def; a
     * string Gson cannot parse as T makes fromJson throw.
     */
    private inline fun <reified T> get(key: String, def: T): T =
        sp.getString(key, null)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) } ?: def

    /**
     * Null removes the key, so the next get returns the caller's default again. apply() changes
     * the in-memory values at once and writes the file in the background.
     */
    private fun put(key: String, value: Any?) =
        sp.edit().apply { if (value == null) remove(key) else putString(key, gson.toJson(value)) }.apply()

    /** The user agreed to the user agreement and privacy policy on the welcome screen. */
    var isAgreePrivacy: Boolean
        get() = get("agreePrivacy", false)
        set(value) = put("agreePrivacy", value)

    // 用户
    /** "" while nobody is logged in. */
    @get:JvmName("token")
    var token: String
        get() = get("token", "")
        set(value) = put("token", value)
    /**
     * The property's getter is renamed to token for the JVM, which leaves the name getToken free
     * for this function; both return the same stored value.
     */
    fun getToken() = token

    /**
     * Both accessors are renamed because getUser and setUser below would otherwise clash with the
     * generated ones.
     */
    @get:JvmName("user") @set:JvmName("user")
    var user: UserInfoBean?
        get() = get<UserInfoBean?>("user", null)
        set(value) = put("user", value)
    fun getUser() = user
    fun setUser(value: UserInfoBean?) { user = value }

    /**
     * Null until a response is stored; assigning null removes the key.
     */
    var iMsign: IMSignResponse?
        get() = get<IMSignResponse?>("iMsign", null)
        set(value) = put("iMsign", value)
    /** The location chosen on the map to be sent into a chat, in WGS84; null when none is pending. */
    var iMSendLocateData: ImSendLocateBean?
        get() = get<ImSendLocateBean?>("iMSendLocateData", null)
        set(value) = put("iMSendLocateData", value)
    var customerQQ: String
        get() = get("customerQQ", "")
        set(value) = put("customerQQ", value)
    var customerWX: String
        get() = get("customerWX", "")
        set(value) = put("customerWX", value)
    /**
     * -1 while no id has been stored.
     */
    fun getAnnouncementHasReadId(): Int = get("announcementHasReadId", -1)
    fun setAnnouncementHasReadId(id: Int) = put("announcementHasReadId", id)

    // 图源
    @get:JvmName("mapData")
    var mapData: MapDataResponse?
        get() = get<MapDataResponse?>("mapData", null)
        set(value) = put("mapData", value)
    fun getMapData() = mapData

    /** System maps of one kind: 0 satellite, 1 road map, 2 topographic, 3 other, 4 road networks. */
    fun getMap(type: Int): ArrayList<MapBean> = mapData?.run {
        // type indexes this list, so this order fixes what 0 to 4 mean; a type outside 0..4, or no
        // cached map data, gives an empty list.
        listOf(satellite, roadmap, topo, other, road).getOrNull(type)
    } ?: arrayListOf()

    /** The user's own maps whose from_id is [fromId] ("0" for the ones the user made). */
    fun getUserMap(fromId: String): List<UserMapBean> =
        mapData?.zdy?.filter { it.from_id.toString() == fromId } ?: emptyList()

    /** The road network drawn over [baseMap]: the first one in the same coordinate system. */
    fun findRoadMapFromBaseMap(baseMap: MapBean): MapBean? = getMap(4).firstOrNull { it.crs == baseMap.crs }

    /**
     * The whole chosen base map is kept as JSON, not just its id, and each read returns a new
     * copy.
     */
    @get:JvmName("currentBaseMap")
    var currentBaseMap: MapBean?
        get() = get<MapBean?>("currentBaseMap", null)
        set(value) = put("currentBaseMap", value)
    fun getCurrentBaseMap() = currentBaseMap

    /**
     * Stored independently of currentBaseMap; nothing here keeps the two in the same coordinate
     * system.
     */
    @get:JvmName("currentRoadMap")
    var currentRoadMap: MapBean?
        get() = get<MapBean?>("currentRoadMap", null)
        set(value) = put("currentRoadMap", value)
    fun getCurrentRoadMap() = currentRoadMap

    var currentDefaultHistoryMap: HistoryMapBean?
        get() = get<HistoryMapBean?>("currentDefaultHistoryMap", null)
        set(value) = put("currentDefaultHistoryMap", value)
    /**
     * Null while no template is stored.
     */
    var currentMapTileTemplate: String?
        get() = get<String?>("currentMapTileTemplate", null)
        set(value) = put("currentMapTileTemplate", value)
    /**
     * When absent or cleared this reads "0", not null: assigning null removes the key, and the
     * default "0" comes back.
     */
    var currentMapId: String?
        get() = get<String?>("currentMapId", "0")
        set(value) = put("currentMapId", value)
    var currentTrekId: Int
        get() = get("currentTrekId", 0)
        set(value) = put("currentTrekId", value)

    /** The type of the user or shared map in use; -1 while a system map is in use. */
    class UserAndShareMap(var type: Int = -1)
    /**
     * The holder is stored as {"type":n}; changing type on an object read here has no effect until
     * it is assigned back to this property.
     */
    var userAndShareMap: UserAndShareMap
        get() = get("userAndShareMap", UserAndShareMap())
        set(value) = put("userAndShareMap", value)

    /**
     * Not stored under its own key: it follows whatever mapData holds and is null while mapData
     * is.
     */
    val trekList: ArrayList<TrekResponse>? get() = mapData?.trek
    @get:JvmName("trekData")
    var trekData: TrekResponse?
        get() = get<TrekResponse?>("trekData", null)
        set(value) = put("trekData", value)
    fun getTrekData() = trekData

    // 叠加层
    @get:JvmName("overlayData")
    val overlayData: ArrayList<OverlayMapResponse> get() = mapData?.overlays ?: arrayListOf()
    /**
     * Read-only and taken from mapData; empty while no map data is cached.
     */
    fun getOverlayData() = overlayData

    /**
     * Ordered list of the overlays the user has turned on.
     */
    @get:JvmName("selectedOverlayMap")
    val selectedOverlayMap: ArrayList<OverlayMapBean> get() = get("selectedOverlayMap", arrayListOf())
    fun getSelectedOverlayMap() = selectedOverlayMap
    /**
     * Removing before adding keeps one copy and moves it to the end; e.g. [A, B] plus A gives [B,
     * A]. Matching goes through OverlayMapBean.equals, and the list read here is a fresh copy, so
     * the change only lasts because it is written back with put.
     */
    fun setSelectOverlayMap(bean: OverlayMapBean) =
        put("selectedOverlayMap", selectedOverlayMap.apply { remove(bean); add(bean) })
    /**
     * Also matches by equals; a bean that is not in the list leaves it unchanged, but the list is
     * still written back.
     */
    fun removeSelectOverLayMap(bean: OverlayMapBean) =
        put("selectedOverlayMap", selectedOverlayMap.apply { remove(bean) })

    /**
     * Null until a list is stored; assigning replaces the whole list.
     */
    var mapOverlayZustands: ArrayList<MapOverlayZustandBean>?
        get() = get<ArrayList<MapOverlayZustandBean>?>("mapOverlayZustands", null)
        set(value) = put("mapOverlayZustands", value)

    @get:JvmName("exploreOverly")
    var exploreOverly: ExploreOverlyResponse?
        get() = get<ExploreOverlyResponse?>("exploreOverly", null)
        set(value) = put("exploreOverly", value)
    fun getExploreOverly() = exploreOverly
    /**
     * Ids of the selected explore overlays; the setter replaces the whole list.
     */
    fun getExploreOverlySelected(): ArrayList<Int> = get("exploreOverlySelected", arrayListOf())
    fun setExploreOverlySelected(ids: ArrayList<Int>) = put("exploreOverlySelected", ids)

    /**
     * Only the getter is renamed, so getShowLatLngGrid below can exist; the setter keeps its
     * generated name setShowLatLngGrid.
     */
    @get:JvmName("showLatLngGrid")
    var showLatLngGrid: Boolean
        get() = get("showLatLngGrid", false)
        set(value) = put("showLatLngGrid", value)
    fun getShowLatLngGrid() = showLatLngGrid

    /**
     * True while nothing is stored.
     */
    fun getShowRoad(): Boolean = get("showRoad", true)
    fun setShowRoad(show: Boolean) = put("showRoad", show)

    // 地图位置与显示
    @get:JvmName("mapCenter")
    var mapCenter: GeoPoint
        get() = get("mapCenter", Global.defaultCenter)
        set(value) = put("mapCenter", value)
    /**
     * Kept as a serialised GeoPoint; Global.defaultCenter is returned until one is stored.
     */
    fun getMapCenter() = mapCenter
    fun getMapZoom(): Double = get("mapZoom", Global.defaultZoom)
    fun setMapZoom(zoom: Double) = put("mapZoom", zoom)

    fun getMapTileSize(): Int = get("mapTileSize", 256)
    fun setMapTileSize(size: Int) = put("mapTileSize", size)
    fun getMapEnableRotate(): Boolean = get("mapEnableRotate", true)
    fun setMapEnableRotate(enable: Boolean) = put("mapEnableRotate", enable)
    /**
     * Renamed because the generated getter getShowCenterCross would clash with the function two
     * lines down; the property only forwards to it.
     */
    @get:JvmName("showCenterCross")
    val showCenterCross get() = getShowCenterCross()
    fun getShowCenterCross(): Boolean = get("showCenterCross", true)
    fun setShowCenterCross(show: Boolean) = put("showCenterCross", show)
    fun getFollowLocation(): Boolean = get("followLocation", false)
    fun setFollowLocation(follow: Boolean) = put("followLocation", follow)
    fun getFollowDirection(): Boolean = get("followDirection", false)
    fun setFollowDirection(follow: Boolean) = put("followDirection", follow)
    @get:JvmName("hideAllCollectionTitle")
    val hideAllCollectionTitle get() = getHideAllCollectionTitle()
    fun getHideAllCollectionTitle(): Boolean = get("hideAllCollectionTitle", false)
    fun setHideAllCollectionTitle(hide: Boolean) = put("hideAllCollectionTitle", hide)
    /**
     * False while nothing is stored.
     */
    fun getIsOffline(): Boolean = get("isOffline", false)
    fun setIsOffline(offline: Boolean) = put("isOffline", offline)
    /** Show the current location when the map opens. */
    fun getCurrentLocation(): Boolean = get("currentLocation", true)
    fun setCurrentLocation(show: Boolean) = put("currentLocation", show)
    /** Names of the map side buttons that are hidden. */
    @get:JvmName("showMapControlBt")
    val showMapControlBt get() = getShowMapControlBt()
    /**
     * The key and getter say show, but the list holds the names of hidden buttons, so the empty
     * default means no button is hidden.
     */
    fun getShowMapControlBt(): ArrayList<String> = get("showMapControlBt", arrayListOf())
    fun setShowMapControlBtn(hidden: ArrayList<String>) = put("showMapControlBt", hidden)

    /**
     * No JvmName here: a property whose name starts with is keeps isKeepScreenOn as its getter
     * name, which does not clash with getIsKeepScreenOn.
     */
    val isKeepScreenOn get() = getIsKeepScreenOn()
    fun getIsKeepScreenOn(): Boolean = get("keepScreenOn", false)
    fun setKeepScreenOn(on: Boolean) = put("keepScreenOn", on)
    /** Return to the last map position when the map opens. */
    fun getOpenMapDefaultCenter(): Boolean = get("openMapDefaultCenter", true)
    fun setOpenMapDefaultCenter(open: Boolean) = put("openMapDefaultCenter", open)
    fun getMapClickFullscreen(): Boolean = get("mapClickFullscreen", false)
    fun setMapClickFullscreen(full: Boolean) = put("mapClickFullscreen", full)
    /** Show coordinates as degrees, minutes and seconds. */
    @get:JvmName("jWDToDFM")
    val jWDToDFM get() = getJWDToDFM()
    fun getJWDToDFM(): Boolean = get("jWDToDFM", false)
    fun setJWDToDFM(dfm: Boolean) = put("jWDToDFM", dfm)
    fun getDrawAccuracy(): Boolean = get("drawAccuracy", true)
    fun setDrawAccuracy(draw: Boolean) = put("drawAccuracy", draw)
    fun getShowGpsInfo(): Boolean = get("showGpsInfo", true)
    fun setShowGpsInfo(show: Boolean) = put("showGpsInfo", show)
    fun getShow3dControl(): Boolean = get("show3dControl", true)
    fun setShow3dControl(show: Boolean) = put("show3dControl", show)
    @get:JvmName("mapColorFilter")
    val mapColorFilter get() = getMapColorFilter()
    fun getMapColorFilter(): Boolean = get("mapColorFilter", false)
    fun setMapColorFilter(filter: Boolean) = put("mapColorFilter", filter)
    /** Zoom buttons: 0 both sides, 1 right, 2 hidden. */
    fun getZoomBtnStatus(): Int = get("zoomBtnStatus", 0)
    /**
     * Stored as given; no range check keeps it within 0 to 2.
     */
    fun setZoomBtnStatus(status: Int) = put("zoomBtnStatus", status)
    fun getLuopanMagOpen(): Boolean = get("luopanMagOpen", false)
    fun setLuopanMagOpen(open: Boolean) = put("luopanMagOpen", open)
    /**
     * The GuassBean here is only the default returned while none is stored, and it is built anew
     * on each such read.
     */
    fun getGuassData(): GuassBean = get("guassData", GuassBean("CGCS2000_3_Degree_GK_CM_117E", 117, 500000))
    fun setGuassData(bean: GuassBean) = put("guassData", bean)

    // 采集样式
    @get:JvmName("lineColor")
    val lineColor get() = getLineColor()
    /**
     * 0xFFFF0000 is a Long literal beyond Int range; toInt() keeps its low 32 bits, giving -65536,
     * the same ARGB bits as an Int.
     */
    fun getLineColor(): Int = get("lineColor", 0xFFFF0000.toInt())
    fun setLineColor(color: Int) = put("lineColor", color)
    @get:JvmName("lineWidthDpi")
    val lineWidthDpi get() = getLineWidthDpi()
    /**
     * The property, this getter and setLineWidth all use the key "lineWidth", whose value is in
     * dp.
     */
    fun getLineWidthDpi(): Int = get("lineWidth", 3)
    fun setLineWidth(dp: Int) = put("lineWidth", dp)
    @get:JvmName("fillColor")
    val fillColor get() = getFillColor()
    fun getFillColor(): Int = get("fillColor", 0xFFFF0000.toInt())
    fun setFillColor(color: Int) = put("fillColor", color)
    @get:JvmName("fillColorOpacity")
    val fillColorOpacity get() = getFillColorOpacity()
    fun getFillColorOpacity(): Double = get("fillColorOpacity", 0.3)
    /**
     * Stored as a Double; a Float widens exactly, so 0.3f is stored as 0.30000001192092896.
     */
    fun setFillColorOpacity(opacity: Float) = put("fillColorOpacity", opacity.toDouble())
    @get:JvmName("titleColor")
    val titleColor get() = getTitleColor()
    fun getTitleColor(): Int = get("titleColor", 0xFF000000.toInt())
    fun setTitleColor(color: Int) = put("titleColor", color)
    fun getTitleSize(): Int = get("titleSize", 15)
    fun setTitleSize(size: Int) = put("titleSize", size)
    /** Title beside a point icon: 1 above, 2 below, 3 left, 4 right. */
    fun getTitlePosition(): Int = get("titlePosition", 1)
    fun setTitlePosition(position: Int) = put("titlePosition", position)
    @get:JvmName("defaultIcon")
    val defaultIcon get() = getDefaultIcon()
    fun getDefaultIcon(): String = get("defaultIcon", Global.pointMarkerIcon)
    fun setDefaultIcon(url: String) = put("defaultIcon", url)
    @get:JvmName("defaultPointSize")
    val defaultPointSize get() = getDefaultPointSize().toFloat()
    /**
     * The property above turns this Int into a Float; the value is in dp.
     */
    fun getDefaultPointSize(): Int = get("defaultPointSize", 30)
    fun setDefaultPointSize(dp: Int) = put("defaultPointSize", dp)
    /** Keep point mode after a point is placed. */
    @get:JvmName("drawPoint")
    val drawPoint get() = getDrawPoint()
    fun getDrawPoint(): Boolean = get("drawPoint", false)
    fun setDrawPoint(keep: Boolean) = put("drawPoint", keep)
    /**
     * Both accessors are renamed because getUserMarker and setUserMarker are declared below.
     */
    @get:JvmName("userMarker") @set:JvmName("userMarker")
    var userMarker: ArrayList<UserMarkerIconBean>?
        get() = get<ArrayList<UserMarkerIconBean>?>("userMarker", null)
        set(value) = put("userMarker", value)
    fun getUserMarker() = userMarker
    fun setUserMarker(list: ArrayList<UserMarkerIconBean>?) { userMarker = list }
    /**
     * The function names say Onlie while the key says Online; only the key string decides which
     * saved value is read, so the key must stay as it is.
     */
    fun getSaveCollectionOnlie(): Boolean = get("saveCollectionOnline", false)
    fun setSaveCollectionOnlie(online: Boolean) = put("saveCollectionOnline", online)
    fun getSaveInterestOnlie(): Boolean = get("saveInterestOnline", false)
    /**
     * Empty while nothing is stored; the setter replaces the whole list.
     */
    fun getInterestTypeData(): ArrayList<MapInterestTypeListBean> = get("interestTypeData", arrayListOf())
    fun setInterestTypeData(types: ArrayList<MapInterestTypeListBean>) = put("interestTypeData", types)

    // 测量样式
    @get:JvmName("measureLineColor")
    val measureLineColor get() = getMeasureLineColor()
    fun getMeasureLineColor(): Int = get("measureLineColor", 0xFFFF9800.toInt())
    fun setMeasureLineColor(color: Int) = put("measureLineColor", color)
    @get:JvmName("measureLineWidthDpi")
    val measureLineWidthDpi get() = getMeasureLineWidthDpi()
    /**
     * The dp value is stored under "measureLineWidth"; the pixel getter below reads the same key.
     */
    fun getMeasureLineWidthDpi(): Int = get("measureLineWidth", 3)
    /** The measure line width in pixels. */
    @get:JvmName("measureLineWidth")
    val measureLineWidth get() = getMeasureLineWidth().toFloat()
    /**
     * Converts the stored dp width to pixels on each call, through Utils.dip2px with the
     * application context.
     */
    fun getMeasureLineWidth(): Int = Utils.dip2px(appContext, getMeasureLineWidthDpi().toFloat())
    /**
     * Takes dp while getMeasureLineWidth returns pixels, so pass it the value from
     * getMeasureLineWidthDpi; otherwise a pixel width is saved as dp.
     */
    fun setMeasureLineWidth(dp: Int) = put("measureLineWidth", dp)
    @get:JvmName("measureFillColor")
    val measureFillColor get() = getMeasureFillColor()
    fun getMeasureFillColor(): Int = get("measureFillColor", 0xFFFF9800.toInt())
    fun setMeasureFillColor(color: Int) = put("measureFillColor", color)
    @get:JvmName("measureFillColorOpacity")
    val measureFillColorOpacity get() = getMeasureFillColorOpacity()
    fun getMeasureFillColorOpacity(): Double = get("measureFillColorOpacity", 0.3)
    /**
     * Unlike setFillColorOpacity, this takes a Double and stores it unchanged.
     */
    fun setMeasureFillColorOpacity(opacity: Double) = put("measureFillColorOpacity", opacity)
    @get:JvmName("measureTitleColor")
    val measureTitleColor get() = getMeasureTitleColor()
    fun getMeasureTitleColor(): Int = get("measureTitleColor", 0xFF000000.toInt())
    fun setMeasureTitleColor(color: Int) = put("measureTitleColor", color)
    fun getMeasureTitleSize(): Int = get("measureTitleSize", 14)
    fun setMeasureTitleSize(size: Int) = put("measureTitleSize", size)
    fun getMeasureShowAngle(): Boolean = get("measureShowAngle", false)
    fun setMeasureShowAngle(show: Boolean) = put("measureShowAngle", show)
    /** Keep the map centred on the walker during a foot measure. */
    @get:JvmName("footMeasureMapCenter")
    val footMeasureMapCenter get() = getFootMeasureMapCenter()
    fun getFootMeasureMapCenter(): Boolean = get("footMeasureMapCenter", true)
    fun setFootMeasureMapCenter(center: Boolean) = put("footMeasureMapCenter", center)
    fun getSaveMeasureOnlie(): Boolean = get("saveMeasureOnline", false)
    fun setSaveMeasureOnlie(online: Boolean) = put("saveMeasureOnline", online)

    // 路线绘制样式：手绘、驾车、骑行、步行
    @get:JvmName("drawRoadColor")
    val drawRoadColor get() = getDrawRoadColor()
    /**
     * Each route mode has its own colour key and its own default.
     */
    fun getDrawRoadColor(): Int = get("drawRoadColor", 0xFF2196F3.toInt())
    fun setDrawRoadColor(color: Int) = put("drawRoadColor", color)
    @get:JvmName("drawRoadCarColor")
    val drawRoadCarColor get() = getDrawRoadCarColor()
    fun getDrawRoadCarColor(): Int = get("drawRoadCarColor", 0xFF4CAF50.toInt())
    fun setDrawRoadCarColor(color: Int) = put("drawRoadCarColor", color)
    @get:JvmName("drawRoadBikeColor")
    val drawRoadBikeColor get() = getDrawRoadBikeColor()
    fun getDrawRoadBikeColor(): Int = get("drawRoadBikeColor", 0xFFFF9800.toInt())
    fun setDrawRoadBikeColor(color: Int) = put("drawRoadBikeColor", color)
    @get:JvmName("drawRoadFootColor")
    val drawRoadFootColor get() = getDrawRoadFootColor()
    fun getDrawRoadFootColor(): Int = get("drawRoadFootColor", 0xFF9C27B0.toInt())
    fun setDrawRoadFootColor(color: Int) = put("drawRoadFootColor", color)
    /**
     * A single key, so all four route modes share this width, in dp.
     */
    fun getDrawRoadLineWidthDpi(): Int = get("drawRoadLineWidth", 5)
    fun setDrawRoadLineWidth(dp: Int) = put("drawRoadLineWidth", dp)
    fun getDrawRoadTitleColor(): Int = get("drawRoadTitleColor", 0xFF000000.toInt())
    fun setDrawRoadTitleColor(color: Int) = put("drawRoadTitleColor", color)
    fun getDrawRoadTitleSize(): Int = get("drawRoadTitleSize", 14)
    fun setDrawRoadTitleSize(size: Int) = put("drawRoadTitleSize", size)
    fun getSaveDrawRoadOnlie(): Boolean = get("saveDrawRoadOnline", false)
    fun setSaveDrawRoadOnlie(online: Boolean) = put("saveDrawRoadOnline", online)

    // 轨迹记录
    fun getTrackRecordLineColor(): Int = get("trackRecordLineColor", 0xFF4CAF50.toInt())
    fun setTrackRecordLineColor(color: Int) = put("trackRecordLineColor", color)
    fun getTrackRecordLineWidth(): Int = get("trackRecordLineWidth", 5)
    fun setTrackRecordLineWidth(dp: Int) = put("trackRecordLineWidth", dp)
    /** Metres a new fix must lie from the last recorded one. */
    @get:JvmName("minTrackRecordDistance")
    val minTrackRecordDistance get() = getMinTrackRecordDistance()
    /**
     * 5 m while nothing is stored; kept in whole metres, so finer steps cannot be saved.
     */
    fun getMinTrackRecordDistance(): Int = get("minTrackRecordDistance", 5)
    fun setMinTrackRecordDistance(metres: Int) = put("minTrackRecordDistance", metres)
    fun getTrackRecordMapCenter(): Boolean = get("trackRecordMapCenter", true)
    fun setTrackRecordMapCenter(center: Boolean) = put("trackRecordMapCenter", center)
    /** Also record fixes without satellites (indoors). */
    @get:JvmName("trackRecordInRoom")
    val trackRecordInRoom get() = getTrackRecordInRoom()
    fun getTrackRecordInRoom(): Boolean = get("trackRecordInRoom", false)
    fun setTrackRecordInRoom(inRoom: Boolean) = put("trackRecordInRoom", inRoom)
    fun getSaveTrackRecordOnlie(): Boolean = get("saveTrackRecordOnline", false)
    fun setSaveTrackRecordOnlie(online: Boolean) = put("saveTrackRecordOnline", online)

    // 其他
    fun getPushStatus(): Boolean = get("pushStatus", true)
    fun setPushStatus(on: Boolean) = put("pushStatus", on)
    fun getUpdateAppTips(): Boolean = get("updateAppTips", true)
    fun setUpdateAppTips(on: Boolean) = put("updateAppTips", on)
    fun getShowIMNotice(): Boolean = get("showIMNotice", true)
    fun setShowIMNotice(show: Boolean) = put("showIMNotice", show)
    /** Where a new post takes its position from: 0 the current location, 1 the map centre. */
    fun getDefaultMomentPositionType(): Int = get("defaultMomentPositionType", 0)
    /**
     * Stored as given; values other than 0 and 1 are not rejected here.
     */
    fun setDefaultMomentPositionType(type: Int) = put("defaultMomentPositionType", type)

    @get:JvmName("areaList")
    val areaList get() = getAreaList()
    /**
     * Null until a response is stored; setAreaList(null) removes the key.
     */
    fun getAreaList(): AreaListResponse? = get<AreaListResponse?>("areaList", null)
    fun setAreaList(list: AreaListResponse?) = put("areaList", list)

    /** Newest search first, one entry per title, at most [SEARCH_HISTORY_MAX]; null clears it. */
    fun getSearchHistory(): ArrayList<SearchBean> = get("searchHistory", arrayListOf())
    /**
     * E.g. history [A, B, C] and a new entry with B's title gives [B', A, C]; with 20 stored and a
     * new title, the oldest entry is dropped. Passing null writes null, which removes the key, so
     * the next read is empty. Titles are compared exactly, so case matters.
     */
    fun setSearchHistory(bean: SearchBean?) = put("searchHistory", bean?.let { new ->
        ArrayList((listOf(new) + getSearchHistory().filter { it.title != new.title }).take(SEARCH_HISTORY_MAX))
    })

    /** Exported files, newest first. */
    fun getExportFileList(): ArrayList<ImportExportFileBean> = get("exportFileList", arrayListOf())
    /**
     * Matches on path: a new record for a path that is already listed replaces the old one and
     * goes to the front; e.g. [x, y] plus a new y gives [y', x].
     */
    fun setExportFileList(bean: ImportExportFileBean) =
        put("exportFileList", getExportFileList().apply { removeAll { it.path == bean.path }; add(0, bean) })
    /** Drops the record of [bean]'s file and returns the records left. */
    fun deleteExportFileList(bean: ImportExportFileBean): ArrayList<ImportExportFileBean>? =
        getExportFileList().apply { removeAll { it.path == bean.path } }.also { put("exportFileList", it) }

    /** The stored geotagged photos ("imgGeography"). */
    fun getImgGeography(): ArrayList<ImgGeographyBean> = get("imgGeography", arrayListOf())

    /** Removes a geotagged photo, given as its record or its id, from the stored "imgGeography" list. */
    fun deleteImgGeographyById(item: Any) {
        // The item is turned into a JSON tree, so either a record or a bare id can be passed: for
        // an object its "id" member is used, for anything else the value itself, e.g. 7 or "7".
        val tree = gson.toJsonTree(item)
        val id = if (tree.isJsonObject) tree.asJsonObject.get("id") else tree
        // The stored list is read as a raw JsonArray rather than beans, so the records left are
        // written back as they were stored. Ids match by JsonElement equality: a number matches
        // the same number, but not the same digits stored as a string.
        put("imgGeography", get("imgGeography", JsonArray()).apply {
            removeAll { it.isJsonObject && it.asJsonObject.get("id") == id }
        })
    }
}
