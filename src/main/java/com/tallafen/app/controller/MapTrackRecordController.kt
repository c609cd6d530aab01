/*
 * Records a GPS track and draws saved tracks as speed-coloured lines. init binds the map view and,
 * if a recording is running, rebuilds its live line on the new view. startTrackRecord resets the
 * recording state and starts a one-second timer. addSingleTrackData filters fixes and appends the
 * kept ones, extending the live line. finishTrackRecord serialises the points and saves them
 * locally or hands them to the view model. The display methods keep trackArrayList in step with
 * the map, removing lines by id and source before drawing fresh ones from road_data.
 */
package com.tallafen.app.controller

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.util.GeoUtil
import com.tallafen.app.core.util.SphericalUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.MapDataEventBean
import com.tallafen.app.data.model.bean.map.SingleTrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import com.tallafen.app.data.model.bean.map.TrackRecordTypeBean
import com.tallafen.app.databinding.FragmentHomeBinding
import com.tallafen.app.ui.components.TrackRecordInfoWindow
import com.tallafen.app.ui.components.TrackRecordLineWithLabel
import com.tallafen.app.viewmodel.request.RequestTrackRecordViewModel

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

import me.hgj.jetpackmvvm.base.appContext

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.advancedpolyline.ColorMappingForScalarContainer
import org.osmdroid.views.overlay.advancedpolyline.ColorMappingVariationHue
import org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList
import org.osmdroid.views.overlay.advancedpolyline.PolychromaticPaintList

/**
 * 轨迹记录与轨迹显示。
 *
 * Recording: LocationHelper hands every fix (WGS84) to addSingleTrackData; while a recording runs
 * and is not paused, a fix farther than CacheUtil.minTrackRecordDistance from the last kept one is
 * appended. Points are stored in GCJ-02 with time (ms), speed (m/s) and altitude. Finishing saves
 * the track locally, or to the cloud when Global.saveTrackRecordOnline.
 *
 * Display: a track is coloured by speed (km/h) over its type's range (Global.trackType).
 */
object MapTrackRecordController {

    private var mapView: MapView? = null
    private var binding: FragmentHomeBinding? = null
    private var requestTrackRecordViewModel: RequestTrackRecordViewModel? = null

    /**
     * Every displayed track line, local and cloud; id plus is_locate identify one.
     */
    private val trackArrayList = CopyOnWriteArrayList<TrackRecordLineWithLabel>()
    private var editTrack: TrackRecordLineWithLabel? = null

    //记录中
    private var recordType = 1
    /**
     * Seconds counted while not paused; it is reset only when a new recording starts.
     */
    private var usedTime = 0
    private var timer: Timer? = null
    private var recordLine: Polyline? = null
    /**
     * Kept points in GCJ-02. lastPosition is the last kept fix in WGS84 and is used for the
     * distance filter.
     */
    private val recordDataList = ArrayList<SingleTrackRecordBean>()
    private var lastPosition: GeoPoint? = null
    private var totalLength = 0.0
    /**
     * The timer runs on its own thread, so view updates are posted here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(mv: MapView, mBinding: FragmentHomeBinding, vm: RequestTrackRecordViewModel) {
        mapView = mv
        binding = mBinding
        requestTrackRecordViewModel = vm
        trackArrayList.clear()
        // A recording still running keeps going on the new map view.
        recordLine?.let {
            // Points are re-projected from the stored GCJ-02. They stay as they are when the crs
            // is "GCJ02" and are converted to WGS84 otherwise, including when there is no base
            // map.
            val line = Polyline(mv)
            line.infoWindow = null
            // The old line's paint is copied, so colour and width carry over.
            line.outlinePaint.set(it.outlinePaint)
            line.setPoints(recordDataList.map { r -> if (CacheUtil.currentBaseMap?.crs == "GCJ02") r.location else GeoUtil.gcj02_To_Gps84(r.location.latitude, r.location.longitude) })
            mv.overlays.add(line)
            recordLine = line
        }
    }

    /**
     * Track display converts only when the crs is "WGS84", while recording and init test for
     * "GCJ02" instead.
     */
    private fun isWgs84() = CacheUtil.currentBaseMap?.crs == "WGS84"

