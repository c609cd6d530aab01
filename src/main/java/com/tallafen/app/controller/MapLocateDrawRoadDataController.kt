/*
 * Reads and writes locally saved draw roads and their folders through DataBaseHelper. It tells
 * MapDrawRoadController about roads that should appear on or leave the map. Rows become
 * MapDataDrawRoadListBean objects through two cursor readers, one for roads and one for folders.
 * Writes share drawRoadValues, which also maps folder 0 to the default folder. Folders form a tree
 * by parsent_id: the path builder walks it upward and the folder delete walks it downward.
 */
package com.tallafen.app.controller

import android.content.ContentValues

import com.tallafen.app.core.helper.DataBaseHelper
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tencent.wcdb.Cursor

/**
 * 本地路线及其文件夹（表 drawroad、drawroad_file）。Folder 0 is the root, shown as "本地"; a road
 * saved with folder 0 goes into the default folder.
 */
object MapLocateDrawRoadDataController {

    /** 本地全部路线，initDrawRoad 时重新读取 */
    val allLocateDrawRoad = ArrayList<MapDataDrawRoadListBean>()

    fun initDrawRoad() {
        // The list is emptied before reading, so it mirrors the table as of this call; the methods
        // below that write the table leave it as it is.
        allLocateDrawRoad.clear()
        allLocateDrawRoad.addAll(readDrawRoads(DataBaseHelper.query("drawroad")))
    }

    private fun readDrawRoads(cursor: Cursor): ArrayList<MapDataDrawRoadListBean> {
        val datas = arrayListOf<MapDataDrawRoadListBean>()
        // use closes the cursor even when a column lookup throws; getColumnIndexOrThrow fails on a
        // missing column rather than reading a wrong one.
        cursor.use {
            while (it.moveToNext()) {
                // Every row is marked as a local draw road; is_drawroad and is_locate are not read
                // from columns.
                datas.add(
                    MapDataDrawRoadListBean(
                        id = it.getInt(it.getColumnIndexOrThrow("id")),
                        title = it.getString(it.getColumnIndexOrThrow("title")),
                        json = it.getString(it.getColumnIndexOrThrow("json")),
                        file_id = it.getInt(it.getColumnIndexOrThrow("file_id")),
                        add_time = it.getLong(it.getColumnIndexOrThrow("add_time")),
                        modify_time = it.getLong(it.getColumnIndexOrThrow("modify_time")),
                        is_show = it.getInt(it.getColumnIndexOrThrow("is_show")),
                        is_drawroad = true,
                        is_locate = true,
                        des = it.getString(it.getColumnIndexOrThrow("des")),
                        title_color = it.getInt(it.getColumnIndexOrThrow("title_color")),
                        min_zoom = it.getInt(it.getColumnIndexOrThrow("min_zoom")),
                        max_zoom = it.getInt(it.getColumnIndexOrThrow("max_zoom")),
                        lineWidth = it.getInt(it.getColumnIndexOrThrow("line_width")),
                        lineColor = it.getInt(it.getColumnIndexOrThrow("line_color")),
                        title_visible = it.getInt(it.getColumnIndexOrThrow("title_visible")),
                        title_size = it.getInt(it.getColumnIndexOrThrow("title_size"))
                    )
                )
            }
        }
        return datas
    }

    private fun readFiles(cursor: Cursor): ArrayList<MapDataDrawRoadListBean> {
        val datas = arrayListOf<MapDataDrawRoadListBean>()
        cursor.use {
            while (it.moveToNext()) {
                val id = it.getInt(it.getColumnIndexOrThrow("id"))
                // Each folder runs one extra count query for the roads whose file_id is that
                // folder, so counts leaves out roads in its subfolders.
                datas.add(
                    MapDataDrawRoadListBean(
                        id = id,
                        title = it.getString(it.getColumnIndexOrThrow("title")),
                        parsent_id = it.getInt(it.getColumnIndexOrThrow("parsent_id")),
                        add_time = it.getLong(it.getColumnIndexOrThrow("add_time")),
                        modify_time = it.getLong(it.getColumnIndexOrThrow("modify_time")),
                        is_default = it.getInt(it.getColumnIndexOrThrow("is_default")),
                        is_show = it.getInt(it.getColumnIndexOrThrow("is_show")),
                        is_locate = true,
                        type = "file",
                        counts = DataBaseHelper.count("drawroad", "file_id = ?", arrayOf(id.toString()))
                    )
                )
            }
        }
        return datas
    }

    /**
     * Neither add_time nor modify_time is set here; each caller adds the one that applies.
     */
    private fun drawRoadValues(data: MapDataDrawRoadListBean) = ContentValues().apply {
        put("file_id", if (data.file_id == 0) getDrawRoadDefaultFileId() else data.file_id)
        put("title", data.title)
        put("json", data.json)
        put("des", data.des)
        put("is_show", data.is_show)
        put("title_color", data.title_color)
        put("title_visible", data.title_visible)
        put("min_zoom", data.min_zoom)
        put("max_zoom", data.max_zoom)
        put("title_size", data.title_size)
        put("line_width", data.lineWidth)
        put("line_color", data.lineColor)
    }

