/*
 * Reads and writes local track records in the track_record table through DataBaseHelper.
 * readTrackRoads turns a cursor into TrackRecordDataBean objects marked local. trackValues holds
 * the columns shared by insert and update. Nothing is cached, so each read queries the table
 * again.
 */
package com.tallafen.app.controller

import android.content.ContentValues

import com.tallafen.app.core.helper.DataBaseHelper
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean

/**
 * 本地轨迹（表 track_record）。road_data 为 TrackRecordBean 的 JSON，时间为毫秒。
 */
object MapLocateTrackRoadDataController {

    private fun readTrackRoads(cursor: com.tencent.wcdb.Cursor): ArrayList<TrackRecordDataBean> {
        val datas = arrayListOf<TrackRecordDataBean>()
        // use closes the cursor even if a column is missing and getColumnIndexOrThrow throws.
        cursor.use {
            while (it.moveToNext()) {
                datas.add(
                    TrackRecordDataBean(
                        id = it.getInt(it.getColumnIndexOrThrow("id")),
                        title = it.getString(it.getColumnIndexOrThrow("title")),
                        des = it.getString(it.getColumnIndexOrThrow("des")),
                        is_show = it.getInt(it.getColumnIndexOrThrow("is_show")),
                        is_locate = true,
                        lineWidth = it.getInt(it.getColumnIndexOrThrow("line_width")),
                        lineColor = it.getInt(it.getColumnIndexOrThrow("line_color")),
                        min_zoom = it.getInt(it.getColumnIndexOrThrow("min_zoom")),
                        max_zoom = it.getInt(it.getColumnIndexOrThrow("max_zoom")),
                        road_data = it.getString(it.getColumnIndexOrThrow("road_data")),
                        add_time = it.getLong(it.getColumnIndexOrThrow("add_time")),
                        modify_time = it.getLong(it.getColumnIndexOrThrow("modify_time"))
                    )
                )
            }
        }
        return datas
    }

    /**
     * Neither time column is written here; insert adds add_time and update adds modify_time.
     */
    private fun trackValues(data: TrackRecordDataBean) = ContentValues().apply {
        put("title", data.title)
        put("des", data.des)
        put("is_show", data.is_show)
        put("line_width", data.lineWidth)
        put("line_color", data.lineColor)
        put("min_zoom", data.min_zoom)
        put("max_zoom", data.max_zoom)
        put("road_data", data.road_data)
    }

    fun getAllLocateTrackRoad(): ArrayList<TrackRecordDataBean> = readTrackRoads(DataBaseHelper.query("track_record"))

    fun getLocateTrackRoadById(id: Int): TrackRecordDataBean? =
        readTrackRoads(DataBaseHelper.queryById("track_record", id)).firstOrNull()

    fun getTrackRoadCount(): Int = DataBaseHelper.count("track_record")

    /**
     * 保存一条轨迹到本地，返回本地 id；add_time 为 0 时取当前时间
     */
    fun insertTrackRoad(data: TrackRecordDataBean): Int =
        DataBaseHelper.insert("track_record", trackValues(data).apply {
            // A bean with a real add_time, such as the one finishTrackRecord builds with now,
            // keeps it; only 0 is replaced.
            put("add_time", if (data.add_time == 0L) System.currentTimeMillis() else data.add_time)
        })

    fun saveTrackRoad(data: TrackRecordDataBean) {
        // add_time is left as stored, so editing a track does not change when it was recorded.
        DataBaseHelper.update("track_record", data.id, trackValues(data).apply {
            put("modify_time", System.currentTimeMillis())
        })
    }

    fun setLocateTrackRoadVisible(id: Int, is_show: Int) {
        // Only is_show changes; modify_time stays as it was.
        DataBaseHelper.update("track_record", id, ContentValues().apply { put("is_show", is_show) })
    }

    fun deleteLocateTrackRoad(id: Int) {
        DataBaseHelper.deleteById("track_record", id)
    }
}
