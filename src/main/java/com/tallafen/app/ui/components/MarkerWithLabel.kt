package com.tallafen.app.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF

import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Marker

/**
 * 带标题的点：标题在图标的上（1）、下（2）、左（3）、右（4）。
 * isHaiba 为海拔测量点，其标题画在深色底上。
 */
open class MarkerWithLabel(mv: MapView?) : Marker(mv) {

    protected val mMapView: MapView? = mv

    @JvmField var is_locate = false
    fun is_locate(): Boolean = is_locate
    fun set_locate(locate: Boolean) {
        is_locate = locate
    }

    var isHaiba = false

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

    /** 1 上、2 下、3 左、4 右 */
    var tilePosition = 1
    @JvmName("setTilePositionValue") fun setTilePosition(position: Int) {
        tilePosition = position
    }

    private var minDisplayZoom = 0
    private var maxDisplayZoom = 29
    fun setMaxMinZoom(minZoom: Int, maxZoom: Int) {
        minDisplayZoom = minZoom
        maxDisplayZoom = maxZoom
    }

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }

    override fun draw(c: Canvas, pj: Projection) {
        if (pj.zoomLevel < minDisplayZoom || pj.zoomLevel > maxDisplayZoom) return
        super.draw(c, pj)
        if (!titleShow || title.isNullOrEmpty() || CacheUtil.hideAllCollectionTitle || position == null) return
        val pixel = pj.toPixels(position, Point())
        val iconW = icon?.intrinsicWidth?.toFloat() ?: 0F
        val iconH = icon?.intrinsicHeight?.toFloat() ?: 0F
        val textW = textPaint.measureText(title)
        val textH = textPaint.textSize
        // The icon stands on the position (anchor bottom centre).
        val (x, y) = when (tilePosition) {
            2 -> Pair(pixel.x.toFloat(), pixel.y + textH + 4)
            3 -> Pair(pixel.x - iconW / 2 - textW / 2 - 8, pixel.y - iconH / 2 + textH / 3)
            4 -> Pair(pixel.x + iconW / 2 + textW / 2 + 8, pixel.y - iconH / 2 + textH / 3)
            else -> Pair(pixel.x.toFloat(), pixel.y - iconH - 8)
        }
        if (isHaiba) {
            c.drawRoundRect(RectF(x - textW / 2 - 10, y - textH, x + textW / 2 + 10, y + 10), 8F, 8F, backPaint)
        }
        c.drawText(title, x, y, textPaint)
    }
}
