package com.tallafen.app.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.VibrateUtils
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * 带标题的面：面标注与圆标注共用。
 *
 * The title is drawn at the centre of the bounding box. Display zoom range, highlight and the
 * two forms of the title setters work as in LabelPolyline.
 */
open class LabelPolygon(mv: MapView?) : Polygon(mv) {

    protected val mMapView: MapView? = mv

    @JvmField var is_locate = false
    fun is_locate(): Boolean = is_locate
    fun set_locate(locate: Boolean) {
        is_locate = locate
    }

    val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        textSize = Utils.sp2px(appContext, 15F).toFloat()
    }

    var titleSize = 15
        set(value) {
            field = value
            textPaint.textSize = Utils.sp2px(appContext, value.toFloat()).toFloat()
        }
    @JvmName("setTitleSizeValue") fun setTitleSize(size: Int) {
        titleSize = size
    }

    var titleShow = true
    @JvmName("setTitleShowValue") fun setTitleShow(show: Boolean) {
        titleShow = show
    }

    var titleColor1 = Color.WHITE
        set(value) {
            field = value
            textPaint.color = value
        }
    @JvmName("setTitleColor1Value") fun setTitleColor1(color: Int) {
        titleColor1 = color
    }

    protected var minDisplayZoom = 0
    protected var maxDisplayZoom = 29
    fun setMaxMinZoom(minZoom: Int, maxZoom: Int) {
        minDisplayZoom = minZoom
        maxDisplayZoom = maxZoom
    }

    protected var defaultColor = outlinePaint.color
    protected var defaultOutLineWidth = outlinePaint.strokeWidth.toInt()

    fun setDefaultColorAndWidth(color: Int, strokeWith: Int) {
        defaultColor = color
        defaultOutLineWidth = strokeWith
        outlinePaint.color = color
        outlinePaint.strokeWidth = strokeWith.toFloat()
    }

    private val markerArr = arrayListOf<Marker>()

    override fun draw(c: Canvas, pj: Projection) {
        if (pj.zoomLevel < minDisplayZoom || pj.zoomLevel > maxDisplayZoom || actualPoints.isEmpty()) return
        if (infoWindow != null && infoWindow.isOpen) {
            outlinePaint.color = Color.RED
            outlinePaint.strokeWidth = defaultOutLineWidth + 5F
        } else {
            outlinePaint.color = defaultColor
            outlinePaint.strokeWidth = defaultOutLineWidth.toFloat()
        }
        super.draw(c, pj)
        if (titleShow && !title.isNullOrEmpty() && !CacheUtil.hideAllCollectionTitle) {
            val box = bounds
            val center = pj.toPixels(GeoPoint(box.centerLatitude, box.centerLongitude), Point())
            c.drawText(title, center.x.toFloat(), center.y.toFloat(), textPaint)
        }
    }

    /**
     * 进入拖拽修改：每个节点一个可拖动的标记；闭合的末点随首点一起移动
     */
    fun setDrag() {
        quitDrag()
        val mPoints = ArrayList<GeoPoint>(points)
        val size = Utils.dip2px(appContext, outlinePaint.strokeWidth + 3F)
        for (i in mPoints.indices) {
            if (i == mPoints.size - 1 && i > 0 && mPoints[i] == mPoints[0]) {
                break
            }
            val marker = Marker(mMapView)
            marker.position = mPoints[i]
            marker.isDraggable = true
            marker.id = "${id}_$i"
            marker.infoWindow = null
            marker.icon = AppCompatResources.getDrawable(appContext, R.drawable.ic_drag)?.apply { setBounds(0, 0, size, size) }
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            marker.setOnMarkerDragListener(object : Marker.OnMarkerDragListener {
                override fun onMarkerDrag(osmMarker: Marker) {
                    val index = osmMarker.id.substringAfterLast("_").toInt()
                    if (mPoints.size > index) {
                        if (index == 0 && mPoints.size > 1 && mPoints[mPoints.size - 1] == mPoints[0]) {
                            mPoints[mPoints.size - 1] = osmMarker.position
                        }
                        mPoints[index] = osmMarker.position
                        setPoints(mPoints)
                        mMapView?.invalidate()
                    }
                }

                override fun onMarkerDragEnd(osmMarker: Marker) {
                }

                override fun onMarkerDragStart(osmMarker: Marker) {
                    VibrateUtils.vibrate(100)
                }
            })
            mMapView?.overlays?.add(marker)
            markerArr.add(marker)
        }
        mMapView?.invalidate()
    }

    fun quitDrag() {
        for (marker in markerArr) {
            marker.remove(mMapView)
        }
        markerArr.clear()
        mMapView?.invalidate()
    }

    open fun remove() {
        quitDrag()
        closeInfoWindow()
        eventViewModel.hideRewriteViewEvent.postValue(true)
        mMapView?.overlays?.remove(this)
        mMapView?.invalidate()
    }
}
