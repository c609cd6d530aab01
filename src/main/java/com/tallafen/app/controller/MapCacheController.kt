/*
 * Sets osmdroid's disk tile cache limits and, after the map's first layout, sizes the memory tile
 * cache to fit the screen.
 */
package com.tallafen.app.controller

import com.tallafen.app.core.util.CacheUtil

import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView

/**
 * 瓦片缓存：磁盘缓存上限 1GB（超出后裁到 800MB）；内存缓存至少留够满屏两层瓦片，
 * 底图与路网/叠加层切换时不必重新读取。
 */
object MapCacheController {

    private var mapView: MapView? = null

    fun init(mv: MapView) {
        mapView = mv
        Configuration.getInstance().apply {
            tileFileSystemCacheMaxBytes = 1024L * 1024 * 1024
            tileFileSystemCacheTrimBytes = 800L * 1024 * 1024
        }
        // Width and height are only known after layout, which is why this runs in a first-layout
        // listener.
        mv.addOnFirstLayoutListener { _, _, _, _, _ ->
            val size = CacheUtil.getMapTileSize()
            // Tiles across and down plus two spare in each direction, doubled for two layers; for
            // example, 1080x1920 with 256 px tiles gives (4+2)*(7+2)*2 = 108.
            val count = (mv.width / size + 2) * (mv.height / size + 2) * 2
            mv.tileProvider.tileCache.ensureCapacity(count)
        }
    }
}
