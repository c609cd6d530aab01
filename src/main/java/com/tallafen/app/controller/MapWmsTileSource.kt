/*
 * Computes WMS bounding boxes in Web Mercator metres for osmdroid tiles. When the current base map
 * is GCJ02, it first converts the tile index to lat/lng, shifts that point from GCJ02 to WGS84 and
 * converts it back to a tile index at the same zoom.
 */
package com.tallafen.app.controller

import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.WgsGcjConverter
import org.osmdroid.wms.WMSTileSource

class MapWmsTileSource(
    aName: String,
    aBaseUrl: Array<String>,
    layername: String,
    version: String,
    srs: String?,
    style: String,
    size: Int
) : WMSTileSource(
    aName,
    aBaseUrl,
    layername,
    version,
    srs,
    style,
    size
) {
    private val mapSize = 40075016.69578488
    private val tileOrigin = doubleArrayOf(-20037508.34789244, 20037508.34789244)
    private val origX = 0
    private val origY = 1

    @Override
    override fun getBoundingBox(x: Int, y: Int, zoom: Int): DoubleArray {
        var tempX = x.toDouble()
        var tempY = y.toDouble()
        if (CacheUtil.getCurrentBaseMap()!!.crs == "GCJ02") {
            val tem1 = WgsGcjConverter.num2deg(tempX, tempY, zoom)
            val lat = tem1.first
            val lng = tem1.second

            val coordinatesTil =
                WgsGcjConverter.gcj02ToWgs84(lat, lng)

            val o = WgsGcjConverter.deg2num(
                coordinatesTil.latOrY, coordinatesTil.lonOrX, zoom
            )
            tempX = o.first.toDouble()
            tempY = o.second.toDouble()
        }

        // A tile's edge is the world width divided by 2^zoom; at zoom 1 that is about 20037508 m.
        var tileSize = this.mapSize / Math.pow(2.0, zoom.toDouble())
        var bbox = DoubleArray(4)
        // Indices 0 to 3 hold west, east, south and north. Y counts downward from the top origin,
        // so south uses tempY + 1.
        bbox[0] = tileOrigin[origX] + tempX * tileSize
        bbox[2] = tileOrigin[origY] - (tempY + 1) * tileSize
        bbox[1] = tileOrigin[origX] + (tempX + 1) * tileSize
        bbox[3] = tileOrigin[origY] - tempY * tileSize
        return bbox
    }
}
