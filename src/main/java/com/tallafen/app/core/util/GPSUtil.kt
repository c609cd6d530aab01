/*
 * Turns a satellite status snapshot, from either the older GpsStatus API or GnssStatus, into a
 * sorted list of SatelliteBean and stores it with three counts on the shared Global.location
 * object. The GpsStatus path must first split each raw prn into a constellation and a
 * per-constellation svid through getConstellationFromPrn and getSvidFromPrn, while GnssStatus
 * reports both directly. Both paths then map the platform constellation constant to the app's own
 * number with getConstellationType. Each successful call overwrites the same four fields of
 * Global.location, so whichever conversion runs last wins.
 */
package com.tallafen.app.core.util

import android.location.GnssStatus
import android.location.GpsSatellite
import android.location.GpsStatus
import android.util.Log

import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.location.SatelliteBean

object GPSUtil {
    /**
     * These ranges carve the single prn numbering of GpsSatellite into constellations;
     * getConstellationFromPrn tests them in the order GPS 1..32, SBAS 33..64, GLONASS 65..88,
     * BeiDou 201..235, then QZSS 193..200, so no range shadows another.
     */
    private const val GPS_PRN_OFFSET = 0
    private const val GPS_PRN_COUNT = 32
    /**
     * Negative, so subtracting it adds 87: prn 33 becomes svid 120 and prn 64 becomes 151.
     */
    private const val SBAS_PRN_OFFSET = -87
    private const val SBAS_PRN_MIN = 33
    private const val SBAS_PRN_MAX = 64
    private const val GLONASS_PRN_OFFSET = 64
    private const val GLONASS_PRN_COUNT = 24
    private const val BEIDOU_PRN_OFFSET = 200
    private const val BEIDOU_PRN_COUNT = 35
    private const val QZSS_SVID_MIN = 193
    private const val QZSS_SVID_MAX = 200

    fun covertGpsStatusToSatelliteList(gpsStatus: GpsStatus) {
        try {
            val iter = gpsStatus.satellites.iterator()
            val satelliteList = arrayListOf<SatelliteBean>()
            // i counts satellites with snr above 25 and is stored as signalStrength; signalCount
            // counts any positive snr, and usingCount counts those used in the fix.
            var i = 0
            var signalCount = 0
            var usingCount = 0
            while (iter.hasNext()) {
                val satellite: GpsSatellite = iter.next()
                // The constellation is derived from the raw prn both here and inside
                // getSvidFromPrn; for example prn 70 gives svid 6 and GLONASS, stored as type 4.
                val satelliteBean = SatelliteBean(
                    id = getSvidFromPrn(satellite.prn),
                    type = getConstellationType(getConstellationFromPrn(satellite.prn)),
                    snr = satellite.snr,
                    azimuth = satellite.azimuth,
                    elevation = satellite.elevation,
                    hasEphemeris = satellite.hasEphemeris(),
                    hasAlmanac = satellite.hasAlmanac(),
                    usedInFix = satellite.usedInFix()
                )
                satelliteList.add(satelliteBean)
                if (satellite.snr > 25) i++
                if (satellite.snr > 0) signalCount++
                if (satellite.usedInFix()) usingCount++
            }
            //进行升序排列
            satelliteList.sortWith { s1: SatelliteBean, s2: SatelliteBean ->
                if (s1.type <= s2.type) {
                    // Orders by app constellation number and then by svid within it, so satellites
                    // of unknown constellation (type 0) come first; equal type and id compare as
                    // 0.
                    if (s1.type == s2.type) {
                        s1.id.compareTo(s2.id)
                    } else -1
                } else 1
            }
            // Written only after the loop and the sort finish, so an exception above leaves the
            // previous values in place.
            Global.location.apply {
                signalStrength = i
                this.signalCount = signalCount
                this.usingCount = usingCount
                this.satelliteList = satelliteList
            }
        } catch (ex: Exception) {
            // An exception whose message is null is dropped without any log line.
            ex.message?.let { Log.e("GPSUtil", it) }
        }
    }

