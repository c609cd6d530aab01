/*
 * Keeps the locally stored measures and their folders in step with the map. Reads go through
 * `DataBaseHelper` cursors, and each row becomes a `MapMeasureListBean`. Folder rows use a short
 * constructor whose fourth argument is the parent folder id. Measure rows use a long constructor
 * whose fifth argument is the folder id. Writes go to the database, and changes that affect
 * drawing go to `MapMeasureController`. Folder deletion, emptying and visibility walk the folder
 * tree recursively through child queries keyed by parent id. Every public method catches its own
 * exceptions, closes any open cursor and returns an empty, partial, null or default result instead
 * of throwing.
 */
package com.tallafen.app.controller

import com.tencent.wcdb.Cursor
import com.tallafen.app.core.helper.DataBaseHelper
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import java.util.ArrayList

object MapLocateMeasureDataController {
    /**
     * Shared list of top-level folders, each with its measure count. In this object only
     * `initMeasure` writes to it, so readers see whatever the last `initMeasure` call left.
     */
    val locateDataArr = ArrayList<MapMeasureListBean>()
    fun initMeasure(){
        // Cleared first so that calling `initMeasure` again replaces the list rather than
        // appending duplicates.
        locateDataArr.clear()
        var cursor: Cursor? = null
        try {
            // Parent id 0 is the root: `getLocateMeasureFileRoad` treats id 0 as the top-level
            // label. So this query returns the folders directly under the root.
            cursor = DataBaseHelper.queryMeasureFileByFileid(0)
            while (cursor.moveToNext()){
                // Column 1 is read as text and converted with `toInt`. A non-numeric value throws,
                // and the catch below leaves `locateDataArr` holding only the rows added before
                // that row.
                var beanItem = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    "",
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    cursor.getInt(6),
                    cursor.getInt(5))
                // Issues one extra count query per folder row while the outer cursor is still
                // open.
                beanItem.counts = DataBaseHelper.queryMeasureCountByFileid(cursor.getInt(0))
                locateDataArr.add(beanItem)
            }
            // Closed here on the success path only. The catch block handles the cursor when a row
            // fails partway through.
            cursor.close()
        }catch (e: Exception){
            if (cursor != null){
                cursor.close()}
        }
    }

    /** 本地要显示在地图上的测量 */
    @get:JvmName("allLocateMeasureShown")
    val allLocateMeasure: ArrayList<MapMeasureListBean> get() = ArrayList(getAllLocateMeasure().filter { it.is_show == 1 })

    /**
     * Returns the total from `DataBaseHelper` directly, without building any beans.
     */
    fun getMeasureCount():Int{
        return DataBaseHelper.queryMeasureCount()
    }
    /**
     * Builds measures the same way as insertMeasure and getLocateMeasureById, which also pass true
     * (is_locate) as the fifteenth argument.
     */
    fun getAllLocateMeasure():ArrayList<MapMeasureListBean>{
        // Reads every measure row on each call. The `allLocateMeasure` getter calls this method
        // and keeps rows whose `is_show` is 1, so each access to that property is a fresh database
        // read.
        var arr = ArrayList<MapMeasureListBean>()
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryAllMeasure()
            while (cursor.moveToNext()) {
                //id, file_id, title, json, upload_id, generate_time, update_time,4
                //is_show, is_visible, type, title_color, measure_group_category_id,5
                //is_locate, is_self
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    cursor.getString(3),
                    0,
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    cursor.getInt(7),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    false,
                    true,
                    null,
                    true,
                    0,
                    cursor.getInt(8),
                    null,
                    0,
                    cursor.getInt(9),
                    null,
                    null,
                    cursor.getInt(12),
                    0,
                    false,
                    false
                )
                // If a later row throws, the catch returns the rows collected up to that point
                // rather than an empty list.
                arr.add(bean)
            }
            cursor.close()
        }catch (e: Exception){
            if (cursor != null){
                cursor.close()}
        }
        return arr
    }
    /**
     * Passing `file_id` 0 means no folder was chosen, and the row is stored in the folder that
     * `getMeasureDefaultFile` reports. `type` defaults to `LineString` and `isShow` defaults to 1.
     */
    fun insertMeasure(file_id: Int = 0,title:String,json:String,title_color: Int,isShow:Int = 1,type:String = "LineString"){
        var cursor: Cursor? = null
        try {
            var fileId = file_id
            if (file_id == 0){
                fileId = DataBaseHelper.getMeasureDefaultFile()
            }
            DataBaseHelper.insertMeasure(fileId,title,json,type,isShow,title_color)
            // The new row is read back after the insert so that the bean carries its database id
            // and stored columns.
            cursor = DataBaseHelper.getNewMeasure()
            if (cursor != null){
                //id, file_id, title, json, upload_id, generate_time, update_time,4
                //is_show, is_visible, type, title_color, measure_group_category_id,5
                //is_locate, is_self
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    cursor.getString(3),
                    0,
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    cursor.getInt(7),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    false,
                    true,
                    null,
                    true,
                    0,
                    cursor.getInt(8),
                    null,
                    0,
                    cursor.getInt(9),
                    null,
                    null,
                    cursor.getInt(12),
                    0,
                    false,
                    false
                )
                // A measure saved with `isShow` other than 1 is stored but never passed to
                // `MapMeasureController`, so it is not drawn until made visible later.
                if (isShow == 1){
                    MapMeasureController.addNewMeasure(bean)
                }
            }
            cursor?.close()
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
        }
    }
    /**
     * Returns whatever `insertMeasureFile` returns, with no exception handling; callers see any
     * failure.
     */
    fun createNewLocateMeasureFile(parent_id: Int,name:String):Int{
        return DataBaseHelper.insertMeasureFile(parent_id,name)
    }
    /**
     * Lists only the subfolders of `file_id`. Unlike `initMeasure` and
     * `getLocalChildMeasureAndFile`, it leaves `counts` unset.
     */
    fun getLocalMeasureChildFile(file_id: Int):ArrayList<MapMeasureListBean>{
        var arr = ArrayList<MapMeasureListBean>()
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureFileByFileid(file_id)
            while (cursor.moveToNext()){
                //id, parsent_id, title, json, title_color, stopTime, is_all_progress
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    "",
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    0,
                    cursor.getInt(5)
                )
                arr.add(bean)
            }
            cursor.close()
        }catch (e: Exception){
            if (cursor != null){
                cursor.close()
            }
        }
        return arr
    }
    /**
     * Builds one mixed list for a folder view: all subfolders first, each with its measure count,
     * then all measures stored directly in `file_id`.
     */
    fun getLocalChildMeasureAndFile(file_id: Int):ArrayList<MapMeasureListBean>{
        var arr = ArrayList<MapMeasureListBean>()
        var cursor: Cursor? = null
        var cursor2: Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureFileByFileid(file_id)
            while (cursor.moveToNext()){
                //id, parsent_id, title, json, title_color, stopTime, is_all_progress
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    "",
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    0,
                    cursor.getInt(5)
                )
                bean.counts = DataBaseHelper.queryMeasureCountByFileid(cursor.getInt(0))
                arr.add(bean)
            }
            // The measure query runs only after the folder loop finishes. An exception in either
            // loop returns the beans gathered so far, so a failure among the measures still yields
            // the folder entries.
            cursor2 = DataBaseHelper.queryMeasureByFileid(file_id)
            while (cursor2.moveToNext()){
                //id, file_id, title, json, upload_id, generate_time, update_time,4
                //is_show, is_visible, type, title_color, measure_group_category_id,5
                //is_locate, is_self
                var bean = MapMeasureListBean(
                    cursor2.getInt(0),
                    cursor2.getString(2),
                    cursor2.getString(3),
                    0,
                    cursor2.getString(1).toInt(),
                    0,
                    0,
                    0,
                    cursor2.getInt(7),
                    cursor2.getInt(10),
                    cursor2.getInt(11),
                    false,
                    true,
                    null,
                    false,
                    0,
                    cursor2.getInt(8),
                    null,
                    0,
                    cursor2.getInt(9),
                    null,
                    null,
                    cursor2.getInt(12),
                    0,
                    false,
                    false
                )
                arr.add(bean)
            }
            // Closes both cursors on the success path. The catch closes whichever ones were
            // opened.
            cursor2.close()
            cursor.close()
        }catch (e: Exception){
            if (cursor != null){
                cursor.close()
            }
            if (cursor2 != null){
                cursor2.close()
            }
        }
        return arr
    }

    /**
     * Returns only the measures stored directly in `file_id`. Measures in nested subfolders are
     * not included.
     */
    fun getLocalChildMeasure(file_id: Int):ArrayList<MapMeasureListBean>{
        var arr = ArrayList<MapMeasureListBean>()
        var cursor: Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureByFileid(file_id)
            while (cursor.moveToNext()){
                //id, file_id, title, json, upload_id, generate_time, update_time,4
                //is_show, is_visible, type, title_color, measure_group_category_id,5
                //is_locate, is_self
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    cursor.getString(3),
                    0,
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    cursor.getInt(7),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    false,
                    true,
                    null,
                    false,
                    0,
                    cursor.getInt(8),
                    null,
                    0,
                    cursor.getInt(9),
                    null,
                    null,
                    cursor.getInt(12),
                    0,
                    false,
                    false
                )
                arr.add(bean)
            }
            cursor.close()
        }catch (e: Exception){
            if (cursor != null){
                cursor.close()
            }
        }
        return arr
    }
    /**
     * With `isFirst` true, the folder row itself is kept and only its contents are removed.
     * Recursive calls pass `false`, so every nested folder row is deleted. For example, folder 5
     * holds measure 9 and subfolder 7, and folder 7 holds measure 11. Calling it with 5 removes 9,
     * then calls (7, false), which deletes folder 7's row and removes 11. Folder 5's row stays.
     */
    fun emptyLocateMeasureFile(id: Int,isFirst:Boolean = true) {
        var cursor: Cursor? = null
        var cursor2: Cursor? = null
        try {
            if (!isFirst){
                DataBaseHelper.deleteById("measure_file",id)
            }
            cursor2 = DataBaseHelper.queryMeasureByFileid(id)
            if (cursor2!!.count > 0){
                while (cursor2!!.moveToNext()){
                    // Removes the drawing through `MapMeasureController` before deleting the row,
                    // while the id is still available from the open cursor.
                    MapMeasureController.deleteLocateMeasureById(cursor2!!.getInt(0))
                    DataBaseHelper.deleteById("measure",cursor2!!.getInt(0))
                }
            }
            cursor2.close()
            // The subfolder query is keyed by parent id, so it still finds children after their
            // parent's row is gone. Each recursive call catches its own errors, so one failing
            // subfolder does not stop the loop over its siblings.
            cursor = DataBaseHelper.queryMeasureFileByFileid(id)
            if (cursor!!.count > 0) {
                while (cursor!!.moveToNext()){
                    emptyLocateMeasureFile(cursor!!.getInt(0),false)
                }
            }
            cursor.close()
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            if (cursor2 != null){
                cursor2.close()
            }
        }
    }
    /**
     * Unlike `emptyLocateMeasureFile`, it always deletes the folder's own row first. It then
     * removes the folder's measures from the map and database and recurses into each subfolder.
     */
    fun deleteLocateMeasureFile(id:Int){
        var cursor: Cursor? = null
        var cursor2: Cursor? = null
        try {
            DataBaseHelper.deleteById("measure_file",id)
            cursor2 = DataBaseHelper.queryMeasureByFileid(id)
            if (cursor2!!.count > 0){
                while (cursor2!!.moveToNext()){
                    MapMeasureController.deleteLocateMeasureById(cursor2!!.getInt(0))
                    DataBaseHelper.deleteById("measure",cursor2!!.getInt(0))
                }
            }
            cursor2.close()
            cursor = DataBaseHelper.queryMeasureFileByFileid(id)
            if (cursor!!.count > 0) {
                while (cursor!!.moveToNext()){
                    deleteLocateMeasureFile(cursor!!.getInt(0))
                }
            }
            cursor.close()
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            if (cursor2 != null){
                cursor2.close()
            }
        }
    }

    /**
     * Deletes only the database row. No `MapMeasureController` call is made here, so any drawing
     * of this measure is left to the caller.
     */
    fun deleteLocateMeasure(id:Int){
        try {
            DataBaseHelper.deleteById("measure",id)
        }catch (e:Exception){

        }
    }

    /**
     * Writes `visible` into the `is_show` column without touching the map.
     */
    fun setLocateMeasureVisible(id:Int,visible:Int){
        try {
            DataBaseHelper.updateMeasure(id,"is_show",visible)
        }catch (e:Exception){

        }
    }

    /**
     * Can only set the folder's `is_show` to 1. No method in this object sets it back to 0.
     */
    fun setLocateMeasureFileFileShowOnly(id:Int){
        try {
            DataBaseHelper.updateMeasureFile(id,"is_show",1)
        }catch (e:Exception){

        }
    }

    /**
     * The map is updated before the database. `setLocateMeasureinFile` decides what to redraw by
     * comparing each stored `is_show` with `visible`, so running the database update first would
     * make every row match and nothing would change on the map.
     */
    fun setLocateFileMeasureVisilbe(id: Int,visible: Int){
        setLocateMeasureinFile(id,visible)
        try {
            DataBaseHelper.steMeasureVisibleByFileId(id,visible)
        }catch (e:Exception){

        }
    }
    /**
     * Walks the folder and all its subfolders recursively, pushing visibility changes to
     * `MapMeasureController`. It does not write to the database itself.
     */
    private fun setLocateMeasureinFile(id: Int,visible: Int) {
        var isVisible = false
        if (visible == 1) {
            isVisible = true
        }
        var cursor: Cursor? = null
        var cursor2: Cursor? = null
        try {
            cursor2 = DataBaseHelper.queryMeasureByFileid(id)
            if (cursor2!!.count > 0){
                while (cursor2!!.moveToNext()){
                    // Column 7 is `is_show`. Only rows whose stored value differs are sent. With
                    // `visible` = 0, rows holding 1 are hidden and rows already holding 0 are
                    // skipped.
                    if (cursor2!!.getInt(7) != visible){
                        //id, file_id, title, json, upload_id, generate_time, update_time,4
                        //is_show, is_visible, type, title_color, measure_group_category_id,5
                        //is_locate, is_self
                        var bean = MapMeasureListBean(
                            cursor2.getInt(0),
                            cursor2.getString(2),
                            cursor2.getString(3),
                            0,
                            cursor2.getString(1).toInt(),
                            0,
                            0,
                            0,
                            cursor2.getInt(7),
                            cursor2.getInt(10),
                            cursor2.getInt(11),
                            false,
                            true,
                            null,
                            false,
                            0,
                            cursor2.getInt(8),
                            null,
                            0,
                            cursor2.getInt(9),
                            null,
                            null,
                            cursor2.getInt(12),
                            0,
                            false,
                            false
                        )
                        var type = "LineString"
                        // The geometry type comes from a marker substring in the JSON, matched
                        // case-insensitively. Any JSON without it is treated as `LineString`.
                        if (bean.json.contains("#*#GisMap_Polygon",true)){
                            type = "Polygon"
                        }
                        MapMeasureController.setLocateMeasureVisible(type,bean.id, isVisible)
                    }
                }
            }
            cursor2.close()
            cursor = DataBaseHelper.queryMeasureFileByFileid(id)
            if (cursor!!.count > 0) {
                while (cursor!!.moveToNext()){
                    setLocateMeasureinFile(cursor!!.getInt(0),visible)
                }
            }
            cursor.close()
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            if (cursor2 != null){
                cursor2.close()
            }
        }
    }
    /**
     * Returns the folder as a bean, or null when no row has this id or when reading fails.
     */
    fun getLocateMeasureFileById(id:Int):MapMeasureListBean?{
        var cursor:Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureFileById(id)
            if (cursor.count != 0){
                cursor.moveToFirst()
                //id, parsent_id, title, json, title_color, stopTime, is_all_progress
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    "",
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    0,
                    cursor.getInt(5)
                )
                cursor.close()
                return bean
            }else{
                cursor.close()
                return null
            }

        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            return null
        }
    }
    /**
     * Builds the folder's path by walking parent ids up to the root while prepending titles. For
     * example, folder 7 has title B and parent 3, and folder 3 has title A and parent 0. Calling
     * with 7 gives "B", then recursing with (3, "B", false) returns 本地/A/B. Calling with 3
     * directly returns 本地/A.
     */
    fun getLocateMeasureFileRoad(id: Int,road:String = "",isFirst:Boolean = true):String{
        //存放地:本地/未命名文件夹2/未命名文件夹1
        var roadString = road
        // Id 0 is the root itself, so the label is returned without a query.
        if (id == 0){
            return "本地"
        }
        var cursor:Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureFileById(id)
            if (cursor.count != 0){
                cursor.moveToFirst()
                //id, parsent_id, title, json, title_color, stopTime, is_all_progress
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    "",
                    cursor.getString(1).toInt(),
                    0,
                    0,
                    0,
                    0,
                    cursor.getInt(5)
                )
                cursor.close()
                // A nonzero parent means there is another level to climb. On recursive calls, the
                // current title is prepended to the path built so far.
                if (bean.parsent_id != 0){
                    var tempS =
                        if (isFirst){
                            "${bean.title}"
                        }else{
                            "${bean.title}/${roadString}"
                        }
                    return getLocateMeasureFileRoad(bean.parsent_id,tempS,false)
                }else{
                    roadString =
                        if (roadString != ""){
                            "本地/${bean.title}/${roadString}"
                        }else{
                            // Returns from the whole function inside the `if` expression, so
                            // `roadString` is not assigned in this branch.
                            return "本地/${bean.title}"
                        }
                    return roadString
                }

            }else{
                cursor.close()
                // A folder id with no row stops the walk and returns the root label followed by
                // the path accumulated so far.
                return "本地/${roadString}"
            }
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            // Any read or parse error falls back to the root label alone.
            return "本地"
        }

    }
    /**
     * Fetches one measure by id, or returns null when there is no row or an error occurs. It is
     * the only builder in this object that fills the sixth and seventh arguments, using columns 6
     * and 5 read as longs instead of 0.
     */
    fun getLocateMeasureById(id:Int):MapMeasureListBean?{
        var cursor:Cursor? = null
        try {
            cursor = DataBaseHelper.queryMeasureById(id)
            if (cursor.count != 0){
                cursor.moveToFirst()
                //id, file_id, title, json, upload_id, generate_time, update_time,4
                //is_show, is_visible, type, title_color, measure_group_category_id,5
                //is_locate, is_self
                var bean = MapMeasureListBean(
                    cursor.getInt(0),
                    cursor.getString(2),
                    cursor.getString(3),
                    0,
                    cursor.getString(1).toInt(),
                    cursor.getLong(6),
                    cursor.getLong(5),
                    0,
                    cursor.getInt(7),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    false,
                    true,
                    null,
                    true,
                    0,
                    cursor.getInt(8),
                    null,
                    0,
                    cursor.getInt(9),
                    null,
                    null,
                    cursor.getInt(12),
                    0,
                    false,
                    false
                )
                cursor.close()
                return bean
            }
            cursor.close()
            return null
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
            return null
        }
    }
    /**
     * Moves a measure into another folder by rewriting its `file_id` column. The map is not
     * touched.
     */
    fun updateLocateMeasureSaveFile(id: Int, file_id: Int){
        try {
            DataBaseHelper.updateMeasure(id,"file_id",file_id)
        }catch (e:Exception){

        }
    }
    /**
     * Passes `key` and `value` to `updateMeasureFile` unchanged and swallows any error.
     * `saveUpdateLocateMeasureFile` wraps its text value in quotes before calling
     * `updateMeasureFile`, while numeric values go bare.
     */
    fun updateLocateMeasureFile(id: Int,key: String,value:Any){
        try {
            DataBaseHelper.updateMeasureFile(id,key,value)
        }catch (e:Exception){

        }
    }

    fun saveUpdateLocateMeasureFile(data:MapMeasureListBean){
        try {
            // The three updates run one after another. If one throws, the earlier ones stay
            // written and the later ones are skipped.
            DataBaseHelper.updateMeasureFile(data.id,"is_show",data.is_show)
            // the title goes into a quoted SQL literal, so inner quotes are doubled
            DataBaseHelper.updateMeasureFile(data.id,"title","'${data.title.replace("'", "''")}'")
            DataBaseHelper.updateMeasureFile(data.id,"parsent_id",data.parsent_id)
        }catch (e: Exception){

        }
    }
    /**
     * Errors from `saveMeasure` are swallowed, so the caller cannot tell whether the row was
     * stored.
     */
    fun saveMeasure(measure: MapMeasureListBean){
        try {
            DataBaseHelper.saveMeasure(measure)
        }catch (e:Exception){

        }
    }
    /**
     * Mutates the passed bean. It is marked `is_locate` and given the new row's id, then redrawn
     * as a line or polygon based on `Utils.classifyMapJson`. Other types get no map call.
     */
    fun saveNetMeasureToLocate(measure: MapMeasureListBean){
        var cursor:Cursor? = null
        try {
            DataBaseHelper.saveNetMeasureToLocate(measure)
            // Set before the new row is read, so the flag stays true even if reading the id fails
            // afterwards.
            measure.is_locate = true
            cursor = DataBaseHelper.getNewMeasure()
            if (cursor!=null){
                measure.id = cursor.getInt(0)
                var type = Utils.classifyMapJson(measure.json)
                if (type == "LineString"){
                    MapMeasureController.editorMeasureLine(measure)
                }else if (type == "Polygon"){
                    MapMeasureController.editorMeasurePoylon(measure)
                }
                cursor.close()
            }
        }catch (e:Exception){
            if (cursor != null){
                cursor.close()
            }
        }
    }
    /**
     * Returns 0 when the default folder cannot be read, which is the same value `insertMeasure`
     * treats as "no folder chosen".
     */
    fun getMeasureDefaultFileId():Int{
        try {
            return DataBaseHelper.getMeasureDefaultFile()
        }catch (e:Exception){
             return 0
        }
    }

}
