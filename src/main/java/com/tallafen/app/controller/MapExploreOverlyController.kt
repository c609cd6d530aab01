/*
 * Draws explore points of interest on an osmdroid map as markers. Each marker icon combines a pin
 * background, a round image loaded remotely and a text label. Callers run init with the map view
 * first. showExploreOverlyData then stores the item list and, for each item whose explore_id is in
 * the cached selection, loads its image with Glide and builds a marker: explore_id 1 markers go
 * into a shared RadiusMarkerClusterer, and all other ids go straight into the map overlays. Every
 * built marker is tracked so later calls can shift coordinates, remove one category or clear
 * everything, and all callers share this singleton's map, clusterer and list.
 */
package com.tallafen.app.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.explore.ExploreListBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.InterestWithLabel
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.util.concurrent.CopyOnWriteArrayList

object MapExploreOverlyController {

    /**
     * Markers built so far, whether clustered or added to the map directly. forEach on a
     * copy-on-write list walks a snapshot, so it is unaffected by changes made during the loop.
     */
    private val exploreOverlyArrayList = CopyOnWriteArrayList<InterestWithLabel>()
    /**
     * The last list passed to showExploreOverlyData; addExploreOverly and removeExploreOverly find
     * items in it by explore_id.
     */
    private var exploreOverlyDataList = ArrayList<ExploreListBean>()
    private var mContext: Context? = null

    /**
     * Holds the explore_id 1 markers; it is null until MapMarkerOverlay creates it, and reset to
     * null when that category or all overlays are removed.
     */
    var mPoiMarkers: RadiusMarkerClusterer? = null

    /**
     * Pixel size of the round image, 100dp; it is also used for the label's vertical offset in
     * toConformBitmap.
     */
    internal var imageWidth = 0
    private var imageHeight = 0
    internal var mapView: MapView? = null
    /**
     * Pin background rasterized at 160dp square; toConformBitmap returns null while this is null.
     */
    internal var mShareLocationBitmap: Bitmap? = null
    private var fragmentHomeBinding: FragmentHomeBinding? = null


    fun init(mv: MapView, mBinding: FragmentHomeBinding, context: Context) {
        // A new map view (the home view was rebuilt) gets a fresh clusterer and tracking list.
        if (mapView !== mv) destroy()
        mapView = mv
        fragmentHomeBinding = mBinding
        mapView?.invalidate()
        mContext = context


        // getDrawable may return null, which leaves the pin bitmap null.
        mShareLocationBitmap = AppCompatResources.getDrawable(context, R.drawable.ic_share_map_icon)
            ?.toBitmap(Utils.dip2px(appContext, 160f), Utils.dip2px(appContext, 160f))
        imageWidth = Utils.dip2px(appContext, 100f)
        imageHeight = Utils.dip2px(appContext, 100f)

        // Puts the clusterer on the map before any explore_id 1 markers arrive; this does nothing
        // if one already exists.
        MapMarkerOverlay()
    }

