package com.tallafen.app.core.util

/**
 * 高德定位客户端
 *
 * Holder of the Gaode (AMap) location client. The AMap location SDK is not part of this build and
 * the app locates through Android's LocationManager (core.helper.LocationHelper), so no client is
 * ever created and [mLocationClient] stays null.
 */
object GaodeLocationUtil {

    /** What the app does with a location client: release it. */
    interface LocationClient {
        fun onDestroy()
    }

    var mLocationClient: LocationClient? = null
}
