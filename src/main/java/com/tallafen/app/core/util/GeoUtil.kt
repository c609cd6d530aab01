/*
 * Converts points between WGS-84, the GCJ-02 offset system and BD-09, and between geographic
 * coordinates and Gauss–Krüger plane coordinates on the CGCS2000 ellipsoid. The GCJ-02 path uses
 * transformLat and transformLon to compute a shift in metres around 105°E, 35°N, then scales it to
 * degrees with curvature radii built from a and ee; points outside a fixed box pass through
 * unchanged. The BD-09 conversions are closed-form polar perturbations, and bd09_To_Gps84 chains
 * two of them. The Gauss methods read the central meridian and false easting from
 * CacheUtil.getGuassData(), so that data must be set before they run; main2 and testtrans only run
 * proj4j transforms and print the results.
 */
package com.tallafen.app.core.util

import org.osgeo.proj4j.CRSFactory
import org.osgeo.proj4j.CoordinateTransformFactory
import org.osgeo.proj4j.ProjCoordinate
import org.osmdroid.util.GeoPoint

object GeoUtil {
    // 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的换算
    val BAIDU_LBS_TYPE = "bd09ll"
    /**
     * pi, a and ee feed the GCJ-02 formulas, where a acts as the semi-major axis and ee as the
     * eccentricity squared; x_pi is pi scaled by 3000/180 and is used only by the BD-09
     * conversions. Because these are var, any change affects every conversion.
     */
    var pi = 3.1415926535897932384626
    var x_pi = 3.14159265358979324 * 3000.0 / 180.0
    var a = 6378245.0
    var ee = 0.00669342162296594323


