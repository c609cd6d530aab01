/*
 * Draws the user's collections (points, lines, polygons, rectangles, circles) as osmdroid overlays
 * and handles drawing new ones, editing and drag-to-move. Each drawn overlay is added to the map
 * and also kept in one of four lists; every lookup and removal searches these lists by id and
 * is_locate and keeps them in step with the map. New shapes are collected into reusable draw
 * overlays while Global.drawMapDataType is 2 (line), 3 (polygon) or 4 (circle), and set back to 0
 * when drawing ends. Editing remembers an overlay so a saved edit can replace it. Dragging
 * remembers an overlay and its earlier points, so qiutDrag can restore them or saveDrag can store
 * the new ones. init must run first, because every draw method returns while mapView is null.
 */
package com.tallafen.app.controller

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionCircleBean
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.UserMarkerIconBean
import com.tallafen.app.ui.components.CircleInfoWindow
import com.tallafen.app.ui.components.CircleWidthLabel
import com.tallafen.app.ui.components.MarkerInfoWindow
import com.tallafen.app.ui.components.MarkerWithLabel
import com.tallafen.app.ui.components.PolygonInfoWindow
import com.tallafen.app.ui.components.PolygonWithLabel
import com.tallafen.app.ui.components.PolylineInfoWindow
import com.tallafen.app.ui.components.PolylineWithLabel
import com.tallafen.app.ui.fragment.home.HomeFragment

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

/**
 * 标注（点、线、面、圆）在地图上的绘制、采集、编辑与拖动重标。
 *
 * Stored coordinates are GCJ-02 [lng, lat]; they are shifted to WGS84 for a WGS84 base map when
 * drawn, and back when a drag is saved. Each overlay carries the collection id (as String) and
 * is_locate, so a local and a cloud collection with the same id stay apart.
 */
object MapCollectionController {

    /**
     * Set by init; every draw method returns early while it is null.
     */
    var mapView: MapView? = null

    /**
     * Copy-on-write lists, so a loop over one of them keeps its own snapshot and does not throw if
     * a removal happens meanwhile.
     */
    val pointArrayList = CopyOnWriteArrayList<MarkerWithLabel>()
    val lineArrayList = CopyOnWriteArrayList<PolylineWithLabel>()
    val polygonArrayList = CopyOnWriteArrayList<PolygonWithLabel>()
    val circleArrayList = CopyOnWriteArrayList<CircleWidthLabel>()

    /** 云端标注的绘制任务 */
    private var job: Job? = null

    //采集中的线、面、圆
    private var drawLine: PolylineWithLabel? = null
    /**
     * Created in init and reused for every polygon drawing.
     */
    private var drawPolygon: PolygonWithLabel? = null
    /**
     * Centre marker of the circle being drawn; while it is null, the next tap sets the centre.
     */
    private var drawCircleCenter: Marker? = null
    /**
     * Created on the second tap and reused for every later tap, which only changes the radius.
     */
    private var drawCircle: CircleWidthLabel? = null

    //编辑中的标注
    private var editMarker: MarkerWithLabel? = null
    private var editLine: PolylineWithLabel? = null
    private var editPolygon: PolygonWithLabel? = null
    private var editCircle: CircleWidthLabel? = null

    //拖动重标中的标注与拖动前的位置
    private var dragMarker: MarkerWithLabel? = null
    private var dragLine: PolylineWithLabel? = null
    private var dragPolygon: PolygonWithLabel? = null
    /**
     * Copies of the positions before the drag; a point keeps one entry.
     */
    private var dragBeforePoints = ArrayList<GeoPoint>()

    fun init(mv: MapView) {
        mapView = mv
        // The reusable draw line and polygon are rebuilt for this view.
        drawLine = PolylineWithLabel(mv)
        drawPolygon = PolygonWithLabel(mv)
        // Overlays of an earlier map view are dropped; the data is drawn again on this one.
        pointArrayList.clear()
        lineArrayList.clear()
        polygonArrayList.clear()
        circleArrayList.clear()
        mv.invalidate()
    }

    /**
     * Stored data is GCJ-02, so only a WGS84 base map needs shifting; any other crs, or no base
     * map, draws the stored values unchanged.
     */
    private fun isWgs84() = CacheUtil.currentBaseMap?.crs == "WGS84"

    /** Stored GCJ-02 → the base map's system */
    private fun toMapPoint(lat: Double, lng: Double): GeoPoint =
        if (isWgs84()) GeoUtil.gcj02_To_Gps84(lat, lng) else GeoPoint(lat, lng)

    /** The base map's system → stored GCJ-02 */
    private fun toStorePoint(p: GeoPoint): GeoPoint =
        if (isWgs84()) GeoUtil.gps84_To_Gcj02(p.latitude, p.longitude) else GeoPoint(p.latitude, p.longitude)

    /** "#RRGGBB" with an opacity of 0..1 */
    private fun colorOf(color: String, opacity: Double): Int =
        (Color.parseColor(color) and 0x00FFFFFF) or ((opacity * 255).toInt() shl 24)

