package com.tallafen.app.core.util

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import org.osmdroid.api.IGeoPoint

/**
 * 球面几何：长度与面积
 *
 * Lengths and areas on a sphere of the Earth's mean radius, for paths given in degrees.
 */
object SphericalUtil {

    private const val EARTH_RADIUS = 6371009.0

    /** Length in metres of the path through [path] in order. */
    fun computeLength(path: List<IGeoPoint>): Double {
        var length = 0.0
        for (i in 1 until path.size) {
            length += distanceRadians(path[i - 1], path[i])
        }
        return length * EARTH_RADIUS
    }

    /** Area in square metres of the closed ring through [path]; 0 for fewer than three points. */
    fun computeArea(path: List<IGeoPoint>): Double = abs(computeSignedArea(path))

    /**
     * Sum over the edges of the signed areas of the triangles they span with the north pole; the
     * edge from the last point back to the first closes the ring.
     */
    private fun computeSignedArea(path: List<IGeoPoint>): Double {
        if (path.size < 3) return 0.0
        var total = 0.0
        val last = path[path.size - 1]
        var prevTanLat = tan((Math.PI / 2 - Math.toRadians(last.latitude)) / 2)
        var prevLng = Math.toRadians(last.longitude)
        for (point in path) {
            val tanLat = tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2)
            val lng = Math.toRadians(point.longitude)
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng)
            prevTanLat = tanLat
            prevLng = lng
        }
        return total * EARTH_RADIUS * EARTH_RADIUS
    }

    private fun polarTriangleArea(tan1: Double, lng1: Double, tan2: Double, lng2: Double): Double {
        val deltaLng = lng1 - lng2
        val t = tan1 * tan2
        return 2 * atan2(t * sin(deltaLng), 1 + t * cos(deltaLng))
    }

    /** Great-circle angle between two points (haversine). */
    private fun distanceRadians(from: IGeoPoint, to: IGeoPoint): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = hav(lat1 - lat2) + hav(dLng) * cos(lat1) * cos(lat2)
        return 2 * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }

    private fun hav(x: Double): Double = sin(x / 2).let { it * it }
}
