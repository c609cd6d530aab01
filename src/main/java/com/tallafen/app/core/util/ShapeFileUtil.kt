/*
 * Reads an ESRI shapefile, plus its sibling .dbf attribute file when one exists, and turns each
 * point, each multipoint member, each polygon part and each polyline part into an osmdroid overlay
 * and a JSON feature string with default styling from CacheUtil. The full convert streams shapes
 * one at a time and reads one DbfRecord per shape, so the meta setter can attach bubble data from
 * that record to every overlay built from the shape. The features are added to one ConvertDataBean
 * owned by the object, which is cleared at the start of each full convert and then returned. The
 * shorter convert overloads only fill in validation preferences and a default meta setter, then
 * delegate. Overlay coordinates go through fixOutOfRange, while the JSON keeps the raw x/y values
 * from the file.
 */
package com.tallafen.app.core.util

import android.util.Log
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPointBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.ConvertDataBean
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
import java.io.FileInputStream
import me.hgj.jetpackmvvm.ext.util.toJson
import net.iryndin.jdbf.core.DbfRecord
import net.iryndin.jdbf.reader.DbfReader
import org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader
import org.nocrala.tools.gis.data.esri.shapefile.ValidationPreferences
import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.MultiPointPlainShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineShape
import org.osmdroid.shape.DefaultShapeMetaSetter
import org.osmdroid.shape.ShapeConverter
import org.osmdroid.shape.ShapeMetaSetter
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

/**
 * 矢量文件 解析工具类
 */
object ShapeFileUtil {

    /**
     * State shared by every call: the full convert resets this same instance and returns it by
     * reference, so a result kept from an earlier call is emptied and refilled by the next call.
     */
    private var covertData = ConvertDataBean()

