/*
 * Converts map files into the app's nested collection model, and exports that model back to KML or
 * GeoJSON files. On import, convertFileToDataObj chooses a route by file extension. KmlDocument
 * parses KML, KMZ and GeoJSON, shapefiles go to MapController, and zip archives are unpacked and
 * the call retried. The parsed folder tree is then walked recursively, and each placemark geometry
 * becomes a JSON-encoded point, line or polygon bean with its style. On export,
 * convertDataObjToFile rebuilds a KmlFolder tree from a ConvertDataBean and saves it. The object
 * holds kmlDocument, totalCounts and kmlConvertData as shared fields, so the private helpers work
 * only after a public call has set them, and calls running at once would write the same fields.
 */
package com.tallafen.app.core.util.data

import android.graphics.Color

import com.google.gson.Gson
import com.tallafen.app.controller.MapController
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ImportExportFileBean
import com.tallafen.app.data.model.bean.map.LineFeature
import com.tallafen.app.data.model.bean.map.LineGeometry
import com.tallafen.app.data.model.bean.map.LineSymbol
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.PointFeature
import com.tallafen.app.data.model.bean.map.PointGeometry
import com.tallafen.app.data.model.bean.map.PointSymbol
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.PolygonSymbol

import java.io.File
import java.util.zip.ZipFile

import kotlin.math.max
import kotlin.math.min

import me.hgj.jetpackmvvm.ext.util.toJson

import org.osmdroid.bonuspack.kml.ColorStyle
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFeature
import org.osmdroid.bonuspack.kml.KmlFolder
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.bonuspack.kml.KmlTrack
import org.osmdroid.bonuspack.kml.LineStyle
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.util.GeoPoint

object ConvertDataUtil {

    /**
     * Set anew at the start of each public conversion. The private helpers read it with !! and add
     * export styles to it, so they only work after such a call.
     */
    private var kmlDocument: KmlDocument? = null
    /**
     * Number of map records produced by the current import. It is reset per import and incremented
     * once per stored record, including each usable member of a multi-geometry.
     */
    private var totalCounts = 0
    /**
     * Result of the last import. For kml, kmz, geojson and json inputs the same instance is
     * refilled and returned on every call, with processData replacing its title and lists. A shp
     * import replaces it with the object MapController returns.
     */
    private var kmlConvertData = ConvertDataBean()

    //将kml文件转换为数据对象
    fun convertFileToDataObj(url: String): ConvertDataBean? {
        // Returns null when the parser rejects the file or the extension is not handled; otherwise
        // returns kmlConvertData. Resetting kmlDocument and totalCounts here stops one import from
        // adding to the previous one's parse tree or count.
        kmlDocument = KmlDocument()
        totalCounts = 0
        //解析KML文件
        val file = File(url)
        // The extension is whatever follows the last '.' in the path, compared lowercased, so
        // "/sd/a.b.KMZ" selects "kmz". A path whose last part has no extension ends in the null
        // branch.
        val type = url.split(".")

        when (type[type.size - 1].lowercase()) {
            "shp" -> {
                // The shapefile is read by MapController, whose result replaces kmlConvertData;
                // totalCounts is not copied into it on this route.
                kmlConvertData = MapController.changeShpFile(file)
                // The title is the text before the first '.' in the file name, so
                // "/sd/imp/roads.shp" gives "roads".
                val typeList = file.name.split(".")
                kmlConvertData.title = typeList[0]
            }

            "kml" -> {
                // Parsing fills kmlDocument.mKmlRoot, which processData then walks. totalCounts is
                // only final after processData returns, so it is copied afterwards.
                if (kmlDocument!!.parseKMLFile(file)) {
                    processData(file.name)
                    kmlConvertData.totalCounts = totalCounts
                } else {
                    return null
                }
            }

            "kmz" -> {
                if (kmlDocument!!.parseKMZFile(file)) {
                    processData(file.name)
                    kmlConvertData.totalCounts = totalCounts
                } else {
                    return null
                }
            }

            "geojson" -> {
                // Both .geojson and .json files go through the same GeoJSON parser.
                if (kmlDocument!!.parseGeoJSON(file)) {
                    processData(file.name)
                    kmlConvertData.totalCounts = totalCounts
                } else {
                    return null
                }
            }
            "json" -> {
                if (kmlDocument!!.parseGeoJSON(file)) {
                    processData(file.name)
                    kmlConvertData.totalCounts = totalCounts
                } else {
                    return null
                }
            }
            "zip" -> {
                // The archive is unpacked beside itself and the call recurses on the extracted
                // .shp or .kml path. When no such entry exists unzip returns "", whose split gives
                // [""]; that reaches the else branch, so the result is null.
                return convertFileToDataObj(unzip(url))
            }
            else -> {
                return null
            }

        }
        return kmlConvertData
    }


