/*
 * Reads map folders and map features from the local database through DataBaseHelper cursors, turns
 * each row into a MapDataListBean, and writes visibility, folder, title and deletion changes back.
 * Feature rows always use the same column layout, with text columns parsed into numbers, and
 * folder rows use a shorter layout. Folders form a tree through their parent id, where 0 is the
 * root. Visibility changes, deletes and empties walk this tree recursively and push each affected
 * feature to MapCollectionController so the map matches the database. Most methods close their
 * cursor on both the success and error paths, and they swallow exceptions, returning an empty,
 * partial or null result instead.
 */
package com.tallafen.app.controller

import com.tencent.wcdb.Cursor
import com.tallafen.app.core.helper.DataBaseHelper
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.MapDataListBean
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MapDataController {
    /**
     * 获取要素的数量
     */
    fun getCollectionCount(): Int {
        return DataBaseHelper.queryCollectionCount()
    }

    /**
     * 加载所有本地要素数据
     */
    suspend fun getAllLocateCollection(): ArrayList<MapDataListBean> {
        // Runs the query and row parsing on the IO dispatcher, so callers must be in a coroutine.
        return withContext(Dispatchers.IO) {
            val datas = arrayListOf<MapDataListBean>()
            var cursor: Cursor? = null
            try {
                cursor = DataBaseHelper.queryAllCollection()
                val counts = cursor.count
                if (counts > 0) {
                    while (cursor.moveToNext()) {
                        // Feature columns are 0 id, 1 folder id stored as text, 2 title, 3
                        // description, 4 and 5 longitude and latitude as text, 9 visibility, 10
                        // geometry JSON, and 11 to 16 styling and save-parent values; other
                        // readers here use the same mapping.
                        val new_data = MapDataListBean(
                            id = cursor.getInt(0),
                            native_id = cursor.getString(2),
                            title = cursor.getString(2),
                            des = cursor.getString(3),
                            file_id = cursor.getString(1)
                                .toInt(),
                            lng = cursor.getString(4)
                                .toDouble(),
                            lat = cursor.getString(5)
                                .toDouble(),
                            is_show = cursor.getInt(9),
                            is_locate = true,
                            json = cursor.getString(10),
                            color = cursor.getInt(11),
                            title_color = cursor.getInt(12),
                            r = cursor.getInt(13),
                            line_width = cursor.getInt(14),
                            alpha = cursor.getInt(15),
                            save_paret_id = cursor.getInt(16)
                        )
                        datas.add(new_data)
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                cursor?.close()
                return@withContext arrayListOf<MapDataListBean>()
            }
            return@withContext datas
        }
    }

    /**
     * 加载文件夹下的本地子文件夹
     */
    fun getLocalChildFile(file_id: Int): ArrayList<MapDataListBean> {
        val datas = arrayListOf<MapDataListBean>()
        var cursor: Cursor? = null
        try {
            // This queries folders whose parent is file_id, not features; folder rows put the
            // parent id in column 1 and visibility in column 5.
            cursor = DataBaseHelper.queryFileByFileid(file_id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        title = cursor.getString(2),
                        parsent_id = cursor.getString(1)
                            .toInt(),
                        is_show = cursor.getInt(5)
                    )
                    datas.add(new_data)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
            return arrayListOf()
        }
        return datas
    }

    /**
     * 加载文件夹下的子文件夹（带要素数量）和要素
     */
    fun getLocalChildCollectionAndFile(file_id: Int): CopyOnWriteArrayList<MapDataListBean> {
        // Folders are added first and features second, so in the result subfolders always come
        // before the folder's own features.
        val datas = CopyOnWriteArrayList<MapDataListBean>()
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryFileByFileid(file_id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        parsent_id = cursor.getString(1)
                            .toInt(),
                        is_show = cursor.getInt(5),
                        sortOrder = cursor.getInt(6),
                        is_default = cursor.getInt(7),
                    )
                    // Each folder row triggers a separate count query that holds the number of
                    // features directly inside that folder.
                    new_data.counts =
                        DataBaseHelper.queryCollectionCountByFileid(cursor.getInt(0))
                    datas.add(new_data)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }
        try {
            // The same cursor variable is reused for the feature pass; the folder cursor was
            // already closed above or in the catch.
            cursor = DataBaseHelper.queryCollectionByFileid(file_id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        title = cursor.getString(2),
                        des = cursor.getString(3),
                        file_id = cursor.getString(1)
                            .toInt(),
                        lng = cursor.getString(4)
                            .toDouble(),
                        lat = cursor.getString(5)
                            .toDouble(),
                        is_show = cursor.getInt(9),
                        is_collection = true,
                        is_locate = true,
                        json = cursor.getString(10),
                        color = cursor.getInt(11),
                        title_color = cursor.getInt(12),
                        r = cursor.getInt(13),
                        line_width = cursor.getInt(14),
                        alpha = cursor.getInt(15),
                        save_paret_id = cursor.getInt(16)
                    )
                    datas.add(new_data)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }
        return datas
    }

    /**
     * 加载所有本地要素子数据
     */
    fun getLocalChildCollection(file_id: Int): ArrayList<MapDataListBean> {
        val datas = arrayListOf<MapDataListBean>()
        var cursor: Cursor? = null
        try {
            // Unlike getAllLocateCollection, a failure here returns the rows parsed before the
            // error instead of an empty list.
            cursor = DataBaseHelper.queryCollectionByFileid(file_id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        title = cursor.getString(2),
                        des = cursor.getString(3),
                        file_id = cursor.getString(1)
                            .toInt(),
                        lng = cursor.getString(4)
                            .toDouble(),
                        lat = cursor.getString(5)
                            .toDouble(),
                        is_show = cursor.getInt(9),
                        is_locate = true,
                        json = cursor.getString(10),
                        color = cursor.getInt(11),
                        title_color = cursor.getInt(12),
                        r = cursor.getInt(13),
                        line_width = cursor.getInt(14),
                        alpha = cursor.getInt(15),
                        save_paret_id = cursor.getInt(16)
                    )
                    datas.add(new_data)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }
        return datas
    }

    /**
     * 根据ID获取文件数据
     */
    fun getLocateCollectionFileById(id: Int): MapDataListBean? {
        // Returns null when no folder has this id or when reading it throws.
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryFileById(id)
            val counts = cursor.count
            var new_data: MapDataListBean? = null
            if (counts > 0) {
                cursor.moveToFirst()
                new_data = MapDataListBean(
                    id = cursor.getInt(0),
                    native_id = cursor.getString(2),
                    title = cursor.getString(2),
                    parsent_id = cursor.getString(1)
                        .toInt(),
                    is_show = cursor.getInt(5)
                )
            }
            cursor.close()
            return new_data
        } catch (e: Exception) {
            cursor?.close()
        }
        return null
    }

    /**
     * 递归加载上级文件夹
     * 获取文件夹在本地的路径
     */
    fun getLocateFileRoad(
        id: Int,
        road: String = "",
        isFirst: Boolean = true
    ): String {
        // Id 0 is the root, which is always shown as the bare label "本地".
        if (id == 0) {
            return "本地"
        }
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryFileById(id)
            val counts = cursor.count
            if (counts > 0) {
                cursor.moveToFirst()
                val new_data = MapDataListBean(
                    id = cursor.getInt(0),
                    native_id = cursor.getString(2),
                    title = cursor.getString(2),
                    parsent_id = cursor.getString(1)
                        .toInt(),
                    is_show = cursor.getInt(5)
                )
                cursor.close()
                // For a non-root parent, the title is added to the front of the path and the
                // method recurses upward. For example, folder 5 "B" with parent 3, and folder 3
                // "A" with parent 0: the call for 5 builds "B" and recurses to 3, which reaches
                // the root branch and returns "本地/A/B".
                if (new_data.parsent_id != 0) {
                    var s = ""
                    // On the first call, any road passed by the caller is ignored, so the path
                    // always starts from this folder's own title.
                    if (isFirst) {
                        s = new_data.title
                    } else {
                        s = "${new_data.title}/$road"
                    }
                    return getLocateFileRoad(
                        new_data.parsent_id,
                        s, false
                    )
                } else {
                    // The top folder under the root ends the recursion; road is empty only when
                    // the starting folder sits directly under the root.
                    if (road != "") {
                        return "本地/${new_data.title}/$road"
                    } else {
                        return "本地/${new_data.title}"
                    }
                }
            }
            cursor.close()
            // Reached only when the id has no row, for example an ancestor deleted mid-chain; the
            // path built so far is then returned with the root label.
            return "本地/${road}"
        } catch (e: Exception) {
            cursor?.close()
        }
        // Any exception collapses the whole path to the root label.
        return "本地"
    }

    /**
     * 根据ID获取要素数据
     */
    fun getLocateCollectionById(id: Int): MapDataListBean? {
        var cursor: Cursor? = null
        try {
            // This is the only feature reader that also fills timestamps: add time from column 8
            // and modify time from column 7.
            cursor = DataBaseHelper.queryCollectionById(id)
            val counts = cursor.count
            if (counts > 0) {
                cursor.moveToFirst()
                val new_data = MapDataListBean(
                    id = cursor.getInt(0),
                    native_id = cursor.getString(2),
                    title = cursor.getString(2),
                    des = cursor.getString(3),
                    file_id = cursor.getString(1)
                        .toInt(),
                    lng = cursor.getString(4)
                        .toDouble(),
                    lat = cursor.getString(5)
                        .toDouble(),
                    is_show = cursor.getInt(9),
                    is_locate = true,
                    json = cursor.getString(10),
                    color = cursor.getInt(11),
                    title_color = cursor.getInt(12),
                    r = cursor.getInt(13),
                    line_width = cursor.getInt(14),
                    alpha = cursor.getInt(15),
                    save_paret_id = cursor.getInt(16),
                    add_time = cursor.getLong(8),
                    modify_time = cursor.getLong(7)
                )
                cursor.close()
                return new_data
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }

        return null
    }

    /**
     * 更新要素文件目录
     */
    fun updateLocateCollectionSaveFile(id: Int, file_id: Int) {
        try {
            // Only the stored folder id changes; nothing here updates what the map currently
            // shows.
            DataBaseHelper.updateCollection(id, "file_id", file_id)
        } catch (e: Exception) {
        }

    }


    /**
     * Holds the most recent visibility job so that each new one can wait for it, making folder
     * visibility changes run one after another rather than concurrently.
     */
    var job: Job? = null

    /**
     * 设置文件显示状态
     */
    fun setLocateFileVisible(id: Int, visible: Int) {
        try {
            // The block passed here reads and replaces job, then launches an IO coroutine that
            // first joins the previous job before applying visibility to the folder's features.
            DataBaseHelper.steVisibleByFileId(id, visible) {
                val previous = job
                job = CoroutineScope(Dispatchers.IO).launch {
                    previous?.join()
                    setLocateCollectionInFile(id, visible)
                }
            }
        } catch (e: Exception) {
            // On failure only the latest job is cancelled; earlier jobs it was chained after are
            // not touched.
            job?.cancel()
        }

    }

    /**
     * 仅将文件设为显示
     */
    fun setLocateFileFileShowOnly(id: Int) {
        try {
            // Only this folder's flag is set; its features and subfolders keep their own
            // visibility.
            DataBaseHelper.updateFile(id, "is_show", 1)
        } catch (e: Exception) {
        }
    }

    /**
     * 设置文件中要素显示状态
     */
    private suspend fun setLocateCollectionInFile(id: Int, visible: Int) {
        // Only the value 1 means show; 0 or any other value hides.
        val is_show = visible == 1
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryCollectionByFileid(id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        title = cursor.getString(2),
                        des = cursor.getString(3),
                        file_id = cursor.getString(1)
                            .toInt(),
                        lng = cursor.getString(4)
                            .toDouble(),
                        lat = cursor.getString(5)
                            .toDouble(),
                        is_show = cursor.getInt(9),
                        is_locate = true,
                        json = cursor.getString(10),
                        color = cursor.getInt(11),
                        title_color = cursor.getInt(12),
                        r = cursor.getInt(13),
                        line_width = cursor.getInt(14),
                        alpha = cursor.getInt(15),
                        save_paret_id = cursor.getInt(16)
                    )
                    // The geometry JSON is classified first so MapCollectionController knows which
                    // kind of map object to toggle.
                    val classifi = Utils.classifyMapJson(new_data.json)
                    // Each feature's map update is switched to the main thread, one at a time,
                    // while the cursor stays open on the IO thread.
                    withContext(Dispatchers.Main) {
                        MapCollectionController.setLocateCollectionVisible(
                            classifi,
                            new_data.id,
                            is_show
                        )
                    }
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }
        try {
            // After this folder's own features, each subfolder is processed by a recursive suspend
            // call. This finishes a whole subtree depth-first before moving to the next subfolder.
            cursor = DataBaseHelper.queryFileByFileid(id)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    setLocateCollectionInFile(cursor.getInt(0), visible)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            cursor?.close()
        }
    }

    fun setLocateCollectinVisible(id: Int, visible: Int) {
        try {
            // This only updates the stored flag; the map object is not toggled here.
            DataBaseHelper.updateCollection(id, "is_show", visible)
        } catch (e: Exception) {
        }
    }

    fun deleteLocateCollectionFile(id: Int, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // The folder row is deleted first and outside the try, so an exception here ends the
            // coroutine without calling callback. The child queries below still work because they
            // look up rows by this id, not the folder row itself.
            DataBaseHelper.deleteById("collection_file", id)
            var cursor: Cursor? = null
            try {
                cursor = DataBaseHelper.queryCollectionByFileid(id)
                val counts = cursor.count
                if (counts > 0) {
                    while (cursor.moveToNext()) {
                        val cid = cursor.getInt(0)
                        // Each feature is removed from the map before its row is deleted, which
                        // keeps the map from showing a feature that no longer exists in storage.
                        MapCollectionController.deleteLocateCollectionById(cid)
                        DataBaseHelper.deleteById("collection", cid)
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                cursor?.close()
                // Failure callbacks are called on the IO thread, while the success callback below
                // runs on the main thread.
                callback(false)
                return@launch
            }
            try {
                cursor = DataBaseHelper.queryFileByFileid(id)
                val counts = cursor.count
                if (counts > 0) {
                    while (cursor.moveToNext()) {
                        // Each subfolder delete launches its own coroutine with an empty callback
                        // and is not awaited, so callback(true) can run before nested folders are
                        // gone.
                        deleteLocateCollectionFile(cursor.getInt(0)) {}
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                cursor?.close()
                callback(false)
                return@launch
            }
            withContext(Dispatchers.Main) {
                callback(true)
            }
        }
    }

    fun emptyLocateCollectionFile(id: Int, isFirst: Boolean = true, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            var cursor: Cursor? = null
            try {
                // With isFirst true, the folder the caller passed is kept and only emptied. The
                // recursive calls pass false, so every subfolder row is deleted along with its
                // contents.
                if (!isFirst) {
                    DataBaseHelper.deleteById("collection_file", id)
                }
                cursor = DataBaseHelper.queryCollectionByFileid(id)
                val counts = cursor.count
                if (counts > 0) {
                    while (cursor.moveToNext()) {
                        val cid = cursor.getInt(0)
                        MapCollectionController.deleteLocateCollectionById(cid)
                        DataBaseHelper.deleteById("collection", cid)
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                // Errors are swallowed here and in the subfolder pass, so callback always receives
                // true.
                cursor?.close()
            }
            try {
                cursor = DataBaseHelper.queryFileByFileid(id)
                val counts = cursor.count
                if (counts > 0) {
                    while (cursor.moveToNext()) {
                        emptyLocateCollectionFile(cursor.getInt(0), false) {}
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                cursor?.close()
            }
            withContext(Dispatchers.Main) {
                callback(true)
            }
        }
    }

    fun deleteLocateCollection(id: Int) {
        try {
            // Only the stored row is removed; the map is not touched here.
            DataBaseHelper.deleteById("collection", id)
        } catch (e: Exception) {
        }
    }

    fun createNewLocateFile(parent_id: Int, name: String): Int {
        // Returns whatever Int insertFile gives back for the new folder.
        return DataBaseHelper.insertFile(
            parent_id,
            name
        )
    }

    fun updateLocateFile(id: Int, key: String, value: Any) {
        try {
            // key is passed through as the column name, and value is passed through unchanged, so
            // a string value must already be in the form the helper expects.
            DataBaseHelper.updateFile(
                id, key, value
            )
        } catch (e: Exception) {
        }
    }

    fun saveUpdateLocateFile(data: MapDataListBean) {
        try {
            // The three columns are written as separate updates. If one throws, the later ones are
            // skipped while the earlier ones stay written.
            DataBaseHelper.updateFile(
                data.id, "is_show", data.is_show
            )
            // 标题作为SQL字符串字面量写入，单引号需转义
            DataBaseHelper.updateFile(
                data.id, "title", "\'${data.title.replace("'", "''")}\'"
            )
            // Changing parsent_id moves the folder under another parent; 0 places it at the root.
            DataBaseHelper.updateFile(
                data.id, "parsent_id", data.parsent_id
            )
        } catch (e: Exception) {
        }
    }

    fun saveCollection(collection: MapDataListBean){
        try {
            // Exceptions are swallowed, so callers get no signal that saving failed.
            DataBaseHelper.saveCollection(collection)
        } catch (e: Exception) {
        }
    }

    /**
     * 插入新要素到本地
     */
    fun insertCollection(
        file_id: Int = 0,
        title: String,
        json: String,
        lng: Double,
        lat: Double,
        title_color: Int,
        isShow: Int = 1,
        type: String = "Point",
        is_add: Boolean = true, isImportFile: Boolean = false
    ) {
        // A file_id of 0 means no folder was given, so the default folder id is used instead.
        var f_id = file_id
        if (file_id == 0) {
            f_id = DataBaseHelper.getDefaultFile()
        }
        DataBaseHelper.insertCollection(
            f_id, title,
            json, type, lng, lat,
            isShow, title_color
        )
        // The new row is read back and added to the map only when is_add is true and isShow is 1;
        // otherwise the feature exists only in storage.
        if (is_add) {
            if (isShow == 1) {
                var cursor: Cursor? = null
                try {
                    // Takes the most recently inserted feature row as the one just written, then
                    // passes is_add and isImportFile on to the map controller.
                    cursor = DataBaseHelper.getNewCollection()
                    if (cursor != null && cursor.count != 0) {
                        val collection = MapDataListBean(
                            id = cursor.getInt(0),
                            native_id = cursor.getString(2),
                            title = cursor.getString(2),
                            des = cursor.getString(3),
                            file_id = cursor.getString(1)
                                .toInt(),
                            lng = cursor.getString(4)
                                .toDouble(),
                            lat = cursor.getString(5)
                                .toDouble(),
                            is_show = cursor.getInt(9),
                            is_locate = true,
                            json = cursor.getString(10),
                            color = cursor.getInt(11),
                            title_color = cursor.getInt(12),
                            r = cursor.getInt(13),
                            line_width = cursor.getInt(14),
                            alpha = cursor.getInt(15),
                            save_paret_id = cursor.getInt(16)
                        )
                        MapCollectionController.addNewCollection(collection, is_add, isImportFile)
                    }
                    cursor?.close()
                } catch (e: Exception) {
                    cursor?.close()
                }
            }
        }
    }

    /**
     * 检查旧数据库数据
     */
    fun checkOldData() {
        try {
            // Any failure during the check is swallowed.
            DataBaseHelper.checkoldDb()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取默认文件的id
     */
    fun getDefaultFileId():Int{
        return DataBaseHelper.getDefaultFile()
    }

    /**
     * 保存网上获取的要素保存到本地
     */
    fun saveNetCollectionToLocate(collection: MapDataListBean){
        var cursor: Cursor? = null
        try {
            DataBaseHelper.saveNetCollectionToLocate(collection)
            // The record is marked local and given the id of the newest row, so later edits on the
            // map refer to the stored copy.
            collection.is_locate = true
            cursor = DataBaseHelper.getNewCollection()
            if (cursor != null){
                collection.id = cursor.getInt(0)
                // The geometry type is chosen by case-insensitive substring checks in this order:
                // Point, LineString, Circle, Polygon. The first match wins, so JSON containing
                // "Point" anywhere goes to editorPoint even if it also names a polygon.
                if (collection.json.contains("Point", true)) {
                    MapCollectionController.editorPoint(collection)
                } else if (collection.json.contains(
                        "LineString",
                        true
                    )
                ) {
                    MapCollectionController.editorLine(collection)
                } else if (collection.json.contains(
                        "Circle",
                        true
                    )
                ) {
                    MapCollectionController.editorCircle(collection)
                } else if (collection.json.contains("Polygon", true)) {
                    MapCollectionController.editorPoylon(collection)
                }
                // The cursor is closed only inside the non-null branch.
                cursor.close()
            }
        } catch (e: Exception) {
            cursor?.close()
        }
    }
    /**
     * 根据title查询要素
     */
    fun queryCollectionByTitle(title:String):CopyOnWriteArrayList<MapDataListBean>{
        val datas = CopyOnWriteArrayList<MapDataListBean>()
        var cursor: Cursor? = null
        try {
            // Matching rules for title are set by queryCollectionByTitle; here every returned row
            // is parsed with the standard feature column layout.
            cursor = DataBaseHelper.queryCollectionByTitle(title)
            val counts = cursor.count
            if (counts > 0) {
                while (cursor.moveToNext()) {
                    val new_data = MapDataListBean(
                        id = cursor.getInt(0),
                        native_id = cursor.getString(2),
                        title = cursor.getString(2),
                        des = cursor.getString(3),
                        file_id = cursor.getString(1)
                            .toInt(),
                        lng = cursor.getString(4)
                            .toDouble(),
                        lat = cursor.getString(5)
                            .toDouble(),
                        is_show = cursor.getInt(9),
                        is_locate = true,
                        json = cursor.getString(10),
                        color = cursor.getInt(11),
                        title_color = cursor.getInt(12),
                        r = cursor.getInt(13),
                        line_width = cursor.getInt(14),
                        alpha = cursor.getInt(15),
                        save_paret_id = cursor.getInt(16)
                    )
                    datas.add(new_data)
                }
            }
            cursor.close()
        } catch (e: Exception) {
            // On failure the matches parsed before the error are still returned.
            cursor?.close()
        }
        return datas
    }
    fun destroy(){
    }
}
