/*
 * Builds osmdroid tile sources for a map definition: an online source whose tile URLs are made by
 * filling placeholders in the map's URL template, and offline providers backed by a downloaded
 * archive at a path made from the download directory, map name, id and suffix. transferUrl expands
 * a {s} template into one base URL per subdomain before the online source is created.
 * getTileURLString then applies the first rule that matches, checking template markers first, then
 * the crs field, then a default path. Some rules send high-zoom tiles to addresses held in Global.
 * Each offline helper returns null when the archive file is absent.
 */
package com.tallafen.app.controller

import android.text.TextUtils
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.WgsGcjConverter
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapBean
import java.io.File
import kotlin.math.floor
import kotlin.math.pow
import org.osmdroid.tileprovider.MapTileProviderBase
import org.osmdroid.tileprovider.modules.IArchiveFile
import org.osmdroid.tileprovider.modules.OfflineTileProvider
import org.osmdroid.tileprovider.tilesource.FileBasedTileSource
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView

object MapTileSource {


    /**
     * 自定义瓦片网址
     */
    fun getMapTileSource(map: MapBean): OnlineTileSourceBase {
        // Joining name and id keeps two maps with the same name but different ids under distinct
        // source names.
        val name = map.name + "_" + map.id
        val minZoom = map.minzoom
        val maxZoom = map.maxzoom
        val tileSize = CacheUtil.getMapTileSize()
        val subDomains = map.subdomains
        // The file-ending argument below is empty because the overridden getTileURLString builds
        // the whole URL from the template itself.
        val baseUrls: Array<String> = transferUrl(subDomains, map.urlTemplate)
        return object : XYTileSource(name, minZoom, maxZoom, tileSize, "", baseUrls) {
            // Rules run in order and the first match returns, so a template carrying several
            // markers gets only that rule's substitutions. Markers are tested on map.urlTemplate
            // but substituted into the expanded base URL.
            override fun getTileURLString(pMapTileIndex: Long): String {
                // 格式化瓦片URL（处理TMS瓦片和Y轴翻转等）

                // 腾讯地图
                if (map.urlTemplate.contains("gtimg")) {
                    // Rows are counted from the bottom here: at zoom 3 an osmdroid y of 1 becomes
                    // 8 - 1 - 1 = 6. {x16} and {y16} are the x and flipped y divided by 16 and
                    // floored, so x 37 gives 2.
                    val zoom = getZoom(pMapTileIndex)
                    val x = getX(pMapTileIndex)
                    val y = (2.0.pow(zoom.toDouble()) - 1 - getY(pMapTileIndex)).toInt()
                    return getBaseUrl()
                        .replace("{x}", x.toString())
                        .replace("{y}", y.toString())
                        .replace("{z}", zoom.toString())
                        .replace("{x16}", floor(x / 16.0).toInt().toString())
                        .replace("{y16}", floor(y / 16.0).toInt().toString())

                }

                // quadkey 瓦片（如必应）
                if (map.urlTemplate.contains("{quadkey}")) {
                    val x = getX(pMapTileIndex)
                    val y = getY(pMapTileIndex)
                    val z = getZoom(pMapTileIndex)
                    // Only {quadkey} and {z} are replaced; any {x} or {y} in such a template stays
                    // literal.
                    val quadKey = tileXYToQuadKey(x, y, z)
                    return getBaseUrl()
                        .replace("{quadkey}", quadKey)
                        .replace("{z}", z.toString())
                }

                // {reverseY} 为翻转后的 Y
                if (map.urlTemplate.contains("{reverseY}")) {
                    val x = getX(pMapTileIndex)
                    val y = getY(pMapTileIndex)
                    val z = getZoom(pMapTileIndex)
                    // The flip is against the 2^z rows at this zoom: at z 4, y 3 becomes 16 - 1 -
                    // 3 = 12, while {y} still receives the unflipped 3.
                    val reverseY = (2.0.pow(z.toDouble()) - 1 - y).toInt()
                    return getBaseUrl().replace("{x}", x.toString())
                        .replace("{y}", y.toString())
                        .replace("{reverseY}", reverseY.toString())
                        .replace("{z}", z.toString())

                }

                // {-y} 为翻转后的 Y
                if (map.urlTemplate.contains("{-y}")) {
                    val x = getX(pMapTileIndex)
                    val y = getY(pMapTileIndex)
                    val z = getZoom(pMapTileIndex)
                    // Same flip as the {reverseY} rule, written with the {-y} marker instead.
                    val reverseY = (2.0.pow(z.toDouble()) - 1 - y).toInt()
                    return getBaseUrl().replace("{x}", x.toString())
                        .replace("{y}", y.toString())
                        .replace("{-y}", reverseY.toString())
                        .replace("{z}", z.toString())

                }


                // Reached only when none of the marker rules above matched.
                if (map.crs == "WGS84") {
                    val x = getX(pMapTileIndex)
                    val y = getY(pMapTileIndex)
                    val z = getZoom(pMapTileIndex)
                    var tileUrl = getBaseUrl()
                        .replace("{x}", x.toString())
                        .replace("{y}", y.toString())
                        .replace("{z}", z.toString())

                    // 高于 18 级时改用最大级别瓦片地址
                    if (getBaseUrl().contains("/base/v1/img") && z > 18 && Global.maxLevelAddressWgs84 != "") {
                        // The redirect needs both the img path in the base URL and a non-empty
                        // Global.maxLevelAddressWgs84; at zoom 18 or below the template URL is
                        // kept.
                        tileUrl = Global.maxLevelAddressWgs84.replace("{x}", x.toString())
                            .replace("{y}", y.toString())
                            .replace("{z}", z.toString())

                    }

                    return tileUrl
                }


                // 百度      http://api0.map.bdimg.com/customimage/tile?x={x}&y={y}&z={z}&ratio=2&scale=2
                if (map.crs == "BAIDU") {
                    val x = getX(pMapTileIndex)
                    val y = getY(pMapTileIndex)
                    var z = getZoom(pMapTileIndex)
                    // A request at zoom 19 is sent as zoom 17 with x and y left unchanged.
                    z = z.coerceAtMost(17)
                    return getBaseUrl().replace("{x}", x.toString())
                        .replace("{y}", y.toString())
                        .replace("{z}", z.toString())

                }


                // This is the default path for plain {x}/{y}/{z} templates. The two overrides
                // below may both apply, and the later one wins.
                val x = getX(pMapTileIndex)
                val y = getY(pMapTileIndex)
                val z = getZoom(pMapTileIndex)

                var tileUrl = getBaseUrl()
                    .replace("{x}", x.toString())
                    .replace("{y}", y.toString())
                    .replace("{z}", z.toString())


                // 以下 lyrs=h 瓦片改用备用地址
                val list = arrayOf(
                    "107_54_7",
                    "214_109_8",
                    "53_27_6",
                    "209_111_8",
                    "52_27_6",
                    "6905_3489_13",
                    "3452_1744_12",
                    "1726_872_11",
                    "863_436_10",
                    "431_218_9",
                    "215_109_8",
                    "26_13_5",
                    "13860_6969_14",
                    "6930_3484_13",
                    "3465_1742_12",
                    "1732_871_11",
                    "866_435_10",
                    "433_217_9",
                    "216_108_8",
                    "108_54_7",
                    "54_27_6",
                    "27_13_5",
                    "13_6_4"
                )
                // The key has the form x_y_zoom to match the list entries; x 107, y 54, zoom 7
                // gives "107_54_7".
                val tile = getX(pMapTileIndex).toString() + "_" + getY(pMapTileIndex).toString() + "_" + getZoom(
                    pMapTileIndex
                ).toString()

                if (getBaseUrl().contains("lyrs=h")) {
                    // Only base URLs containing lyrs=h whose tile is in the list get the static
                    // PNG address; all other tiles keep the template URL.
                    if (list.contains(tile)) {
                        tileUrl =
                            "https://maptiles.example/static/maptile/google" + "/" + tile + ".png"
                    }
                }
                // 国外 8 级起、国内 17 级起改用最大级别瓦片地址
                if (WgsGcjConverter.isOutOfChina(Global.location.mapCenterLat, Global.location.mapCenterLng)) {
                    // The choice between thresholds uses the current map centre, not the tile's
                    // own position. When it fires, it also replaces a static address chosen just
                    // above.
                    if (getBaseUrl().contains("autonavi.com/appmaptile?style=6") && z >= 8 && Global.maxLevelAddress != "") {
                        tileUrl = Global.maxLevelAddress.replace("{x}", x.toString())
                            .replace("{y}", y.toString())
                            .replace("{z}", z.toString())

                    }
                } else {
                    if (getBaseUrl().contains("autonavi.com/appmaptile?style=6") && z >= 17 && Global.maxLevelAddress != "") {
                        tileUrl = Global.maxLevelAddress.replace("{x}", x.toString())
                            .replace("{y}", y.toString())
                            .replace("{z}", z.toString())

                    }
                }


                return tileUrl
            }
        }
    }

