/*
 * Draws an area-measuring polygon on an osmdroid map and lets its vertices be edited by dragging.
 * On each frame the outline is drawn by the Polygon base class, then an optional title and the
 * area in square metres or kilometres, mu and hectares are drawn around the bounding-box centre.
 * When Global.drawMapDataType is 6, it also draws a small circle at every vertex given to addPoint
 * and a dashed line from the newest one to the map centre. setDrag places one draggable marker per
 * vertex, and each drag writes the moved position back through setPoints. A dragSession counter,
 * bumped by setDrag and quitDrag, stops late icon loads from adding markers after editing has
 * ended.
 */
package com.tallafen.app.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * The MapView is kept in mMapView for pixel projection and marker handling, so several paths throw
 * if it is null when they run.
 */
class MeasurePolygonWithLabel(mv: MapView?) : Polygon(mv) {

    /**
     * Zoom bounds, checked inclusively in draw and changed only through setMaxMinZoom.
     */
    private var minDisplayZoom = 0
    private var maxDisplayZoom = 29
    var textPaint:Paint = Paint()
    private var titleColor = Color.WHITE
    var titleShow = true
    private val mMapView: MapView? = mv
    var is_draw = false
    var is_locate = false
    /**
     * Accessors with explicit JVM names so Java callers can reach the flags under distinct method
     * names.
     */
    @JvmName("isLocateValue") fun is_locate() = is_locate
    @JvmName("setLocateValue") fun set_locate(locate: Boolean) { is_locate = locate }
    @JvmName("setDrawValue") fun set_draw(draw: Boolean) { is_draw = draw }
    /**
     * Vertices given to addPoint, kept apart from the Polygon's own points; they feed the vertex
     * circles and the dashed guide line.
     */
    private var addPoint = ArrayList<GeoPoint>()
    private var drawTextPaint = Paint()
    private var drawResultPaint = Paint()
    /**
     * One rectangle reused for every vertex circle, so no rectangle is allocated per vertex per
     * frame.
     */
    private val mCircleRectF = RectF()
    /**
     * Colour and width are restored into outlinePaint on every frame where no info window is open.
     */
    private var defaultColor = CacheUtil.getMeasureLineColor()
    private var defaultOutLineWidth = CacheUtil.getMeasureLineWidth()
    private val markerArr = arrayListOf<Marker>()
    /**
     * Each new drag session gets a number that icon callbacks compare against before adding their
     * marker.
     */
    private var dragSession = 0

    init {
        textPaint.color = titleColor
        textPaint.textSize = Utils.sp2px(appContext, 15F).toFloat()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER

        drawTextPaint.color = CacheUtil.getMeasureTitleColor()
        drawTextPaint.textSize = Utils.sp2px(appContext, 15F).toFloat()
        drawTextPaint.isAntiAlias = true
        drawTextPaint.textAlign = Paint.Align.CENTER

        drawResultPaint.color = Color.WHITE
        drawResultPaint.textSize = Utils.sp2px(appContext, 12F).toFloat()
        drawResultPaint.isAntiAlias = true
        drawResultPaint.textAlign = Paint.Align.CENTER

    }

    override fun draw(c: Canvas, pMapView: MapView?, shadow: Boolean) {
        // The overlay is drawn only when zoom lies within the bounds and the viewport overlaps the
        // outline's box; the !! throws if no map view is passed.
        if (pMapView?.zoomLevelDouble!! >= minDisplayZoom &&
            pMapView.zoomLevelDouble <= maxDisplayZoom &&
            pMapView.boundingBox.overlaps(
                mOutline.boundingBox,
                pMapView.zoomLevelDouble
            )) {
            draw(c, pMapView)
        }
    }

    /**
     * outlinePaint is also updated now, and the stored defaults survive the red highlight that
     * draw applies while an info window is open.
     */
    fun setDefaultColorAndWidth(color: Int, strokeWith: Int) {
        defaultColor = color
        defaultOutLineWidth = strokeWith
        outlinePaint.color = color
        outlinePaint.strokeWidth = strokeWith.toFloat()
    }

