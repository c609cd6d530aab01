/*
 * Holds converted import data between parsing and the user's confirmation, then writes it into the
 * local stores and triggers the map refresh events. Converted data waits in the convert*ResultData
 * fields, set by analyzeUrlImportKml for files or by the setters from outside.
 * showShareConvertSuccessDialog asks the user, and its import button runs importData for one data
 * type. importData resets currentImportIndex and walks the matching data, rebuilding collection
 * and measure folders recursively. It bumps the counter once per inserted item and ends with a
 * toast of the total.
 */
package com.tallafen.app.controller

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ToastUtils
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.Utils
import com.tallafen.app.core.util.data.ConvertDataUtil
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.ShareDrawRoadDataBean
import com.tallafen.app.data.model.bean.map.ShareInterestDataBean
import com.tallafen.app.data.model.bean.map.ShareMapBean
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean

/**
 * 数据导入：外部文件（kml/kmz/geojson/json/shp/zip）与分享的数据（标注、测量、路线、兴趣点、
 * 轨迹、图源）确认后存入本地库并画到地图上。
 *
 * Data types of the confirm dialog: 0 collections, 1 points of interest, 2 measures, 3 routes,
 * 4 tracks (5, map sources, go through their own review popup). Collection and measure folders
 * are recreated under a new top folder named after the import.
 */
object ImportDataController {

    /**
     * Read by both the collection (0) and measure (2) import types; it stays set after an import.
     */
    var convertResultData: ConvertDataBean? = null
    var convertDrawRoadResultData: ShareDrawRoadDataBean? = null
    var convertInterestResultData: ShareInterestDataBean? = null
    /**
     * Track records, inserted one by one in the track branch of importData.
     */
    var convertTrackRoadResultData: ArrayList<TrackRecordDataBean>? = null
    /**
     * Map sources; importData has no case that reads this field.
     */
    var convertMapResultData: ArrayList<ShareMapBean>? = null

    /** Items imported so far in the running import. */
    var currentImportIndex = 0

    /**
     * JvmName gives this setter a JVM name different from the property's own setter, whose
     * signature would otherwise clash; Java callers use setConvertResultDataValue.
     */
    @JvmName("setConvertResultDataValue") fun setConvertResultData(data: ConvertDataBean) {
        convertResultData = data
    }

    @JvmName("setConvertDrawRoadResultDataValue") fun setConvertDrawRoadResultData(data: ShareDrawRoadDataBean) {
        convertDrawRoadResultData = data
    }

    @JvmName("setConvertInterestResultDataValue") fun setConvertInterestResultData(data: ShareInterestDataBean) {
        convertInterestResultData = data
    }

    @JvmName("setConvertTrackRoadResultDataValue") fun setConvertTrackRoadResultData(data: ArrayList<TrackRecordDataBean>) {
        convertTrackRoadResultData = data
    }

    @JvmName("setConvertMapResultDataValue") fun setConvertMapResultData(data: ArrayList<ShareMapBean>) {
        convertMapResultData = data
    }

    /**
     * Converts a file (may run off the main thread) and asks whether to import its collections.
     */
    fun analyzeUrlImportKml(path: String, context: Context) {
        // Conversion runs on the caller's thread; only the result handling is posted to the main
        // looper, where the toast and dialog run.
        val data = ConvertDataUtil.convertFileToDataObj(path)
        Handler(Looper.getMainLooper()).post {
            // null means the file could not be parsed; only a toast is shown, and the previously
            // held data stays.
            if (data == null) {
                ToastUtils.showShort("文件解析失败，请检查文件格式！")
                return@post
            }
            convertResultData = data
            currentImportIndex = 0
            // Type 0, so the file is imported as collections.
            showShareConvertSuccessDialog(context, "共有标注数量：${data.totalCounts}个\n\n请确认是否导入到我的标注中?", 0)
        }
    }