    /**
     * Emits one base-4 digit per level, from the highest bit down; an x bit adds 1 and a y bit
     * adds 2. For x 3, y 5 at level 3: mask 4 gives 2, mask 2 gives 1 and mask 1 gives 3, so the
     * result is "213". Level 0 gives an empty string.
     */
    private fun tileXYToQuadKey(x: Int, y: Int, levelOfDetail: Int): String {
        val quadKey = StringBuilder()
        for (i in levelOfDetail downTo 1) {
            var digit = 0
            val mask = 1 shl (i - 1)
            if ((x and mask) != 0) {
                digit++
            }
            if ((y and mask) != 0) {
                digit += 2
            }
            quadKey.append(digit)
        }
        return quadKey.toString()

    }

    /**
     * 离线瓦片
     */
    fun getMapOffLineSource(map: MapBean, mapView: MapView): ITileSource? {

        // 定义要加载的瓦片包文件
        val tilePaths =
            Global.downloadDataDir + "/" + map.name + "_" + map.id + Global.downLoadTileSuffix
        // Returns before any provider is created when the archive is missing.
        if (!File(tilePaths).exists()) {
            return null
        }
        val tileFiles: MutableList<File> = mutableListOf(File(tilePaths))

        val offlineProvider = OfflineTileProvider(
            SimpleRegisterReceiver(mapView.context), tileFiles.toTypedArray()
        )

        // 判断离线瓦片数据源是否存在
        val tileSources: Array<IArchiveFile> = offlineProvider.archives

        var tilesource: ITileSource? = null
        if (tileSources.isNotEmpty()) {

            // PLEASE NOTE: Current implementation accepts only the first tile source
            // If there are more than one in the data, the rest will be ignored
            val tileSource = tileSources[0].tileSources
            if (tileSource.isNotEmpty()) {
                // Takes the first source name of the first archive. tilesource stays null if
                // either the archive list or its name set is empty.
                tilesource = FileBasedTileSource.getSource(tileSource.iterator().next())
            }
        }
        // The provider exists only to inspect the archive and is detached here; only the source
        // found in it is returned.
        offlineProvider.detach()
        return tilesource
    }


