package com.tallafen.app.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils

import kotlin.math.min
import kotlin.math.sqrt

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Overlay

/**
 * 罗盘图层：罗盘图片画在地图中心，北向与地图的北对齐。
 *
 * Fixed pins it to the spot it stands on, so it no longer follows the map centre. Scale steps by
 * 10 % between 0.3 and 3 times; alpha is a percentage (0–100). With the magnetic switch on
 * (CacheUtil.luopanMagOpen) the field strength from the magnetometer is written to magValueTxt.
 */
class LuopanOverlay(private val mapView: MapView, private val magValueTxt: TextView) : Overlay(), SensorEventListener {

    private var luopanBitmap: Bitmap? = AppCompatResources.getDrawable(mapView.context, R.drawable.ic_luopan_default)
        ?.toBitmap(600, 600)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var scale = 1f
    private var fixedPoint: GeoPoint? = null
    private val sensorManager = mapView.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    init {
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun luopanScaleUp() {
        scale = min(scale * 1.1f, 3f)
        mapView.invalidate()
    }

    fun luopanScaleDown() {
        scale = maxOf(scale / 1.1f, 0.3f)
        mapView.invalidate()
    }

    fun setAlpha(alpha: Int) {
        paint.alpha = alpha.coerceIn(0, 100) * 255 / 100
        mapView.invalidate()
    }

    fun setLuopanBitmap(bitmap: Bitmap) {
        luopanBitmap = bitmap
        mapView.invalidate()
    }

    fun setFixed(fixed: Boolean) {
        fixedPoint = if (fixed) GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude) else null
        mapView.invalidate()
    }

    override fun draw(c: Canvas, pj: Projection) {
        val bitmap = luopanBitmap ?: return
        val center = fixedPoint ?: GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude)
        val pixel = pj.toPixels(center, Point())
        val size = min(mapView.width, mapView.height) * 0.8f * scale
        val left = pixel.x - size / 2
        val top = pixel.y - size / 2
        c.drawBitmap(bitmap, null, android.graphics.RectF(left, top, left + size, top + size), paint)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_MAGNETIC_FIELD) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val strength = sqrt(x * x + y * y + z * z)
        if (CacheUtil.getLuopanMagOpen()) {
            magValueTxt.visibility = View.VISIBLE
            magValueTxt.text = "磁场强度：${Utils.format(strength, "0.0")}μT"
        } else {
            magValueTxt.visibility = View.GONE
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** Stops the magnetometer and hides the reading. */
    fun destroy() {
        sensorManager.unregisterListener(this)
        magValueTxt.visibility = View.GONE
    }
}
