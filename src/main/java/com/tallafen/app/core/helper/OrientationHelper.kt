/*
 * Turns the orientation sensor's azimuth into the device heading. Each reading is stored, written
 * to Global.location, and pushed to the 2D location overlay and the 3D map. It is then labelled
 * with a Chinese compass-direction name plus whole degrees. Listening is controlled with
 * startOrientationProvider and stopOrientationProvider, and destroy must be called last, because
 * it clears the sensor manager.
 */
package com.tallafen.app.core.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapController
import com.tallafen.app.data.constant.Global

/**
 * 定向模块支持类
 */
class OrientationHelper(context: Context) : SensorEventListener {
    private var mSensorManager: SensorManager? = null
    /**
     * Holds the latest azimuth in degrees, returned by getLastKnownOrientation. It stays 0 until
     * the first event.
     */
    private var orientation = 0f

    init {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun startOrientationProvider(): Boolean {
        var result = false
        val mOrientation = mSensorManager!!.getDefaultSensor(
            Sensor.TYPE_ORIENTATION)
        // Stays false when the device has no orientation sensor or registration fails.
        if (mOrientation != null) result =
            mSensorManager!!.registerListener(
                this,
                mOrientation,
                SensorManager.SENSOR_DELAY_UI
            )
        return result
    }

    fun stopOrientationProvider() {
        mSensorManager!!.unregisterListener(this)
    }

    fun getLastKnownOrientation(): Float {
        return orientation
    }

    fun destroy() {
        stopOrientationProvider()
        mSensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION && event.values != null) {
            // values[0] is the azimuth, in degrees from 0 up to 360.
            orientation = event.values[0]
            Global.location.direction= orientation
            if (MapController.mLocationOverlay != null) MapController.mLocationOverlay!!.onRotationChanged(orientation)
            Map3dController.updateLocationOrientation(orientation)

            // The label uses 45° sectors centred on the eight compass points, with north split
            // into 0–22.5 and 337.5–360. For example, 100.7 falls in 67.5–112.5 and gives "东100°",
            // since toInt truncates. A value outside 0–360 leaves directionName unchanged.
            orientation.run {
                if (0f<=this&&this<22.5f){
                    Global.location.directionName ="北${this.toInt()}°"
                }else if (22.5f<=this&&this<67.5f){
                    Global.location.directionName ="东北${this.toInt()}°"
                }else if (67.5f<=this&&this<112.5f){
                    Global.location.directionName ="东${this.toInt()}°"
                }else if (112.5f<=this&&this<157.5f){
                    Global.location.directionName ="东南${this.toInt()}°"
                }else if (157.5f<=this&&this<202.5f){
                    Global.location.directionName ="南${this.toInt()}°"
                }else if (202.5f<=this&&this<247.5f){
                    Global.location.directionName ="西南${this.toInt()}°"
                }else if (247.5f<=this&&this<292.5f){
                    Global.location.directionName ="西${this.toInt()}°"
                }else if (292.5f<=this&&this<337.5f){
                    Global.location.directionName ="西北${this.toInt()}°"
                }else if (337.5f<=this&&this<360f){
                    Global.location.directionName ="北${this.toInt()}°"
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