    /**
     * 获取离线地图文件
     */
    fun getTileFile(map: MapBean): File? {
        val tilePaths =
            Global.downloadDataDir + "/" + map.name + "_" + map.id + Global.downLoadTileSuffix
        if (!File(tilePaths).exists()) {
            return null
        }
        // Uses the same path rule as the other offline helpers, so all of them resolve the same
        // archive for a map.
        return File(tilePaths)

    }

    /**
     *  获取离线地图 修改某个瓦片
     */
    fun getTileWrite(map: MapBean): OfflineTileProvider? {
        val tilePaths =
            Global.downloadDataDir + "/" + map.name + "_" + map.id + Global.downLoadTileSuffix
        if (!File(tilePaths).exists()) {
            return null
        }
        // Takes the context from MapController's view, not from a parameter, so it throws if that
        // view is null. The provider is returned without being detached.
        return OfflineTileProvider(
            SimpleRegisterReceiver(MapController.mapView!!.context), arrayOf(File(tilePaths))
        )
    }

    /**
     * 获取离线地图 的数据提供器
     */
    fun getTileProvider(map: MapBean, mapView: MapView): MapTileProviderBase? {

        val tilePaths =
            Global.downloadDataDir + "/" + map.name + "_" + map.id + Global.downLoadTileSuffix

        if (!File(tilePaths).exists()) {
            return null
        }


        // Unlike getMapOffLineSource, this returns the provider attached, for the caller to use.
        return OfflineTileProvider(
            SimpleRegisterReceiver(mapView.context), arrayOf(File(tilePaths))
        )
    }

    /**
     * getX, getY and getZoom unpack column, row and zoom from osmdroid's packed long tile index.
     */
    fun getX(tileIndex: Long): Int {
        return MapTileIndex.getX(tileIndex)
    }

    fun getY(tileIndex: Long): Int {
        return MapTileIndex.getY(tileIndex)
    }


    fun getZoom(tileIndex: Long): Int {
        return MapTileIndex.getZoom(tileIndex)
    }


    /**
     * 转换载入的多个URL
     */
    fun transferUrl(subDomains: String, url: String): Array<String> {
        // The split happens before the empty checks. An empty url yields one empty string, and
        // empty subDomains yield the url unchanged. Otherwise "a,b" with "t{s}/{z}" gives "ta/{z}"
        // and "tb/{z}", reusing the split array as the result. Entries are not trimmed, so "a, b"
        // keeps the leading space.
        val strDomains = subDomains.split(",").toTypedArray()
        if (TextUtils.isEmpty(url)) {
            return arrayOf("")
        }
        if (TextUtils.isEmpty(subDomains)) {
            return arrayOf(url)
        }

        for (i in strDomains.indices) {
            strDomains[i] = url.replace("{s}", strDomains[i])
        }
        return strDomains

    }
}