    /**
     * A stored colour of 0 counts as unset and gives white text.
     */
    private fun titleColorOf(info: MapDataListBean): Int = if (info.title_color == 0) Color.WHITE else info.title_color

    //region 绘制
    /**
     * Draws a point; the icon (symbol.markerFile, or the default marker) is loaded afterwards.
     * isAdd flies to it and opens its info window.
     */
    fun drawPointToMap(info: MapDataListBean, isAdd: Boolean = false, isEditor: Boolean = false) {
        val mv = mapView ?: return
        val bean = Gson().fromJson(info.json, CollectionPointBean::class.java)
        // Gson throws on malformed JSON; a point without coordinates is skipped. Coordinates are
        // [lng, lat], so index 1 is the latitude.
        val coord = bean.feature?.geometry?.coordinates ?: return
        val marker = MarkerWithLabel(mv)
        // Ids are kept as strings so they compare directly with the string ids in
        // MapDataEventBean.
        marker.id = info.id.toString()
        marker.set_locate(info.is_locate)
        marker.position = toMapPoint(coord[1], coord[0])
        marker.title = info.title.ifEmpty { "点标注" }
        marker.subDescription = info.des
        marker.setTilePosition(info.title_position)
        marker.setTitleColor1(titleColorOf(info))
        marker.setTitleSize(info.title_size)
        marker.setTitleShow(info.title_visible != 0)
        marker.setMaxMinZoom(info.min_zoom, info.max_zoom)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        // The default icon shows at once, and Glide replaces it when the image arrives, so the
        // marker is on the map before loading ends.
        marker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_default_marker_icon)
        marker.infoWindow = MarkerInfoWindow(mv, marker)
        // Every drawn point can be dragged; a long press starts the drag flow in
        // pointDragListener.
        marker.isDraggable = true
        marker.setOnMarkerDragListener(pointDragListener)
        pointArrayList.add(marker)
        mv.overlays.add(marker)
        // An empty marker file falls back to the app-wide default icon URL.
        val markUrl = bean.symbol.markerFile.ifEmpty { Global.pointMarkerIcon }
        Glide.with(appContext).load(markUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_default_marker_icon).error(R.drawable.ic_default_marker_icon))
            .override(Utils.dip2px(appContext, bean.symbol.markerWidth), Utils.dip2px(appContext, bean.symbol.markerHeight))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    marker.icon = resource
                    mv.invalidate()
                }

                // Nothing to release: the marker keeps the icon it last got.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        if (isEditor) editMarker = marker
        // goToMap finds the new overlay in the list, so it must run after the add above.
        if (isAdd) goToMap("Point", info.is_locate, info.id)
        mv.invalidate()
    }

    fun drawPolylineToMap(info: MapDataListBean, isAdd: Boolean = false, isEditor: Boolean = false) {
        val mv = mapView ?: return
        val bean = Gson().fromJson(info.json, CollectionLineBean::class.java)
        val coords = bean.feature?.geometry?.coordinates ?: return
        val points = ArrayList<GeoPoint>()
        // Each [lng, lat] pair becomes a map point; an empty list draws nothing.
        coords.forEach { points.add(toMapPoint(it[1], it[0])) }
        if (points.isEmpty()) return
        val line = PolylineWithLabel(mv)
        line.id = info.id.toString()
        line.set_locate(info.is_locate)
        line.title = info.title.ifEmpty { "线标注" }
        line.subDescription = info.des
        val symbol = bean.symbol
        // Without a symbol, the line keeps PolylineWithLabel's default colour and width.
        if (symbol != null) {
            line.setDefaultColorAndWidth(
                colorOf(symbol.lineColor, symbol.lineOpacity),
                Utils.dip2px(appContext, symbol.lineWidth.toFloat())
            )
        }
        // Round joins and caps keep thick lines from showing sharp spikes at corners and ends.
        line.outlinePaint.strokeJoin = Paint.Join.ROUND
        line.outlinePaint.strokeCap = Paint.Cap.ROUND
        line.setTitleColor1(titleColorOf(info))
        line.setTitleSize(info.title_size)
        line.setTitleShow(info.title_visible != 0)
        line.setMaxMinZoom(info.min_zoom, info.max_zoom)
        line.setPoints(points)
        line.infoWindow = PolylineInfoWindow(mv, line)
        line.setOnClickListener(object : Polyline.OnClickListener {
            // A tap opens the info window where the line was hit and pans there; returning true
            // stops the tap from reaching other overlays.
            override fun onClick(polyline: Polyline, mapView: MapView, eventPos: GeoPoint): Boolean {
                line.setInfoWindowLocation(eventPos)
                line.showInfoWindow()
                mapView.controller?.animateTo(eventPos)
                return true
            }
        })
        lineArrayList.add(line)
        mv.overlays.add(line)
        if (isEditor) editLine = line
        if (isAdd) goToMap("LineString", info.is_locate, info.id)
        mv.invalidate()
    }

    /**
     * isRenderFillPolygon: a rectangle, stored as two opposite corners in the top-level
     * coordinates; it is filled out to its four corners.
     */
    fun drawPolygonToMap(
        info: MapDataListBean,
        isAdd: Boolean = false,
        isEditor: Boolean = false,
        isRenderFillPolygon: Boolean = false
    ) {
        val mv = mapView ?: return
        val bean = Gson().fromJson(info.json, CollectionPolygonBean::class.java)
        val points = ArrayList<GeoPoint>()
        if (isRenderFillPolygon) {
            // Rectangle: the first two entries of the first ring are taken as opposite corners in
            // either order, and min/max sort them. For example, corners [120,31] and [121,30] give
            // (31,120), (31,121), (30,121), (30,120), going NW, NE, SE, SW.
            val corners = bean.coordinates?.getOrNull(0) ?: return
            if (corners.size < 2) return
            val maxLat = max(corners[0][1], corners[1][1])
            val minLat = min(corners[0][1], corners[1][1])
            val maxLon = max(corners[0][0], corners[1][0])
            val minLon = min(corners[0][0], corners[1][0])
            points.add(toMapPoint(maxLat, minLon))
            points.add(toMapPoint(maxLat, maxLon))
            points.add(toMapPoint(minLat, maxLon))
            points.add(toMapPoint(minLat, minLon))
        } else {
            // Plain polygon: only the outer ring, index 0, is drawn.
            bean.feature?.geometry?.coordinates?.getOrNull(0)?.forEach { points.add(toMapPoint(it[1], it[0])) }
        }
        // Fewer than three points make no area, so nothing is drawn.
        if (points.size < 3) return
        val polygon = PolygonWithLabel(mv)
        polygon.id = info.id.toString()
        polygon.set_locate(info.is_locate)
        polygon.title = info.title.ifEmpty { "面标注" }
        polygon.subDescription = info.des
        val symbol = bean.symbol
        if (symbol != null) {
            polygon.fillPaint.color = colorOf(symbol.polygonFill, symbol.polygonOpacity)
            polygon.setDefaultColorAndWidth(
                colorOf(symbol.lineColor, symbol.lineOpacity),
                Utils.dip2px(appContext, symbol.lineWidth.toFloat())
            )
        }
        polygon.setTitleColor1(titleColorOf(info))
        polygon.setTitleSize(info.title_size)
        polygon.setTitleShow(info.title_visible != 0)
        polygon.setMaxMinZoom(info.min_zoom, info.max_zoom)
        polygon.points = points
        polygon.infoWindow = PolygonInfoWindow(mv, polygon)
        polygon.setOnClickListener(object : Polygon.OnClickListener {
            override fun onClick(p: Polygon, mapView: MapView, eventPos: GeoPoint): Boolean {
                polygon.setInfoWindowLocation(eventPos)
                polygon.showInfoWindow()
                mapView.controller?.animateTo(eventPos)
                return true
            }
        })
        polygonArrayList.add(polygon)
        mv.overlays.add(polygon)
        if (isEditor) editPolygon = polygon
        if (isAdd) goToMap("Polygon", info.is_locate, info.id)
        mv.invalidate()
    }

    fun drawCircleToMap(info: MapDataListBean, isAdd: Boolean = false, isEditor: Boolean = false) {
        val mv = mapView ?: return
        val bean = Gson().fromJson(info.json, CollectionCircleBean::class.java)
        val center = bean.coordinates ?: return
        // The centre needs both lng and lat; otherwise nothing is drawn.
        if (center.size < 2) return
        val circle = CircleWidthLabel(mv)
        circle.id = info.id.toString()
        circle.set_locate(info.is_locate)
        circle.title = info.title.ifEmpty { "面标注" }
        circle.subDescription = info.des
        val symbol = bean.symbol
        if (symbol != null) {
            circle.fillPaint.color = colorOf(symbol.polygonFill, symbol.polygonOpacity)
            circle.setDefaultColorAndWidth(
                colorOf(symbol.lineColor, symbol.lineOpacity),
                Utils.dip2px(appContext, symbol.lineWidth.toFloat())
            )
        }
        circle.setTitleColor1(titleColorOf(info))
        circle.setTitleSize(info.title_size)
        circle.setTitleShow(info.title_visible != 0)
        circle.setMaxMinZoom(info.min_zoom, info.max_zoom)
        // Only the centre is shifted to the base map's system; the radius is used unchanged.
        circle.setCircleCoordsAndRadius(toMapPoint(center[1], center[0]), bean.radius)
        circle.infoWindow = CircleInfoWindow(mv, circle)
        circle.setOnClickListener(object : Polygon.OnClickListener {
            override fun onClick(p: Polygon, mapView: MapView, eventPos: GeoPoint): Boolean {
                circle.setInfoWindowLocation(eventPos)
                circle.showInfoWindow()
                mapView.controller?.animateTo(eventPos)
                return true
            }
        })
        circleArrayList.add(circle)
        mv.overlays.add(circle)
        if (isEditor) editCircle = circle
        if (isAdd) goToMap("Circle", info.is_locate, info.id)
        mv.invalidate()
    }

    /** Draws a collection of any kind. */
    private fun drawCollection(info: MapDataListBean, isAdd: Boolean, isEditor: Boolean = false) {
        // A kind not listed here draws nothing.
        when (Utils.classifyMapJson(info.json)) {
            "Point" -> drawPointToMap(info, isAdd, isEditor)
            "LineString" -> drawPolylineToMap(info, isAdd, isEditor)
            "Polygon" -> drawPolygonToMap(info, isAdd, isEditor)
            "Rectangle" -> drawPolygonToMap(info, isAdd, isEditor, true)
            "Circle" -> drawCircleToMap(info, isAdd, isEditor)
        }
    }

    /** Circle outline points, for exporting a circle as a polygon. */
    fun getCirclePoints(center: GeoPoint, radius: Double): ArrayList<GeoPoint> = Polygon.pointsAsCircle(center, radius)
    //endregion

    //region 加载
    /**
     * 显示本地标注：本地标注先全部移除，再绘制可见的（fragment.locateCollection）
     */
    fun showMapCollectionOnMain(fragment: HomeFragment) {
        // Only local overlays are removed; cloud overlays stay.
        removeAllLocateCollection()
        for (info in fragment.locateCollection) {
            // Items whose is_show is not 1 are skipped.
            if (info.is_show != 1) continue
            when (Utils.classifyMapJson(info.json)) {
                "Point" -> dealLocatePoint(info)
                "LineString" -> dealLocatePolyline(info)
                "Circle" -> dealLocateCircle(info)
                "Polygon" -> drawPolygonOfLocate(info, false)
                "Rectangle" -> drawPolygonWithFillOfLocate(info, false)
            }
        }
    }

    /**
     * 显示云端标注：替换已显示的云端标注。A new call cancels a drawing still running.
     */
    fun showAllCollection(data: ArrayList<MapDataListBean>) {
        job?.cancel()
        // Runs on the main dispatcher, so drawing touches the overlays on the UI thread; the job
        // is stopped only by another call, cancelJob or destroy.
        job = CoroutineScope(Dispatchers.Main).launch {
            dealCollectionData(data)
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    /** 用户的标注图标 */
    fun loadAllMarkerToMap(data: ArrayList<UserMarkerIconBean>) {
        // Only caches the icons; nothing is redrawn here.
        CacheUtil.setUserMarker(data)
    }

    /**
     * 新增标注后显示：isAdd 时跳转并打开信息窗；导入文件时只绘制
     */
    fun addNewCollection(info: MapDataListBean, isAdd: Boolean, isImportFile: Boolean) {
        // Imported items are drawn without flying, so a batch import does not move the map once
        // per item.
        drawCollection(info, isAdd && !isImportFile)
    }

    /**
     * 云端标注显示状态变化后：显示或移除；fly 时跳转过去
     */
    fun setNetCollectionVisible(info: MapDataListBean, fly: Boolean = false) {
        // The old cloud overlay is removed first, so a redraw never leaves two copies.
        removeCollection(info.id.toString(), false)
        if (info.is_show == 1) {
            drawCollection(info, fly)
        }
    }

    /**
     * 本地标注显示状态变化后：隐藏时移除，显示时从本地读取后绘制；fly 时跳转过去
     */
    fun setLocateCollectionVisible(type: String, id: Int, visible: Boolean, fly: Boolean = false) {
        // Local overlays are matched with is_locate true, so a cloud item with the same id is left
        // alone.
        val key = id.toString()
        when (type) {
            "Point" -> pointArrayList.firstOrNull { it.is_locate && it.id == key }?.let { removeMarkerOfLocate(it) }
            "LineString" -> lineArrayList.firstOrNull { it.is_locate && it.id == key }?.let { removePolylineOfLocate(it) }
            "Polygon", "Rectangle" -> polygonArrayList.firstOrNull { it.is_locate && it.id == key }?.let { removePolygonOfLocate(it) }
            "Circle" -> circleArrayList.firstOrNull { it.is_locate && it.id == key }?.let { removeCircleOfLocate(it) }
        }
        // Hiding ends here; showing reads fresh data from the local store, and a missing row draws
        // nothing.
        if (!visible) return
        val info = MapDataController.getLocateCollectionById(id) ?: return
        when (type) {
            "Point" -> drawPointOfLocate(info, fly)
            "LineString" -> drawPolylineOfLocate(info, fly)
            "Polygon" -> drawPolygonOfLocate(info, fly)
            "Rectangle" -> drawPolygonWithFillOfLocate(info, fly)
            "Circle" -> drawCircleOfLocate(info, fly)
        }
    }

    /** 跳转到标注并打开信息窗 */
    fun goToMap(type: String, is_locate: Boolean, id: Int) {
        val key = id.toString()
        when (type) {
            "Point" -> pointArrayList.firstOrNull { it.id == key && it.is_locate == is_locate }?.let {
                it.showInfoWindow()
                // Points zoom to 17 over 500 ms; shapes fit their bounds instead.
                mapView?.controller?.animateTo(it.position, 17.0, 500)
            }
            "LineString" -> lineArrayList.firstOrNull { it.id == key && it.is_locate == is_locate }?.let {
                // The info window opens at the middle vertex; with 5 points that is index 2, the
                // third point.
                it.setInfoWindowLocation(it.actualPoints[it.actualPoints.size / 2])
                it.showInfoWindow()
                MapController.gotToUserDataBoundingBox(it.bounds)
            }
            "Polygon", "Rectangle" -> polygonArrayList.firstOrNull { it.id == key && it.is_locate == is_locate }?.let {
                // Polygons and rectangles open at the centre of their bounding box.
                it.setInfoWindowLocation(GeoPoint(it.bounds.centerLatitude, it.bounds.centerLongitude))
                it.showInfoWindow()
                MapController.gotToUserDataBoundingBox(it.bounds)
            }
            "Circle" -> circleArrayList.firstOrNull { it.id == key && it.is_locate == is_locate }?.let {
                it.setInfoWindowLocation(it.circleCenter)
                it.showInfoWindow()
                MapController.gotToUserDataBoundingBox(it.bounds)
            }
        }
    }
    //endregion

    //region 移除
    private fun removeCollection(id: String, is_locate: Boolean) {
        // Every match is removed, not just the first, so duplicates of one item go too.
        pointArrayList.filter { it.id == id && it.is_locate == is_locate }.forEach { removeMarkerOfLocate(it) }
        lineArrayList.filter { it.id == id && it.is_locate == is_locate }.forEach { removePolylineOfLocate(it) }
        polygonArrayList.filter { it.id == id && it.is_locate == is_locate }.forEach { removePolygonOfLocate(it) }
        circleArrayList.filter { it.id == id && it.is_locate == is_locate }.forEach { removeCircleOfLocate(it) }
    }

    private fun removeAll(is_locate: Boolean) {
        val mv = mapView
        // filter builds a separate list, so removing from the source inside the loop does not
        // disturb iteration; info windows are closed so none stays open for a removed overlay.
        pointArrayList.filter { it.is_locate == is_locate }.forEach {
            pointArrayList.remove(it)
            it.closeInfoWindow()
            mv?.overlays?.remove(it)
        }
        lineArrayList.filter { it.is_locate == is_locate }.forEach {
            lineArrayList.remove(it)
            it.closeInfoWindow()
            mv?.overlays?.remove(it)
        }
        polygonArrayList.filter { it.is_locate == is_locate }.forEach {
            polygonArrayList.remove(it)
            it.closeInfoWindow()
            mv?.overlays?.remove(it)
        }
        circleArrayList.filter { it.is_locate == is_locate }.forEach {
            circleArrayList.remove(it)
            it.closeInfoWindow()
            mv?.overlays?.remove(it)
        }
        // postInvalidate queues a single redraw after all removals.
        mv?.postInvalidate()
    }

    /** 地图删除全部云端标注 */
    fun removeAllNetCollection() = removeAll(false)

    /** 地图删除全部本地标注 */
    fun removeAllLocateCollection() = removeAll(true)

    /**
     * 本地标注被删除后从地图移除（可在后台线程调用，移除在主线程进行）
     */
    fun deleteLocateCollectionById(id: Int) {
        mapView?.post { removeCollection(id.toString(), true) }
    }

    fun removeMarkerCollection(data: MapDataEventBean) {
        // These event-based removals take only the first match.
        pointArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }?.let { removeMarkerOfLocate(it) }
    }

    fun removeLineCollection(data: MapDataEventBean) {
        lineArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }?.let { removePolylineOfLocate(it) }
    }

    fun removePolygonCollection(data: MapDataEventBean) {
        polygonArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }?.let { removePolygonWithLabel(it) }
    }

    fun removeCircleCollection(data: MapDataEventBean) {
        circleArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }?.let { removeCircleOfLocate(it) }
    }
    //endregion

    //region 采集：画线
    fun initDrawLine() {
        val line = drawLine
        if (line == null) {
            ToastUtils.showShort("初始化失败，请退出APP重试！")
            return
        }
        ToastUtils.showShort("点击绘制或单击地图标线")
        // 2 marks line drawing; endDrawLine sets it back to 0.
        Global.drawMapDataType = 2
        // Clears points left from an earlier drawing and applies the user's current style; the
        // overlay joins the map only with the first point.
        line.setPoints(ArrayList<GeoPoint>())
        line.setDefaultColorAndWidth(CacheUtil.getLineColor(), Utils.dip2px(appContext, CacheUtil.getLineWidthDpi().toFloat()))
        line.infoWindow = null
        line.isEnabled = true
    }

    fun addLinePoint(point: GeoPoint) {
        val mv = mapView ?: return
        // The point is added as given, without a shift, unlike revokeDrawLine, which shifts from
        // GCJ-02.
        drawLine?.addPoint(point)
        // Added only once; the contains check prevents repeats.
        if (!mv.overlays.contains(drawLine)) mv.overlays.add(drawLine)
        mv.invalidate()
    }

    /** Redraws the line from the points left (GCJ-02). */
    fun revokeDrawLine(points: ArrayList<GeoPoint>) {
        // Replaces all points, for example after undoing the last one; an empty list clears the
        // line, but it stays in the overlays.
        drawLine?.setPoints(points.map { toMapPoint(it.latitude, it.longitude) })
        mapView?.invalidate()
    }

    fun endDrawLine() {
        // Emptied and taken off the map; the object itself is kept for the next initDrawLine.
        drawLine?.setPoints(ArrayList<GeoPoint>())
        mapView?.overlays?.remove(drawLine)
        mapView?.invalidate()
        Global.drawMapDataType = 0
    }
    //endregion

    //region 采集：画面
    fun initDrawPolygon() {
        val polygon = drawPolygon
        if (polygon == null) {
            ToastUtils.showShort("初始化失败，请退出APP重试！")
            return
        }
        ToastUtils.showShort("点击绘制或单击地图标面")
        // 3 marks polygon drawing; endDrawPolygon sets it back to 0.
        Global.drawMapDataType = 3
        polygon.points = ArrayList<GeoPoint>()
        polygon.setDefaultColorAndWidth(CacheUtil.getLineColor(), Utils.dip2px(appContext, CacheUtil.getLineWidthDpi().toFloat()))
        // Keeps the fill colour's RGB and sets its alpha from the 0..1 opacity; for example, 0.5
        // gives 127 (0x7F).
        polygon.fillPaint.color = (CacheUtil.getFillColor() and 0x00FFFFFF) or ((CacheUtil.getFillColorOpacity() * 255).toInt() shl 24)
        polygon.infoWindow = null
        polygon.isEnabled = true
    }

    fun addPolygonPoint(point: GeoPoint) {
        val mv = mapView ?: return
        drawPolygon?.addPoint(point)
        if (!mv.overlays.contains(drawPolygon)) mv.overlays.add(drawPolygon)
        mv.invalidate()
    }

    fun revokeDrawPolygon(points: ArrayList<GeoPoint>) {
        // Same as revokeDrawLine: the remaining GCJ-02 points are shifted and replace the whole
        // ring.
        drawPolygon?.points = points.map { toMapPoint(it.latitude, it.longitude) }
        mapView?.invalidate()
    }

    fun endDrawPolygon() {
        drawPolygon?.points = ArrayList<GeoPoint>()
        mapView?.overlays?.remove(drawPolygon)
        mapView?.invalidate()
        Global.drawMapDataType = 0
    }
    //endregion

    //region 采集：画圆（圆心，再一点定半径）
    fun initDrawCircle() {
        ToastUtils.showShort("点击绘制或单击地图，先定圆心再定半径")
        // 4 marks circle drawing; addDrawCirclePoint does the placing.
        Global.drawMapDataType = 4
    }

    /** point is GCJ-02 */
    fun addDrawCirclePoint(point: GeoPoint) {
        val mv = mapView ?: return
        // The tap arrives in GCJ-02 and is shifted like stored data before use.
        val mapPoint = toMapPoint(point.latitude, point.longitude)
        val center = drawCircleCenter
        // First tap: place the centre marker; later taps set the radius.
        if (center == null) {
            val marker = Marker(mv)
            marker.position = mapPoint
            marker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_drag)
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            marker.infoWindow = null
            mv.overlays.add(marker)
            drawCircleCenter = marker
        } else {
            // The circle overlay is created once and then only resized, so each further tap
            // changes the radius instead of adding circles.
            val circle = drawCircle ?: CircleWidthLabel(mv).also {
                it.infoWindow = null
                it.setDefaultColorAndWidth(CacheUtil.getLineColor(), Utils.dip2px(appContext, CacheUtil.getLineWidthDpi().toFloat()))
                it.fillPaint.color = (CacheUtil.getFillColor() and 0x00FFFFFF) or ((CacheUtil.getFillColorOpacity() * 255).toInt() shl 24)
                mv.overlays.add(it)
                drawCircle = it
            }
            // The radius is osmdroid's distance in metres from the centre to the tap, both taken
            // in the base map's system.
            circle.setCircleCoordsAndRadius(center.position, center.position.distanceToAsDouble(mapPoint))
        }
        mv.invalidate()
    }

    fun revokeDrawCircle() {
        // Undo drops the whole circle, centre included, so the next tap starts over with a new
        // centre.
        drawCircle?.let { mapView?.overlays?.remove(it) }
        drawCircle = null
        drawCircleCenter?.remove(mapView)
        drawCircleCenter = null
        mapView?.invalidate()
    }

    fun endDrawCircle() {
        // Clears the circle and its centre first, then ends circle drawing.
        revokeDrawCircle()
        Global.drawMapDataType = 0
    }
    //endregion

    //region 编辑
    fun setEditorPoint(data: MapDataEventBean) {
        // Null when the item is not drawn; a later save then removes only by id and redraws.
        editMarker = pointArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    fun setEditorLine(data: MapDataEventBean) {
        editLine = lineArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    fun setEditorPoloygon(data: MapDataEventBean) {
        editPolygon = polygonArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    fun setEditorCircle(data: MapDataEventBean) {
        editCircle = circleArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    /**
     * 编辑保存后更新地图：移除正在编辑的标注（及同 id 的旧标注），可见时按新数据重画。
     * The id and is_locate may have changed (local ↔ cloud).
     */
    private fun redrawEdited(info: MapDataListBean) {
        // All four edit slots are cleared, whatever kind was saved.
        editMarker?.let { removeMarkerOfLocate(it) }
        editLine?.let { removePolylineOfLocate(it) }
        editPolygon?.let { removePolygonOfLocate(it) }
        editCircle?.let { removeCircleOfLocate(it) }
        editMarker = null
        editLine = null
        editPolygon = null
        editCircle = null
        // Then any overlay still carrying the saved id and is_locate is removed, so the saved item
        // never shows twice.
        removeCollection(info.id.toString(), info.is_locate)
        // The editors save while the home map is off screen: a detached map view takes no new overlays (osmdroid has let
        // go of it), and the home map draws the data again when it comes back.
        if (info.is_show == 1 && mapView?.isAttachedToWindow == true) {
            // Redrawn with isEditor true, so the new overlay becomes the edit target again, and
            // without flying.
            drawCollection(info, false, true)
        }
    }

    fun editorPoint(info: MapDataListBean) = redrawEdited(info)

    fun editorLine(info: MapDataListBean) = redrawEdited(info)

    fun editorPoylon(info: MapDataListBean) = redrawEdited(info)

    fun editorCircle(info: MapDataListBean) = redrawEdited(info)
    //endregion

    //region 拖动重标
    /** A long press drags a point; its first move opens the rewrite panel. */
    private val pointDragListener = object : Marker.OnMarkerDragListener {
        override fun onMarkerDragStart(marker: Marker) {
            // Starting a drag again on the same point keeps the first saved position and does not
            // repeat the event; picking another point first restores any earlier drag through
            // qiutDrag.
            if (marker !== dragMarker) {
                qiutDrag()
                // The cast holds because this listener is set only by drawPointToMap, on
                // MarkerWithLabel overlays.
                val point = marker as MarkerWithLabel
                dragMarker = point
                // Copies the position, so later moves of the marker do not change the saved one.
                dragBeforePoints = arrayListOf(GeoPoint(point.position.latitude, point.position.longitude))
                eventViewModel.rewriteCollectionPointEvent.value = MapDataEventBean(point.is_locate, point.id)
            }
            // Vibrates for 100 ms on every drag start, including repeats on the same point.
            VibrateUtils.vibrate(100)
        }

        override fun onMarkerDrag(marker: Marker) {
        }

        override fun onMarkerDragEnd(marker: Marker) {
        }
    }

    /**
     * Forgets the drag state without restoring positions; callers restore first where needed.
     */
    private fun resetDrag() {
        dragMarker = null
        dragLine = null
        dragPolygon = null
        dragBeforePoints = ArrayList()
    }

    fun setLineDrag(id: String, is_locate: Boolean) {
        // Any running drag is cancelled and restored before a new one starts.
        qiutDrag()
        lineArrayList.firstOrNull { it.id == id && it.is_locate == is_locate }?.let {
            dragLine = it
            // Copies the points before setDrag, for qiutDrag to restore.
            dragBeforePoints = ArrayList(it.points)
            it.setDrag()
        }
    }

    fun setPolygonDrag(id: String, is_locate: Boolean) {
        qiutDrag()
        polygonArrayList.firstOrNull { it.id == id && it.is_locate == is_locate }?.let {
            dragPolygon = it
            dragBeforePoints = ArrayList(it.points)
            it.setDrag()
        }
    }

    /** 取消拖动：恢复拖动前的位置 */
    fun qiutDrag() {
        // A point returns to its one saved position; an empty list leaves it where it is.
        dragMarker?.let { if (dragBeforePoints.isNotEmpty()) it.position = dragBeforePoints[0] }
        dragLine?.let {
            it.setPoints(dragBeforePoints)
            it.quitDrag()
        }
        dragPolygon?.let {
            it.points = dragBeforePoints
            it.quitDrag()
        }
        resetDrag()
        mapView?.invalidate()
    }

    /** 拖动类型 0-点 1-线 2-面 3-无 */
    fun getDragType(): Int = when {
        // Only one of the three is set at a time, because each drag start runs qiutDrag first.
        dragMarker != null -> 0
        dragLine != null -> 1
        dragPolygon != null -> 2
        else -> 3
    }

    /** 拖动中标注的 is_locate 与 id */
    fun getDragLocate(): MapDataEventBean? {
        dragMarker?.let { return MapDataEventBean(it.is_locate, it.id) }
        dragLine?.let { return MapDataEventBean(it.is_locate, it.id) }
        dragPolygon?.let { return MapDataEventBean(it.is_locate, it.id) }
        return null
    }

    /**
     * 保存拖动：本地标注写回本地并返回 null；云端标注返回新坐标（GCJ-02 [lng, lat]）交给调用方上传。
     */
    fun saveDrag(): ArrayList<ArrayList<Double>>? {
        // Positions are shifted back to GCJ-02 and stored as [lng, lat]; for example, a point on a
        // GCJ-02 map at lat 30.1, lng 120.2 gives [[120.2, 30.1]].
        val coords = ArrayList<ArrayList<Double>>()
        val isLocate: Boolean
        val id: String
        val marker = dragMarker
        val line = dragLine
        val polygon = dragPolygon
        when {
            marker != null -> {
                val p = toStorePoint(marker.position)
                coords.add(arrayListOf(p.longitude, p.latitude))
                isLocate = marker.is_locate
                id = marker.id
            }
            line != null -> {
                line.points.forEach { toStorePoint(it).let { p -> coords.add(arrayListOf(p.longitude, p.latitude)) } }
                // Drag mode ends on the overlay, which stays at its new place.
                line.quitDrag()
                isLocate = line.is_locate
                id = line.id
            }
            polygon != null -> {
                polygon.points.forEach { toStorePoint(it).let { p -> coords.add(arrayListOf(p.longitude, p.latitude)) } }
                polygon.quitDrag()
                isLocate = polygon.is_locate
                id = polygon.id
            }
            else -> return null
        }
        // The drag state is cleared before saving, so the drag also ends when the lookup below
        // fails.
        resetDrag()
        // Cloud items return their coordinates for the caller to upload; nothing is saved locally.
        if (!isLocate) return coords
        // The local id is parsed back from its string; if the row is missing, the new position is
        // not stored, though the map still shows it.
        val info = MapDataController.getLocateCollectionById(id.toInt()) ?: return null
        val gson = Gson()
        when {
            marker != null -> {
                val bean = gson.fromJson(info.json, CollectionPointBean::class.java)
                // A point stores a single [lng, lat] pair.
                bean.feature?.geometry?.coordinates = coords[0]
                info.json = gson.toJson(bean)
            }
            line != null -> {
                val bean = gson.fromJson(info.json, CollectionLineBean::class.java)
                bean.feature?.geometry?.coordinates = coords
                info.json = gson.toJson(bean)
            }
            else -> {
                // The remaining case is the polygon: its ring is rebuilt from the dragged points.
                val bean = gson.fromJson(info.json, CollectionPolygonBean::class.java)
                val ring = ArrayList<Array<Double>>()
                coords.forEach { ring.add(arrayOf(it[0], it[1])) }
                // A dragged rectangle is kept as a plain polygon.
                bean.feature = PolygonFeature(geometry = PolygonGeometry("Polygon", arrayListOf(ring)))
                // The top-level corners and subType are cleared, leaving only the feature ring.
                bean.coordinates = null
                bean.subType = ""
                info.json = gson.toJson(bean)
            }
        }
        // The item's reference position is the first vertex, which for a point is the point
        // itself.
        info.lng = coords[0][0]
        info.lat = coords[0][1]
        MapDataController.saveCollection(info)
        return null
    }

    /** 云端重标成功后更新点位置（GCJ-02） */
    fun updateMarker(id: Int, lat: Double, lng: Double) {
        // Moves only a cloud point (is_locate false) with that id.
        pointArrayList.firstOrNull { it.id == id.toString() && !it.is_locate }?.position = toMapPoint(lat, lng)
        mapView?.invalidate()
    }

    /** 云端重标成功后更新线（x 经度，y 纬度，GCJ-02） */
    fun updatePolyline(id: Int, datas: List<ElevationPointsBean>) {
        // x is the longitude and y the latitude, so they are swapped when shifted.
        lineArrayList.firstOrNull { it.id == id.toString() && !it.is_locate }
            ?.setPoints(datas.map { toMapPoint(it.y.toDouble(), it.x.toDouble()) })
        mapView?.invalidate()
    }

    fun updatePolygon(id: Int, datas: List<ElevationPointsBean>) {
        polygonArrayList.firstOrNull { it.id == id.toString() && !it.is_locate }
            ?.points = datas.map { toMapPoint(it.y.toDouble(), it.x.toDouble()) }
        mapView?.invalidate()
    }
    //endregion

    fun destroy() {
        // Cancels cloud drawing and forgets all overlays and draw, edit and drag state without
        // touching the map; a running drag is not restored, and drawLine and drawPolygon are kept
        // until the next init.
        job?.cancel()
        pointArrayList.clear()
        lineArrayList.clear()
        polygonArrayList.clear()
        circleArrayList.clear()
        resetDrag()
        editMarker = null
        editLine = null
        editPolygon = null
        editCircle = null
        drawCircleCenter = null
        drawCircle = null
    }
}
