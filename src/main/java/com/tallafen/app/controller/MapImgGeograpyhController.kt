/*
 * Shows stored photos as thumbnail markers at their recorded positions on the map. init binds the
 * map view and empties the marker list, and must run before showImgGeographyData.
 * showImgGeographyData reads CacheUtil.getImgGeography and rebuilds all markers on the map view's
 * thread. drawGeography adds one marker per photo with a default icon, then swaps in a Glide
 * thumbnail when it loads. removeGeography takes markers off by id.
 */
package com.tallafen.app.controller

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.ImgGeographyBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.ImgGeographyInfoWindow
import com.tallafen.app.ui.components.MarkerWithLabel

import java.util.concurrent.CopyOnWriteArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * 图片地理识别：存下的照片（CacheUtil.getImgGeography，WGS84）以缩略图标在拍摄位置上
 */
object MapImgGeograpyhController {

    private var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null
    private var mContext: Context? = null
    /**
     * Markers drawn by this object, kept so they can be found by id or cleared.
     * CopyOnWriteArrayList lets removeGeography delete entries while it iterates, because the loop
     * walks a snapshot.
     */
    private val markerArrayList = CopyOnWriteArrayList<MarkerWithLabel>()

    fun init(mv: MapView, mBinding: FragmentHomeBinding, context: Context) {
        mapView = mv
        binding = mBinding
        mContext = context
        markerArrayList.clear()
    }

    /** Draws every stored photo again; may be called off the main thread. */
    fun showImgGeographyData() {
        // The cache is read on the calling thread; only the overlay changes are posted to the map
        // view's queue. With no map view bound, post is skipped and nothing is drawn.
        val data = CacheUtil.getImgGeography()
        mapView?.post {
            for (marker in markerArrayList) marker.remove(mapView)
            markerArrayList.clear()
            for (bean in data) drawGeography(bean)
            mapView?.invalidate()
        }
    }

    private fun drawGeography(bean: ImgGeographyBean) {
        val mv = mapView ?: return
        val size = Utils.dip2px(appContext, 40f)
        val marker = MarkerWithLabel(mv).apply {
            id = bean.id
            title = bean.name
            titleSize = 12
            tilePosition = 2
            // Photos are stored in WGS84 and are converted only when the base map's crs is
            // "GCJ02"; any other crs, or no base map, uses the raw point.
            position = if (CacheUtil.currentBaseMap?.crs == "GCJ02") GeoUtil.gps84_To_Gcj02(bean.lat, bean.lng)
                else GeoPoint(bean.lat, bean.lng)
            icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_default_marker_icon)
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            infoWindow = ImgGeographyInfoWindow(mv, bean)
        }
        mv.overlays.add(marker)
        markerArrayList.add(marker)
        // The thumbnail is requested at 40 dp square; until it arrives, or if it fails, the marker
        // keeps the default icon.
        Glide.with(appContext).load(bean.path).override(size, size).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                marker.icon = resource
                mapView?.invalidate()
            }

            // Nothing is reset when Glide clears the request, so the marker keeps the icon it last
            // had.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun removeGeography(id: String) {
        for (marker in markerArrayList) {
            if (marker.id == id) {
                marker.closeInfoWindow()
                marker.remove(mapView)
                markerArrayList.remove(marker)
            }
        }
        mapView?.invalidate()
    }
}
