/*
 * Keeps local interest points in the interest table and mirrors them in allLocateInterest.
 * initInterest reloads the list from the table. Insert, position update, visibility change and
 * delete each write the table first, then patch the matching entry in the list. The two agree only
 * if every change goes through these methods.
 */
package com.tallafen.app.controller

import android.content.ContentValues

import com.tallafen.app.core.helper.DataBaseHelper
import com.tallafen.app.data.model.bean.map.MapInterestListBean

/**
 * 本地兴趣点（表 interest）。本地兴趣点没有目录，全部在一级；坐标为 GCJ-02。
 */
object MapLocateInterestDataController {

    /** 本地全部兴趣点，initInterest 时重新读取 */
    val allLocateInterest = ArrayList<MapInterestListBean>()

    fun initInterest() {
        allLocateInterest.clear()
        // Clearing first keeps a reload from leaving duplicate entries.
        allLocateInterest.addAll(readInterests(DataBaseHelper.query("interest")))
    }

    private fun readInterests(cursor: com.tencent.wcdb.Cursor): ArrayList<MapInterestListBean> {
        val datas = arrayListOf<MapInterestListBean>()
        // use closes the cursor even if a column lookup throws. is_interest and is_locate are set
        // to true for every row; they are not read from columns.
        cursor.use {
            while (it.moveToNext()) {
                datas.add(
                    MapInterestListBean(
                        id = it.getInt(it.getColumnIndexOrThrow("id")),
                        title = it.getString(it.getColumnIndexOrThrow("title")),
                        lng = it.getDouble(it.getColumnIndexOrThrow("lng")),
                        lat = it.getDouble(it.getColumnIndexOrThrow("lat")),
                        file_id = it.getInt(it.getColumnIndexOrThrow("file_id")),
                        add_time = it.getLong(it.getColumnIndexOrThrow("add_time")),
                        modify_time = it.getLong(it.getColumnIndexOrThrow("modify_time")),
                        is_show = it.getInt(it.getColumnIndexOrThrow("is_show")),
                        is_interest = true,
                        title_position = it.getInt(it.getColumnIndexOrThrow("title_position")),
                        title_color = it.getInt(it.getColumnIndexOrThrow("title_color")),
                        min_zoom = it.getInt(it.getColumnIndexOrThrow("min_zoom")),
                        max_zoom = it.getInt(it.getColumnIndexOrThrow("max_zoom")),
                        title_visible = it.getInt(it.getColumnIndexOrThrow("title_visible")),
                        type_icon = it.getString(it.getColumnIndexOrThrow("type_icon")),
                        img_arr = it.getString(it.getColumnIndexOrThrow("img_arr")),
                        title_size = it.getInt(it.getColumnIndexOrThrow("title_size")),
                        type_name = it.getString(it.getColumnIndexOrThrow("type_name")),
                        type_id = it.getInt(it.getColumnIndexOrThrow("type_id")),
                        description = it.getString(it.getColumnIndexOrThrow("description")),
                        address = it.getString(it.getColumnIndexOrThrow("address")),
                        is_locate = true
                    )
                )
            }
        }
        return datas
    }

    fun getInterestCount(): Int = DataBaseHelper.count("interest")

    fun getLocateInterestById(id: Int): MapInterestListBean? =
        readInterests(DataBaseHelper.queryById("interest", id)).firstOrNull()

    /**
     * 保存一个兴趣点到本地（导入），返回本地 id
     */
    fun insertInterest(data: MapInterestListBean): Int {
        // modify_time is not written on insert, and add_time is always the current time, whatever
        // the bean holds.
        val id = DataBaseHelper.insert("interest", ContentValues().apply {
            put("file_id", data.file_id)
            put("title", data.title)
            put("lng", data.lng)
            put("lat", data.lat)
            put("add_time", System.currentTimeMillis())
            put("is_show", data.is_show)
            put("title_position", data.title_position)
            put("title_color", data.title_color)
            put("title_size", data.title_size)
            put("title_visible", data.title_visible)
            put("min_zoom", data.min_zoom)
            put("max_zoom", data.max_zoom)
            put("type_id", data.type_id)
            put("type_name", data.type_name)
            put("type_icon", data.type_icon)
            put("img_arr", data.img_arr)
            put("description", data.description)
            put("address", data.address)
        })
        // The row is read back by its new id, so the cached entry carries stored values, not the
        // caller's bean. A failed read leaves the list without it, while the id is still returned.
        getLocateInterestById(id)?.let { allLocateInterest.add(it) }
        return id
    }

    /** 拖动重标后保存新位置（GCJ-02） */
    fun updateLocateInterestPosition(id: Int, lat: Double, lng: Double) {
        // Coordinates are written as given, so callers pass GCJ-02, as
        // MapInterestController.saveDrag does.
        DataBaseHelper.update("interest", id, ContentValues().apply {
            put("lat", lat)
            put("lng", lng)
            put("modify_time", System.currentTimeMillis())
        })
        // Only the first cached entry with the id is changed; if the list was never loaded, only
        // the table changes.
        allLocateInterest.firstOrNull { it.id == id }?.let {
            it.lat = lat
            it.lng = lng
        }
    }

    fun setLocateInterestVisible(id: Int, is_show: Int) {
        DataBaseHelper.update("interest", id, ContentValues().apply { put("is_show", is_show) })
        allLocateInterest.firstOrNull { it.id == id }?.is_show = is_show
    }

    fun deleteLocateInterest(id: Int) {
        DataBaseHelper.deleteById("interest", id)
        // removeAll drops every cached entry with the id, so no duplicate stays behind.
        allLocateInterest.removeAll { it.id == id }
    }
}