    /**
     * Only top-level entries, whose names have no '/', are written, into the archive's own folder,
     * overwriting same-named files. The path of the first entry whose name ends with ".shp" or
     * ".kml" is returned. Returns "" when no such entry exists.
     */
    private fun unzip(zipFileName: String): String {

        // Stays empty until the first matching entry, so later .shp or .kml entries do not replace
        // it.
        var path = ""
        ZipFile(zipFileName).use { zipFile ->
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                if (entry.isDirectory) {
                    continue
                }
                if (!entry.name.contains("/")) {
                    val targetFile = File(File(zipFileName).parentFile, entry.name)
                    // Each entry is read whole into memory before it is written out.
                    zipFile.getInputStream(entry).use { inputStream ->
                        targetFile.writeBytes(inputStream.readBytes())
                    }
                    //return path
                    if (path.isEmpty() && (entry.name.endsWith(".shp") || entry.name.endsWith(".kml"))) {
                        // The suffix match is case-sensitive, so "ROADS.SHP" is extracted but its
                        // path is not returned.
                        path = File(zipFileName).parentFile.path + "/" + entry.name
                    }
                }
            }
        }
        return path
    }


    /**
     * The title is the document root's name, or the file name with its extension when the root has
     * no name, e.g. "trip.kml". The lists are attached to kmlConvertData before they are filled
     * because convertItemToCollectionData appends into these same objects.
     */
    private fun processData(fileName: String) {
        val arrayList = kmlDocument!!.mKmlRoot.mItems
        if (kmlDocument!!.mKmlRoot.mName != null && kmlDocument!!.mKmlRoot.mName != "") {
            //文件名称
            val title = kmlDocument!!.mKmlRoot.mName
            kmlConvertData.title = title
        } else {
            kmlConvertData.title = fileName
        }
        //集合数据
        val childFolderData = ArrayList<ConvertDataBean>()
        val parentArrayList = ArrayList<MapDataListBean>()
        kmlConvertData.childFoldDataArrayList = childFolderData
        kmlConvertData.dataArrayList = parentArrayList


        convertItemToCollectionData(arrayList, childFolderData, parentArrayList)
    }


    /**
     * Recursively mirrors the KML folder tree. Each KmlFolder becomes a child ConvertDataBean
     * appended to parentConvertData. Each placemark with a supported geometry becomes one or more
     * MapDataListBean records appended to parentArrayList, and each record adds one to
     * totalCounts.
     */
    private fun convertItemToCollectionData(
        kmlItem: ArrayList<KmlFeature>, parentConvertData: ArrayList<ConvertDataBean>,
        parentArrayList: ArrayList<MapDataListBean>
    ) {
        for (i in kmlItem.indices) {


            if (kmlItem[i] is KmlFolder) {
                val childFolderData = ArrayList<ConvertDataBean>()
                val childArrayList = ArrayList<MapDataListBean>()
                val childConvertData = ConvertDataBean()
                if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                    //文件名称
                    val title = kmlItem[i].mName
                    childConvertData.title = title
                } else {
                    childConvertData.title = "新建文件夹"
                }
                childConvertData.dataArrayList = childArrayList
                childConvertData.childFoldDataArrayList = childFolderData
                // The child is added to its parent before recursion fills its lists, so nested
                // items land in the right folder at any depth.
                parentConvertData.add(childConvertData)

                val childList = (kmlItem[i] as KmlFolder).mItems
                convertItemToCollectionData(childList, childFolderData, childArrayList)

            } else {
                // The style is resolved once per placemark and shared by every record it yields,
                // including each member of a multi-geometry. When getStyle returns null, the
                // CacheUtil defaults below are used.
                val style = kmlDocument!!.getStyle(kmlItem[i].mStyle)


                // Icon hrefs pointing at maps.google.com, or into Global.importDataDir, are
                // rewritten onto Global.webBaseUrl. A missing, empty or "undefined" href falls
                // back to the default icon.
                var iconUrl = if (style?.mIconStyle?.mHref != null && style.mIconStyle.mHref != "" && style.mIconStyle.mHref != "undefined") {
                    style.mIconStyle.mHref.replace("http://maps.google.com", Global.webBaseUrl + "/static")
                        .replace("https://maps.google.com", Global.webBaseUrl + "/static")
                        .replace(Global.importDataDir, Global.webBaseUrl)
                } else {
                    CacheUtil.getDefaultIcon()
                }

                // 判断网络地址正确性
                if (!iconUrl.contains("http://", ignoreCase = true) && !iconUrl.contains("https://", ignoreCase = true)) {
                    iconUrl = CacheUtil.getDefaultIcon()
                }

                // 判空确认
                if (iconUrl.isEmpty() || iconUrl == "") {
                    iconUrl = CacheUtil.getDefaultIcon()
                }


                // When colorAsAndroidString gives "#AARRGGBB", characters 3 to 8 are kept,
                // dropping '#' and alpha, so "#803366CC" becomes "#3366CC". Transparency is
                // therefore not carried into the stored color.
                val lineColor = style?.mLineStyle?.let {
                    val colorFormatString = it.colorAsAndroidString()
                    var colorString = colorFormatString.substring(3, 9)
                    colorString = "#$colorString"
                    colorString
                } ?: run {
                    //默认
                    var defColorFormatString = String.format("%08X", CacheUtil.getLineColor())
                    defColorFormatString = defColorFormatString.substring(2, 8)
                    defColorFormatString = "#$defColorFormatString"
                    defColorFormatString
                }

                // The fill color goes through the same steps from the PolyStyle, falling back to
                // CacheUtil.getFillColor().
                val fillColor = style?.mPolyStyle?.let {
                    val formatColorFormatString = it.colorAsAndroidString()
                    var colorString = formatColorFormatString.substring(3, 9)
                    colorString = "#$colorString"
                    colorString
                } ?: run {
                    //默认
                    var defColorFormatString = String.format("%08X", CacheUtil.getFillColor())
                    defColorFormatString = defColorFormatString.substring(2, 8)
                    defColorFormatString = "#$defColorFormatString"
                    defColorFormatString
                }
                // The KML width is a float and is truncated, so 2.9 becomes 2; without a LineStyle
                // the cached width is used.
                val lineWidth = style?.mLineStyle?.let {
                    it.mWidth.toInt()
                } ?: run {
                    CacheUtil.getLineWidthDpi()
                }
                // A missing description is stored as "", so every record gets a non-null des.
                val des = if (kmlItem[i].mDescription == null) {
                    ""
                } else {
                    kmlItem[i].mDescription
                }


                // The geometry checks run in this order and only the first match is converted. A
                // placemark matching none of them adds no record.
                if (kmlItem[i].hasGeometry(KmlPoint::class.java)) {
                    val kmlPoint = (kmlItem[i] as KmlPlacemark).mGeometry
                    val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                        kmlItem[i].mName
                    } else {
                        ""
                    }

                    // A point with no coordinates is skipped and not counted.
                    if (kmlPoint.mCoordinates.size < 1) {
                        continue
                    }

                    // The conversion takes latitude first, but the stored array is longitude
                    // first, as GeoJSON orders it. For example, a result of lat 30.1, lon 120.2 is
                    // stored as [120.2, 30.1].
                    val coordinateTransform =
                        GeoUtil.gps84_To_Gcj02(kmlPoint.mCoordinates[0].latitude, kmlPoint.mCoordinates[0].longitude)

                    val coordinates = arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude)
                    val pointGeometry = PointGeometry("Point", coordinates)
                    val pointFeature = PointFeature("Feature", pointGeometry)
                    // Only the icon URL and title are meaningful on the symbol; the remaining
                    // arguments are passed as zero or null.
                    val pointSymbol = PointSymbol(iconUrl, 0F, 0F, null, null, null, null, pointTitle)
                    val pointBean = CollectionPointBean(pointFeature, pointSymbol)

                    // The record keeps the title and description beside the serialized bean JSON,
                    // and convertCollectionDataToItem parses that JSON back on export.
                    val arrayData = MapDataListBean(
                        0,
                        pointTitle,
                        pointBean.toJson(),
                        des = des
                    )
                    totalCounts += 1
                    parentArrayList.add(arrayData)

                } else if (kmlItem[i].hasGeometry(KmlLineString::class.java)) {
                    val kmlLineString = (kmlItem[i] as KmlPlacemark).mGeometry
                    // Every vertex is converted in order; a line with no vertices still produces a
                    // record.
                    val pointList = ArrayList<ArrayList<Double>>()
                    val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                        kmlItem[i].mName
                    } else {
                        ""
                    }

                    for (geoPoint in kmlLineString.mCoordinates) {

                        val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)

                        pointList.add(arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude))
                    }

                    val lineGeometry = LineGeometry("LineString", pointList)
                    val lineFeature = LineFeature("Feature", lineGeometry)
                    val lineSymbol = LineSymbol(lineWidth, 1.0, lineColor)
                    val lineBean = CollectionLineBean(lineFeature, lineSymbol)

                    val arrayData = MapDataListBean(
                        0,
                        pointTitle,
                        lineBean.toJson(),
                        des = des
                    )
                    totalCounts += 1
                    parentArrayList.add(arrayData)

                } else if (kmlItem[i].hasGeometry(KmlPolygon::class.java)) {
                    val kmlPolygon = (kmlItem[i] as KmlPlacemark).mGeometry
                    // Only mCoordinates is read, and it becomes the single ring inside the outer
                    // list that GeoJSON polygons use.
                    val coordinatesList = ArrayList<ArrayList<Array<Double>>>()
                    val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                        kmlItem[i].mName
                    } else {
                        ""
                    }

                    val geoList = ArrayList<Array<Double>>()
                    for (geoPoint in kmlPolygon.mCoordinates) {
                        val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)
                        geoList.add(arrayOf(coordinateTransform.longitude, coordinateTransform.latitude))
                    }
                    coordinatesList.add(geoList)

                    val polygonGeometry = PolygonGeometry("Polygon", coordinatesList)
                    val polygonFeature = PolygonFeature("Feature", polygonGeometry)
                    // Polygons carry both line and fill colors, while line records carry only the
                    // line color.
                    val polygonSymbol = PolygonSymbol(lineWidth, 1.0, lineColor, fillColor)
                    val polygonBean = CollectionPolygonBean(polygonFeature, polygonSymbol)

                    val arrayData = MapDataListBean(
                        0,
                        pointTitle,
                        polygonBean.toJson(),
                        des = des
                    )
                    totalCounts += 1
                    parentArrayList.add(arrayData)

                } else if (kmlItem[i].hasGeometry(KmlTrack::class.java)) {
                    // A track is stored as a plain LineString, and only its coordinates are kept.
                    val kmlTrack = (kmlItem[i] as KmlPlacemark).mGeometry
                    val trackList = ArrayList<ArrayList<Double>>()
                    val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                        kmlItem[i].mName
                    } else {
                        ""
                    }

                    for (geoPoint in kmlTrack.mCoordinates) {
                        val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)
                        trackList.add(arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude))
                    }

                    val lineGeometry = LineGeometry("LineString", trackList)
                    val lineFeature = LineFeature("Feature", lineGeometry)
                    val lineSymbol = LineSymbol(lineWidth, 1.0, lineColor)
                    val trackBean = CollectionLineBean(lineFeature, lineSymbol)

                    val arrayData = MapDataListBean(
                        0,
                        pointTitle,
                        trackBean.toJson(),
                        des = des
                    )
                    totalCounts += 1
                    parentArrayList.add(arrayData)

                } else if (kmlItem[i].hasGeometry(KmlMultiGeometry::class.java)) {

                    // Each supported member becomes its own record carrying the placemark's name,
                    // description and style, and each is counted separately. Members of other
                    // types are skipped.
                    val kmlMultiGeometry = ((kmlItem[i] as KmlPlacemark).mGeometry as KmlMultiGeometry).mItems
                    for (geometry in kmlMultiGeometry) {

                        if (geometry is KmlLineString) {

                            val pointList = ArrayList<ArrayList<Double>>()
                            val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                                kmlItem[i].mName
                            } else {
                                ""
                            }

                            for (geoPoint in geometry.mCoordinates) {
                                val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)
                                pointList.add(arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude))
                            }

                            val lineGeometry = LineGeometry("LineString", pointList)
                            val lineFeature = LineFeature("Feature", lineGeometry)
                            val lineSymbol = LineSymbol(lineWidth, 1.0, lineColor)
                            val lineBean = CollectionLineBean(lineFeature, lineSymbol)

                            val arrayData = MapDataListBean(
                                0,
                                pointTitle,
                                lineBean.toJson(),
                                des = des
                            )
                            totalCounts += 1
                            parentArrayList.add(arrayData)
                        } else if (geometry is KmlPolygon) {
                            val coordinatesList = ArrayList<ArrayList<Array<Double>>>()
                            val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                                kmlItem[i].mName
                            } else {
                                ""
                            }

                            val geoList = ArrayList<Array<Double>>()
                            for (geoPoint in geometry.mCoordinates) {
                                val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)
                                geoList.add(arrayOf(coordinateTransform.longitude, coordinateTransform.latitude))
                            }
                            coordinatesList.add(geoList)

                            val polygonGeometry = PolygonGeometry("Polygon", coordinatesList)
                            val polygonFeature = PolygonFeature("Feature", polygonGeometry)
                            val polygonSymbol = PolygonSymbol(lineWidth, 1.0, lineColor, fillColor)
                            val polygonBean = CollectionPolygonBean(polygonFeature, polygonSymbol)

                            val arrayData = MapDataListBean(
                                0,
                                pointTitle,
                                polygonBean.toJson(),
                                des = des
                            )
                            totalCounts += 1
                            parentArrayList.add(arrayData)

                        } else if (geometry is KmlPoint) {
                            val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                                kmlItem[i].mName
                            } else {
                                ""
                            }

                            val coordinateTransform = GeoUtil.gps84_To_Gcj02(
                                geometry.mCoordinates[0].latitude,
                                geometry.mCoordinates[0].longitude
                            )

                            val coordinates = arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude)
                            val pointGeometry = PointGeometry("Point", coordinates)
                            val pointFeature = PointFeature("Feature", pointGeometry)
                            val pointSymbol = PointSymbol(iconUrl, 0F, 0F, null, null, null, null, pointTitle)
                            val pointBean = CollectionPointBean(pointFeature, pointSymbol)

                            val arrayData = MapDataListBean(
                                0,
                                pointTitle,
                                pointBean.toJson(),
                                des = des
                            )
                            totalCounts += 1
                            parentArrayList.add(arrayData)

                        } else if (geometry is KmlTrack) {
                            val pointList = ArrayList<ArrayList<Double>>()
                            val pointTitle = if (kmlItem[i].mName != null && kmlItem[i].mName != "") {
                                kmlItem[i].mName
                            } else {
                                ""
                            }

                            for (geoPoint in geometry.mCoordinates) {
                                val coordinateTransform = GeoUtil.gps84_To_Gcj02(geoPoint.latitude, geoPoint.longitude)
                                pointList.add(arrayListOf(coordinateTransform.longitude, coordinateTransform.latitude))
                            }

                            val lineGeometry = LineGeometry("LineString", pointList)
                            val lineFeature = LineFeature("Feature", lineGeometry)
                            val lineSymbol = LineSymbol(lineWidth, 1.0, lineColor)
                            val lineBean = CollectionLineBean(lineFeature, lineSymbol)

                            val arrayData = MapDataListBean(
                                0,
                                pointTitle,
                                lineBean.toJson(),
                                des = des
                            )
                            totalCounts += 1
                            parentArrayList.add(arrayData)
                        }

                    }


                }
            }

        }
    }


    // 将数据对象转换为kml或json文件
    fun convertDataObjToFile(convertDataBean: ConvertDataBean, type: Int): String {
        // Replaces the shared kmlDocument, so the styles added during this export belong only to
        // this output. The tree is built before the type is checked: 0 writes .kml and 1 writes
        // .json under Global.exportDataDir, and any other value returns "".
        kmlDocument = KmlDocument()
        val root = KmlFolder()
        root.mName = convertDataBean.title
        kmlDocument!!.mKmlRoot = root

        // 获取数据列表和子文件夹数据
        val parentArrayList = convertDataBean.dataArrayList
        val childFolderData = convertDataBean.childFoldDataArrayList

        //添加数据
        convertCollectionDataToItem(root, parentArrayList, childFolderData)

        // The export name is the root title with path separators replaced.
        val exportName = exportFileName(root.mName)

        when (type) {
            0 -> {
                val file = File(Global.exportDataDir + "/" + exportName + ".kml")
                // On a successful save the file is registered through CacheUtil.setExportFileList
                // and its absolute path is returned. A failed save returns "" and registers
                // nothing.
                if (kmlDocument!!.saveAsKML(file)) {
                    CacheUtil.setExportFileList(ImportExportFileBean(exportName + ".kml", file.absolutePath))
                    return file.absolutePath
                } else {
                    return ""
                }
            }

            1 -> {
                val file = File(Global.exportDataDir + "/" + exportName + ".json")
                if (kmlDocument!!.saveAsGeoJSON(file)) {
                    CacheUtil.setExportFileList(ImportExportFileBean(exportName + ".json", file.absolutePath))
                    return file.absolutePath
                } else {
                    return ""
                }
            }

            else -> {
                return ""
            }
        }

    }

    private fun exportFileName(name: String?): String {
        // A null title becomes the text "null" through the string template, and "a/b\c" becomes
        // "a_b_c".
        return "$name".replace('/', '_').replace('\\', '_')
    }

    /**
     * Rebuilds the KML tree from the stored records, reversing convertItemToCollectionData. In
     * each folder the records are added first, then the subfolders, each created, attached and
     * filled recursively.
     */
    private fun convertCollectionDataToItem(
        parentFolder: KmlFolder,
        dataArrayList: ArrayList<MapDataListBean>?,
        childFolderData: ArrayList<ConvertDataBean>?
    ) {
        // 添加数据列表
        dataArrayList?.forEach { mapData ->
            when (Utils.classifyMapJson(mapData.json)) {
                "Point" -> {
                    // Utils.classifyMapJson chooses the branch; a record whose JSON it classifies
                    // as none of these four names is left out of the export.
                    val pointBean = Gson().fromJson(mapData.json, CollectionPointBean::class.java)

                    val kmlPoint = KmlPoint()
                    // Stored order is [longitude, latitude], so index 1 is the latitude that
                    // GeoPoint takes first. A bean without coordinates throws NullPointerException
                    // here.
                    kmlPoint.position = GeoPoint(
                        pointBean.feature?.geometry?.coordinates!![1],
                        pointBean.feature?.geometry?.coordinates!![0]
                    )

                    val kmlPlacemark = KmlPlacemark()
                    kmlPlacemark.mGeometry = kmlPoint
                    kmlPlacemark.mName = mapData.title
                    kmlPlacemark.mDescription = mapData.des

                    val style = Style()
                    style.setIcon(pointBean.symbol.markerFile, null, null)
                    // Every placemark gets its own Style, and the id returned by addStyle links
                    // the placemark to it.
                    val styleid = kmlDocument?.addStyle(style)
                    kmlPlacemark.mStyle = styleid

                    parentFolder.add(kmlPlacemark)
                }

                "LineString" -> {
                    val lineBean = Gson().fromJson(mapData.json, CollectionLineBean::class.java)

                    val kmlLineString = KmlLineString()
                    val coordinatesList = ArrayList<GeoPoint>()
                    lineBean.feature?.geometry?.coordinates!!.forEach { coordinate ->
                        coordinatesList.add(GeoPoint(coordinate[1], coordinate[0]))
                    }
                    kmlLineString.mCoordinates = coordinatesList

                    val kmlPlacemark = KmlPlacemark()
                    kmlPlacemark.mGeometry = kmlLineString
                    kmlPlacemark.mName = mapData.title
                    kmlPlacemark.mDescription = mapData.des

                    val style = Style()

                    val mLineStyle = LineStyle()
                    // A missing width or color throws NullPointerException through !!, and
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse.
                    mLineStyle.mWidth = lineBean.symbol?.lineWidth?.toFloat()!!
                    mLineStyle.mColor = lineBean.symbol?.lineColor?.let { Color.parseColor(it) }!!
                    style.mLineStyle = mLineStyle

                    val styleid = kmlDocument?.addStyle(style)
                    kmlPlacemark.mStyle = styleid

                    parentFolder.add(kmlPlacemark)
                }

                "Polygon" -> {
                    val polygonBean = Gson().fromJson(mapData.json, CollectionPolygonBean::class.java)

                    val kmlPolygon = KmlPolygon()
                    val coordinatesList = ArrayList<GeoPoint>()
                    // All rings are flattened into one coordinate list, so an exported polygon has
                    // a single boundary.
                    polygonBean.feature?.geometry?.coordinates!!.forEach { coordinateSets ->
                        coordinateSets.forEach { coordinate ->
                            coordinatesList.add(GeoPoint(coordinate[1], coordinate[0]))
                        }
                    }
                    kmlPolygon.mCoordinates = coordinatesList

                    val kmlPlacemark = KmlPlacemark()
                    kmlPlacemark.mGeometry = kmlPolygon
                    kmlPlacemark.mName = mapData.title
                    kmlPlacemark.mDescription = mapData.des

                    val style = Style()

                    val mLineStyle = LineStyle()
                    mLineStyle.mWidth = polygonBean.symbol?.lineWidth?.toFloat()!!
                    mLineStyle.mColor = polygonBean.symbol?.lineColor?.let { Color.parseColor(it) }!!
                    style.mLineStyle = mLineStyle

                    val polyStyle = ColorStyle()
                    polyStyle.mColor = polygonBean.symbol?.polygonFill?.let { Color.parseColor(it) }!!
                    style.mPolyStyle = polyStyle

                    val styleid = kmlDocument?.addStyle(style)
                    kmlPlacemark.mStyle = styleid

                    parentFolder.add(kmlPlacemark)
                }

                "Rectangle" -> {
                    // Rectangles are read as polygon beans, but their corners come from the bean's
                    // top-level coordinates rather than from feature.geometry.
                    val rectangleBean = Gson().fromJson(mapData.json, CollectionPolygonBean::class.java)

                    //矩形转换面

                    val kmlPolygon = KmlPolygon()

                    val coordinatesList = ArrayList<GeoPoint>()

                    val coordinateSets = rectangleBean.coordinates?.get(0)
                    // With no coordinate set the rectangle is left out of the export.
                    if (coordinateSets != null) {
                        // Two opposite corners give the bounds. For example, [10,5] and [12,3]
                        // (lon, lat) give north 5, south 3, east 12 and west 10. They are written
                        // as NW, NE, SE, SW: (5,10), (5,12), (3,12), (3,10).
                        val c1 = GeoPoint(coordinateSets[0][1], coordinateSets[0][0])
                        val c2 = GeoPoint(coordinateSets[1][1], coordinateSets[1][0])
                        val north = max(c1.latitude, c2.latitude)
                        val south = min(c1.latitude, c2.latitude)
                        val east = max(c1.longitude, c2.longitude)
                        val west = min(c1.longitude, c2.longitude)
                        coordinatesList.add(GeoPoint(north, west))
                        coordinatesList.add(GeoPoint(north, east))
                        coordinatesList.add(GeoPoint(south, east))
                        coordinatesList.add(GeoPoint(south, west))
                        kmlPolygon.mCoordinates = coordinatesList

                        val kmlPlacemark = KmlPlacemark()
                        kmlPlacemark.mGeometry = kmlPolygon
                        kmlPlacemark.mName = mapData.title
                        kmlPlacemark.mDescription = mapData.des

                        val style = Style()

                        val mLineStyle = LineStyle()
                        mLineStyle.mWidth = rectangleBean.symbol?.lineWidth?.toFloat()!!
                        mLineStyle.mColor = rectangleBean.symbol?.lineColor?.let { Color.parseColor(it) }!!
                        style.mLineStyle = mLineStyle

                        val polyStyle = ColorStyle()
                        polyStyle.mColor = rectangleBean.symbol?.polygonFill?.let { Color.parseColor(it) }!!
                        style.mPolyStyle = polyStyle

                        val styleid = kmlDocument?.addStyle(style)
                        kmlPlacemark.mStyle = styleid

                        parentFolder.add(kmlPlacemark)
                    }
                }
            }
        }

        // 递归添加子文件夹
        childFolderData?.forEach { childData ->
            val childFolder = KmlFolder()
            // Each child folder is attached to its parent before recursion fills it, matching the
            // nesting of the ConvertDataBean tree.
            childFolder.mName = childData.title
            parentFolder.add(childFolder)
            convertCollectionDataToItem(childFolder, childData.dataArrayList, childData.childFoldDataArrayList)
        }
    }
}
