package com.tallafen.app.core.util

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

/**
 * WGS84 与 GCJ-02 坐标换算，以及 Web 墨卡托瓦片号与经纬度的换算
 */
object WgsGcjConverter {

    /** A position as longitude (x) and latitude (y) in degrees. */
    data class Coordinate(val lonOrX: Double, val latOrY: Double)

    /** True outside the box in which GCJ-02 shifts positions. */
    fun isOutOfChina(lat: Double, lng: Double): Boolean = GeoUtil.outOfChina(lat, lng)

    fun gcj02ToWgs84(lat: Double, lng: Double): Coordinate =
        GeoUtil.gcj02_To_Gps84(lat, lng).let { Coordinate(it.longitude, it.latitude) }

    /** Latitude and longitude of the north-west corner of tile ([x], [y]) at [zoom]. */
    fun num2deg(x: Double, y: Double, zoom: Int): Pair<Double, Double> {
        val n = 2.0.pow(zoom)
        val lng = x / n * 360.0 - 180.0
        val lat = Math.toDegrees(atan(sinh(PI * (1 - 2 * y / n))))
        return Pair(lat, lng)
    }

    /**
     * Tile column and row of the position at [zoom], with the fraction kept: the inverse of
     * [num2deg], so a shifted tile corner maps to a shifted (fractional) tile origin.
     */
    fun deg2num(lat: Double, lng: Double, zoom: Int): Pair<Double, Double> {
        val n = 2.0.pow(zoom)
        val latRad = Math.toRadians(lat)
        val x = (lng + 180.0) / 360.0 * n
        val y = (1.0 - ln(tan(latRad) + 1 / cos(latRad)) / PI) / 2.0 * n
        return Pair(x, y)
    }
}