    private fun draw(c: Canvas, osmv: MapView?) {
        // The base polygon is painted first so that the labels appear on top of it.
        super.draw(c, osmv, false)
        if (titleShow && title != null && !CacheUtil.hideAllCollectionTitle) {
            c.drawText(title, center.x, center.y, textPaint)
        }

        // This reads the last point and throws if the polygon has no points; it is used only to
        // check that a projection exists.
        val point = points[points.size - 1]
        //目前起点标记
        val startPoint = points[0]
        val mPoint = mMapView?.projection?.toPixels(startPoint, Point())
        if (mPoint != null) {
            if (Global.drawMapDataType == 6 && is_draw) {
                c.drawText("起点", mPoint.x.toFloat(), mPoint.y.toFloat(), drawResultPaint)
            }
        }

        // Example: an area of 2,500,000 is above 1,000,000 and shows as "2.50km²", while 500,000
        // shows as "500000.00m²", about 750.00 mu and 50.00 hectares.
        val area = SphericalUtil.computeArea(actualPoints)
        var areaStr = if (area > 1000000) {
            //绘制 平方千米
            "${Utils.format(area / 1000000, "0.00")}km²"
        } else {
            //绘制  平方米
            "${Utils.format(area, "0.00")}m²"
        }
        //亩
        val mou = "${Utils.format(area / 666.67, "0.00")}亩"
        //公顷
        val gongq = "${Utils.format(area / 10000, "0.00")}公顷"
        val pixelPoint: Point? = mMapView?.projection?.toPixels(point, Point())
        // At least three actual points are needed before any area text is drawn; its three lines
        // sit 50, 100 and 150 px below the centre.
        if (pixelPoint != null && actualPoints.size > 2) {
            if (Global.drawMapDataType == 6 && is_draw) {
                c.drawText("面积：$areaStr", center.x, center.y + 50, drawResultPaint)
                c.drawText(mou, center.x, center.y + 100, drawResultPaint)
                c.drawText(gongq, center.x, center.y + 150, drawResultPaint)
            } else {
                c.drawText("面积：$areaStr", center.x, center.y + 50, drawResultPaint)
                c.drawText(mou, center.x, center.y + 100, drawResultPaint)
                c.drawText(gongq, center.x, center.y + 150, drawResultPaint)
            }
        }

        if (Global.drawMapDataType == 6) {
            //绘制所有原点
            for (mPoint1 in addPoint) {
                val point1 = Point()
                mMapView?.projection?.toPixels(mPoint1, point1)
                // The square's side equals the outline stroke width, so each circle is centred on
                // its vertex with a diameter equal to the line width.
                mCircleRectF.set(
                    (point1.x - outlinePaint.strokeWidth / 2),
                    (point1.y - outlinePaint.strokeWidth / 2),//左上角
                    (point1.x + outlinePaint.strokeWidth / 2),
                    (point1.y + outlinePaint.strokeWidth / 2)
                )

                val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = outlinePaint.strokeWidth
                mPaint.alpha = fillPaint.alpha
                mPaint.color = Color.parseColor("#E1E1E1")
                c.drawArc(mCircleRectF, 0f, 360f, false, mPaint)
            }

            //绘图虚线
            if (addPoint.size >= 1) {
                val mPaint = Paint()
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = defaultOutLineWidth.toFloat()
                mPaint.color = defaultColor
                // Dashes are 10 px on and 10 px off.
                mPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
                val mPoint = addPoint[addPoint.size - 1]
                val point1 = Point()
                val point2 = Point()
                mMapView!!.projection?.toPixels(mPoint, point1)
                mMapView.projection?.toPixels(mMapView.mapCenter as GeoPoint, point2)
                c.drawLine(
                    point1.x.toFloat(),
                    point1.y.toFloat(),
                    point2.x.toFloat(),
                    point2.y.toFloat(),
                    mPaint
                )
            }
        } else {
            // While the info window is open, the outline turns red and 5 px wider; otherwise it
            // goes back to the defaults.
            if (infoWindow != null && infoWindow.isOpen) {
                outlinePaint.color = Color.RED
                outlinePaint.strokeWidth = defaultOutLineWidth + 5F
            } else {
                outlinePaint.color = defaultColor
                outlinePaint.strokeWidth = defaultOutLineWidth.toFloat()
            }
        }
        osmv?.invalidate()
    }

    /**
     * Only non-null points are copied into the local list, so it can be shorter than the polygon's
     * points.
     */
    override fun addPoint(p: GeoPoint?) {
        super.addPoint(p)
        if (p != null) {
            addPoint.add(p)
        }
    }

    /**
     * Each call drops the newest added vertex when one exists, for example three entries become
     * two; every drag event comes through here, so dragging also trims the list.
     */
    override fun setPoints(points: MutableList<GeoPoint>?) {
        super.setPoints(points)
        if (addPoint.size > 0) {
            addPoint.removeAt(addPoint.size - 1)
        }
    }

