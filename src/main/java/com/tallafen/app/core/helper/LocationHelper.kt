/*
 * Receives location fixes and GNSS status and spreads them across the app. After the network-fix
 * filter, a fix goes one of two ways. If a one-shot position request is pending, it is answered
 * and nothing else changes. Otherwise the fix feeds track recording and foot measurement, is
 * converted to GCJ02 when the base map needs it, fills Global.location, and is passed to sharing
 * and the map overlay. Updates are continuous while any of three Global location modes is on, and
 * single-shot otherwise. GnssStatusCallback writes a status code into
 * Global.location.gpsOpenStatus.
 */
package com.tallafen.app.core.helper

import android.content.Context
import android.location.GnssStatus
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import com.tallafen.app.controller.ImController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapMeasureController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GPSUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.LocationBean

import org.osmdroid.util.GeoPoint
import org.osmdroid.util.NetworkLocationIgnorer

/**
 * 获取定位信息支持类
 */
class LocationHelper(context: Context) : LocationListener {
    private var mLocationManager: LocationManager? = null
    /**
     * Decides from provider and arrival time whether a fix is dropped. It is nulled in destroy,
     * and after that onLocationChanged ignores every fix.
     */
    private var mIgnorer: NetworkLocationIgnorer? = NetworkLocationIgnorer()
    /**
     * This value and locationUpdateMinTime are passed straight to requestLocationUpdates. With 0,
     * updates are not throttled by distance or time.
     */
    var locationUpdateMinDistance = 0f
    var locationUpdateMinTime: Long = 0
    /**
     * Only providers that are both in this set and enabled get a request. The set starts with GPS
     * and network.
     */
    val locationSources: MutableSet<String> = HashSet()

    /**
     * Reading this property also starts the provider when GPS is enabled, so each read
     * re-registers the callback and re-requests updates.
     */
    val gpsOpen : Boolean get() {
        val result = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (result) startLocationProvider()
        return result
    }

    private var lastLocation: Location? = null

    init {
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationSources.add(LocationManager.GPS_PROVIDER)
        locationSources.add(LocationManager.NETWORK_PROVIDER)
    }

    fun clearLocationSources() {
        locationSources.clear()
    }

    fun addLocationSource(source: String) {
        locationSources.add(source)
    }

    fun startLocationProvider(): Boolean {
        // The GNSS status callback is registered before updates are requested, so gpsOpenStatus
        // can change before the first fix arrives.
        mLocationManager?.registerGnssStatusCallback(GnssStatusCallback)
        return startLocationUpdate()
    }

    fun stopLocationProvider() {
        if (mLocationManager != null) {
            try {
                mLocationManager!!.removeUpdates(this)
            } catch (ex: Throwable) {
                Log.w("OsmDroid", "Unable to deattach location listener", ex)
            }
        }
    }

    fun getLastKnownLocation(): Location? {
        return lastLocation
    }

    fun destroy() {
        stopLocationProvider()
        mLocationManager?.unregisterGnssStatusCallback(GnssStatusCallback)
        mLocationManager = null
        lastLocation = null
        mIgnorer = null
    }

