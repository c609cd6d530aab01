/*
 * Receives calls from the JavaScript of a WebView map page and turns them into app actions. Each
 * method takes its arguments as strings and parses them here. Some methods only post a flag to
 * eventViewModel LiveData, using postValue because these calls may arrive off the main thread.
 * Others clamp the parsed coordinates and hand them to MapController, Map3dController or
 * MapMeasureController.
 */
package com.tallafen.app.controller

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import java.util.Objects
import org.osmdroid.util.GeoPoint

/**
 * js调用的java代码
 */
class AndroidInterfaceWeb {

    /**
     * 街景测试会员
     */
    @JavascriptInterface
    fun checkvip() {
        eventViewModel.streetCheckVip.postValue(true)
    }

    /**
     * 历史地球会员检查
     */
    @JavascriptInterface
    fun checkHistoryEarthVip() {
        println("测试一下---3")
        eventViewModel.historyEarthCheckVip.postValue(true)
    }

    /**
     * 通知获取轨迹
     */
    @JavascriptInterface
    fun getTrek() {
        eventViewModel.getTrek.postValue(true)
    }

    /**
     * 通知切换轨迹
     */
    @JavascriptInterface
    fun changeTrek() {
        eventViewModel.changeTrek.postValue(true)
    }

    /**
     * 获取用户类型
     */
    @JavascriptInterface
    fun getUserType(): Int {
        if (Global.appFree) {
            return 1
        }
        // Returns 0 when there is no token or vip_type is 0 or 1, and 1 otherwise; a logged-in
        // session whose cached user is null also gets 1.
        return if (CacheUtil.token == "" || CacheUtil.user?.vip_type == 1 || CacheUtil.user?.vip_type == 0) 0 else 1
    }

    /**
     * 配置当前页面的图层模式
     */
    @JavascriptInterface
    fun initFinish(status: String) {
        // Only status "0" reapplies the map state; hasFilter is set first so the base layer update
        // picks up the cached colour filter.
        if (status == "0") {
            Map3dController.hasFilter = CacheUtil.mapColorFilter
            Map3dController.updateBaseLayer()
            Map3dController.updateRoadLayer()
            Map3dController.updateWmsLayer()
            Map3dController.updateMapScale()
            Map3dController.updateMapPosition()
        }
    }



    /**
     * 返回海拔结果
     */
    @JavascriptInterface
    fun getAltResult(result: String) {
        // When getElevations is set, a float copy is kept in pointAlt1 as well as the string
        // result.
        if (Global.getElevations) {
            MapController.pointAlt1 = result.toFloat()
        }
        // Draw type 7 sends the altitude to the measurement drawing instead of storing it in
        // pointAlt.
        if (Global.drawMapDataType != 7) {
            MapController.pointAlt = result
        } else {
            MapMeasureController.drawElevation(result)
        }
    }

    /**
     * 返回多个海拔结果
     */
    @JavascriptInterface
    fun getMultiAltResult(result: String) {
        val gson = Gson()
        gson.fromJson(result, Objects::class.java)
    }

    /**
     * 设置地图位置
     */
    @JavascriptInterface
    fun setMapPosition(lng: String, lat: String, zoom: String, bearing: String) {
        // The page can report a zoom of "NaN", so that update is dropped rather than parsed.
        if (zoom == "NaN") {
            return
        }
        // Latitude is clamped to ±85 degrees, so 89.2 becomes 85.0.
        val finalLat = if (lat.toDouble() > 85) {
            85.0
        } else if (lat.toDouble() < -85) {
            -85.0
        } else {
            lat.toDouble()
        }
        var zoomT = zoom.toDouble()
        // Zoom is capped at the current base map's maxzoom: with a maxzoom of 18, a zoom of 19.5
        // becomes 18.0.
        if (zoomT > CacheUtil.currentBaseMap?.maxzoom!!) {
            zoomT = CacheUtil.currentBaseMap!!.maxzoom!!.toDouble()
        }
        MapController.setMapPosition(lng.toDouble(), finalLat, zoomT, bearing.toFloat())
    }

    /**
     * 设置街景地图位置
     */
    @JavascriptInterface
    fun setStreetMapPosition(lng: String, lat: String, zoom: String, bearing: String) {
        if (zoom == "NaN") {
            return
        }
        val finalLat = if (lat.toDouble() > 85) {
            85.0
        } else if (lat.toDouble() < -85) {
            -85.0
        } else {
            lat.toDouble()
        }
        var zoomT = zoom.toDouble()
        // Uses the same NaN check, latitude clamp and zoom cap as setMapPosition.
        if (zoomT > CacheUtil.currentBaseMap?.maxzoom!!) {
            zoomT = CacheUtil.currentBaseMap!!.maxzoom!!.toDouble()
        }
        MapController.setStreetMapPosition(lng.toDouble(), finalLat, zoomT, bearing.toFloat())
    }

    /**
     * 地图长按事件
     */
    @JavascriptInterface
    fun longClick(lat: String, lng: String) {
        // Latitude comes first in this call, and the clamped value is used for both the click
        // handler and the address search.
        var lat = lat.toDouble()
        if (lat > 85) {
            lat = 85.0
        }
        if (lat < -85) {
            lat = -85.0
        }
        MapController.mapLongClick(lat, lng.toDouble())
        eventViewModel.map3DSearchAddress.postValue(GeoPoint(lat, lng.toDouble()))
    }

    /**
     * 地图点击事件
     */
    @JavascriptInterface
    fun mapClick() {
        MapController.mapClick()
    }

}
