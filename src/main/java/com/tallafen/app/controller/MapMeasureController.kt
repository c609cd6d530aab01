/*
 * Keeps the osmdroid overlays for measurement drawings on a single MapView: walking measurements
 * built from location fixes, an elevation line with labelled markers, hand-drawn lines and
 * polygons, and saved measurements loaded locally (is_locate true) or from the cloud (is_locate
 * false). init must run first, because most methods dereference mapView and the draw overlays with
 * !!. Saved geometry is JSON in GCJ02 with [longitude, latitude] pairs. Each load converts it to
 * WGS84 when the current base map's crs is "WGS84", and each save converts it back. Loaded lines
 * and polygons sit in two lists that the lookup, edit, drag and delete methods search by id plus
 * is_locate(). editorLine, editorPolygon and drawBeforePoint carry the drag state from setLineDrag
 * or setPolygonDrag to saveDrag or qiutDrag.
 */
package com.tallafen.app.controller

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tallafen.app.R
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.CollectionLineBean
import com.tallafen.app.data.model.bean.map.CollectionPolygonBean
import com.tallafen.app.data.model.bean.map.ElevationPointsBean
import com.tallafen.app.data.model.bean.map.LineFeature
import com.tallafen.app.data.model.bean.map.LineGeometry
import com.tallafen.app.data.model.bean.map.LineSymbol
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.PolygonFeature
import com.tallafen.app.data.model.bean.map.PolygonGeometry
import com.tallafen.app.data.model.bean.map.PolygonSymbol
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.MarkerWithLabel
import com.tallafen.app.ui.components.MeasureLineInfoWindow
import com.tallafen.app.ui.components.MeasureLineWithLabel
import com.tallafen.app.ui.components.MeasurePolygonInfoWindow
import com.tallafen.app.ui.components.MeasurePolygonWithLabel

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.max
import kotlin.math.min

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

object MapMeasureController {

    /**
     * Daemon timer that drives usedTime during a walking measurement. startFootMeasure replaces it
     * and finishFootMeasure cancels it.
     */
    var timer: Timer? = null
    private var task: TimerTask? = null

    /**
     * mapView and binding are set by init. Most methods below assume init has already run.
     */
    private var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null

    /**
     * Elevation markers are appended in step with elevationPoints, so revokeElevation can drop the
     * last entry of each. A for loop over a CopyOnWriteArrayList walks a snapshot, so the delete
     * loops below can remove entries while iterating.
     */
    private val elevationArrayList = CopyOnWriteArrayList<MarkerWithLabel>()
    /**
     * Holds both locally saved and cloud lines, told apart by is_locate(). Lookups always match
     * the id string together with that flag.
     */
    private val lineArrayList = CopyOnWriteArrayList<MeasureLineWithLabel>()
    private val polygonArrayList = CopyOnWriteArrayList<MeasurePolygonWithLabel>()

    //海拔测量连线
    private var elevationLine: Polyline? = null
    /**
     * Position used for the next elevation vertex and marker. Callers set it before drawElevation
     * reads it. It starts at (0, 0).
     */
    var elevationGeoPoint = GeoPoint(0, 0)
    /**
     * One bean per elevation vertex: cumulative line length, elevation as a float, and the
     * original text.
     */
    private var elevationPoints = ArrayList<ElevationPointsBean>()

    //画线参数
    private var drawLine: MeasureLineWithLabel? = null

    //画面参数
    private var drawPolygon: MeasurePolygonWithLabel? = null

    //修改线
    private var editorLine: MeasureLineWithLabel? = null

    //修改面
    private var editorPolygon: MeasurePolygonWithLabel? = null

    //拖动之前的点
    private var drawBeforePoint = ArrayList<GeoPoint>()

    //已经使用的时间
    var usedTime = 0

    //上个定位坐标
    private var lastPosition: GeoPoint? = null

    //行走测量绘制线类型1：线2：面
    var footMeasureType = 1

    //行走测量线
    private var tempFootMeasureLine: MeasureLineWithLabel? = null
    /**
     * Filled polygon grown by walking. The dashed polyline below receives the same vertices, so
     * the walked path shows as an outline.
     */
    private var tempFootMeasurePolygon: MeasurePolygonWithLabel? = null
    private var tempFootMeasurePolygonBase: Polyline? = null

    /**
     * Creates fresh draw and elevation overlays for the given map. It then removes every tracked
     * loaded line and polygon from its map and redraws. The two lists keep their entries.
     */
    fun init(mv: MapView, mBinding: FragmentHomeBinding) {
        mapView = mv
        binding = mBinding

        drawLine = MeasureLineWithLabel(mapView)
        drawPolygon = MeasurePolygonWithLabel(mapView)
        elevationLine = Polyline()

        for (i in lineArrayList) {
            i.remove()
        }
        for (i in polygonArrayList) {
            i.remove()
        }

        mapView!!.invalidate()
    }

    //region 行走测量
    //开始行走测量
    fun startFootMeasure(type: Int) {
        // addRecordData reads these flags. Clearing the pause flag here means recording starts at
        // once, even if an earlier session ended while paused.
        Global.isFootMeasureStart = true
        Global.isFootMeasurePause = false

        footMeasureType = type

        // Cancels any earlier timer and task first, so repeated starts never run two counters at
        // once.
        term@ if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        term@ if (task != null) {
            task!!.cancel()
            task = null
        }
        task = object : TimerTask() {
            override fun run() {
                usedTime++
            }
        }

        // Timer(true) is a daemon thread. The first tick comes after 1 s and then once per second.
        // Pausing only sets a flag, so the count keeps running while paused.
        timer = Timer(true)
        timer!!.schedule(task, 1000, 1000) // 延时1000ms后执行，1000ms执行一次

        //初始化绘制line
        if (footMeasureType == 1) {
            tempFootMeasureLine = MeasureLineWithLabel(mapView)
            tempFootMeasureLine!!.infoWindow = null
            // The contains check keeps the overlay from being added twice.
            if (!mapView!!.overlays.contains(tempFootMeasureLine)) {
                mapView!!.overlays?.add(tempFootMeasureLine)
            }
        } else {
            tempFootMeasurePolygon = MeasurePolygonWithLabel(mapView)
            tempFootMeasurePolygon!!.infoWindow = null

            tempFootMeasurePolygonBase = Polyline(mapView)
            tempFootMeasurePolygonBase!!.infoWindow = null
            // Dash pattern of 10 px drawn, then 10 px gap, with no phase offset.
            tempFootMeasurePolygonBase!!.outlinePaint.pathEffect = DashPathEffect(
                floatArrayOf(10f, 10f),
                0f
            )
            if (!mapView!!.overlays.contains(tempFootMeasurePolygon)) {
                mapView!!.overlays?.add(tempFootMeasurePolygon)
            }
            if (!mapView!!.overlays.contains(tempFootMeasurePolygonBase)) {
                mapView!!.overlays?.add(tempFootMeasurePolygonBase)
            }
        }
        ToastUtils.showShort("开始行走测量")
    }

