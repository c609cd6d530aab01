package com.tallafen.app.controller

import android.graphics.Bitmap
import android.graphics.Canvas

import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.HistoryMapBean

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * 三维地图控制：通过页面的 JS 函数驱动三维网页（资源中的页面），页面经 jsToAndroidBridge17
 * （AndroidInterfaceWeb）回调。
 *
 * Positions go to the page in WGS84: the 2D map's GCJ02 coordinates are shifted back first.
 * Every argument reaches the page as a string.
 */
object Map3dController {

    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    private var mapView: MapView? = null

    /** The page draws its base map with the colour filter (set from CacheUtil.mapColorFilter). */
    var hasFilter = false

    fun init(web: AgentWeb?, mv: MapView, pre: AgentWeb.PreAgentWeb?) {
        agentWeb = web
        preAgentWeb = pre
        mapView = mv
        hasFilter = CacheUtil.mapColorFilter
        agentWeb?.jsInterfaceHolder?.addJavaObject("jsToAndroidBridge17", AndroidInterfaceWeb())
    }

    private fun callJs(method: String, vararg params: Any) {
        agentWeb?.jsAccessEntrace?.quickCallJs(method, *params.map { it.toString() }.toTypedArray())
    }

    private fun toWgs84(lat: Double, lng: Double): GeoPoint =
        if (CacheUtil.currentBaseMap?.crs == "GCJ02") GeoUtil.gcj02_To_Gps84(lat, lng) else GeoPoint(lat, lng)

    //region 图层
    fun updateBaseLayer() {
        val map = CacheUtil.currentBaseMap ?: return
        callJs("updateBaseLayer", map.urlTemplate, map.subdomains, map.crs, map.minzoom, map.maxzoom, hasFilter)
    }

    fun updateRoadLayer() {
        val base = CacheUtil.currentBaseMap ?: return
        val road = CacheUtil.currentRoadMap?.takeIf { it.crs == base.crs } ?: CacheUtil.findRoadMapFromBaseMap(base)
        callJs("updateRoadLayer", CacheUtil.getShowRoad() && road != null, road?.urlTemplate ?: "", road?.subdomains ?: "", road?.crs ?: "")
    }

    fun updateWmsLayer() {
        callJs("updateWmsLayer", Gson().toJson(CacheUtil.getSelectedOverlayMap()))
    }

    /** 显示比例：瓦片尺寸与 256 之比 */
    fun updateMapScale() {
        callJs("updateMapScale", CacheUtil.getMapTileSize() / 256.0)
    }
    //endregion

    //region 位置与方向
    /** The 2D map's centre, zoom and heading. */
    fun updateMapPosition() {
        val mv = mapView ?: return
        val center = toWgs84(mv.mapCenter.latitude, mv.mapCenter.longitude)
        callJs("updateMapPosition", center.longitude, center.latitude, mv.zoomLevelDouble, -mv.mapOrientation)
    }

    fun updateMapOrientation(orientation: Number) {
        callJs("updateMapOrientation", orientation.toDouble())
    }

    /** The device heading for the location arrow, while locating. */
    fun updateLocationOrientation(orientation: Float) {
        if (Global.locationType != 0) callJs("updateLocationOrientation", orientation)
    }

    /** Moves the page to my position (in the 2D map's system); an empty zoom keeps the page's. */
    fun locationChangeMapPosition(lng: Double, lat: Double, zoom: String) {
        val point = toWgs84(lat, lng)
        callJs("locationChangeMapPosition", point.longitude, point.latitude, zoom)
    }

    fun showLocation(show: Boolean) {
        val point = toWgs84(Global.location.locationLat, Global.location.locationLng)
        callJs("showLocation", show, point.longitude, point.latitude)
    }

    /** Asks the page for the altitude there; it answers through getAltResult. */
    fun getAlt(lng: Double, lat: Double) {
        val point = toWgs84(lat, lng)
        callJs("getAlt", point.longitude, point.latitude)
    }

    fun directionUp() {
        callJs("directionUp")
    }

    fun directionDown() {
        callJs("directionDown")
    }

    fun directionLeft() {
        callJs("directionLeft")
    }

    fun directionRight() {
        callJs("directionRight")
    }
    //endregion

    //region 罗盘
    fun showLuopan(show: Boolean) {
        callJs("showLuopan", show)
    }

    fun setLuopanFixed(fixed: Boolean) {
        callJs("setLuopanFixed", fixed)
    }

    fun updateCrossLineRotate(rotate: Number) {
        callJs("updateCrossLineRotate", rotate.toDouble())
    }

    fun updateLuopanAlpha(alpha: Number) {
        callJs("updateLuopanAlpha", alpha.toDouble())
    }
    //endregion

    //region 街景与历史影像
    /** Street view at the 2D map's centre. */
    fun showStreet() {
        val mv = mapView ?: return
        val center = toWgs84(mv.mapCenter.latitude, mv.mapCenter.longitude)
        callJs("showStreet", center.longitude, center.latitude, mv.zoomLevelDouble)
    }

    /** A history imagery map at the 2D map's centre. */
    fun showHistory(map: HistoryMapBean) {
        val mv = mapView ?: return
        val center = toWgs84(mv.mapCenter.latitude, mv.mapCenter.longitude)
        callJs(
            "showHistory", map.servers, map.urlTemplate_road, map.subdomains_road, map.crs,
            center.longitude, center.latitude, mv.zoomLevelDouble
        )
    }
    //endregion

    /** 导出三维画面到相册 */
    fun exportImg() {
        val webView = agentWeb?.webCreator?.webView ?: return
        if (webView.width == 0 || webView.height == 0) return
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(bitmap))
        MapController.saveBitmapToGallery(webView.context, bitmap)
    }

    fun destroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        preAgentWeb = null
        mapView = null
    }
}
