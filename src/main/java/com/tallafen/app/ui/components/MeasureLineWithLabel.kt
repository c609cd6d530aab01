package com.tallafen.app.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point

import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection

/**
 * 测距线：标题之外总在末点标出总长度；绘制中（测距模式 5）另标出起点、各段长度、节点圆环，
 * 以及末点到地图中心的虚线
 */
class MeasureLineWithLabel(mv: MapView?) : LabelPolyline(mv) {

    @JvmField var is_draw = false
    fun set_draw(draw: Boolean) {
        is_draw = draw
    }

    private val resultPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        textSize = Utils.sp2px(appContext, 12F).toFloat()
    }

    init {
        setDefaultColorAndWidth(CacheUtil.getMeasureLineColor(), CacheUtil.getMeasureLineWidth())
        titleColor1 = CacheUtil.getMeasureTitleColor()
    }

    override fun drawLabel(c: Canvas, pj: Projection) {
        super.drawLabel(c, pj)
        val pts = actualPoints
        val last = pj.toPixels(pts[pts.size - 1], Point())
        if (pts.size >= 2) {
            c.drawText("总长：${lengthText(distance)}", last.x.toFloat(), last.y.toFloat() + 50, resultPaint)
        }
        if (Global.drawMapDataType != 5 || !is_draw) return

        val start = pj.toPixels(pts[0], Point())
        c.drawText("起点", start.x.toFloat(), start.y.toFloat() - 20, resultPaint)
        // 各段长度标在段中点
        for (i in 1 until pts.size) {
            val a = pj.toPixels(pts[i - 1], Point())
            val b = pj.toPixels(pts[i], Point())
            val segment = pts[i - 1].distanceToAsDouble(pts[i])
            c.drawText(lengthText(segment), (a.x + b.x) / 2F, (a.y + b.y) / 2F, resultPaint)
        }
        // 节点圆环
        val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = outlinePaint.strokeWidth
            color = Color.parseColor("#E1E1E1")
        }
        for (p in pts) {
            val pixel = pj.toPixels(p, Point())
            c.drawCircle(pixel.x.toFloat(), pixel.y.toFloat(), outlinePaint.strokeWidth / 2, ringPaint)
        }
        // 末点到地图中心的虚线
        val center = mMapView?.mapCenter ?: return
        val centerPixel = pj.toPixels(GeoPoint(center.latitude, center.longitude), Point())
        val dashPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = defaultOutLineWidth.toFloat()
            color = defaultColor
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        c.drawLine(last.x.toFloat(), last.y.toFloat(), centerPixel.x.toFloat(), centerPixel.y.toFloat(), dashPaint)
        // The guide follows the map centre, so the map is redrawn while drawing.
        mMapView.postInvalidate()
    }

    private fun lengthText(metres: Double): String =
        if (metres > 1000) "${Utils.format(metres / 1000, "0.00")}km" else "${Utils.format(metres, "0.00")}m"
}
