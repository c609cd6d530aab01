package com.tallafen.app.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point

import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.DrawRoadCoordsBean

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.milestones.MilestoneManager

/**
 * 路线的一段：json 为整条路线的各段，road_title/road_detail 为路线名称与分段说明，
 * distance/duration 为本段（米、秒），distance_2 为整条路线的总长度（米）。
 * 整条路线的首段起点标"起"，末段终点标"终"。
 */
class DrawRoadWithLabel(mv: MapView?) : LabelPolyline(mv) {

    var json: ArrayList<DrawRoadCoordsBean> = arrayListOf()
    var road_title = ""
    var road_detail = ""
    var duration = 0f
    @get:JvmName("getRoadDistance") @set:JvmName("setRoadDistance")
    var distance = 0f
    var distance_2 = 0f

    private var is_first = false
    private var is_last = false
    fun set_first(first: Boolean) {
        is_first = first
    }
    fun set_last(last: Boolean) {
        is_last = last
    }

    @get:JvmName("getMilestoneManagersValue") @set:JvmName("setMilestoneManagersValue")
    var milestoneManagers: List<MilestoneManager> = emptyList()
        set(value) {
            field = value
            setMilestoneManagers(value)
        }

    private val flagPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val flagTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = Utils.sp2px(appContext, 11F).toFloat()
    }

    override fun drawLabel(c: Canvas, pj: Projection) {
        super.drawLabel(c, pj)
        val pts = actualPoints
        if (is_first) drawFlag(c, pj, pts[0], "起", Color.parseColor("#4CAF50"))
        if (is_last) drawFlag(c, pj, pts[pts.size - 1], "终", Color.parseColor("#F44336"))
    }

    private fun drawFlag(c: Canvas, pj: Projection, p: GeoPoint, text: String, color: Int) {
        val pixel = pj.toPixels(p, Point())
        val r = flagTextPaint.textSize
        flagPaint.color = color
        c.drawCircle(pixel.x.toFloat(), pixel.y.toFloat(), r, flagPaint)
        c.drawText(text, pixel.x.toFloat(), pixel.y + r / 3, flagTextPaint)
    }
}
