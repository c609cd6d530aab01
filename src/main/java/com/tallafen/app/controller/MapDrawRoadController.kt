/*
 * Keeps one map's route overlays in two sets: segments being drawn right now, and segments of
 * saved routes rebuilt from stored JSON. init must run first with the MapView, because until then
 * every method leaves the map untouched. While drawing, addDrawRoadStep appends a styled segment
 * and moves the dashed line's start to that segment's last point. The dashed line's end follows
 * whatever point is set as the dash end, and revokeDrawRoad and endDrawRoad take segments back
 * off. A saved route becomes one overlay per segment, each tagged with the route's id and
 * is_locate, so removal, lookup and click events all work on that pair rather than on single
 * overlays.
 */
package com.tallafen.app.controller

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.ui.components.DrawRoadWithLabel

import java.util.concurrent.CopyOnWriteArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.milestones.MilestoneManager
import org.osmdroid.views.overlay.milestones.MilestonePathDisplayer
import org.osmdroid.views.overlay.milestones.MilestonePixelDistanceLister

/**
 * 路线：绘制中的路线（逐段添加，虚线连到地图中心）与已保存路线的显示。
 *
 * A route is shown as one DrawRoadWithLabel per segment (DrawRoadCoordsBean); all segments of a
 * route carry its id and is_locate. Each segment keeps its type (0 手绘 1 驾车 2 骑行 3 步行) as
 * relatedObject, which picks its colour. Saved step points are GCJ-02.
 */
object MapDrawRoadController {

    /**
     * Set only by init; while it is null, every map operation below is skipped.
     */
    private var mapView: MapView? = null

    /** 已保存路线的各段 */
    private val drawRoadArrayList = CopyOnWriteArrayList<DrawRoadWithLabel>()

    /** 绘制中的各段 */
    private val drawStepList = ArrayList<DrawRoadWithLabel>()

    /** 绘制虚线：上一个点到地图中心 */
    private var dashLine: Polyline? = null
    /**
     * Start of the dashed line; updateDashLine draws nothing while this is null.
     */
    private var lastDrawRoadGeoPoint: GeoPoint? = null

    /** 正在编辑的路线（信息面板"编辑"时设置） */
    var editorDrawRoad: DrawRoadWithLabel? = null

    /** 虚线终点（地图中心），设置后重画虚线 */
    @set:JvmName("setDrawRoadDashLinePointsValue")
    var drawRoadDashLinePoints: GeoPoint? = null
        set(value) {
            // Every assignment redraws the dashed line, including the one made by addDrawRoadStep.
            field = value
            updateDashLine()
        }