    /**
     * Above 1000 m the value is shown in km: 1500 gives "1.50km", while exactly 1000 gives
     * "1000.00m".
     */
    private fun lengthText(metres: Double): String =
        if (metres > 1000) Utils.format(metres / 1000, "0.00") + "km" else Utils.format(metres, "0.00") + "m"

    //region 记录
    fun setRecordType(id: Int) {
        recordType = id
    }

    fun startTrackRecord() {
        val mv = mapView ?: return
        Global.isTrackRecordStart = true
        Global.isTrackRecordPause = false
        recordDataList.clear()
        lastPosition = null
        totalLength = 0.0
        usedTime = 0
        // A line left from an earlier recording is taken off before the new one is added.
        recordLine?.let { mv.overlays.remove(it) }
        recordLine = Polyline(mv).apply {
            infoWindow = null
            outlinePaint.color = CacheUtil.getTrackRecordLineColor()
            outlinePaint.strokeWidth = Utils.dip2px(appContext, CacheUtil.getTrackRecordLineWidth().toFloat()).toFloat()
            outlinePaint.strokeJoin = Paint.Join.ROUND
            outlinePaint.strokeCap = Paint.Cap.ROUND
        }
        mv.overlays.add(recordLine)
        // Any earlier timer is cancelled, so a restart does not leave two timers counting. The
        // daemon timer ticks every 1000 ms after a 1000 ms delay.
        timer?.cancel()
        timer = Timer(true)
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                if (!Global.isTrackRecordPause) {
                    usedTime++
                    mainHandler.post { updateRecordView() }
                }
            }
        }, 1000, 1000)
        // Called once now, so the counters show zero before the first tick.
        updateRecordView()
        Global.showSystemNotification("轨迹记录", "轨迹记录状态：记录中", true)
        ToastUtils.showShort("开始轨迹记录")
    }

    fun pauseTrackRecord() {
        Global.isTrackRecordPause = true
        Global.showSystemNotification("轨迹记录", "轨迹记录状态：暂停", true)
        ToastUtils.showShort("轨迹记录已暂停")
    }

    fun resumeTrackRecord() {
        Global.isTrackRecordPause = false
        Global.showSystemNotification("轨迹记录", "轨迹记录状态：记录中", true)
        ToastUtils.showShort("轨迹记录已恢复")
    }

    private fun updateRecordView() {
        val btns = binding?.trackBtns ?: return
        // usedTime is split into hours, minutes and seconds; 3725 s shows "01:02:05".
        btns.trackUsedTime.text = String.format("%02d:%02d:%02d", usedTime / 3600, usedTime % 3600 / 60, usedTime % 60)
        btns.trackTotalLength.text = lengthText(totalLength)
    }

    /**
     * 单次添加轨迹点：position 为定位坐标（WGS84），speed 米/秒，altitude 米
     */
    fun addSingleTrackData(position: GeoPoint, speed: Float, altitude: Float) {
        if (!Global.isTrackRecordStart || Global.isTrackRecordPause) return
        val last = lastPosition
        // Fixes within CacheUtil.minTrackRecordDistance of the last kept one are dropped without
        // moving lastPosition, so small steps add up until one passes the limit. With a 5 m
        // minimum, fixes 3 m and 4 m from the last kept point are dropped, and one 6 m away is
        // kept.
        if (last != null && position.distanceToAsDouble(last) <= CacheUtil.minTrackRecordDistance) return
        // Outside trackRecordInRoom, only the first point or a fix with satellites is kept.
        if (!CacheUtil.trackRecordInRoom && last != null && Global.location.signalCount == 0) return
        // The distance is added before lastPosition moves, so the total is the sum of gaps between
        // kept points, in metres.
        if (last != null) totalLength += position.distanceToAsDouble(last)
        lastPosition = position
        val gcj02 = GeoUtil.gps84_To_Gcj02(position.latitude, position.longitude)
        // Stored in GCJ-02 with the wall-clock time in ms, whatever base map is showing.
        recordDataList.add(SingleTrackRecordBean(gcj02, System.currentTimeMillis(), speed, altitude.toDouble()))
        // The live line gets the GCJ-02 point only on a "GCJ02" base map, and the raw WGS84 fix
        // otherwise.
        val mapPoint = if (CacheUtil.currentBaseMap?.crs == "GCJ02") gcj02 else position
        recordLine?.addPoint(mapPoint)
        if (CacheUtil.getTrackRecordMapCenter()) {
            mapView?.controller?.setCenter(mapPoint)
        }
        binding?.trackBtns?.let {
            // Speed arrives in m/s; 2.5 m/s shows "9.0km/h".
            it.trackSpeed.text = "${Utils.format(speed * 3.6, "0.0")}km/h"
            it.trackAlt.text = "${Utils.format(altitude, "0.0")}米"
        }
        updateRecordView()
        mapView?.invalidate()
    }

    /**
     * 记录中拍摄或选择的图片，附在最新的轨迹点上
     */
    fun addTrackRecordImg(paths: ArrayList<String>) {
        if (!Global.isTrackRecordStart || recordDataList.isEmpty()) {
            ToastUtils.showShort("暂无轨迹点，无法添加图片")
            return
        }
        // Images join the newest kept point, so they land at the last position that passed the
        // filters.
        recordDataList[recordDataList.size - 1].img.addAll(paths)
        ToastUtils.showShort("已添加${paths.size}张图片")
    }

    /**
     * 结束记录：至少两个点时保存（云端或本地）并显示
     */
    fun finishTrackRecord() {
        // The timer and flags are cleared and the live line removed before the point check, so a
        // too-short recording still ends fully.
        timer?.cancel()
        timer = null
        Global.isTrackRecordStart = false
        Global.isTrackRecordPause = false
        recordLine?.let { mapView?.overlays?.remove(it) }
        recordLine = null
        mapView?.invalidate()
        if (recordDataList.size < 2) {
            recordDataList.clear()
            ToastUtils.showShort("轨迹记录已结束，轨迹点数最少需要两个点")
            return
        }
        val now = System.currentTimeMillis()
        // An unknown recordType gives an empty name, leaving the title as "轨迹 " plus the date.
        val typeName = Global.trackType.firstOrNull { it.id == recordType }?.name ?: ""
        // road_data holds a copy of the points, taken before recordDataList is cleared below.
        val data = TrackRecordDataBean(
            title = "${typeName}轨迹 ${DatetimeUtil.formatDate(now, DatetimeUtil.DATE_PATTERN_MM)}",
            road_data = Gson().toJson(TrackRecordBean(usedTime, ArrayList(recordDataList), recordType)),
            lineWidth = CacheUtil.getTrackRecordLineWidth(),
            lineColor = CacheUtil.getTrackRecordLineColor(),
            add_time = now
        )
        recordDataList.clear()
        // Cloud saving also needs a non-empty token; otherwise the track is saved locally, even
        // when Global.saveTrackRecordOnline is set.
        if (Global.saveTrackRecordOnline && CacheUtil.token != "") {
            // 云端时间为秒；保存后按返回的 id 取回并显示
            data.is_locate = false
            data.add_time = now / 1000
            requestTrackRecordViewModel?.addTrackRecordToNet(data)
            ToastUtils.showShort("轨迹记录已结束，正在保存到云端")
        } else {
            // The local id from the insert is stored on the bean, so the drawn line can be found
            // again by id.
            data.id = MapLocateTrackRoadDataController.insertTrackRoad(data)
            addNewTrackRoad(data)
            ToastUtils.showShort("轨迹记录已结束，保存成功")
        }
    }
    //endregion

    //region 显示
    private fun drawTrackToMap(data: TrackRecordDataBean, isAdd: Boolean = false): TrackRecordLineWithLabel? {
        val mv = mapView ?: return null
        // Bad JSON, no points or no bound map view return null and draw nothing.
        val bean = try {
            Gson().fromJson(data.road_data, TrackRecordBean::class.java)
        } catch (e: Exception) {
            null
        }
        val records = bean?.recordDataList ?: return null
        if (records.isEmpty()) return null
        val line = TrackRecordLineWithLabel(mv)
        line.id = data.id.toString()
        line.set_locate(data.is_locate)
        line.title = data.title
        line.subDescription = data.des
        line.recordType = bean.trackType
        line.usedTime = bean.usedTime
        line.setMaxMinZoom(data.min_zoom, data.max_zoom)
        // An unknown track type falls back to a default TrackRecordTypeBean for its colour range.
        val type = Global.trackType.firstOrNull { it.id == bean.trackType } ?: TrackRecordTypeBean()
        val colorMapping = ColorMappingVariationHue(
            type.minScalar, type.maxScalar, type.minHue, type.maxHue, type.saturation, type.luminance
        )
        val scalars = ColorMappingForScalarContainer(colorMapping)
        val width = Utils.dip2px(appContext, data.lineWidth.toFloat()).toFloat()
        // A black stroke 5 px wider is added first, so it is drawn under the coloured line as an
        // outline.
        line.outlinePaintLists.add(MonochromaticPaintList(Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            strokeWidth = width + 5
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }))
        // This paint takes its colour per segment from colorMapping, applied to the scalars added
        // below.
        line.outlinePaintLists.add(PolychromaticPaintList(Paint().apply {
            isAntiAlias = true
            strokeWidth = width
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }, colorMapping, true))
        val points = ArrayList<GeoPoint>()
        for (record in records) {
            val p = record.location
            // Points stay in stored GCJ-02 unless the base map is "WGS84".
            points.add(if (isWgs84()) GeoUtil.gcj02_To_Gps84(p.latitude, p.longitude) else GeoPoint(p.latitude, p.longitude))
            // 速度换算为 km/h
            scalars.add(record.speed * 3.6f)
        }
        line.setPoints(points)
        // refresh runs after all scalars are added, so the colours match the full list.
        scalars.refresh()
        // Length is measured on the points as displayed.
        line.distance = SphericalUtil.computeLength(points).toFloat()
        line.infoWindow = TrackRecordInfoWindow(mv, line)
        line.setOnClickListener(object : Polyline.OnClickListener {
            override fun onClick(polyline: Polyline, mapView: MapView, eventPos: GeoPoint): Boolean {
                // The info window opens where the line was tapped.
                line.setInfoWindowLocation(eventPos)
                line.showInfoWindow()
                return true
            }
        })
        trackArrayList.add(line)
        mv.overlays.add(line)
        if (isAdd) goToTrack(line)
        mv.invalidate()
        return line
    }

    private fun goToTrack(line: TrackRecordLineWithLabel) {
        // The info window is pinned to the last displayed point. drawTrackToMap returns before
        // adding a line whose record list is empty, so the index is valid.
        line.setInfoWindowLocation(line.actualPoints[line.actualPoints.size - 1])
        line.showInfoWindow()
        MapController.gotToUserDataBoundingBox(line.bounds)
    }

    private fun removeTrack(id: Int, is_locate: Boolean) {
        // filter builds a separate list first, so removing from trackArrayList inside the loop
        // does not disturb it.
        trackArrayList.filter { it.id == id.toString() && it.is_locate == is_locate }.forEach {
            trackArrayList.remove(it)
            it.closeInfoWindow()
            mapView?.overlays?.remove(it)
        }
        mapView?.invalidate()
    }

    /** 本地轨迹：重新读取并显示可见的 */
    fun dealTrackRecordLocalData() {
        // Each removeTrack call also invalidates the map. The redraw reads the table again and
        // draws only rows with is_show == 1.
        trackArrayList.filter { it.is_locate }.forEach { removeTrack(it.id.toInt(), true) }
        MapLocateTrackRoadDataController.getAllLocateTrackRoad().filter { it.is_show == 1 }.forEach { drawTrackToMap(it) }
    }

    /** 云端轨迹：替换已显示的云端轨迹 */
    fun dealTrackRecordData(records: ArrayList<TrackRecordDataBean>) {
        trackArrayList.filter { !it.is_locate }.forEach { removeTrack(it.id.toInt(), false) }
        records.filter { it.is_show == 1 }.forEach {
            // Beans are marked cloud, so later lookups by id and source find them.
            it.is_locate = false
            drawTrackToMap(it)
        }
    }

    fun loadAllRecordToMap(records: ArrayList<TrackRecordDataBean>) = dealTrackRecordData(records)

    /** 新保存的轨迹：显示并跳转 */
    fun addNewTrackRoad(data: TrackRecordDataBean) {
        // Any line with the same id and source is removed first, so saving again does not draw a
        // duplicate.
        removeTrack(data.id, data.is_locate)
        drawTrackToMap(data, true)
    }

    /** 云端轨迹显示状态变化后：显示或移除 */
    fun setNetTrackRecordVisible(data: TrackRecordDataBean) {
        data.is_locate = false
        removeTrack(data.id, false)
        if (data.is_show == 1) drawTrackToMap(data)
    }

    fun setTrackRecordHide(data: TrackRecordDataBean) = setNetTrackRecordVisible(data)

    /** 跳转到云端轨迹（未显示时先绘制） */
    fun flyToNetTrackRecord(data: TrackRecordDataBean) {
        data.is_locate = false
        val line = trackArrayList.firstOrNull { it.id == data.id.toString() && !it.is_locate }
        // An already drawn cloud line is reused; otherwise the track is drawn and flown to.
        if (line != null) goToTrack(line) else drawTrackToMap(data, true)
    }

    fun flyToTrackRecord(data: TrackRecordDataBean) = flyToNetTrackRecord(data)

    /** 本地轨迹显示或隐藏；fly 时跳转过去 */
    fun setLocateTrackRecordVisible(id: Int, is_show: Int, visible: Boolean, fly: Boolean) {
        // is_show is stored separately from visible, and visible alone decides whether the line is
        // redrawn. fly is passed on as isAdd.
        MapLocateTrackRoadDataController.setLocateTrackRoadVisible(id, is_show)
        removeTrack(id, true)
        if (visible) {
            MapLocateTrackRoadDataController.getLocateTrackRoadById(id)?.let { drawTrackToMap(it, fly) }
        }
    }

    fun setEditTrackRecord(data: MapDataEventBean) {
        editTrack = trackArrayList.firstOrNull { it.id == data.id && it.is_locate == data.is_locate }
    }

    /** 编辑保存后更新地图：移除原轨迹，可见时按新数据重画 */
    fun editorTrackRoad(data: TrackRecordDataBean) {
        // Both the line chosen by setEditTrackRecord and any line with the saved bean's id and
        // source are removed. The old line therefore goes even if the bean's id or source differs
        // from it.
        editTrack?.let { removeTrack(it.id.toInt(), it.is_locate) }
        removeTrack(data.id, data.is_locate)
        // The editor saves while the home map is off screen: a detached map view takes no new overlays (osmdroid has
        // let go of it), as in MapCollectionController.redrawEdited.
        editTrack = if (data.is_show == 1 && mapView?.isAttachedToWindow == true) drawTrackToMap(data) else null
    }

    /** 删除本地轨迹（本地库与地图） */
    fun deleteTrackRecord(id: Int) {
        // The row is deleted first; then only the local line with that id is taken off the map.
        MapLocateTrackRoadDataController.deleteLocateTrackRoad(id)
        removeTrack(id, true)
    }

    /** 从地图移除云端轨迹 */
    fun removeTrackRecord(id: Int) {
        removeTrack(id, false)
    }
    //endregion
}