    /**
     * crs is the system the markers are currently in. If the base map now uses another one, each
     * tracked marker is converted once: to WGS84 when the base map is "WGS84", otherwise to
     * GCJ-02.
     */
    fun changeExploreOverlyCoords(crs: String) {
        if (CacheUtil.getCurrentBaseMap()?.crs != crs) {
            exploreOverlyArrayList.forEach { oly ->
                oly.position = oly.position.let {
                    if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                        GeoUtil.gcj02_To_Gps84(it.latitude, it.longitude)
                    } else {
                        GeoUtil.gps84_To_Gcj02(it.latitude, it.longitude)
                    }
                }
            }
        }
    }

    /**
     * Because the clusterer is nulled too, the next explore_id 1 draw creates a new one through
     * MapMarkerOverlay.
     */
    fun removeAllExploreOverly() {
        exploreOverlyArrayList.forEach { it.remove(mapView) }
        exploreOverlyArrayList.clear()
        mapView?.overlays?.remove(mPoiMarkers)
        mPoiMarkers = null
        mapView?.invalidate()
    }

    /**
     * The list is kept by reference, and markers from earlier calls stay on the map until
     * removeAllExploreOverly clears them.
     */
    fun showExploreOverlyData(data: ArrayList<ExploreListBean>) {
        exploreOverlyDataList = data
        dealExploreOverlyData(data)
    }

    /**
     * Only items whose explore_id is in the cached selection are drawn. With an empty list the map
     * is only redrawn, which requires mapView to be set.
     */
    fun dealExploreOverlyData(data: ArrayList<ExploreListBean>) {
        val selectedList = CacheUtil.getExploreOverlySelected()
        if (data.size == 0) {
            mapView!!.invalidate()
        } else {
            data.forEach {
                if (selectedList.contains(it.explore_id)) {
                    if (it.explore_id == 1) {
                        // Recreates the clusterer if removeAllExploreOverly or
                        // removeExploreOverly(1) dropped it.
                        MapMarkerOverlay()
                        updateUIWithPOI(it)
                    } else {
                        drawPointToMap(it)
                    }
                }
            }
        }
    }

    /**
     * Returns early when there is no map yet or a clusterer already exists, so repeated calls add
     * only one clusterer overlay. The text paint styles the count drawn on cluster icons.
     */
    fun MapMarkerOverlay() {
        if (mapView == null) return

        if (mPoiMarkers != null) return

        mPoiMarkers = RadiusMarkerClusterer(appContext).apply {
            this.textPaint.apply {
                textSize = 42f
                textAlign = Paint.Align.CENTER
            }
            mAnchorV = Marker.ANCHOR_BOTTOM
        }
        mapView!!.overlays.add(mPoiMarkers)

    }

    /**
     * Glide loads the image scaled to imageWidth x imageHeight and the callback runs later, so
     * markers appear in load order, not list order.
     */
    private fun updateUIWithPOI(info: ExploreListBean) {
        val map = mapView ?: return
        Glide.with(map.context).asBitmap().load(info.img_url)
            .override(imageWidth, imageHeight)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Copying gives a mutable ARGB_8888 bitmap, whatever config Glide returned.
                    val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)

                    if (info.name.isEmpty()) {
                        info.name = "兴趣点"
                    }

                    // Half the width as the radius on a square image yields a circle.
                    val locationView = bimapRound(bitmap, imageWidth / 2f)
                    val bmp = toConformBitmap(
                        mShareLocationBitmap,
                        locationView,
                        info.type_name
                    ) ?: return
                    val marker = InterestWithLabel(map).apply {
                        icon = BitmapDrawable(bmp)
                        id = info.id.toString()
                        setInfoWindow(null)
                        // Item coordinates are treated as GCJ-02 and converted only when the base
                        // map is "WGS84", the same rule changeExploreOverlyCoords applies.
                        position = CacheUtil.getCurrentBaseMap()?.crs.let {
                            if (it == "WGS84") {
                                GeoUtil.gcj02_To_Gps84(info.lat, info.lng)
                            } else GeoPoint(info.lat, info.lng)
                        }
                        title = info.name

                        // The checks run in order, login first and then membership, so only a
                        // logged-in user who passes the membership check reaches
                        // setExploreOverlyClick. Returning true marks the click as handled.
                        setOnMarkerClickListener { _, _ ->
                            when {
                                //用户未登录
                                CacheUtil.getToken().isEmpty() -> {
                                    eventViewModel.gotoLoginViewEvent.value =
                                        true
                                }
                                //vip_type 为 1 且 APP 尚未开启免费
                                CacheUtil.getUser()?.vip_type == 1 && !Global.appFree -> {
                                    eventViewModel.gotoPayEvent.value =
                                        "VR全景为会员专享功能，请升级会员后使用！"
                                }
                                else -> {
                                    setExploreOverlyClick(this, info)
                                }
                            }
                            true
                        }
                    }
                    exploreOverlyArrayList.add(marker)
                    // Invalidating the clusterer makes it regroup with the new marker.
                    mPoiMarkers?.add(marker)
                    mPoiMarkers?.invalidate()
                    map.invalidate()
                }
            })
    }

    /**
     * Composes the same icon as updateUIWithPOI, but the marker is added directly to the map
     * overlays without clustering. Glide runs on the application context here, and a null
     * composite is not checked.
     */
    private fun drawPointToMap(info: ExploreListBean) {
        Glide.with(appContext).asBitmap().load(info.img_url)
            .override(imageWidth, imageHeight)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                    if (info.name == "") {
                        info.name = "兴趣点"
                    }
                    val locationView = bimapRound(bitmap, imageWidth / 2f)
                    val bmp = toConformBitmap(
                        mShareLocationBitmap,
                        locationView,
                        info.type_name
                    )

                    val marker = InterestWithLabel(mapView).apply {
                        icon = BitmapDrawable(bmp)
                        id = info.id.toString()
                        setInfoWindow(null)
                        // The marker joins the overlays before its position is set; the invalidate
                        // after the apply block draws it in place.
                        mapView?.let { map ->
                            map.overlays?.let { overlay ->
                                overlay.add(this)
                            }
                        }
                        position = GeoPoint(info.lat, info.lng).let {
                            if (CacheUtil.getCurrentBaseMap()?.crs == "WGS84") {
                                GeoUtil.gcj02_To_Gps84(info.lat, info.lng)
                            } else it
                        }
                        title = info.name
                        // Tracked so that removeExploreOverly, removeAllExploreOverly and
                        // changeExploreOverlyCoords can reach it.
                        exploreOverlyArrayList.add(this)
                        setOnMarkerClickListener { _, _ ->
                            setExploreOverlyClick(this, info)
                            true
                        }
                    }
                    mapView?.invalidate()
                }
            })

    }

    internal fun setExploreOverlyClick(marker: InterestWithLabel, info: ExploreListBean) {
        // Observers of exploreOverlyEvent receive the tapped item.
        eventViewModel.exploreOverlyEvent.value = info
    }

    /**
     * The round rect is the mask. SRC_IN keeps bitmap pixels only where the mask was drawn. With
     * radius = imageWidth / 2 and a square 100dp image, the result is a circle.
     */
    internal fun bimapRound(mBitmap: Bitmap, radius: Float): Bitmap {
        // The output is always imageWidth x imageHeight. The input is drawn with the same source
        // and destination rect, so only its top-left region of that size is used, without scaling.
        val output = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isFilterBitmap = true
        }
        // Anti-aliasing and bitmap filtering on every draw smooth the circle's edge.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val rect = Rect(0, 0, imageWidth, imageHeight)
        val rectF = RectF(rect)
        // Clears the canvas to transparent so pixels outside the mask stay see-through.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mBitmap, rect, rect, paint)
        return output
    }

    /**
     * The canvas grows by the label's bounds. The background sits bottom-centred, the round image
     * is offset 30dp right and 20dp down from the background's corner, and the label is centred.
     * Example: a 480px background, 150x50 text and imageWidth 300 give a 630x530 bitmap. The
     * background goes at (75, 50), the image at (165, 110), and the text baseline at 50 + 300*2/3
     * = 250.
     */
    internal fun toConformBitmap(
        background: Bitmap?,
        foreground: Bitmap,
        userName: String?
    ): Bitmap? {
        if (background == null) {
            return null
        }
        val bgWidth = background.width
        val bgHeight = background.height
        val paint = Paint().apply {
            strokeWidth = Utils.dip2px(appContext, 4f).toFloat()
            textSize = Utils.dip2px(appContext, 20f).toFloat()
            style = Paint.Style.FILL_AND_STROKE
            isFakeBoldText = true
            color = Color.WHITE
        }
        val textBounds = Rect()
        // userName must be non-null; its bounds are measured with the bold 20dp paint.
        paint.getTextBounds(userName, 0, userName!!.length, textBounds)
        // room for the background plus the text size
        val bitmap = Bitmap.createBitmap(
            bgWidth + textBounds.width(),
            bgHeight + textBounds.height(),
            Bitmap.Config.ARGB_8888
        )
        val cv = Canvas(bitmap)
        // draw bg into
        cv.drawBitmap(
            background,
            ((bitmap.width - background.width) / 2).toFloat(),
            bitmap.height.toFloat() - background.height,
            null
        )
        // draw fg into
        cv.drawBitmap(
            foreground,
            (bitmap.width - background.width) / 2 + Utils.dip2px(appContext, 30f).toFloat(),
            bitmap.height + Utils.dip2px(appContext, 20f).toFloat() - background.height,
            null
        )
        //draw text into
        cv.drawText(
            userName,
            ((bitmap.width - textBounds.width()) / 2).toFloat(),
            bitmap.height.toFloat() - background.height + imageWidth * 2 / 3,
            paint
        )
        // The second pass draws a thin dark fill over the thick white stroke, which gives outlined
        // text.
        paint.strokeWidth = 0f
        paint.isFakeBoldText = false
        paint.color = Color.argb(255, 51, 0, 0)
        cv.drawText(
            userName,
            ((bitmap.width - textBounds.width()) / 2).toFloat(),
            bitmap.height.toFloat() - background.height + imageWidth * 2 / 3,
            paint
        )

        cv.save()
        cv.restore()
        return bitmap
    }

    /**
     * Redraws one category from the stored list without checking for markers already shown; the
     * clusterer is created first when the id is 1.
     */
    fun addExploreOverly(id: Int) {
        if (id == 1) {
            MapMarkerOverlay()
        }
        exploreOverlyDataList.forEach {
            if (it.explore_id == id) {
                if (it.explore_id == 1) {
                    updateUIWithPOI(it)
                } else {
                    drawPointToMap(it)
                }
            }
        }
    }

    /**
     * Collects the item ids of the category, then removes tracked markers whose id string parses
     * to one of those ids.
     */
    fun removeExploreOverly(id: Int) {
        val removeList = ArrayList<Int>()
        exploreOverlyDataList.forEach {
            if (it.explore_id == id) {
                removeList.add(it.id)
            }
        }

        // Walking backwards keeps the remaining indexes valid while elements are removed.
        for (i in exploreOverlyArrayList.size - 1 downTo 0) {
            val oly = exploreOverlyArrayList[i]
            if (removeList.contains(oly.id.toInt())) {
                oly.remove(mapView!!)
                exploreOverlyArrayList.remove(oly)

            }
        }
        // Only category 1 owns the clusterer, so only its removal drops it from the map.
        if (id == 1) {
            mapView?.overlays?.remove(mPoiMarkers)
            mPoiMarkers = null
        }
        mapView?.invalidate()
    }

    fun destroy() {
        // Clears the tracking list and drops the clusterer. Markers stay on the map.
        exploreOverlyArrayList.clear()
        mPoiMarkers = null
    }
}