    override fun onLocationChanged(location: Location) {
        // mIgnorer is null only after destroy, so fixes that arrive late are dropped.
        if (mIgnorer == null) {
            Log.w("OsmDroid", "GpsMyLocation provider, mIgnore is null, unexpected. Location update will be ignored")
            return
        }
        if (location.provider == null) return

        if (mIgnorer!!.shouldIgnore(location.provider, System.currentTimeMillis())) return

        // This is a one-shot request. The flag is cleared first, so only one fix answers it. The
        // early return means this fix is not recorded and Global.location is left as it was.
        if(Global.chooseMomentGeoPoint){
            Global.chooseMomentGeoPoint =false
            var position = GeoPoint(location.latitude, location.longitude)
            if (CacheUtil.getCurrentBaseMap()?.crs == "GCJ02") {
                position =
                    GeoUtil.gps84_To_Gcj02(location.latitude, location.longitude)
            }
            eventViewModel.momentGetCurrentPOsition.postValue(position)
            return
        }

        // Track and foot measurement get the raw coordinates, because the GCJ02 conversion below
        // has not run yet.
        MapTrackRecordController.addSingleTrackData(
            GeoPoint(
                location.latitude,
                location.longitude
            ), location.speed, location.altitude.toFloat()
        )

        MapMeasureController.addSingleFootMeasureData(
            GeoPoint(
                location.latitude,
                location.longitude
            )
        )

        // The conversion changes the Location object itself. The overlay, ImController and
        // lastLocation therefore all receive converted coordinates.
        if (CacheUtil.getCurrentBaseMap()?.crs == "GCJ02") {
            val gcj02Point = GeoUtil.gps84_To_Gcj02(location.latitude, location.longitude)
            location.latitude = gcj02Point.latitude
            location.longitude = gcj02Point.longitude
        }
        Global.location.altitude =
            location.altitude
        // Speed is stored only while signalCount is positive, and is 0 otherwise.
        if (Global.location.signalCount > 0) Global.location.speed = location.speed else Global.location.speed =
            0f
        Global.location.bearing =
            location.bearing
        Global.location.accuracy = location.accuracy
        Global.location.time = location.time
        Global.location.locationLat = location.latitude
        Global.location.locationLng = location.longitude
        if (Global.isShareLocation) {
            ImController.onLocationChanged(location)
        }
        if (MapController?.mLocationOverlay != null) {
            MapController?.mLocationOverlay!!.onLocationChanged(location)
        }
        lastLocation = location

        //当位置更新完后，不再需要定位时
        if (!Global.openCurrentLocation
            && !Global.trackRecordLocation
            && !Global.footMeasureLocation) {
            MapController.destoryProvider()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Any status change re-requests updates from every matching provider.
        startLocationUpdate()
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {
        // Sets the status to 0 on the current bean, then replaces Global.location with a new
        // LocationBean, which drops the last stored fix.
        Global.location.gpsOpenStatus =0
        Global.location = LocationBean()
    }

    private fun startLocationUpdate(): Boolean {
        var result = false
        if (mLocationManager != null) {
            // getProviders(true) returns only enabled providers, and each one is kept only if
            // locationSources contains it.
            for (provider in mLocationManager!!.getProviders(true)) {
                if (locationSources.contains(provider)) {
                    try {
                        // 开启定位监听，如果一直没有变化，则一直不会更新状态
                        if(Global.openCurrentLocation
                            ||Global.trackRecordLocation
                            ||Global.footMeasureLocation)
                            mLocationManager!!.requestLocationUpdates(
                                provider, locationUpdateMinTime, locationUpdateMinDistance, this)
                        else
                            mLocationManager!!.requestSingleUpdate(provider,this, null)

                        // The result is true if at least one provider attached. A provider that
                        // throws, for example because permission is missing, is logged and
                        // skipped.
                        result = true
                    } catch (ex: Throwable) {
                        Log.e("OsmDroid", "Unable to attach listener for location provider $provider check permissions?", ex)
                    }
                }
            }
        }
        return result
    }

    /**
     * Maps the GNSS lifecycle to gpsOpenStatus: stopped 0, started 1, first fix 2, satellite
     * update 3. Each satellite update is also converted through GPSUtil.
     */
    private object GnssStatusCallback : GnssStatus.Callback() {
        override fun onStarted() {
            Global.location.gpsOpenStatus=1
            super.onStarted()
        }
        override fun onStopped() {
            Global.location.gpsOpenStatus=0
            super.onStopped()
        }
        override fun onFirstFix(ttffMillis: Int) {
            Global.location.gpsOpenStatus=2
            super.onFirstFix(ttffMillis)
        }
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            Global.location.gpsOpenStatus=3
            GPSUtil.convertGnssStatusToSatelliteList(status)
            super.onSatelliteStatusChanged(status)
        }
    }

    /**
     * Gives the same 0–3 mapping for the legacy GpsStatus events. Other event codes leave the
     * status unchanged.
     */
    object GpsStatusCallback : GpsStatus.Listener {

        @Deprecated("Deprecated in Java")
        override fun onGpsStatusChanged(status: Int) {
            if (status == GpsStatus.GPS_EVENT_STARTED) {
                Global.location.gpsOpenStatus=1
            } else if (status == GpsStatus.GPS_EVENT_STOPPED) {
                Global.location.gpsOpenStatus=0
            } else if (status == GpsStatus.GPS_EVENT_FIRST_FIX) {
                Global.location.gpsOpenStatus=2
            } else if (status == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                Global.location.gpsOpenStatus=3
            }
        }
    }

}