    /** 判断 坐标 是否在国内范围内 */
    fun outOfChina(lat: Double, lon: Double): Boolean {
        // Returns true only outside a rectangular longitude/latitude box; a point exactly on an
        // edge counts as inside.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    /* 转换为 gcj-02, 即谷歌、高德*/
    fun gps84_To_Gcj02(lat: Double, lon: Double): GeoPoint {
        if (outOfChina(lat, lon)) {
            return GeoPoint(lat, lon)
        }
        // The shift is evaluated at offsets from 105°E and 35°N and comes back in metres. The
        // lines below turn it into degrees by dividing by the meridian radius
        // a(1−ee)/(1−ee·sin²φ)^1.5 and by the parallel radius a·cosφ/√(1−ee·sin²φ).
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = Math.sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * pi)
        dLon = dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * pi)
        val mgLat = lat + dLat
        val mgLon = lon + dLon
        return GeoPoint(mgLat, mgLon)
    }

    fun gcj02_To_Gps84(lat: Double, lon: Double): GeoPoint {
        // This is an approximate inverse by reflection: the forward shift is computed at the
        // GCJ-02 point itself and removed once, giving wgs ≈ 2·gcj − transform(gcj). Outside the
        // box transform returns its input, so the point comes back unchanged.
        val gs = transform(lat, lon)
        val lontitude = lon * 2 - gs.longitude
        val latitude = lat * 2 - gs.latitude
        return GeoPoint(latitude, lontitude)
    }

    /** 将 GCJ-02(火星坐标系) 转换成 百度坐标系(BD-09)   */
    fun gcj02_To_Bd09(gg_lat: Double, gg_lon: Double): GeoPoint? {
        val x = gg_lon
        val y = gg_lat
        // Longitude is treated as x and latitude as y, converted to a polar radius z and angle
        // theta, nudged by small sine and cosine terms, then shifted by 0.0065 in longitude and
        // 0.006 in latitude.
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi)
        val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi)
        val bd_lon = z * Math.cos(theta) + 0.0065
        val bd_lat = z * Math.sin(theta) + 0.006
        return GeoPoint(bd_lat, bd_lon)
    }

    /** 将 百度坐标系(BD-09) 转换成 GCJ-02(火星坐标系)   */
    fun bd09_To_Gcj02(bd_lat: Double, bd_lon: Double): GeoPoint {
        // Undoes gcj02_To_Bd09 in reverse order: it removes the fixed shift first, then applies
        // the perturbations with opposite sign, evaluated at the shifted point, so a round trip is
        // close but not exact.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi)
        val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi)
        val gg_lng = z * Math.cos(theta)
        val gg_lat = z * Math.sin(theta)
        return GeoPoint(gg_lat, gg_lng)
    }

    fun bd09_To_Gps84(bd_lat: Double, bd_lon: Double): GeoPoint {
        // The result carries the approximation of both inverse steps.
        val gcj02 = bd09_To_Gcj02(bd_lat, bd_lon)
        return gcj02_To_Gps84(gcj02.latitude, gcj02.longitude)
    }

    /**
     * Same computation as gps84_To_Gcj02; gcj02_To_Gps84 uses it to estimate the shift at a GCJ-02
     * point.
     */
    fun transform(lat: Double, lon: Double): GeoPoint {
        if (outOfChina(lat, lon)) {
            return GeoPoint(lat, lon)
        }
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = Math.sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * pi)
        dLon = dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * pi)
        val mgLat = lat + dLat
        val mgLon = lon + dLon
        return GeoPoint(mgLat, mgLon)
    }

    fun transformLat(x: Double, y: Double): Double {
        // x and y are degree offsets from 105°E and 35°N, and abs keeps the square root defined
        // west of 105°E. The result is a northward shift in metres, which the caller scales to
        // degrees.
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0
        return ret
    }

    fun transformLon(x: Double, y: Double): Double {
        // Counterpart for the eastward shift in metres; all of its sine terms depend on x alone.
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0
        return ret
    }

    // 度分秒字符串（如 113°34'22.57"）转换为十进制度
    fun changeToDu(dms: String?): Double {
        if (dms == null) {
            return 0.0
        }
        // Spaces are stripped, then the string is split on ° and on '. The last character of the
        // seconds part is dropped, so the seconds must be followed by exactly one mark. Example
        // 113°34'22.57": degrees 113, minutes 34 and seconds 22.57 give (34 + 22.57/60)/60 + 113 ≈
        // 113.572936. A missing separator or an unparsable number returns 0.0.
        return try {
            val mls = dms.replace(" ", "").split("°").toTypedArray()
            if (mls.size < 2) {
                return 0.0
            }
            val my = mls[0].toInt()
            val mfs = mls[1].split("'").toTypedArray()
            if (mfs.size < 2) {
                return 0.0
            }
            val mf = mfs[0].toInt()
            val ms = mfs[1].substring(0, mfs[1].length - 1).toDouble()
            val result = (mf + ms / 60) / 60 + Math.abs(my)
            // The sign comes from the degree part only; minutes and seconds are added to its
            // magnitude, so -113°34'22.57" gives about -113.572936.
            if (my < 0) -result else result
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * 高斯投影坐标-->BL
     * @param X 坐标点X
     * @param Y
     */
    fun GaussToBL(X: Double, Y: Double): DoubleArray {
        // Inverse Gauss–Krüger: X is the easting including the chosen zone's false easting X0, and
        // Y is the northing. The result is [longitude, latitude] in degrees about the central meridian
        // read from CacheUtil.
        val g84BL = DoubleArray(2)
        // 椭球参数
        // CGCS2000椭球体：
        val A = 6378137.0
        // ee is built as 2f − f² from the flattening f, giving the eccentricity squared used by
        // every series below; GaussToBLToGauss uses the same expression, so both directions share
        // one ellipsoid.
        val ee = 0.003352810681182319 * 2 - 1.1241339463850245e-05

        // 中央子午线
        val LonPing = CacheUtil.getGuassData().longitude * 0.0174532925199433
        // 加常数
        val dY = CacheUtil.getGuassData().X0
        // 带内坐标
        val fdY = X - dY
        // r = (1−√(1−ee))/(1+√(1−ee)) is the small parameter in which the footpoint-latitude
        // series is written.
        val e1 = 1 - Math.sqrt(1 - ee)
        val e11 = 1 + Math.sqrt(1 - ee)
        val r = e1 / e11
        val c = ee / (1 - ee)
        // Dividing the northing by the meridian-arc scale gives a first latitude in radians, which
        // the sine series on the next line corrects to the footpoint latitude Fai1.
        val M = (Y - 0) / (A * (1 - ee / 4 - 3 * ee * ee / 64 - 5 * ee * ee * ee / 256))
        val Fai1 = M + (3 * r / 2 - 27 * r * r * r / 32) * Math.sin(2 * M) + (21 * r * r / 16 - 55 * r * r * r * r / 32) * Math.sin(4 * M) + 151 * r * r * r / 96 * Math.sin(6 * M) + 1097 * r * r * r * r / 512 * Math.sin(M * 8)
        val Eta2 = c * Math.cos(Fai1) * Math.cos(Fai1)
        val t2 = Math.tan(Fai1) * Math.tan(Fai1)
        // N and R are the prime-vertical and meridian radii of curvature at the footpoint
        // latitude; D = fdY/N is the scaled distance from the central meridian that drives both
        // series.
        val N = A / Math.sqrt(1 - Math.sin(Fai1) * ee * Math.sin(Fai1))
        val R = A * (1 - ee) / Math.sqrt((1 - Math.sin(Fai1) * ee * Math.sin(Fai1)) * (1 - Math.sin(Fai1) * ee * Math.sin(Fai1)) * (1 - ee * Math.sin(Fai1) * Math.sin(Fai1)))
        val D = fdY / N
        // 经度
        val Lon = LonPing + (D - (1 + 2 * t2 + Eta2) * D * D * D / 6 + (5 - 2 * Eta2 + 28 * t2 - 3 * Eta2 * Eta2 + 8 * c + 24 * t2 * t2) * D * D * D * D * D / 120) / Math.cos(Fai1)
        // 纬度
        val Lat = Fai1 - N * Math.tan(Fai1) / R * (D * D / 2 - (3 * t2 + 5 + 10 * Eta2 - 4 * Eta2 * Eta2 - 9 * c) * D * D * D * D / 24 + (61 + 90 * t2 + 298 * Eta2 + 45 * t2 * t2 - 252 * c - 3 * Eta2 * Eta2) * D * D * D * D * D * D / 720)
        // Radians back to degrees, with index 0 holding longitude and index 1 latitude.
        g84BL[0] = Lon / 0.0174532925199433
        g84BL[1] = Lat / 0.0174532925199433
        return g84BL
    }

    /**
     * Forward Gauss–Krüger on the same ellipsoid and central meridian. It takes degrees and
     * returns [easting plus the zone's false easting X0, northing] in metres.
     */
    fun GaussToBLToGauss(longitude: Double, latitude: Double): DoubleArray {
        // A point on the central meridian gives LD = 0, so its easting equals X0 and its northing
        // is the meridian arc alone.
        val Gauss = DoubleArray(2)
        // 中央子午线
        val L = CacheUtil.getGuassData().longitude * 0.0174532925199433
        val B = latitude * 0.0174532925199433
        val L1 = longitude * 0.0174532925199433
        // CGCS2000椭球体：
        val A = 6378137.0
        val ee = 0.003352810681182319 * 2 - 1.1241339463850245e-05

        // 加常数
        val dY = CacheUtil.getGuassData().X0
        val a2 = ee / (1 - ee)
        // 卯酉圈曲率半径
        val c3 = A / Math.sqrt(1 - Math.sin(B) * ee * Math.sin(B))
        val t2 = Math.tan(B) * Math.tan(B)
        val eta2 = a2 * Math.cos(B) * Math.cos(B)
        // LD is the longitude difference from the central meridian scaled by cos B; both series
        // below are polynomials in it.
        val LD = (L1 - L) * Math.cos(B)
        // 北坐标：子午线弧长加改正项
        val x = A * ((1 - ee / 4 - 3 * ee * ee / 64 - 5 * ee * ee * ee / 256) * B - (3 * ee / 8 + 3 * ee * ee / 32 + 45 * ee * ee * ee / 1024) * Math.sin(2 * B) + (15 * ee * ee / 256 + 45 * ee * ee * ee / 1024) * Math.sin(4 * B) - 35 * ee * ee * ee / 3072 * Math.sin(6 * B)) + Math.tan(B) * c3 * (LD * LD / 2 + (5 - t2 + 9 * eta2 + 4 * eta2 * eta2) * LD * LD * LD * LD / 24 + (61 - 58 * t2 + t2 * t2 + 600 * eta2 - 330 * a2) * LD * LD * LD * LD * LD * LD / 720)
        // 东坐标
        val y = c3 * (LD + (1 - t2 + eta2) * LD * LD * LD / 6 + (5 - 18 * t2 + t2 * t2 + 72 * eta2 - 58 * a2) * LD * LD * LD * LD * LD / 120) + dY
        // Stored as [easting, northing], which is the (X, Y) parameter order GaussToBL expects.
        Gauss[0] = y
        Gauss[1] = x
        return Gauss
    }

    /**
     * Projects a fixed WGS84 point into UTM zone 50 on GRS80 with proj4j and prints it.
     * ProjCoordinate takes x as longitude and y as latitude on input, while the printed x and y
     * are easting and northing in metres.
     */
    @JvmStatic
    fun main2() {
        // 创建 CRS 工厂
        val crsFactory = CRSFactory()

        // 创建源坐标系为 WGS84
        val wgs84CRS = crsFactory.createFromParameters("WGS84", "+proj=longlat +ellps=WGS84 +datum=WGS84 +no_defs")

        // 创建目标坐标系为 CGCS2000
        val cgcs2000CRS = crsFactory.createFromParameters("CGCS2000", "+proj=utm +zone=50 +ellps=GRS80 +units=m +no_defs")

        // 转换坐标
        val wgsCoordinate = ProjCoordinate(116.3975, 39.9085) // 示例：北京
        val cgcsCoordinate = ProjCoordinate()

        val transform = CoordinateTransformFactory().createTransform(wgs84CRS, cgcs2000CRS)
        transform.transform(wgsCoordinate, cgcsCoordinate)

        // 输出转换后的坐标
        println("测试经度: ${cgcsCoordinate.x}")
        println("测试纬度: ${cgcsCoordinate.y}")
    }

    /**
     * Uses proj4j to turn a transverse Mercator point on GRS80, with central meridian 75°E and a
     * 500000 m false easting, into EPSG:4326 coordinates. Input x 400000 lies 100 km west of that
     * meridian, so the printed longitude comes out below 75, and the latitude follows from the
     * 5000000 m northing.
     */
    fun testtrans() {
        // 创建 CRS 工厂
        val crsFactory = CRSFactory()

        // 创建源坐标系为 CGCS2000 高斯-克吕格投影坐标系
        val cgcsCRS = crsFactory.createFromParameters("EPSG:4490",
            "+proj=tmerc +lat_0=0 +lon_0=75 +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m +no_defs")
        // 创建目标坐标系为 WGS84
        val wgs84CRS = crsFactory.createFromName("EPSG:4326") // WGS84 的 EPSG 代码

        // 转换坐标
        val wgsCoordinate = ProjCoordinate(400000.0, 5000000.0)
        val cgcsCoordinate = ProjCoordinate()

        val transform = CoordinateTransformFactory().createTransform(cgcsCRS, wgs84CRS)
        transform.transform(wgsCoordinate, cgcsCoordinate)

        // 输出转换后的坐标
        println("测试经度: ${cgcsCoordinate.x}")
        println("测试纬度: ${cgcsCoordinate.y}")
    }
}