    /**
     * 将 prn 换算为所属星座内的 svid
     */
    private fun getSvidFromPrn(prn: Int): Int {
        // GPS prn passes through unchanged, GLONASS 65..88 become 1..24 and BeiDou 201..235 become
        // 1..35; QZSS and unrecognised prn fall to else and keep the raw value.
        val result = when (getConstellationFromPrn(prn)) {
            GnssStatus.CONSTELLATION_GPS -> prn + GPS_PRN_OFFSET
            GnssStatus.CONSTELLATION_SBAS -> prn - SBAS_PRN_OFFSET
            GnssStatus.CONSTELLATION_GLONASS -> prn - GLONASS_PRN_OFFSET
            GnssStatus.CONSTELLATION_BEIDOU -> prn - BEIDOU_PRN_OFFSET
            else -> prn
        }
        return result
    }

    // 根据 prn 号段判断所属星座
    private fun getConstellationFromPrn(prn: Int): Int {
        val result = when (prn) {
            in 1..GPS_PRN_COUNT -> GnssStatus.CONSTELLATION_GPS
            in SBAS_PRN_MIN..SBAS_PRN_MAX -> GnssStatus.CONSTELLATION_SBAS
            in GLONASS_PRN_OFFSET + 1..GLONASS_PRN_OFFSET + GLONASS_PRN_COUNT -> GnssStatus.CONSTELLATION_GLONASS
            in BEIDOU_PRN_OFFSET + 1..BEIDOU_PRN_OFFSET + BEIDOU_PRN_COUNT -> GnssStatus.CONSTELLATION_BEIDOU
            in QZSS_SVID_MIN..QZSS_SVID_MAX -> GnssStatus.CONSTELLATION_QZSS
            else -> GnssStatus.CONSTELLATION_UNKNOWN
        }
        return result
    }

    // GnssStatus 星座类型转换为应用内的星座编号
    private fun getConstellationType(constellationType: Int): Int {
        // GPS maps to 1 and SBAS to 7; any other constant, including the CONSTELLATION_UNKNOWN
        // that getConstellationFromPrn returns for unmatched prn, becomes 0.
        val result = when (constellationType) {
            GnssStatus.CONSTELLATION_BEIDOU -> 2
            GnssStatus.CONSTELLATION_GALILEO -> 3
            GnssStatus.CONSTELLATION_GLONASS -> 4
            GnssStatus.CONSTELLATION_GPS -> 1
            GnssStatus.CONSTELLATION_IRNSS -> 5
            GnssStatus.CONSTELLATION_QZSS -> 6
            GnssStatus.CONSTELLATION_SBAS -> 7
            else -> 0
        }
        return result
    }

    fun convertGnssStatusToSatelliteList(gnssStatus: GnssStatus) {
        try {
            val satelliteCount = gnssStatus.satelliteCount
            val satelliteList = arrayListOf<SatelliteBean>()
            var i = 0
            var signalCount = 0
            var usingCount = 0
            // Satellites are indexed 0 until satelliteCount, and svid and constellation come
            // straight from GnssStatus, so no prn splitting is needed; Cn0 in dB-Hz fills snr and
            // is checked against the same threshold of 25.
            for (j in 0 until satelliteCount) {
                val satelliteBean = SatelliteBean(
                    id = gnssStatus.getSvid(j),
                    type = getConstellationType(gnssStatus.getConstellationType(j)),
                    snr = gnssStatus.getCn0DbHz(j),
                    azimuth = gnssStatus.getAzimuthDegrees(j),
                    elevation = gnssStatus.getElevationDegrees(j),
                    hasEphemeris = gnssStatus.hasEphemerisData(j),
                    hasAlmanac = gnssStatus.hasAlmanacData(j),
                    usedInFix = gnssStatus.usedInFix(j)
                )
                satelliteList.add(satelliteBean)
                if (gnssStatus.getCn0DbHz(j) > 25) i++
                if (gnssStatus.getCn0DbHz(j) > 0) signalCount++
                if (gnssStatus.usedInFix(j)) usingCount++
            }
            //进行升序排列
            satelliteList.sortWith { s1: SatelliteBean, s2: SatelliteBean ->
                if (s1.type <= s2.type) {
                    if (s1.type == s2.type) {
                        s1.id.compareTo(s2.id)
                    } else -1
                } else 1
            }
            // As in the GpsStatus path, shared state changes only once the whole list is built and
            // sorted.
            Global.location.apply {
                signalStrength = i
                this.signalCount = signalCount
                this.usingCount = usingCount
                this.satelliteList = satelliteList
            }
        } catch (ex: Exception) {
            ex.message?.let { Log.e("GPSUtil", it) }
        }
    }
}
