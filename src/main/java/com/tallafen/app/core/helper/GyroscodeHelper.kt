/*
 * Reads the device orientation sensor and publishes its pitch and roll into the shared Global
 * values. The caller starts the listener with startOrientationProvider, stops it with
 * stopOrientationProvider, and calls destroy last. The yaw (azimuth) reading is not used here.
 */
package com.tallafen.app.core.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global

/**
 * 定向模块支持类
 */
class GyroscodeHelper(context: Context) : SensorEventListener {
    private var mSensorManager: SensorManager? = null
    private var orientation = 0f

    init {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun startOrientationProvider(): Boolean {
        var result = false
        // getDefaultSensor returns null when the device has no such sensor, and then result stays
        // false.
        val mOrientation = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (mOrientation != null) result =
            mSensorManager!!.registerListener(
                this,
                mOrientation,
                SensorManager.SENSOR_DELAY_UI
            )
        return result
    }

    fun stopOrientationProvider() {
        // Must run before destroy, because destroy nulls the manager.
        mSensorManager!!.unregisterListener(this)
    }

    val lastKnownOrientation: Float
        get() = orientation

    fun destroy() {
        stopOrientationProvider()
        mSensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For TYPE_ORIENTATION, values[1] is pitch and values[2] is roll. Each is formatted
            // with the "0.0" pattern and parsed back to a Float.
            Global.gyroscodeY = Utils.format(event.values[1].toDouble(), "0.0").toFloat()
            Global.gyroscodeZ = Utils.format(event.values[2].toDouble(), "0.0").toFloat()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