    /**
     * shape转化为ConvertDataBean，还可通过metaSetter设置气泡
     */
    fun convert(
        map: MapView?,
        file: File,
        prefs: ValidationPreferences?,
        shapeMetaSetter: ShapeMetaSetter
    ): ConvertDataBean {

        // 气泡数据
        val geometries: MutableList<Any> = ArrayList()
        // These streams are opened inside the try, so they start as null and the finally block
        // closes only the ones that were actually opened.
        var dbfFis: FileInputStream? = null
        var shpFis: FileInputStream? = null
        var dbfReader: DbfReader? = null

        // Reset before reading, so totalCounts always matches the number of entries added during
        // this call.
        covertData.dataArrayList = arrayListOf()
        covertData.totalCounts = 0

        // Any exception while reading is printed and swallowed, and the method still returns what
        // was collected up to that point, so a file that fails partway yields partial data.
        try {
            // The attribute file is the .shp name with every ".shp", in any case, replaced by ".dbf".
            // When it is absent, record stays null for every shape.
            val dbfFile = File(file.parentFile, file.name.replace(".shp", ".dbf", ignoreCase = true))
            // Without a .dbf file, dbfReader stays null and the meta setter receives a null record
            // for every overlay.
            if (dbfFile.exists()) {
                dbfFis = FileInputStream(dbfFile)
                dbfReader = DbfReader(dbfFis)
            }
            shpFis = FileInputStream(file)
            val reader = ShapeFileReader(shpFis, prefs)
            var shape: AbstractShape?
            var record: DbfRecord? = null
            // next() returns null at the end of the file, and the also block stores each shape for
            // use in the when below.
            while (reader.next().also { shape = it } != null) {
                if (dbfReader != null)
                    // Records are read in lockstep with shapes, so the Nth shape is paired with
                    // the Nth DBF record; a multi-part shape passes the same record to each of its
                    // overlays.
                    record = dbfReader.read()
                when (shape!!.shapeType) {
                    ShapeType.POINT -> {
                        val pointShape = shape as PointShape?
                        val marker = Marker(map)
                        // GeoPoint takes latitude first, so the shape's y becomes latitude and x
                        // becomes longitude.
                        marker.position =
                            fixOutOfRange(GeoPoint(pointShape!!.y, pointShape.x))

                        // 气泡生成
                        shapeMetaSetter.set(record, marker)

                        geometries.add(marker)

                        // 点
                        val collectionPointBean = arrayListOf(
                            pointShape.x, pointShape.y
                        ).run {
                            // 坐标类型
                            val pointGeometry = PointGeometry("Point", this)
                            // 内容类型
                            val pointFeature = PointFeature("Feature", pointGeometry)
                            // 默认样式
                            val pointSymbol = CacheUtil.getDefaultIcon().run {
                                // The marker icon that CacheUtil currently returns is stored in
                                // each point's style.
                                PointSymbol(this)
                            }
                            // The feature and style are serialized to a JSON string here, and that
                            // string is all the list entry keeps of the geometry.
                            CollectionPointBean(pointFeature, pointSymbol).toJson()
                        }

                        // 返回采集点数据
                        MapDataListBean(0, title = "点", json = collectionPointBean)
                            .apply {
                                // One list entry and one count are added per point, and likewise
                                // per polygon part, polyline part and multipoint member.
                                covertData.dataArrayList!!.add(this)
                                covertData.totalCounts++
                            }
                    }
                    // Every part of the polygon shape, including any inner ring, becomes its own
                    // Polygon overlay and its own separate feature.
                    ShapeType.POLYGON -> {
                        // 多边形
                        val polygonShape = shape as PolygonShape?
                        for (i in 0 until polygonShape!!.numberOfParts) {
                            val polygon = Polygon(map)
                            val lst = polygonShape.getPointsOfPart(i)
                            val gp: MutableList<GeoPoint> = ArrayList()
                            // 坐标顶点
                            val coordinates: ArrayList<ArrayList<Array<Double>>> = ArrayList()
                            // numbers holds one ring of [lon, lat] pairs; wrapping it in
                            // coordinates gives the ring-list nesting that a polygon geometry
                            // expects.
                            val numbers: ArrayList<Array<Double>> = ArrayList()
                            for (data in lst) {
                                gp.add(fixOutOfRange(GeoPoint(data.y, data.x)))
                                // 坐标 lon lat
                                numbers.add(arrayOf(data.x, data.y))
                            }
                            // 嵌套一层 才是面
                            coordinates.add(numbers)
                            // 结束收口
                            gp.add(gp[0])

                            polygon.points = gp
                            shapeMetaSetter.set(record, polygon)
                            geometries.add(polygon)

                            // 面
                            val collectionPolygonBean = coordinates.run {
                                val geometry = PolygonGeometry("Polygon", this)
                                // 内容类型
                                val polygonFeature = PolygonFeature("Feature", geometry)
                                // 默认样式
                                val symbol = CacheUtil.run {
                                    // %08X writes the ARGB int as eight hex digits and
                                    // substring(2, 8) drops the alpha, e.g. 0x80FF0000 gives
                                    // "80FF0000" and then "#FF0000"; a negative int such as
                                    // 0xFF0000FF also prints as "FF0000FF" and gives "#0000FF".
                                    PolygonSymbol(
                                        getLineWidthDpi(), 1.0,
                                        "#" + String.format("%08X", getLineColor()).substring(2, 8),
                                        "#" + String.format("%08X", getFillColor()).substring(2, 8)
                                    )
                                }
                                CollectionPolygonBean(polygonFeature, symbol)
                                    .toJson()
                            }

                            // 采集的面数据
                            MapDataListBean(0, title = "面", json = collectionPolygonBean)
                                .apply {
                                    covertData.dataArrayList!!.add(this)
                                    covertData.totalCounts++
                                }
                        }
                    }
                    ShapeType.POLYLINE -> {
                        val polyLineShape = shape as PolylineShape?
                        for (i in 0 until polyLineShape!!.numberOfParts) {
                            val polyline = Polyline(map)
                            val lst = polyLineShape.getPointsOfPart(i)
                            val gp: MutableList<GeoPoint> = ArrayList()
                            // 坐标顶点
                            val coordinates: ArrayList<ArrayList<Double>> = ArrayList()
                            for (data in lst) {
                                gp.add(fixOutOfRange(GeoPoint(data.y, data.x)))
                                // Each vertex is kept as an [x, y] (lon, lat) pair, unclamped, for
                                // the LineString geometry.
                                coordinates.add(arrayListOf(data.x, data.y))
                            }
                            // Unlike polygons, a line is not closed: the points stay exactly as
                            // read.
                            polyline.setPoints(gp)
                            shapeMetaSetter.set(record, polyline)
                            geometries.add(polyline)

                            val collectionLineBean = coordinates.run {
                                val lineGeometry = LineGeometry("LineString", this)
                                // 内容类型
                                val lineFeature = LineFeature("Feature", lineGeometry)

                                // 默认样式
                                val lineSymbol = CacheUtil.run {
                                    LineSymbol(
                                        getLineWidthDpi(), 1.0,
                                        "#" + String.format("%08X", getLineColor()).substring(2, 8)
                                    )
                                }
                                CollectionLineBean(lineFeature, lineSymbol)
                                    .toJson()
                            }
                            // 采集的线数据
                            MapDataListBean(0, title = "线", json = collectionLineBean)
                                .apply {
                                    covertData.dataArrayList!!.add(this)
                                    covertData.totalCounts++
                                }
                        }
                    }
                    ShapeType.MULTIPOINT -> {
                        // Each member of a multipoint becomes its own marker and its own Point
                        // feature, and all of them share the shape's single record.
                        val mPoints = (shape as MultiPointPlainShape?)!!.points
                        for (pointData in mPoints) {
                            val marker = Marker(map)
                            marker.position = fixOutOfRange(GeoPoint(
                                pointData.y,
                                pointData.x
                            ))

                            shapeMetaSetter.set(record, marker)
                            geometries.add(marker)

                            // 点
                            val collectionPointBean = arrayListOf(
                                pointData.x, pointData.y
                            ).run {
                                val pointGeometry = PointGeometry("Point", this)
                                // 内容类型
                                val pointFeature = PointFeature("Feature", pointGeometry)
                                // 默认样式
                                val pointSymbol = CacheUtil.getDefaultIcon().run {
                                    PointSymbol(this)
                                }
                                CollectionPointBean(pointFeature, pointSymbol).toJson()
                            }

                            // 返回采集点数据
                            MapDataListBean(0, title = "点", json = collectionPointBean)
                                .apply {
                                    covertData.dataArrayList!!.add(this)
                                    covertData.totalCounts++
                                }
                        }
                    }
                    else -> Log.w(
                        "OsmDroid", shape!!.shapeType.toString() + " was unhandled! " +
                                shape!!.javaClass.canonicalName
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, so the caller cannot tell a failed read from an empty
            // file except by the counts.
            e.printStackTrace()
        } finally {
            // Each close sits in its own try, so a failure closing one stream does not stop the
            // others from being closed.
            if (shpFis != null) {
                try {
                    shpFis.close()
                } catch (ex: Exception) {
                }
            }
            if (dbfReader != null) {
                try {
                    // The DBF reader is closed before its underlying stream.
                    dbfReader.close()
                } catch (ex: Exception) {
                }
            }
            if (dbfFis != null) {
                try {
                    dbfFis.close()
                } catch (ex: Exception) {
                }
            }
        }

        // The shared instance is returned, not a copy.
        return covertData
    }

    /**
     * 数据校验规则
     */
    fun getDefaultValidationPreferences(): ValidationPreferences {
        val prefs = ValidationPreferences()
        // This raises the per-shape point limit to 200000; the convert overloads here use
        // ShapeConverter's defaults instead, so this limit applies only when a caller passes these
        // preferences in.
        prefs.maxNumberOfPointsPerShape = 200000
        return prefs
    }

    /**
     * Converts the .shp file using the default meta setter.
     */
    fun convert(
        map: MapView?,
        file: File,
        pref: ValidationPreferences? = ShapeConverter.getDefaultValidationPreferences()
    ): ConvertDataBean {
        // osmdroid's DefaultShapeMetaSetter is used to fill in the bubble content from each
        // record.
        return convert(map, file, pref, DefaultShapeMetaSetter())
    }

    /**
     * The GeoPoint is changed in place and then returned. Latitude is clamped to [-90, 90], e.g.
     * 95 becomes 90. Longitude is shifted in steps of 360 toward zero until its absolute value is
     * at most 180: 190 becomes -170, -370 becomes -10, and 540 stops at 180 because 180 is not
     * greater than 180.
     */
    private fun fixOutOfRange(point: GeoPoint): GeoPoint {
        if (point.latitude > 90.0) {
            point.latitude = 90.0
        } else if (point.latitude < -90.0) {
            point.latitude = -90.0
        }
        if (Math.abs(point.longitude) > 180.0) {
            var x = point.longitude
            // The step sign is opposite to the longitude, so each pass moves the value toward zero
            // and the loop always ends.
            val step = if ((x > 0)) -360 else 360
            while (Math.abs(x) > 180.0) {
                x += step.toDouble()
            }
            point.longitude = x
        }
        return point
    }

    /**
     * Converts the .shp file with the osmdroid default validation preferences.
     */
    fun convert(map: MapView?, file: File): ConvertDataBean {
        // This two-argument overload delegates to the three-argument form with osmdroid's default
        // validation preferences, and that form adds DefaultShapeMetaSetter.
        return convert(map, file, ShapeConverter.getDefaultValidationPreferences())
    }
}