    /**
     * 进入拖拽修改后调用的
     */
    fun setDrag() {
        // Markers from an earlier session are removed before new ones are created.
        for (mMarker in markerArr) {
            mMarker?.remove(mMapView)
        }
        markerArr.clear()
        val session = ++dragSession
        // Working copy that drags edit in place and then push back through setPoints.
        val mPoints = ArrayList<GeoPoint>()
        for (mPoint in points) {
            mPoints.add(mPoint)
        }
        for (i in mPoints.indices) {
            // A closing point equal to the first gets no marker: [A, B, C, A] yields markers for
            // indices 0, 1 and 2 only.
            if (i == mPoints.size - 1 && mPoints[i] == mPoints[0]) {
                break
            }
            val marker = Marker(mMapView)
            marker.position = mPoints[i]
            marker.isDraggable = true
            // The drag handler reads the index from the second part after splitting on "_", so the
            // id must not itself contain an underscore.
            marker.id = "${id}_$i"
            marker.infoWindow = null
            // The icon is sized to the stroke width plus 3 dp, and the marker reaches the map only
            // once this load completes.
            Glide.with(appContext)
                .load(R.drawable.ic_drag)
                .apply(
                    RequestOptions().placeholder(R.drawable.ic_drag).error(R.drawable.ic_drag)
                )
                .override(
                    Utils.dip2px(appContext, outlinePaint.strokeWidth + 3F),
                    Utils.dip2px(appContext, outlinePaint.strokeWidth + 3F)
                )
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // A load that finishes after quitDrag or a newer setDrag is ignored, so
                        // old markers never come back.
                        if (session != dragSession) return
                        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                        marker.icon = resource
                        mMapView!!.overlays.add(marker)
                        markerArr.add(marker)
                        mMapView.invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            marker.setOnMarkerDragListener(object : Marker.OnMarkerDragListener {
                override fun onMarkerDrag(osmMarker: Marker?) {
                    val osmId = osmMarker!!.id
                    val split = osmId.split("_")
                    val index = split[1].toInt()
                    if (mPoints.size > index) {
                        // Closure is checked before the overwrite, because after it the first and
                        // last points would no longer match.
                        val closed = index == 0 && mPoints[mPoints.size - 1] == mPoints[0]
                        mPoints[index] = osmMarker.position
                        if (closed) {
                            //如果拖拽的是第一个点，并且拖拽后的点为初始点。同步变更最后一个点
                            mPoints[mPoints.size - 1] = osmMarker.position
                        }
                        // The whole edited list replaces the polygon's points on each drag event,
                        // not only when the drag ends.
                        setPoints(mPoints)
                        mMapView!!.invalidate()
                    }
                }

                override fun onMarkerDragEnd(osmMarker: Marker?) {

                }

                // Vibrates for 100 ms when a drag begins.
                override fun onMarkerDragStart(osmMarker: Marker?) {
                    // 震动100毫秒
                    VibrateUtils.vibrate(100)
                }
            })
        }
    }

    fun quitDrag() {
        // Bumping the session makes any pending icon loads drop their markers.
        dragSession++
        for (mMarker in markerArr) {
            mMarker?.remove(mMapView)
        }
        markerArr.clear()
        mMapView?.invalidate()
    }

    /**
     * Tears down drag markers, clears the added vertices, posts true to hideRewriteViewEvent and
     * detaches this overlay from the map.
     */
    fun remove(){
        quitDrag()
        addPoint.clear()  //清空绘制轨迹虚线标记点
        eventViewModel.hideRewriteViewEvent.postValue(true)
        //从地图移除
        mMapView?.overlays?.remove(this)
        mMapView?.invalidate()
    }

    @JvmName("setTitleShowValue") fun setTitleShow(show: Boolean) {
        titleShow = show
    }

    /**
     * Assigning the property also resizes textPaint through setTitleSize.
     */
    var titleSize = 15
        set(value) { field = value; setTitleSize(value) }
    @JvmName("setTitleSizeValue") fun setTitleSize(size: Int) {
        textPaint.textSize = Utils.sp2px(appContext, size.toFloat()).toFloat()
    }

    /**
     * Both bounds are inclusive; minZoom must not exceed maxZoom or nothing is drawn.
     */
    fun setMaxMinZoom(minZoom: Int, maxZoom: Int) {
        minDisplayZoom = minZoom
        maxDisplayZoom = maxZoom
    }

    /**
     * Pixel position of the outline's bounding-box centre, not its centroid; it throws when there
     * is no map view or projection.
     */
    private val center: PointF
        get() {
            val pixelPoint = mMapView?.projection?.toPixels(
                GeoPoint(
                    mOutline.boundingBox.centerLatitude,
                    mOutline.boundingBox.centerLongitude
                ), Point())
            return PointF(pixelPoint!!.x.toFloat(), pixelPoint.y.toFloat())
        }


    /**
     * Keeps the stored title colour and textPaint in step.
     */
    fun setTitleColor1(textColor1: Int) {
        titleColor = textColor1
        textPaint.color = textColor1
    }


}
