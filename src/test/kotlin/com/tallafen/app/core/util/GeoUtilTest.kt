/*
 * Tests the geodesy helpers, by round trips where it can. It covers the WGS-84, GCJ-02 and BD-09
 * shifts, degree-minute-second parsing, and the Gauss projection about the cached central meridian
 * and about a zone-numbered one. It also checks how GNSS satellites are sorted and counted into
 * the shared Global location. The tolerances set how exact each inverse must be.
 */
package com.tallafen.app.core.util

import android.location.GnssStatus
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.GuassBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoUtilTest {

    @Test
    fun chinaShiftsRoundTripAndStopAtTheBorder() {
        // Beijing lies inside the shifted area, so the total offset must exceed 0.001 degree. The
        // inverse may be off by up to 2e-5 degree, and the BD-09 round trip by up to 1e-5.
        val gcj = GeoUtil.gps84_To_Gcj02(39.9, 116.4)
        assertTrue(Math.abs(gcj.latitude - 39.9) + Math.abs(gcj.longitude - 116.4) > 0.001)
        val back = GeoUtil.gcj02_To_Gps84(gcj.latitude, gcj.longitude)
        assertEquals(39.9, back.latitude, 2e-5)
        assertEquals(116.4, back.longitude, 2e-5)
        val bd = GeoUtil.gcj02_To_Bd09(gcj.latitude, gcj.longitude)!!
        val gcjAgain = GeoUtil.bd09_To_Gcj02(bd.latitude, bd.longitude)
        assertEquals(gcj.latitude, gcjAgain.latitude, 1e-5)
        assertEquals(gcj.longitude, gcjAgain.longitude, 1e-5)
        // Paris lies outside China, so both coordinates must come back exactly unchanged, with a
        // delta of 0.
        val paris = GeoUtil.gps84_To_Gcj02(48.85, 2.35)
        assertEquals(48.85, paris.latitude, 0.0)
        assertEquals(2.35, paris.longitude, 0.0)
    }

    @Test
    fun degreesMinutesSecondsParse() {
        // 34′ is 0.566667° and 22.57″ is 0.006269°, which gives 113.572936. A leading minus sign
        // applies to the whole value.
        assertEquals(113.572936, GeoUtil.changeToDu("113°34'22.57\""), 1e-6)
        assertEquals(-113.572936, GeoUtil.changeToDu("-113°34'22.57\""), 1e-6)
        // Plain decimal text and null both yield 0.0 rather than an exception.
        assertEquals(0.0, GeoUtil.changeToDu("113.5"), 0.0)
        assertEquals(0.0, GeoUtil.changeToDu(null), 0.0)
    }

    @Test
    fun gaussProjectionRoundTripsAboutTheCentralMeridian() {
        // Uses whatever central meridian is cached, so the test holds for any default. A point
        // 1.5° east of it must have an easting above 500000.
        val meridian = CacheUtil.getGuassData().longitude
        val xy = GeoUtil.GaussToBLToGauss(meridian + 1.5, 34.0)
        assertTrue(xy[0] > 500000)
        val bl = GeoUtil.GaussToBL(xy[0], xy[1])
        assertEquals(meridian + 1.5, bl[0], 1e-6)
        assertEquals(34.0, bl[1], 1e-6)
        // a zone-numbered entry carries its zone in the false easting (proj: tmerc lon_0=105 x_0=18500000 GRS80)
        CacheUtil.setGuassData(GuassBean("CGCS2000_GK_ZONE_18", 105, 18500000))
        val zoned = GeoUtil.GaussToBLToGauss(104.0668, 30.5728)
        // The leading 18 is the zone. The remaining 410478.66 lies 89521 m west of 500000, which
        // fits a point about 0.93° west of 105°E at latitude 30.57°.
        assertEquals(18410478.66, zoned[0], 0.01)
        assertEquals(3383983.28, zoned[1], 0.01)
        val back = GeoUtil.GaussToBL(zoned[0], zoned[1])
        assertEquals(104.0668, back[0], 1e-6)
        assertEquals(30.5728, back[1], 1e-6)
    }

    @Test
    fun gnssSatellitesSortedByAppTypeThenIdAndCounted() {
        // Each satellite's arguments are: constellation, id, C/N0, elevation, azimuth, the
        // ephemeris, almanac and used-in-fix flags, and then the carrier frequency and baseband
        // C/N0 flags with their values.
        val status = GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 7, 30f, 40f, 120f, true, true, true, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 20f, 10f, 80f, true, true, false, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 0f, 5f, 200f, false, false, false, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_SBAS, 120, 27f, 30f, 10f, true, true, true, false, 0f, false, 0f)
            .build()
        GPSUtil.convertGnssStatusToSatelliteList(status)
        val location = Global.location
        // The GPS ids 3 and 12 map to app type 1, BeiDou 7 to 2 and SBAS 120 to 7. The list is
        // sorted by app type and then by id.
        assertEquals(listOf(1 to 3, 1 to 12, 2 to 7, 7 to 120), location.satelliteList.map { it.type to it.id })
        assertEquals(2, location.signalStrength)
        // Three satellites have a non-zero C/N0 and two are flagged as used in the fix, matching
        // signalCount and usingCount.
        assertEquals(3, location.signalCount)
        assertEquals(2, location.usingCount)
    }
}