    fun getDrawRoadCount(): Int = DataBaseHelper.count("drawroad")

    fun getDrawRoadDefaultFileId(): Int = DataBaseHelper.getDefaultFileOf("drawroad_file")

    /**
     * 保存新绘制（或导入）的路线到本地并显示在地图上。json 为 DrawRoadCoordsBean 数组。
     */
    fun insertDrawRoad(file_id: Int = 0, title: String, json: String) {
        // The bean starts with id 0 and the current draw-road line width; its other fields keep
        // the bean's defaults.
        val data = MapDataDrawRoadListBean(0, title, json, file_id = file_id, lineWidth = CacheUtil.getDrawRoadLineWidthDpi())
        val id = DataBaseHelper.insert("drawroad", drawRoadValues(data).apply {
            put("add_time", System.currentTimeMillis())
        })
        // The row is read back by its new id, so the map gets the stored values; if the read finds
        // nothing, no road is added.
        getLocateDrawRoadById(id)?.let { MapDrawRoadController.addNewDrawRoad(it) }
    }

    fun getLocateDrawRoadById(id: Int): MapDataDrawRoadListBean? =
        readDrawRoads(DataBaseHelper.queryById("drawroad", id)).firstOrNull()

    fun getLocateDrawRoadFileById(id: Int): MapDataDrawRoadListBean? =
        readFiles(DataBaseHelper.queryById("drawroad_file", id)).firstOrNull()

    fun getLocalChildDrawRoad(file_id: Int): ArrayList<MapDataDrawRoadListBean> =
        readDrawRoads(DataBaseHelper.query("drawroad", "file_id = ?", arrayOf(file_id.toString())))

    /** 子文件夹（带路线数量） */
    fun getLocalDrawRoadChildFile(file_id: Int): ArrayList<MapDataDrawRoadListBean> =
        readFiles(DataBaseHelper.query("drawroad_file", "parsent_id = ?", arrayOf(file_id.toString())))

    /**
     * 文件夹在本地的路径，如 "本地/A/B"；0 为 "本地"。
     */
    fun getLocateDrawRoadFileRoad(id: Int): String {
        var road = ""
        var fileId = id
        // Walks up through parents, prepending each title. Folder 5 "B" with parent 3 "A" with
        // parent 0 gives "B", then "A/B", then "本地/A/B". A missing folder ends the walk with the
        // part built so far.
        while (fileId != 0) {
            val file = getLocateDrawRoadFileById(fileId) ?: break
            road = if (road == "") file.title else "${file.title}/$road"
            fileId = file.parsent_id
        }
        return if (road == "") "本地" else "本地/$road"
    }

    fun saveDrawRoad(data: MapDataDrawRoadListBean) {
        // add_time is left untouched; only modify_time moves.
        DataBaseHelper.update("drawroad", data.id, drawRoadValues(data).apply {
            put("modify_time", System.currentTimeMillis())
        })
    }

    /**
     * 云端路线保存为本地路线：取新的本地 id 后在地图上更新。
     */
    fun saveNetDrawRoadToLocate(data: MapDataDrawRoadListBean) {
        // data.id is not used for the insert. The bean is then given the new local id and marked
        // local before the map redraws it.
        val id = DataBaseHelper.insert("drawroad", drawRoadValues(data).apply {
            put("add_time", System.currentTimeMillis())
        })
        data.id = id
        data.set_locate(true)
        MapDrawRoadController.editorDrawRoad(data)
    }

    fun saveUpdateLocateDrawRoadFile(data: MapDataDrawRoadListBean) {
        DataBaseHelper.update("drawroad_file", data.id, ContentValues().apply {
            put("title", data.title)
            put("is_show", data.is_show)
            put("parsent_id", data.parsent_id)
            put("modify_time", System.currentTimeMillis())
        })
    }

    fun setLocateDrawRoadVisible(id: Int, is_show: Int) {
        DataBaseHelper.update("drawroad", id, ContentValues().apply { put("is_show", is_show) })
    }

    fun deleteLocateDrawRoad(id: Int) {
        DataBaseHelper.deleteById("drawroad", id)
    }

    /** 同 deleteLocateDrawRoad（路线信息面板的删除） */
    fun deleteDrawRoadById(id: Int) = deleteLocateDrawRoad(id)

    /**
     * 删除文件夹及其中的路线和子文件夹，并从地图移除这些路线。
     */
    fun deleteLocateDrawRoadFile(id: Int) {
        // The folder row goes first. Its children are still found afterwards, because they are
        // queried by file_id and parsent_id, not through the folder row. Each road is hidden on
        // the map before its row is deleted, and subfolders are handled depth first by recursion.
        DataBaseHelper.deleteById("drawroad_file", id)
        getLocalChildDrawRoad(id).forEach {
            MapDrawRoadController.setLocateDrawRoadVisible(it.id, false)
            deleteLocateDrawRoad(it.id)
        }
        getLocalDrawRoadChildFile(id).forEach { deleteLocateDrawRoadFile(it.id) }
    }
}