    //暂停行走测量
    fun pauseFootMeasure() {
        // Only sets the flag. addRecordData drops fixes while it is set, and the timer keeps
        // counting.
        Global.isFootMeasurePause = true
        ToastUtils.showShort("行走测量已暂停")
    }

    //恢复行走测量
    fun resumeFootMeasure() {
        Global.isFootMeasurePause = false
        ToastUtils.showShort("行走测量已恢复")
    }

    //结束行走测量
    fun finishFootMeasure() {
        // Stops the counter and clears both flags before saving, so any fix arriving during the
        // save is rejected by addRecordData.
        timer?.cancel()
        timer = null
        Global.isFootMeasurePause = false
        Global.isFootMeasureStart = false

        term@ if (tempFootMeasureLine != null) {
            // A line needs at least two points to be saved. With zero points the session ends
            // quietly. With exactly one point the user gets the minimum-count hint.
            if(tempFootMeasureLine!!.points.size >= 2){
                //保存数据
                var featureArr = ArrayList<ArrayList<Double>>()
                for (i in tempFootMeasureLine!!.points) {
                    var point = GeoPoint(i.latitude, i.longitude)
                    // Map points are WGS84 only when the base map is WGS84. Converting them here
                    // means the saved JSON is always GCJ02, which matches what drawPolylineToMap
                    // expects when it loads.
                    if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                        point = GeoUtil.gps84_To_Gcj02(point.latitude, point.longitude)
                    }
                    // Each pair is stored as longitude then latitude. The load code reads it back
                    // as i[1] latitude and i[0] longitude.
                    featureArr.add(arrayListOf(point.longitude, point.latitude))
                }
                //特征
                val feature = LineFeature(
                    geometry = LineGeometry(
                        type = "LineString",
                        coordinates = featureArr
                    )
                )
                //符号
                val symbol = LineSymbol(
                    lineWidth = CacheUtil.measureLineWidthDpi,
                    lineOpacity = 1.0,
                    lineColor = "#${
                        (String.format("%08X", CacheUtil.measureLineColor)).substring(
                            2,
                            8
                        )
                    }"
                )

                val totalInfoToString = CollectionLineBean(
                    feature,
                    symbol
                )

                val json = Gson().toJson(totalInfoToString)
                // Hands the serialized line to MapLocateMeasureDataController.insertMeasure as a
                // LineString, titled and coloured by the current measure settings.
                MapLocateMeasureDataController.insertMeasure(
                    0,
                    "行走测距",
                    json,
                    CacheUtil.measureTitleColor,
                    type = "LineString"
                )
                ToastUtils.showShort("行走测量已结束，保存成功")
            }else if(tempFootMeasureLine!!.points.size == 0){
                ToastUtils.showShort("行走测量已结束")
            }else{
                ToastUtils.showShort("行走测量已结束,测距点数最少需要两个点")
            }

        }

        term@ if (tempFootMeasurePolygon != null) {
            // A polygon needs at least three points. One or two points only produce the hint
            // toast, and nothing is saved.
            if(tempFootMeasurePolygon!!.points.size >= 3){
                //保存数据
                var featureArr = ArrayList<Array<Double>>()
                for (i in tempFootMeasurePolygon!!.points) {
                    var point = GeoPoint(i.latitude, i.longitude)
                    if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                        point = GeoUtil.gps84_To_Gcj02(point.latitude, point.longitude)
                    }
                    featureArr.add(arrayOf(point.longitude, point.latitude))
                }

                val coordinate = arrayListOf(featureArr)

                //特征
                val feature = PolygonFeature(
                    geometry = PolygonGeometry(
                        type = "Polygon",
                        coordinates = coordinate
                    )
                )
                //符号
                val symbol = PolygonSymbol(
                    lineWidth = CacheUtil.measureLineWidthDpi,
                    lineOpacity = 1.0,
                    lineColor = "#${
                        (String.format("%08X", CacheUtil.measureLineColor)).substring(
                            2,
                            8
                        )
                    }",
                    polygonFill = "#${
                        (String.format("%08X", CacheUtil.measureFillColor)).substring(
                            2,
                            8
                        )
                    }",
                    polygonOpacity = CacheUtil.measureFillColorOpacity
                )

                val totalInfoToString = CollectionPolygonBean(
                    feature,
                    symbol
                )

                val json = Gson().toJson(totalInfoToString)
                MapLocateMeasureDataController.insertMeasure(
                    0,
                    "行走测面",
                    json,
                    CacheUtil.measureTitleColor,
                    type = "Polygon"
                )
                ToastUtils.showShort("行走测量已结束，保存成功")
            }else if(tempFootMeasurePolygon!!.points.size == 0){
                ToastUtils.showShort("行走测量已结束")
            }else{
                ToastUtils.showShort("行走测量已结束，测面点数最少需要三个点")
            }

        }
        // Overlays are removed and references cleared whether or not anything was saved, so the
        // next start builds fresh overlays.
        tempFootMeasureLine?.remove()
        tempFootMeasureLine = null
        tempFootMeasurePolygon?.remove()
        tempFootMeasurePolygon = null
        // The base line is a plain Polyline, so it is taken out through the overlay list. Its
        // reference is cleared only when it was actually on the map.
        if (tempFootMeasurePolygonBase != null && mapView?.overlays?.contains(tempFootMeasurePolygonBase) == true) {
            mapView!!.overlays?.remove(tempFootMeasurePolygonBase)
            tempFootMeasurePolygonBase = null
        }
    }


    //单次添加行走测量线坐标点
    fun addSingleFootMeasureData(position: GeoPoint) {
        //判断是否存在上次坐标，不存在则添加，反之进行距离运算
        term@ if (lastPosition != null) {
            // osmdroid gives the distance in metres. For example, with minTrackRecordDistance set
            // to 5, a fix 3 m away is ignored and lastPosition stays put. Slow drift therefore
            // adds up until a fix lands more than 5 m from the last accepted point.
            val distance =
                position.distanceToAsDouble(lastPosition) //计算当前位置与上次点的距离，超过有效距离才进行添加
            if (distance > CacheUtil.minTrackRecordDistance) {
                addRecordData(position, false)
            }
        } else {
            // No earlier fix exists, so firstTime is true and lets this fix through the signal
            // check in addRecordData.
            addRecordData(position, true)
        }
    }

    private fun addRecordData(position: GeoPoint, firstTime: Boolean) {
        //如果步测开始并且没有暂停
        if (!Global.isFootMeasureStart || Global.isFootMeasurePause) {
            return
        }
        // Accepts the fix in any of three cases: indoor recording is enabled, it is the first fix,
        // or signalCount is nonzero. Otherwise the fix is dropped and lastPosition is not moved.
        if (CacheUtil.trackRecordInRoom || firstTime || Global.location.signalCount != 0) {
            // Stores the raw fix before conversion, so the distance check always compares
            // unconverted positions.
            lastPosition = position
            var point = position
            // Fixes are treated as WGS84 and converted only for a GCJ02 base map, so vertices
            // match the map's crs.
            if (CacheUtil.currentBaseMap?.crs == "GCJ02") {
                point = GeoUtil.gps84_To_Gcj02(position.latitude, position.longitude)
            }
            //添加测线的坐标点
            if (footMeasureType == 1) {
                tempFootMeasureLine?.addPoint(point)
            } else {
                // Both overlays get the same vertex, which keeps the dashed outline and the fill
                // aligned.
                tempFootMeasurePolygonBase?.addPoint(point)
                tempFootMeasurePolygon?.addPoint(point)
            }
            //判断是否开启地图中心开关
            if (CacheUtil.footMeasureMapCenter) {
                mapView?.controller?.setCenter(point)
            }

            //画面
            mapView?.invalidate()
        }
    }
    //endregion

    //region 海拔测量
    /**
     * 绘制连线
     */
    fun drawElevation(elevation: String) {
        //标注位置
        val position = elevationGeoPoint
        //第一次添加geoPoint
        if (!mapView!!.overlays.contains(elevationLine)) {
            elevationLine!!.infoWindow = null
            elevationLine!!.outlinePaint.pathEffect = DashPathEffect(
                floatArrayOf(10f, 10f),
                0f
            )
            elevationLine!!.outlinePaint.strokeWidth = CacheUtil.measureLineWidth
            elevationLine!!.outlinePaint.color = CacheUtil.measureLineColor
            mapView!!.overlays.add(elevationLine)
        }
        //连线
        elevationLine!!.addPoint(position)
        //文字
        val pos = elevationLine!!.distance.toFloat()
        // A non-numeric elevation string throws NumberFormatException here. The line vertex has
        // already been added, but no bean or marker has.
        val eva = elevation.toFloat()
        val elevationPointBean = ElevationPointsBean(pos, eva, elevation)
        elevationPoints.add(elevationPointBean)
        //添加textView
        val markWithLabel = MarkerWithLabel(mapView)
        markWithLabel.setIcon(
            AppCompatResources.getDrawable(
                appContext,
                R.drawable.ic_location_haiba
            )
        )
        markWithLabel.infoWindow = null
        // The marker is added before its position and title are set. The invalidate at the end
        // draws it in its final state.
        mapView?.overlays?.add(markWithLabel)
        markWithLabel.position = position

        markWithLabel.isHaiba = true
        markWithLabel.isEnabled = true
        markWithLabel.setTitle("海拔：$elevation" + "米")
        markWithLabel.setTilePosition(1)
        markWithLabel.setTitleColor1(CacheUtil.measureTitleColor)
        // Tracking the marker lets revokeElevation and clearElevation remove it later.
        elevationArrayList.add(markWithLabel)
        mapView?.invalidate()
    }

    /**
     * 撤销最后一个点
     */
    fun revokeElevation() {
        //删除点
        if (elevationPoints.size >= 1) {
            // Each list is trimmed on its own size check, so empty or uneven lists do not throw.
            elevationPoints.removeAt(elevationPoints.size - 1)
        }
        if (elevationArrayList.size >= 1) {
            elevationArrayList[elevationArrayList.size - 1].remove(mapView!!)
            elevationArrayList.removeAt(elevationArrayList.size - 1)
        }
        //删除geoPoint线
        if (elevationLine!!.points.size >= 1) {
            val points = elevationLine!!.points
            // Removes the vertex from the list that points returns, then passes that list to
            // setPoints so the polyline recomputes its geometry.
            points.removeAt(points.size - 1)
            elevationLine!!.setPoints(points)
        }
        mapView!!.invalidate()
    }

    /**
     * 获取连线点集合
     */
    fun getElevationLinePoints(): ArrayList<ElevationPointsBean> {
        // Returns the live list rather than a copy, so changes the caller makes alter this state.
        return elevationPoints
    }

    /**
     * Same list exposed as a property. The JVM name keeps its getter from clashing with
     * getElevationLinePoints in bytecode.
     */
    @get:JvmName("elevationLinePoints")
    val elevationLinePoints: ArrayList<ElevationPointsBean> get() = elevationPoints

    /**
     * 清除所有点
     */
    fun clearElevation() {
        // Removes each marker overlay from the map and empties the beans. The line stays on the
        // map with no points, so the next drawElevation reuses it without restyling.
        for (item in elevationArrayList) {
            item.remove(mapView)
        }
        elevationPoints.clear()
        elevationLine?.setPoints(ArrayList<GeoPoint>())
    }
    //endregion

    fun reSetEditor(){
        // Drops both drag targets and the vertex snapshot without restoring any geometry.
        editorLine = null
        editorPolygon = null
        drawBeforePoint.clear()
    }

    //region 定位图层测量打点
    fun showLocateMeasureData(data: ArrayList<MapMeasureListBean>) {
        dealMeasureData(data)
    }

    //处理测量数据
    fun dealMeasureData(data: ArrayList<MapMeasureListBean>, is_net: Boolean = false) {
        // Clears only the layer being reloaded: cloud items for is_net true, local items
        // otherwise. The other layer stays on the map.
        if(is_net){
            removeAllNetMeasure()
        }else{
            removeAllLocateMeasure()
        }

        for (i in data) {
            // Routes each item by the geometry type found in its JSON. Types other than these
            // three are skipped.
            when (Utils.classifyMapJson(i.json)) {
                "LineString" -> {
                    drawPolylineToMap(i)
                }
                "Polygon" -> {
                    drawPolygonToMap(i)
                }
                "Rectangle" -> {
                    drawPolygonToMap(i, is_add = false, isRectangle = true)
                }
            }
        }
    }

    fun changeMeasureCoords(crs: String){
        // Runs only when the given crs differs from the current base map's. The current crs picks
        // the direction: "WGS84" converts GCJ02 to WGS84, anything else converts WGS84 to GCJ02.
        // Only loaded lines and polygons are converted. Draw, walk and elevation overlays are left
        // alone.
        if(CacheUtil.currentBaseMap?.crs != crs){
            for (measureLine in lineArrayList){
                var points = ArrayList<GeoPoint>()
                measureLine.points?.forEach {
                    var oldPoint = GeoPoint(it.latitude, it.longitude)
                    var newPoint = if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                        GeoUtil.gcj02_To_Gps84(oldPoint.latitude, oldPoint.longitude)
                    }else{
                        GeoUtil.gps84_To_Gcj02(oldPoint.latitude, oldPoint.longitude)
                    }
                    points.add(newPoint)
                }
                measureLine.setPoints(points)
            }

            for (measurePolygon in polygonArrayList){
                var points = ArrayList<GeoPoint>()
                measurePolygon.points?.forEach {
                    var oldPoint = GeoPoint(it.latitude, it.longitude)
                    var newPoint = if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                        GeoUtil.gcj02_To_Gps84(oldPoint.latitude, oldPoint.longitude)
                    }else{
                        GeoUtil.gps84_To_Gcj02(oldPoint.latitude, oldPoint.longitude)
                    }
                    points.add(newPoint)
                }
                measurePolygon.setPoints(points)
            }

        }
    }

    //绘制定位图层ployLine
    private fun drawPolylineToMap(info: MapMeasureListBean, is_add: Boolean = false) {
        val totalInfoToString =
            Gson().fromJson(info.json, CollectionLineBean::class.java)

        // Coordinates are [longitude, latitude] pairs in GCJ02, converted below for a WGS84 base
        // map.
        val totalInfo = totalInfoToString.feature?.geometry?.coordinates
        var pointArr = ArrayList<GeoPoint>()
        if (totalInfo != null) {
            for (i in totalInfo) {
                var point = GeoPoint(i[1], i[0])
                if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                    point = GeoUtil.gcj02_To_Gps84(i[1], i[0])
                }
                pointArr.add(point)
            }
            // An empty coordinate list draws nothing and leaves the list unchanged.
            if (pointArr.isNotEmpty()) {
                val measureLine = MeasureLineWithLabel(mapView)
                measureLine.set_locate(info.is_locate)
                measureLine.id = info.id.toString()
                // Default title is written back into the bean itself, so the caller sees it too.
                if (info.title == "") {
                    info.title = "测距"
                }
                measureLine.setTitle(info.title)
                measureLine.setSubDescription(info.des)
                // A missing symbol or lineColor throws at the !!. A malformed colour string makes
                // Color.parseColor throw IllegalArgumentException.
                measureLine.outlinePaint.color = Color.parseColor(totalInfoToString.symbol?.lineColor!!)
                measureLine.infoWindow = MeasureLineInfoWindow(mapView!!, measureLine)
                measureLine.isEnabled = true
                measureLine.setDefaultColorAndWidth(Color.parseColor(totalInfoToString.symbol?.lineColor!!),
                    Utils.dip2px(appContext, totalInfoToString.symbol?.lineWidth!!.toFloat()))
                if (info.title_visible == 0) {
                    measureLine.setTitleShow(false)
                } else {
                    measureLine.setTitleShow(true)
                }
                // A title_color of 0 counts as unset and is replaced with white. This also mutates
                // the bean.
                if (info.title_color == 0) {
                    info.title_color = Color.WHITE
                }
                measureLine.setMaxMinZoom(info.min_zoom, info.max_zoom)
                measureLine.setTitleColor1(info.title_color)
                measureLine.setTitleSize(info.title_size)
                measureLine.setPoints(pointArr)
                measureLine.getPaint().strokeJoin = Paint.Join.ROUND
                measureLine.getPaint().strokeCap = Paint.Cap.ROUND
                // Added to the list before goToMap, because goToMap finds its target by searching
                // this list.
                lineArrayList.add(measureLine)
                mapView?.overlays?.add(measureLine)
                if(is_add){
                    goToMap("LineString", info.is_locate, info.id)
                    measureLine.showInfoWindow()
                }
                // A tap opens the info window at the tapped point and animates the map there.
                // Returning true consumes the tap.
                measureLine.setOnClickListener(object : Polyline.OnClickListener {
                    override fun onClick(polyline: Polyline, mapView: MapView, eventPos: GeoPoint): Boolean {
                        measureLine.setInfoWindowLocation(eventPos)
                        measureLine.showInfoWindow()
                        mapView.controller?.animateTo(eventPos)
                        return true
                    }
                })
                mapView?.invalidate()
            }
        }

    }

    //绘制定位图层Polygon
    private fun drawPolygonToMap(info: MapMeasureListBean, is_add: Boolean = false, isRectangle: Boolean = false) {
        val totalInfoToString =
            Gson().fromJson(info.json, CollectionPolygonBean::class.java)

        // Rectangle JSON keeps coordinates at the top level. Other polygons keep them under
        // feature.geometry. Only the first ring is read in both cases.
        val totalInfo = if (isRectangle) {
            totalInfoToString.coordinates?.get(0)
        } else {
            totalInfoToString.feature?.geometry?.coordinates?.get(0)
        }

        var pointArr = ArrayList<GeoPoint>()
        if (totalInfo != null) {
            if (isRectangle) {
                // The first two pairs are opposite corners. For example, (116.1, 39.9) and (116.3,
                // 39.8) give maxLat 39.9, minLat 39.8, maxLon 116.3 and minLon 116.1. The four
                // vertices are then (39.9,116.1), (39.9,116.3), (39.8,116.3), (39.8,116.1),
                // running clockwise from north-west.
                val point1 = GeoPoint(totalInfo[0][1], totalInfo[0][0])
                val point2 = GeoPoint(totalInfo[1][1], totalInfo[1][0])
                val point1Lat = point1.latitude
                val point1Lon = point1.longitude
                val point2Lat = point2.latitude
                val point2Lon = point2.longitude
                val maxLat = max(point1Lat, point2Lat)
                val minLat = min(point1Lat, point2Lat)
                val maxLon = max(point1Lon, point2Lon)
                val minLon = min(point1Lon, point2Lon)

                if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                    pointArr.add(GeoUtil.gcj02_To_Gps84(maxLat, minLon))
                    pointArr.add(GeoUtil.gcj02_To_Gps84(maxLat, maxLon))
                    pointArr.add(GeoUtil.gcj02_To_Gps84(minLat, maxLon))
                    pointArr.add(GeoUtil.gcj02_To_Gps84(minLat, minLon))
                } else {
                    pointArr.add(GeoPoint(maxLat, minLon))
                    pointArr.add(GeoPoint(maxLat, maxLon))
                    pointArr.add(GeoPoint(minLat, maxLon))
                    pointArr.add(GeoPoint(minLat, minLon))
                }
            } else {
                for (i in totalInfo) {
                    var point = GeoPoint(i[1], i[0])
                    if (CacheUtil.currentBaseMap?.crs == "WGS84") {
                        point = GeoUtil.gcj02_To_Gps84(i[1], i[0])
                    }
                    pointArr.add(point)
                }
            }
            // At least three vertices are needed. A rectangle always supplies four.
            if (pointArr.isNotEmpty() && pointArr.size >= 3) {
                val measurePolygon = MeasurePolygonWithLabel(mapView)
                measurePolygon.set_locate(info.is_locate)
                measurePolygon.id = info.id.toString()
                measurePolygon.setPoints(pointArr)
                if (info.title == "") {
                    info.title = "测面"
                }
                measurePolygon.setSubDescription(info.des)
                measurePolygon.setTitle(info.title)
                measurePolygon.getFillPaint().setColor(Color.parseColor(totalInfoToString.symbol?.polygonFill!!))
                // Opacity runs from 0 to 1 and is scaled to an alpha byte. For example, 0.5
                // becomes 127 after truncation.
                measurePolygon.getFillPaint().setAlpha((totalInfoToString.symbol?.polygonOpacity!! * 255).toInt())
                measurePolygon.setSubDescription(info.des)
                measurePolygon.infoWindow = MeasurePolygonInfoWindow(mapView!!, measurePolygon)
                measurePolygon.setOnClickListener(object : Polygon.OnClickListener {
                    override fun onClick(polygon: Polygon, mapView: MapView, eventPos: GeoPoint): Boolean {
                        measurePolygon.setInfoWindowLocation(eventPos)
                        measurePolygon.showInfoWindow()
                        mapView.controller?.animateTo(eventPos)
                        return true
                    }
                })
                measurePolygon.isEnabled = true
                measurePolygon.setDefaultColorAndWidth(Color.parseColor(totalInfoToString.symbol?.lineColor!!),
                    Utils.dip2px(appContext, totalInfoToString.symbol?.lineWidth!!.toFloat()))
                if (info.title_visible == 0) {
                    measurePolygon.setTitleShow(false)
                } else {
                    measurePolygon.setTitleShow(true)
                }
                if (info.title_color == 0) {
                    info.title_color = Color.WHITE
                }
                measurePolygon.setMaxMinZoom(info.min_zoom, info.max_zoom)
                measurePolygon.setTitleColor1(info.title_color)
                measurePolygon.setTitleSize(info.title_size)
                polygonArrayList.add(measurePolygon)
                mapView?.overlays?.add(measurePolygon)
                if(is_add){
                    goToMap("Polygon", info.is_locate, info.id)
                    measurePolygon.showInfoWindow()
                }
                mapView?.invalidate()
            }
        }
    }

    //设置编辑线
    fun setEditorMeasureLine(data: MapDataEventBean){
        // Takes the first line with matching id and flag. If none matches, editorLine keeps its
        // previous value.
        for(item in lineArrayList){
            if(item.is_locate() == data.is_locate && item.id == data.id){
                editorLine = item
                break
            }
        }
    }
    //设置编辑面
    fun setEditorMeasurePoloygon(data : MapDataEventBean){
        for(item in polygonArrayList){
            if(item.is_locate() == data.is_locate && item.id == data.id){
                editorPolygon = item
                break
            }
        }
    }

    //编辑测面
    fun editorMeasurePoylon(polygonData: MapMeasureListBean){
        // Acts on the polygon chosen earlier by setEditorMeasurePoloygon. When none is set, the ?.
        // calls do nothing, but the parse and the !! reads still run and can throw.
        val totalInfoToString =
            Gson().fromJson(polygonData.json, CollectionPolygonBean::class.java)

        // is_show 0 deletes the polygon from the map and from the list instead of restyling it.
        if (polygonData.is_show == 0) {
            //删除
            editorPolygon?.remove()
            polygonArrayList.remove(editorPolygon)
            return
        }

        //更新地图
        editorPolygon?.id = polygonData.id.toString()
        editorPolygon?.set_locate(polygonData.is_locate)

        if (polygonData.title == "") {
            polygonData.title = "面标注"
        }
        editorPolygon?.setTitle(polygonData.title)
        val fillColor = Color.parseColor(totalInfoToString.symbol?.polygonFill!!)
        editorPolygon?.fillPaint?.color = fillColor
        editorPolygon?.fillPaint?.alpha = (totalInfoToString.symbol?.polygonOpacity!! * 255).toInt()
        val lineColor = Color.parseColor(totalInfoToString.symbol?.lineColor!!)
        if (polygonData.title_visible == 0) {
            editorPolygon?.setTitleShow(false)
        } else {
            editorPolygon?.setTitleShow(true)
        }
        if (polygonData.title_color == 0) {
            polygonData.title_color = Color.WHITE
        }
        editorPolygon?.setMaxMinZoom(polygonData.min_zoom, polygonData.max_zoom)
        editorPolygon?.setTitleColor1(polygonData.title_color)
        editorPolygon?.setTitleSize(polygonData.title_size)
        editorPolygon?.setDefaultColorAndWidth(lineColor,
            Utils.dip2px(appContext, totalInfoToString.symbol?.lineWidth!!.toFloat()))
        editorPolygon?.setSubDescription(polygonData.des)

        mapView?.invalidate()
    }

    //编辑测线
    fun editorMeasureLine(lineData: MapMeasureListBean){
        val totalInfoToString =
            Gson().fromJson(lineData.json, CollectionLineBean::class.java)

        // is_show 0 deletes the line selected by setEditorMeasureLine. Otherwise its style is
        // updated and its vertices are left unchanged.
        if (lineData.is_show == 0) {
            //删除
            editorLine?.remove()
            lineArrayList.remove(editorLine)
            return
        }



        if (lineData.title == "") {
            lineData.title = "测距"
        }
        editorLine?.id = lineData.id.toString()
        editorLine?.set_locate(lineData.is_locate)
        editorLine?.setTitle(lineData.title)
        val lineColor = Color.parseColor(totalInfoToString.symbol?.lineColor!!)
        if (lineData.title_visible == 0) {
            editorLine?.setTitleShow(false)
        } else {
            editorLine?.setTitleShow(true)
        }
        if (lineData.title_color == 0) {
            lineData.title_color = Color.WHITE
        }
        editorLine?.setMaxMinZoom(lineData.min_zoom, lineData.max_zoom)
        editorLine?.setTitleColor1(lineData.title_color)
        editorLine?.setTitleSize(lineData.title_size)
        editorLine?.setDefaultColorAndWidth(lineColor,
            Utils.dip2px(appContext, totalInfoToString.symbol?.lineWidth!!.toFloat()))
        editorLine?.setSubDescription(lineData.des)
        editorLine?.getPaint()?.strokeJoin = Paint.Join.ROUND
        editorLine?.getPaint()?.strokeCap = Paint.Cap.ROUND

        mapView?.invalidate()
    }

    //新增测量点面
    fun addNewMeasure(info: MapMeasureListBean){
        // Like dealMeasureData, but with is_add true, so the new item is shown with its info
        // window open and the map moves to it.
        when (Utils.classifyMapJson(info.json)) {
            "LineString" -> {
                drawPolylineToMap(info, is_add = true)
            }
            "Polygon" -> {
                drawPolygonToMap(info, is_add = true, isRectangle = false)
            }
            "Rectangle" -> {
                drawPolygonToMap(info, is_add = true, isRectangle = true)
            }
        }
    }

    //加载云端显示的测量
    fun loadAllMarkerToMap(data: ArrayList<MapMeasureListBean>) {
        dealMeasureData(data, is_net = true)
    }

    //云端重标后更新线/面/点；坐标为 GCJ02（x 经度，y 纬度）
    fun updatePolyline(id: Int, datas: List<ElevationPointsBean>) {
        // Only cloud items, those with is_locate() false, are matched. No match only triggers a
        // redraw.
        lineArrayList.firstOrNull { it.id == id.toString() && !it.is_locate() }?.setPoints(toMapPoints(datas))
        mapView?.invalidate()
    }

    fun updatePolygon(id: Int, datas: List<ElevationPointsBean>) {
        polygonArrayList.firstOrNull { it.id == id.toString() && !it.is_locate() }?.setPoints(toMapPoints(datas))
        mapView?.invalidate()
    }

    fun updateMarker(id: Int, lat: Double, lng: Double) {
        // Matches elevation markers by id and converts the GCJ02 position for a WGS84 base map.
        elevationArrayList.firstOrNull { it.id == id.toString() }?.position =
            if (CacheUtil.currentBaseMap?.crs == "WGS84") GeoUtil.gcj02_To_Gps84(lat, lng) else GeoPoint(lat, lng)
        mapView?.invalidate()
    }

    /**
     * Elevation beans are read as GCJ02, with x as longitude and y as latitude. For example,
     * x=116.3 and y=39.9 give GeoPoint(39.9, 116.3) before any conversion.
     */
    private fun toMapPoints(datas: List<ElevationPointsBean>): ArrayList<GeoPoint> {
        val points = ArrayList<GeoPoint>()
        for (i in datas) {
            points.add(if (CacheUtil.currentBaseMap?.crs == "WGS84") GeoUtil.gcj02_To_Gps84(i.y.toDouble(), i.x.toDouble())
                else GeoPoint(i.y.toDouble(), i.x.toDouble()))
        }
        return points
    }

    //根据ID删除定位图层测线
    fun deleteLocateMeasureById(id: Int) {
        // Only local items are matched. id.toInt() throws NumberFormatException on a non-numeric
        // id. Each list stops at its first match, so one id can remove one line and one polygon.
        term@ for (measure in lineArrayList) {
            if (measure.id.toInt() == id && measure.is_locate()) {
                lineArrayList.remove(measure)
                measure.remove()
                mapView?.invalidate()
                break@term
            }
        }
        term@ for (measure in polygonArrayList) {
            if (measure.id.toInt() == id && measure.is_locate()) {
                polygonArrayList.remove(measure)
                measure.remove()
                mapView?.invalidate()
                break@term
            }
        }
    }
    //根据Id更新定位图层测量
    fun setLocateMeasureVisible(type: String,id: Int, visible: Boolean) {
        // Hiding removes the first local match. Showing reloads the saved bean and draws it
        // without moving the map. "Polygon" items are always drawn as non-rectangles.
        when(type){
            "LineString" -> {
                if(!visible){
                    for (measure in lineArrayList) {
                        if (measure.id == id.toString() && measure.is_locate()) {
                            lineArrayList.remove(measure)
                            measure.remove()
                            mapView?.invalidate()
                            break
                        }
                    }
                }else{
                    var bean = MapLocateMeasureDataController.getLocateMeasureById(id)
                    if(bean != null){
                        drawPolylineToMap(bean)
                    }
                }

            }
            "Polygon" -> {
                if(!visible){
                    for (measure in polygonArrayList) {
                        if (measure.id == id.toString() && measure.is_locate()) {
                            polygonArrayList.remove(measure)
                            measure.remove()
                            mapView?.invalidate()
                            break
                        }
                    }
                }else{
                    var bean = MapLocateMeasureDataController.getLocateMeasureById(id)
                    if(bean != null){
                        drawPolygonToMap(bean)
                    }
                }
            }
        }

    }
    //endregion

    //region 画线
    fun initDrawLine() {
        if (drawLine != null) {
            ToastUtils.showShort("点击绘制或单击地图测距")
            // Sets draw mode 5, which endDrawLine resets to 0. The overlay itself joins the map on
            // the first addLinePoint.
            Global.drawMapDataType = 5
            drawLine!!.set_draw(true)
            drawLine!!.outlinePaint.color = CacheUtil.measureLineColor
            drawLine!!.outlinePaint.strokeWidth = CacheUtil.measureLineWidth
            drawLine!!.infoWindow = null
            drawLine!!.isEnabled = true
            drawLine!!.isVisible = true
        } else {
            ToastUtils.showShort("初始化失败，请退出APP重试！")
        }
    }

    fun endDrawLine() {
        if (drawLine != null) {
            // Clears, hides and removes the overlay but keeps the object, so the next draw session
            // reuses it.
            drawLine!!.setPoints(ArrayList<GeoPoint>())
            drawLine!!.isVisible = false
            drawLine!!.remove()
            mapView?.invalidate()
            Global.drawMapDataType = 0
        } else {
            ToastUtils.showShort("出现错误，请退出APP重试！")
        }

    }

    fun revokeDrawLine(points1: ArrayList<GeoPoint>) {
        // Removes the last vertex from the line's own points. An empty line is left as it is.
        val points = drawLine!!.points
        if (points.size >= 1) {
            points.removeAt(points.size - 1)
            drawLine!!.setPoints(points)
            mapView!!.invalidate()
        }

    }

    fun addLinePoint(Point: GeoPoint){
        drawLine!!.addPoint(Point)
        // The overlay is added lazily on the first vertex. The contains check stops later vertices
        // from adding it again.
        if (mapView?.overlays != null && !mapView!!.overlays.contains(drawLine)) {
            mapView!!.overlays?.add(drawLine)
        }

        mapView?.invalidate()
    }
    //endregion

    //region 画面
    fun initDrawPolygon() {
        ToastUtils.showShort("点击绘制或单击地图测面")
        // Unlike initDrawLine, this has no null check, so calling it before init throws at the !!.
        Global.drawMapDataType = 6
        drawPolygon!!.set_draw(true)
        drawPolygon!!.outlinePaint.color = CacheUtil.measureLineColor
        drawPolygon!!.outlinePaint.strokeWidth = CacheUtil.measureLineWidth
        // The fill is always white, and its alpha comes from the measure fill opacity. For
        // example, 0.3 gives 76.
        drawPolygon!!.fillPaint.color = Color.parseColor("#FFFFFF")
        drawPolygon!!.fillPaint.alpha = (CacheUtil.measureFillColorOpacity * 255).toInt()
        drawPolygon!!.infoWindow = null
        drawPolygon!!.isEnabled = true
        drawPolygon!!.isVisible = true
    }

    fun endDrawPolygon() {
        Global.drawMapDataType = 0
        drawPolygon!!.setPoints(ArrayList<GeoPoint>())
        drawPolygon!!.isVisible = false
        drawPolygon!!.remove()
        mapView?.invalidate()
    }

    /**
     * Replaces every vertex with the caller's list. The list is treated as GCJ02 and converted for
     * a WGS84 base map.
     */
    fun revokeDrawPolygon(points: ArrayList<GeoPoint>){
        var featureArr = ArrayList<GeoPoint>()
        if (CacheUtil.currentBaseMap?.crs == "WGS84") {
            for (i in points) {
                var point = GeoUtil.gcj02_To_Gps84(i.latitude, i.longitude)
                featureArr.add(point)
            }
        }else{
            featureArr.addAll(points)
        }
        drawPolygon!!.setPoints(featureArr)
        mapView?.invalidate()
    }

    fun addPolygonPoint(Point:GeoPoint){
        drawPolygon!!.addPoint(Point)
        // Adds the polygon to the map the first time it gets a vertex, as addLinePoint does.
        if (mapView?.overlays != null && !mapView!!.overlays.contains(drawPolygon)) {
            mapView!!.overlays?.add(drawPolygon)
        }
        mapView?.invalidate()
    }
    //endregion

    //region 删除测量
    //根据ID删除线
    fun removeMeasureLine(data: MapDataEventBean) {
        // Removes only the first line matching both id and is_locate, then redraws even when
        // nothing matched.
        term@ for (item in lineArrayList) {
            if(item.is_locate() == data.is_locate && item.id == data.id){
                lineArrayList.remove(item)
                item.remove()
                break@term
            }
        }
        mapView?.invalidate()
    }

    //根据ID删除面
    fun removeMeasurePolygon(data: MapDataEventBean) {
        term@ for (item in polygonArrayList) {
            if(item.is_locate() == data.is_locate && item.id == data.id){
                polygonArrayList.remove(item)
                item.remove()
                break@term
            }
        }
        mapView?.invalidate()
    }

    //根据is_show显示或删除网络测量线/面
    fun setNetMeasureVisible(data: MapMeasureListBean, is_add: Boolean = false) {
        // is_show 1 draws the item, moving to it when is_add is set. Any other value removes the
        // first cloud item with that id from the matching list.
        when (Utils.classifyMapJson(data.json)) {
            "LineString" -> {
                if(data.is_show == 1){
                    drawPolylineToMap(data, is_add)
                }else{
                    for (item in lineArrayList) {
                        if (item.id == data.id.toString() &&  !item.is_locate()) {
                            item.remove()
                            lineArrayList.remove(item)
                            mapView?.invalidate()
                            break
                        }
                    }
                }

            }
            "Polygon" -> {
                if(data.is_show == 1){
                    drawPolygonToMap(data, is_add, isRectangle = false)
                }else{
                    for (item in polygonArrayList) {
                        if (item.id == data.id.toString() && !item.is_locate()) {
                            item.remove()
                            polygonArrayList.remove(item)
                            mapView?.invalidate()
                            break
                        }
                    }
                }
            }
            "Rectangle" -> {
                if(data.is_show == 1){
                    drawPolygonToMap(data, is_add, isRectangle = true)
                }else{
                    for (item in polygonArrayList) {
                        if (item.id == data.id.toString() && !item.is_locate()) {
                            item.remove()
                            polygonArrayList.remove(item)
                            mapView?.invalidate()
                            break
                        }
                    }
                }
            }
        }
    }

    //地图跳转测量
    fun goToMap(type: String, is_locate:Boolean,id:Int){
        // Opens the info window first, then fits the map to the item's bounds through
        // MapController. Rectangles live in the polygon list, so they share that branch.
        when (type) {
            "LineString" -> {
                for (item in lineArrayList) {
                    if (item.id == id.toString() && item.is_locate() == is_locate) {
                        item.showInfoWindow()
                        MapController.gotToUserDataBoundingBox(item.bounds)
                        break
                    }
                }
            }
            "Polygon","Rectangle" -> {
                for (item in polygonArrayList) {
                    if (item.id == id.toString() && item.is_locate() == is_locate) {
                        item.showInfoWindow()
                        MapController.gotToUserDataBoundingBox(item.bounds)
                        break
                    }
                }
            }
        }
    }

    //地图删除全部网络测量
    fun removeAllNetMeasure() {

        // Walks indices from the end so each removeAt never shifts an index that has not been
        // visited yet.
        for (i in lineArrayList.size - 1 downTo 0) {
            if (!lineArrayList[i].is_locate()) {
                lineArrayList[i].remove()
                lineArrayList.removeAt(i)
            }
        }
        for (j in polygonArrayList.size - 1 downTo 0) {
            if (!polygonArrayList[j].is_locate()) {
                polygonArrayList[j].remove()
                polygonArrayList.removeAt(j)
            }
        }
        mapView?.invalidate()
    }

    fun removeAllLocateMeasure(){
        // Mirror of removeAllNetMeasure, keeping cloud items and removing local ones.
        for (i in lineArrayList.size - 1 downTo 0) {
            if (lineArrayList[i].is_locate()) {
                lineArrayList[i].remove()
                lineArrayList.removeAt(i)
            }
        }
        for (j in polygonArrayList.size - 1 downTo 0) {
            if (polygonArrayList[j].is_locate()) {
                polygonArrayList[j].remove()
                polygonArrayList.removeAt(j)
            }
        }
        mapView?.invalidate()
    }
    //endregion

    //region 编辑测距测面绘制方法
    //线绘制
    fun setLineDrag(id: String, is_locate:Boolean){
        // Clears any earlier drag target first. A leftover editorPolygon would otherwise make
        // getDragType and saveDrag act on the wrong item.
        reSetEditor()
        for(item in lineArrayList){
            if(item.id == id && item.is_locate() == is_locate){
                editorLine = item
                // The snapshot is the list that item.points returns, taken before setDrag lets
                // vertices move.
                drawBeforePoint = item.points as ArrayList<GeoPoint>
                item.setDrag()
                break
            }
        }
    }
    //面绘制
    fun setPolygonDrag(id: String, is_locate:Boolean){
        reSetEditor()
        for(item in polygonArrayList){
            if(item.id == id && item.is_locate() == is_locate){
                editorPolygon = item
                // Copies each vertex into the snapshot that reSetEditor has just cleared.
                for(i in item.points as ArrayList<GeoPoint>){
                    drawBeforePoint.add(i)
                }
                item.setDrag()
                break
            }
        }
    }
    //取消编辑拖动
    fun qiutDrag(){
        // Puts back the vertices from before the drag, ends drag mode and clears the target, so no
        // edit is kept.
        if(editorLine != null){
            editorLine?.setPoints(drawBeforePoint)
            editorLine?.quitDrag()
            editorLine = null
        }
        if(editorPolygon != null){
            editorPolygon?.setPoints(drawBeforePoint)
            editorPolygon?.quitDrag()
            editorPolygon = null
        }
        drawBeforePoint.clear()
        mapView?.invalidate()
    }
    //获取拖动类型 1-Line 2-Polygon 3-null
    fun getDragType(): Int{
        // A line target is checked before a polygon one, so 1 wins if both are set.
        if(editorLine != null){
            return 1
        }
        if(editorPolygon != null){
            return 2
        }
        return 3
    }

    //获取拖动测量的 is_locate，Id
    fun getDragLocate(): MapDataEventBean?{
        if(editorLine != null){
            return MapDataEventBean(
                is_locate = editorLine!!.is_locate(),
                id = editorLine!!.id
            )
        }
        if(editorPolygon != null){
            return MapDataEventBean(
                is_locate = editorPolygon!!.is_locate(),
                id = editorPolygon!!.id
            )
        }
        return null
    }

    //编辑保存，仅限测距测面类拖拽
    fun saveDrag() : ArrayList<ArrayList<Double>>?{
        // The snapshot is cleared first because the dragged vertices are being kept.
        drawBeforePoint.clear()

        if(editorLine != null){
            var tempList = ArrayList<ArrayList<Double>>()
            editorLine?.points?.forEach {
                // Vertices are converted to GCJ02 for a WGS84 base map, so saved and returned
                // coordinates always match the stored format.
                var position = if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                    GeoUtil.gps84_To_Gcj02(it.latitude, it.longitude)
                }else{
                    GeoPoint(it.latitude, it.longitude)
                }
                tempList.add(arrayListOf(position.longitude, position.latitude))
            }
            editorLine?.quitDrag()

            // Local lines get their stored JSON coordinates rewritten and saved, and null is
            // returned. Cloud lines return the [longitude, latitude] list so the caller can send
            // it on.
            if(editorLine!!.is_locate()){
                var locateLine = MapLocateMeasureDataController.getLocateMeasureById(editorLine!!.id.toInt())
                if(locateLine != null){
                    val totalInfoToString =
                        Gson().fromJson(locateLine.json, CollectionLineBean::class.java)

                    val coords = totalInfoToString.feature!!.geometry!!
                    coords.coordinates = tempList
                    var json = Gson().toJson(totalInfoToString)
                    locateLine.json = json
                    MapLocateMeasureDataController.saveMeasure(locateLine)
                }
                editorLine = null
                return null
            }else{
                editorLine = null
                return tempList
            }


        }
        if(editorPolygon != null){
            // Builds two forms of the same vertices: array pairs for the stored polygon ring, and
            // list pairs for the return value.
            var fearureArr = ArrayList<Array<Double>>()
            var tempList = ArrayList<ArrayList<Double>>()
            editorPolygon?.points?.forEach {
                var position = if(CacheUtil.currentBaseMap?.crs == "WGS84"){
                    GeoUtil.gps84_To_Gcj02(it.latitude, it.longitude)
                }else{
                    GeoPoint(it.latitude, it.longitude)
                }
                fearureArr.add(arrayOf(position.longitude, position.latitude))
                tempList.add(arrayListOf(position.longitude, position.latitude))
            }
            editorPolygon?.quitDrag()

            if(editorPolygon!!.is_locate()){
                var locatePolygon = MapLocateMeasureDataController.getLocateMeasureById(editorPolygon!!.id.toInt())
                if(locatePolygon != null){
                    val totalInfoToString =
                        Gson().fromJson(locatePolygon.json, CollectionPolygonBean::class.java)

                    val coords = totalInfoToString.feature!!.geometry!!

                    coords.coordinates = arrayListOf(fearureArr)
                    val json = Gson().toJson(totalInfoToString)
                    locatePolygon.json = json
                    MapLocateMeasureDataController.saveMeasure(locatePolygon)
                }
                editorPolygon = null
                return null
            }else{
                editorPolygon = null
                return tempList
            }


        }
        // Null when no drag target is set, as well as for saved local items.
        return null
    }
    //endregion

    fun destroy(){
        // Empties both lists without removing their overlays from the map.
        polygonArrayList.clear()
        lineArrayList.clear()
    }


}