    /**
     * Call before anything else: both lists are emptied and a fresh dashed line is bound to mv, so
     * segment state from an earlier map is dropped here.
     */
    fun init(mv: MapView) {
        mapView = mv
        drawRoadArrayList.clear()
        drawStepList.clear()
        dashLine = Polyline(mv).apply {
            infoWindow = null
            // Dash pattern: 10 px drawn, then a 10 px gap, starting at phase 0.
            outlinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        lastDrawRoadGeoPoint = null
    }

    /**
     * Saved step points are GCJ-02, so they are converted only when the base map's crs string is
     * exactly "WGS84".
     */
    private fun isWgs84() = CacheUtil.currentBaseMap?.crs == "WGS84"

    /**
     * Type 0 always takes the hand-drawn colour and types 1 to 3 take their own cached colours.
     * Any other type falls back to default, which saved routes set to their own lineColor; for
     * example, type 5 on a route whose lineColor is red is drawn red.
     */
    private fun typeColor(type: Int, default: Int = CacheUtil.drawRoadColor): Int = when (type) {
        0 -> CacheUtil.drawRoadColor
        1 -> CacheUtil.drawRoadCarColor
        2 -> CacheUtil.drawRoadBikeColor
        3 -> CacheUtil.drawRoadFootColor
        else -> default
    }

    /** 路线箭头：每隔 150 像素一个，随线段方向 */
    private fun getArrowManager(width: Int): MilestoneManager {
        // The arrow's half-size is half the line width, with a floor of 2 px: width 1 gives 0, so
        // a becomes 2.
        var a = width / 2
        if (a <= 0) {
            a = 2
        }
        val arrow = Path()
        // The triangle points along +x, with its tip at (width, 0) and base corners at (-a, ±a);
        // width 8 gives a tip at (8, 0) and corners at (-4, ±4). The displayer turns it to follow
        // the segment direction.
        arrow.moveTo((-a).toFloat(), (-a).toFloat())
        arrow.lineTo(width.toFloat(), 0f)
        arrow.lineTo((-a).toFloat(), a.toFloat())
        arrow.close()
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL_AND_STROKE
        // The first arrow sits 150 px along the line and each next one 150 px further, measured in
        // screen pixels, so spacing stays fixed while zooming.
        return MilestoneManager(
            MilestonePixelDistanceLister(150.0, 150.0),
            MilestonePathDisplayer(0.0, true, arrow, paint)
        )
    }

    /**
     * The dp width is converted to px once here, and that same px width sizes the arrows.
     * relatedObject keeps the type so changeLineColor can recolour the segment later.
     */
    private fun styleSegment(segment: DrawRoadWithLabel, type: Int, color: Int, widthDp: Int) {
        val width = Utils.dip2px(appContext, widthDp.toFloat())
        segment.relatedObject = type
        segment.setDefaultColorAndWidth(color, width)
        segment.milestoneManagers = arrayListOf(getArrowManager(width))
        segment.outlinePaint.strokeJoin = Paint.Join.ROUND
        segment.outlinePaint.strokeCap = Paint.Cap.ROUND
        segment.infoWindow = null
    }

    //region 绘制路线
    fun setLastDrawRoadGeoPoint(point: GeoPoint, isClear: Boolean = false) {
        // With isClear, point is ignored: the start is dropped and the dashed line leaves the map.
        // Otherwise only the start is stored, and the line is not redrawn until the dash end is
        // set again.
        if (isClear) {
            lastDrawRoadGeoPoint = null
            dashLine?.let { mapView?.overlays?.remove(it) }
            mapView?.invalidate()
        } else {
            lastDrawRoadGeoPoint = point
        }
    }

    fun setDrawRoadDashLinePoints(point: GeoPoint) {
        drawRoadDashLinePoints = point
    }

    private fun updateDashLine() {
        // The line needs both ends and a map; if any is missing, the previous drawing stays as it
        // was.
        val mv = mapView ?: return
        val line = dashLine ?: return
        val start = lastDrawRoadGeoPoint
        val end = drawRoadDashLinePoints
        if (start == null || end == null) return
        // Colour and width are read fresh on each redraw, so new settings apply after
        // changeLineColor. The dashed line always uses the hand-drawn colour.
        line.outlinePaint.color = CacheUtil.drawRoadColor
        line.outlinePaint.strokeWidth = Utils.dip2px(appContext, CacheUtil.getDrawRoadLineWidthDpi().toFloat()).toFloat()
        line.setPoints(arrayListOf(start, end))
        // The line is added once; later calls only move its two points.
        if (!mv.overlays.contains(line)) mv.overlays.add(line)
        mv.invalidate()
    }

    /** 虚线长度（米），即手绘一段的长度 */
    fun getDrawRoadDashLineDistance(): Float {
        // actualPoints holds the last start and dash end, so the result is their straight-line
        // distance, and 0 before the line was ever set.
        val points = dashLine?.actualPoints ?: return 0f
        if (points.size < 2) return 0f
        return points[0].distanceToAsDouble(points[1]).toFloat()
    }

    /**
     * 添加一段路线（坐标为底图坐标系）；isFirst 为第一段（标"起"）；des 为该段备注，显示为标题
     */
    fun addDrawRoadStep(coords: ArrayList<GeoPoint>, type: Int, isFirst: Boolean, des: String?) {
        val mv = mapView ?: return
        // Empty coords add nothing and leave both dashed-line ends unchanged.
        if (coords.isEmpty()) return
        val segment = DrawRoadWithLabel(mv)
        styleSegment(segment, type, typeColor(type), CacheUtil.getDrawRoadLineWidthDpi())
        segment.set_first(isFirst)
        if (!des.isNullOrEmpty()) {
            segment.title = des
            segment.titleColor1 = CacheUtil.getDrawRoadTitleColor()
            segment.titleSize = CacheUtil.getDrawRoadTitleSize()
        }
        segment.setPoints(coords)
        drawStepList.add(segment)
        mv.overlays.add(segment)
        // Both ends move to the segment's last point, so the dashed line has zero length until the
        // next centre point arrives. The setter on the next line performs the redraw.
        lastDrawRoadGeoPoint = coords[coords.size - 1]
        drawRoadDashLinePoints = coords[coords.size - 1]
        mv.invalidate()
    }

    /** 撤销最后一段 */
    fun revokeDrawRoad() {
        // Only the overlay goes; the dashed line's start stays at the removed segment's last
        // point.
        if (drawStepList.isNotEmpty()) {
            mapView?.overlays?.remove(drawStepList.removeAt(drawStepList.size - 1))
        }
        mapView?.invalidate()
    }

    /** 结束绘制：移除绘制中的各段与虚线 */
    fun endDrawRoad() {
        // Saved routes in drawRoadArrayList stay on the map.
        drawStepList.forEach { mapView?.overlays?.remove(it) }
        drawStepList.clear()
        dashLine?.let { mapView?.overlays?.remove(it) }
        lastDrawRoadGeoPoint = null
        mapView?.invalidate()
    }

    /** 路线颜色设置变化后：按段类型重新着色 */
    fun changeLineColor() {
        drawStepList.forEach {
            // A segment without an Int type recolours as hand-drawn.
            val type = it.relatedObject as? Int ?: 0
            // Drawing segments also take the current width setting, while saved ones below keep
            // their own pixel width and only change colour.
            it.setDefaultColorAndWidth(typeColor(type), Utils.dip2px(appContext, CacheUtil.getDrawRoadLineWidthDpi().toFloat()))
        }
        drawRoadArrayList.forEach {
            val type = it.relatedObject as? Int ?: 0
            it.setDefaultColorAndWidth(typeColor(type), it.outlinePaint.strokeWidth.toInt())
        }
        updateDashLine()
        mapView?.invalidate()
    }
    //endregion

    //region 显示路线
    /**
     * 绘制一条保存的路线；isAdd 时跳转到路线范围
     */
    private fun drawDrawRoadToMap(info: MapDataDrawRoadListBean, isAdd: Boolean = false): List<DrawRoadWithLabel> {
        val mv = mapView ?: return emptyList()
        // Malformed or null JSON yields an empty list and draws nothing.
        val drawCoords: ArrayList<DrawRoadCoordsBean> = try {
            Gson().fromJson<ArrayList<DrawRoadCoordsBean>>(info.json, object : TypeToken<ArrayList<DrawRoadCoordsBean>>() {}.type) ?: return emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
        // 总距离、总时间与分段说明
        var duration = 0f
        var distance = 0f
        var detail = ""
        // Time text: 0 s gives 无, 60 s gives 60秒, and 130 s gives 130/60 = 2, plus 1, so 3分钟.
        // Lengths above 1000 m are shown in km.
        for (i in drawCoords.withIndex()) {
            val coords = i.value
            duration += coords.duration
            distance += coords.distance
            val typeName = when (coords.type) {
                1 -> "驾车路线"
                2 -> "骑行路线"
                3 -> "步行路线"
                else -> "手绘路线"
            }
            val length = if (coords.distance > 1000) Utils.format(coords.distance / 1000, "0.00") + "km"
                else Utils.format(coords.distance, "0.00") + "m"
            val time = when {
                coords.duration == 0f -> "无"
                coords.duration > 60 -> "${coords.duration.div(60).toInt().plus(1)}分钟"
                else -> "${coords.duration.toInt()}秒"
            }
            val des = if (!coords.des.isNullOrEmpty()) "（${coords.des}）" else ""
            detail += "${i.index + 1}. $typeName$des：长度$length，预计时间：$time\n\n"
        }
        val segments = arrayListOf<DrawRoadWithLabel>()
        val allPoints = arrayListOf<GeoPoint>()
        // Every segment carries the route totals and the full detail text, so a tap on any segment
        // can describe the whole route.
        for (i in drawCoords.withIndex()) {
            val coords = i.value
            val points = ArrayList<GeoPoint>()
            coords.stepCoords.forEach {
                points.add(if (isWgs84()) GeoUtil.gcj02_To_Gps84(it.latitude, it.longitude) else GeoPoint(it.latitude, it.longitude))
            }
            // Skipped segments still count in the index, so first and last flags follow positions
            // in the JSON, not the drawn segments.
            if (points.isEmpty()) continue
            val segment = DrawRoadWithLabel(mv)
            segment.json = drawCoords
            segment.set_locate(info.is_locate)
            segment.id = info.id.toString()
            segment.road_title = info.title
            segment.road_detail = detail
            segment.subDescription = info.des
            segment.duration = duration
            segment.distance = distance
            segment.distance_2 = distance
            // Unknown types use the route's lineColor, and the route's lineWidth is given in dp.
            styleSegment(segment, coords.type, typeColor(coords.type, info.lineColor), info.lineWidth)
            // A title appears only when the segment has a remark and the route's title_visible is
            // 1.
            if (!coords.des.isNullOrEmpty() && info.title_visible == 1) {
                segment.title = coords.des
                segment.titleColor1 = info.title_color
                segment.titleSize = info.title_size
                segment.titleShow = true
            }
            segment.set_first(i.index == 0)
            segment.set_last(i.index == drawCoords.size - 1)
            segment.setMaxMinZoom(info.min_zoom, info.max_zoom)
            segment.setPoints(points)
            segment.isEnabled = true
            // The listener reads id and is_locate from the segment itself and returns true, which
            // consumes the tap.
            segment.setOnClickListener(object : Polyline.OnClickListener {
                override fun onClick(polyline: Polyline, mapView: MapView, eventPos: GeoPoint): Boolean {
                    eventViewModel.clickDrawRoadEvent.value = MapDataEventBean(segment.is_locate, segment.id)
                    return true
                }
            })
            drawRoadArrayList.add(segment)
            mv.overlays.add(segment)
            segments.add(segment)
            allPoints.addAll(points)
        }
        // The jump box covers every drawn point of all segments, and only new routes trigger it.
        if (isAdd && allPoints.isNotEmpty()) {
            MapController.gotToUserDataBoundingBox(BoundingBox.fromGeoPoints(allPoints))
        }
        mv.invalidate()
        return segments
    }

    private fun removeRoad(id: String, is_locate: Boolean) {
        // filter takes a snapshot first, so removing from the list inside forEach does not disturb
        // the iteration.
        drawRoadArrayList.filter { it.id == id && it.is_locate == is_locate }.forEach {
            drawRoadArrayList.remove(it)
            mapView?.overlays?.remove(it)
        }
        mapView?.invalidate()
    }

    /**
     * 显示路线数据：先移除同来源（云端或本地）的全部路线，再绘制可见的
     */
    fun dealDrawRoadData(data: ArrayList<MapDataDrawRoadListBean>, is_net: Boolean = false) {
        // Every route of the same source is removed, hidden ones included, and then only routes
        // with is_show 1 are drawn.
        if (is_net) removeAllNetDrawRoad() else removeAllLocateDrawRoad()
        data.filter { it.is_show == 1 }.forEach { drawDrawRoadToMap(it) }
    }

    /** 本地路线 */
    fun showLocateDrawRoadData(data: ArrayList<MapDataDrawRoadListBean>) = dealDrawRoadData(data)

    /** 云端显示的路线 */
    fun loadAllMarkerToMap(data: ArrayList<MapDataDrawRoadListBean>) = dealDrawRoadData(data, true)

    /** 新保存的路线：显示并跳转 */
    fun addNewDrawRoad(info: MapDataDrawRoadListBean) {
        // Removing first keeps a re-saved route from being drawn twice.
        removeRoad(info.id.toString(), info.is_locate)
        drawDrawRoadToMap(info, true)
    }

    fun removeAllNetDrawRoad() {
        // removeRoad runs once per segment, so for a route with several segments the later calls
        // find nothing left to remove.
        drawRoadArrayList.filter { !it.is_locate }.forEach { removeRoad(it.id, false) }
    }

    private fun removeAllLocateDrawRoad() {
        drawRoadArrayList.filter { it.is_locate }.forEach { removeRoad(it.id, true) }
    }

    /** 从地图移除整条路线（所有段） */
    fun removeDrawRoad(road: DrawRoadWithLabel) {
        removeRoad(road.id, road.is_locate)
    }

    /** 本地路线显示或隐藏 */
    fun setLocateDrawRoadVisible(id: Int, visible: Boolean) {
        // The route is always removed first, so showing it twice does not stack duplicate
        // overlays.
        removeRoad(id.toString(), true)
        if (visible) {
            MapLocateDrawRoadDataController.getLocateDrawRoadById(id)?.let { drawDrawRoadToMap(it) }
        }
    }

    /** 被点击的路线 */
    fun getEidtorDrawroadLine(data: MapDataEventBean): DrawRoadWithLabel? =
        drawRoadArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }

    /**
     * 编辑保存后更新地图：移除原路线，可见时按新数据重画（id 与 is_locate 可能已变）
     */
    fun editorDrawRoad(info: MapDataDrawRoadListBean) {
        // Both the previously edited pair and the saved pair are removed, since saving may change
        // id or is_locate.
        editorDrawRoad?.let { removeRoad(it.id, it.is_locate) }
        removeRoad(info.id.toString(), info.is_locate)
        // A detached map view (the editor saves while the home map is off screen) takes no new overlays, as in
        // MapCollectionController.redrawEdited.
        editorDrawRoad = if (info.is_show == 1 && mapView?.isAttachedToWindow == true) drawDrawRoadToMap(info).firstOrNull() else null
    }
    //endregion
}