    /**
     * Not cancelable by back press or outside tap, so the user must choose import or cancel;
     * cancel keeps the held data.
     */
    fun showShareConvertSuccessDialog(context: Context, msg: String, dataType: Int) {
        AlertDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("导入") { _, _ -> importData(dataType) }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun importData(dataType: Int) {
        // The counter starts from zero for each import, so the toast counts only this run.
        currentImportIndex = 0
        when (dataType) {
            // Types 0 and 2 read the same convertResultData, as collections or as measures; the
            // top folder is created with parent 0.
            0 -> convertResultData?.let { importCollection(it, 0) }
            2 -> convertResultData?.let { importMeasure(it, 0) }
            3 -> {
                convertDrawRoadResultData?.let { importDrawRoad(it) }
                // The refresh event is sent even when no route data was set.
                eventViewModel.initMapDrawRoadDataEvent.value = true
            }
            1 -> {
                convertInterestResultData?.let { importInterest(it) }
                eventViewModel.initMapInterestDataEvent.value = true
            }
            4 -> {
                // Each track is inserted through the track controller and counted; tracks have no
                // folder tree.
                convertTrackRoadResultData?.forEach {
                    MapLocateTrackRoadDataController.insertTrackRoad(it)
                    currentImportIndex++
                }
                eventViewModel.initMapTrackRecordDataEvent.value = true
            }
        }
        // Shown for every type, with a count of 0 when nothing was set or the type matched no
        // branch.
        ToastUtils.showShort("导入成功，共导入${currentImportIndex}个")
    }

    /**
     * Depth-first walk: creates a folder under parentId, named after the bean or the default title
     * when empty, inserts its items into the new folder, then recurses into child folders with the
     * new folder's id, so the source tree is rebuilt. Example: a file with 3 items and one child
     * folder of 2 items gives two folders and a count of 5.
     */
    private fun importCollection(bean: ConvertDataBean, parentId: Int) {
        val fileId = MapDataController.createNewLocateFile(parentId, bean.title.ifEmpty { "导入数据" })
        bean.dataArrayList?.forEach {
            MapDataController.insertCollection(
                fileId, it.title, it.json, it.lng, it.lat, it.title_color, it.is_show,
                Utils.classifyMapJson(it.json), is_add = true, isImportFile = true
            )
            currentImportIndex++
        }
        bean.childFoldDataArrayList?.forEach { importCollection(it, fileId) }
    }

    /**
     * Same tree walk as importCollection, into measure folders.
     */
    private fun importMeasure(bean: ConvertDataBean, parentId: Int) {
        val fileId = MapLocateMeasureDataController.createNewLocateMeasureFile(parentId, bean.title.ifEmpty { "导入数据" })
        bean.dataArrayList?.forEach {
            MapLocateMeasureDataController.insertMeasure(fileId, it.title, it.json, it.title_color, it.is_show, Utils.classifyMapJson(it.json))
            currentImportIndex++
        }
        bean.childFoldDataArrayList?.forEach { importMeasure(it, fileId) }
    }

    /** Routes go into the default route folder. */
    private fun importDrawRoad(bean: ShareDrawRoadDataBean) {
        // The folder structure is flattened: every item goes into folder 0, and child folders are
        // walked only for their items.
        bean.dataArrayList?.forEach {
            MapLocateDrawRoadDataController.insertDrawRoad(0, it.title, it.json)
            currentImportIndex++
        }
        bean.childFoldDataArrayList?.forEach { importDrawRoad(it) }
    }

    /** Points of interest go into the default interest folder. */
    private fun importInterest(bean: ShareInterestDataBean) {
        // Child folders are walked only for their items; each point of interest is inserted as it
        // stands.
        bean.dataArrayList?.forEach {
            MapLocateInterestDataController.insertInterest(it)
            currentImportIndex++
        }
        bean.childFoldDataArrayList?.forEach { importInterest(it) }
    }
}
