/*
 * Local SQLite store for map marks, measurements and their folders, with tables for routes, points
 * of interest and tracks created alongside them. One OpenHelper creates every table and a default
 * folder for each folder table, and the db getter opens the database on demand. Generic helpers
 * take a table name, and the per-kind functions pass in collection, measure or their folder
 * tables. Folders form a tree through parsent_id and items point at their folder through file_id;
 * visibility changes and orphan repair follow those links. Cursors handed to callers stay open,
 * and closing them is the caller's job.
 */
package com.tallafen.app.core.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.model.bean.map.MapDataListBean
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tencent.wcdb.Cursor
import com.tencent.wcdb.CursorWrapper

import me.hgj.jetpackmvvm.base.appContext

/**
 * 本地数据库：标注、测量、路线、兴趣点、轨迹及其文件夹。
 *
 * Column order is part of the contract: MapDataController and MapLocateMeasureDataController read
 * rows by index. Folder and record ids are INTEGER; they come back as text through getString too.
 * Times are milliseconds; a modify/update time of 0 means never edited.
 */
object DataBaseHelper {

    /**
     * File name of the SQLite database in the app's database directory.
     */
    private const val DB_NAME = "tallafen_map.db"
    private const val DB_VERSION = 1
    /**
     * Title given to every default folder, both at creation and when getDefaultFileOf has to
     * recreate one.
     */
    private const val DEFAULT_FILE_NAME = "默认文件夹"

    /**
     * onCreate runs these in this order. None declares foreign keys, so the links between folders
     * and items are kept only by the functions below.
     */
    private val TABLES = arrayOf(
        // 0 id, 1 parsent_id, 2 title, 3 add_time, 4 modify_time, 5 is_show, 6 sort_order, 7 is_default
        "CREATE TABLE collection_file (id INTEGER PRIMARY KEY AUTOINCREMENT, parsent_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', add_time INTEGER DEFAULT 0, modify_time INTEGER DEFAULT 0, " +
                "is_show INTEGER DEFAULT 1, sort_order INTEGER DEFAULT 0, is_default INTEGER DEFAULT 0)",
        // 0 id, 1 file_id, 2 title, 3 des, 4 lng, 5 lat, 6 type, 7 update_time, 8 create_time, 9 is_show,
        // 10 json, 11 color, 12 title_color, 13 r, 14 line_width, 15 alpha, 16 save_paret_id
        // (lng and lat are TEXT: MapDataController reads them with getString, which rounds a REAL)
        "CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, file_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', des TEXT DEFAULT '', lng TEXT DEFAULT '0', lat TEXT DEFAULT '0', " +
                "type TEXT DEFAULT '', update_time INTEGER DEFAULT 0, create_time INTEGER DEFAULT 0, " +
                "is_show INTEGER DEFAULT 1, json TEXT DEFAULT '', color INTEGER DEFAULT 0, " +
                "title_color INTEGER DEFAULT 0, r INTEGER DEFAULT 0, line_width INTEGER DEFAULT 0, " +
                "alpha INTEGER DEFAULT 0, save_paret_id INTEGER DEFAULT 0)",
        // 0 id, 1 parsent_id, 2 title, 3 add_time, 4 modify_time, 5 is_show, 6 is_default
        "CREATE TABLE measure_file (id INTEGER PRIMARY KEY AUTOINCREMENT, parsent_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', add_time INTEGER DEFAULT 0, modify_time INTEGER DEFAULT 0, " +
                "is_show INTEGER DEFAULT 1, is_default INTEGER DEFAULT 0)",
        // 0 id, 1 file_id, 2 title, 3 json, 4 type, 5 update_time, 6 add_time, 7 is_show, 8 title_color,
        // 9 title_visible, 10 min_zoom, 11 max_zoom, 12 title_size, 13 des
        "CREATE TABLE measure (id INTEGER PRIMARY KEY AUTOINCREMENT, file_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', json TEXT DEFAULT '', type TEXT DEFAULT '', update_time INTEGER DEFAULT 0, " +
                "add_time INTEGER DEFAULT 0, is_show INTEGER DEFAULT 1, title_color INTEGER DEFAULT 0, " +
                "title_visible INTEGER DEFAULT 1, min_zoom INTEGER DEFAULT 0, max_zoom INTEGER DEFAULT 29, " +
                "title_size INTEGER DEFAULT 15, des TEXT DEFAULT '')",
        "CREATE TABLE drawroad_file (id INTEGER PRIMARY KEY AUTOINCREMENT, parsent_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', add_time INTEGER DEFAULT 0, modify_time INTEGER DEFAULT 0, " +
                "is_show INTEGER DEFAULT 1, is_default INTEGER DEFAULT 0)",
        "CREATE TABLE drawroad (id INTEGER PRIMARY KEY AUTOINCREMENT, file_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', json TEXT DEFAULT '', des TEXT DEFAULT '', add_time INTEGER DEFAULT 0, " +
                "modify_time INTEGER DEFAULT 0, is_show INTEGER DEFAULT 1, title_color INTEGER DEFAULT 0, " +
                "title_visible INTEGER DEFAULT 1, min_zoom INTEGER DEFAULT 0, max_zoom INTEGER DEFAULT 29, " +
                "title_size INTEGER DEFAULT 15, line_width INTEGER DEFAULT 4, line_color INTEGER DEFAULT -1)",
        "CREATE TABLE interest (id INTEGER PRIMARY KEY AUTOINCREMENT, file_id INTEGER DEFAULT 0, " +
                "title TEXT DEFAULT '', lng REAL DEFAULT 0, lat REAL DEFAULT 0, add_time INTEGER DEFAULT 0, " +
                "modify_time INTEGER DEFAULT 0, is_show INTEGER DEFAULT 1, title_position INTEGER DEFAULT 1, " +
                "title_color INTEGER DEFAULT 0, title_size INTEGER DEFAULT 15, title_visible INTEGER DEFAULT 1, " +
                "min_zoom INTEGER DEFAULT 0, max_zoom INTEGER DEFAULT 29, type_id INTEGER DEFAULT 33, " +
                "type_name TEXT DEFAULT '', type_icon TEXT DEFAULT '', img_arr TEXT DEFAULT '', " +
                "description TEXT DEFAULT '', address TEXT DEFAULT '')",
        "CREATE TABLE track_record (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT DEFAULT '', " +
                "des TEXT DEFAULT '', is_show INTEGER DEFAULT 1, line_width INTEGER DEFAULT 4, " +
                "line_color INTEGER DEFAULT -1, min_zoom INTEGER DEFAULT 0, max_zoom INTEGER DEFAULT 29, " +
                "road_data TEXT DEFAULT '', add_time INTEGER DEFAULT 0, modify_time INTEGER DEFAULT 0)"
    )

    /**
     * Keeps its context so the db getter can tell whether it was built for the current appContext.
     */
    private class OpenHelper(val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // Runs only when the database file does not exist yet: all tables first, then the
            // default folders.
            TABLES.forEach { db.execSQL(it) }
            // 每类数据都有一个默认文件夹
            for (fileTable in arrayOf("collection_file", "measure_file", "drawroad_file")) {
                db.execSQL(
                    "INSERT INTO $fileTable (parsent_id, title, add_time, is_show, is_default) VALUES (0, ?, ?, 1, 1)",
                    arrayOf(DEFAULT_FILE_NAME, System.currentTimeMillis())
                )
            }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * Replaced when appContext changes; read and written only inside the synchronized getter.
     */
    private var openHelper: OpenHelper? = null

    /** The database of the running application. */
    private val db: SQLiteDatabase
        /**
         * Synchronized so that two threads cannot both build a helper. writableDatabase opens the
         * file, and on first use it creates it through onCreate.
         */
        @Synchronized get() {
            // Identity check: a helper built on another application context is replaced by a new
            // one for appContext.
            if (openHelper?.context !== appContext) {
                openHelper = OpenHelper(appContext)
            }
            return openHelper!!.writableDatabase
        }

    private fun now() = System.currentTimeMillis()

    //region 通用
    fun query(table: String, where: String? = null, args: Array<String>? = null, orderBy: String = "id"): Cursor =
        CursorWrapper(db.query(table, null, where, args, null, null, orderBy))

    /**
     * The id is bound as text, and SQLite converts it for the INTEGER column, so "5" matches row
     * 5.
     */
    fun queryById(table: String, id: Int): Cursor = query(table, "id = ?", arrayOf(id.toString()))

    /**
     * Returns the new row id, or -1 when SQLite rejects the row; toInt keeps only the low 32 bits
     * of larger ids.
     */
    fun insert(table: String, values: ContentValues): Int = db.insert(table, null, values).toInt()

    /**
     * Changes at most the one row with this id; a missing id changes nothing and raises no error.
     */
    fun update(table: String, id: Int, values: ContentValues) {
        db.update(table, values, "id = ?", arrayOf(id.toString()))
    }

    fun count(table: String, where: String? = null, args: Array<String>? = null): Int {
        // where is spliced into the SQL text and only args are bound; when no row comes back, the
        // count is 0.
        db.rawQuery("SELECT COUNT(*) FROM $table" + (where?.let { " WHERE $it" } ?: ""), args).use {
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    /**
     * Deletes only that row; items that pointed at a deleted folder keep its old id until
     * checkoldDb moves them.
     */
    fun deleteById(table: String, id: Int) {
        db.delete(table, "id = ?", arrayOf(id.toString()))
    }

    /**
     * A String value is an SQL literal as the callers build it (a title arrives quoted, inner quotes
     * doubled); any other value is bound.
     */
    private fun updateColumn(table: String, id: Int, key: String, value: Any) {
        // Example: a title arrives as 'A''s' and is stored as A's. key is always spliced into the
        // SQL, so it must be a column name.
        if (value is String) {
            db.execSQL("UPDATE $table SET $key = $value WHERE id = ?", arrayOf(id))
        } else {
            db.execSQL("UPDATE $table SET $key = ? WHERE id = ?", arrayOf(value, id))
        }
    }

    /** The newest row, already on its first record; null when the table is empty. */
    private fun newest(table: String): Cursor? {
        // The caller owns the returned cursor and must close it; on an empty table the cursor is
        // closed here.
        val cursor = CursorWrapper(db.rawQuery("SELECT * FROM $table ORDER BY id DESC LIMIT 1", null))
        if (cursor.moveToFirst()) return cursor
        cursor.close()
        return null
    }

    /** The id of the default folder of [fileTable]; created at the top level on first use. */
    fun getDefaultFileOf(fileTable: String): Int {
        // If several folders are marked default, the one with the lowest id wins.
        db.rawQuery("SELECT id FROM $fileTable WHERE is_default = 1 ORDER BY id LIMIT 1", null).use {
            if (it.moveToFirst()) return it.getInt(0)
        }
        // Reached only when no default folder exists, for example after it was deleted; the new
        // folder's id is returned.
        return insert(fileTable, ContentValues().apply {
            put("parsent_id", 0)
            put("title", DEFAULT_FILE_NAME)
            put("add_time", now())
            put("is_show", 1)
            put("is_default", 1)
        })
    }

    /**
     * Parent 0 places the folder at the top level; the other columns keep their defaults, so
     * is_default stays 0.
     */
    fun insertFileOf(fileTable: String, parent_id: Int, name: String): Int =
        insert(fileTable, ContentValues().apply {
            put("parsent_id", parent_id)
            put("title", name)
            put("add_time", now())
            put("is_show", 1)
        })

    /** Sets is_show on a folder, everything in it and all its subfolders. */
    private fun setVisibleInFile(fileTable: String, table: String, id: Int, visible: Int) {
        // Handles the folder row, then its items, then each subfolder in turn, depth first.
        // Example: hiding folder 2 with subfolders 5 and 7 updates 2 and its items, then 5 and its
        // subtree, then 7.
        db.execSQL("UPDATE $fileTable SET is_show = ? WHERE id = ?", arrayOf(visible, id))
        db.execSQL("UPDATE $table SET is_show = ? WHERE file_id = ?", arrayOf(visible, id))
        val children = arrayListOf<Int>()
        // Child ids are collected and the cursor is closed before recursing, so no cursor stays
        // open while deeper levels run.
        db.rawQuery("SELECT id FROM $fileTable WHERE parsent_id = ?", arrayOf(id.toString())).use {
            while (it.moveToNext()) children.add(it.getInt(0))
        }
        children.forEach { setVisibleInFile(fileTable, table, it, visible) }
    }
    //endregion

    //region 标注
    fun queryAllCollection(): Cursor = query("collection")

    fun queryCollectionById(id: Int): Cursor = queryById("collection", id)

    fun queryCollectionByFileid(file_id: Int): Cursor = query("collection", "file_id = ?", arrayOf(file_id.toString()))

    /**
     * With % on both sides, LIKE matches the text anywhere in the title, and SQLite's LIKE ignores
     * ASCII case by default.
     */
    fun queryCollectionByTitle(title: String): Cursor = query("collection", "title LIKE ?", arrayOf("%$title%"))

    fun queryCollectionCount(): Int = count("collection")

    fun queryCollectionCountByFileid(file_id: Int): Int = count("collection", "file_id = ?", arrayOf(file_id.toString()))

    fun queryFileById(id: Int): Cursor = queryById("collection_file", id)

    /**
     * Subfolders come back in sort_order, with ties broken by id.
     */
    fun queryFileByFileid(file_id: Int): Cursor =
        query("collection_file", "parsent_id = ?", arrayOf(file_id.toString()), "sort_order, id")

    fun getNewCollection(): Cursor? = newest("collection")

    fun getDefaultFile(): Int = getDefaultFileOf("collection_file")

    fun insertFile(parent_id: Int, name: String): Int = insertFileOf("collection_file", parent_id, name)

    fun updateFile(id: Int, key: String, value: Any) = updateColumn("collection_file", id, key, value)

    fun updateCollection(id: Int, key: String, value: Any) = updateColumn("collection", id, key, value)

    /**
     * The callback runs on the calling thread right after all updates finish.
     */
    fun steVisibleByFileId(id: Int, visible: Int, callback: () -> Unit) {
        setVisibleInFile("collection_file", "collection", id, visible)
        callback()
    }

    /**
     * Columns not set here take their defaults: create_time is the insert time and update_time
     * stays 0.
     */
    fun insertCollection(
        file_id: Int, title: String, json: String, type: String,
        lng: Double, lat: Double, is_show: Int, title_color: Int
    ): Int = insert("collection", ContentValues().apply {
        put("file_id", file_id)
        put("title", title)
        put("json", json)
        put("type", type)
        // lng and lat are Doubles going into TEXT columns, so SQLite stores them as text.
        put("lng", lng)
        put("lat", lat)
        put("is_show", is_show)
        put("title_color", title_color)
        put("create_time", now())
    })

    /**
     * Shared by saveCollection and saveNetCollectionToLocate. It carries no id, so an insert gets
     * a fresh row id.
     */
    private fun collectionValues(collection: MapDataListBean) = ContentValues().apply {
        put("file_id", collection.file_id)
        put("title", collection.title)
        put("des", collection.des)
        put("lng", collection.lng)
        put("lat", collection.lat)
        // type is derived from json by Utils.classifyMapJson, not taken from the bean.
        put("type", Utils.classifyMapJson(collection.json))
        put("is_show", collection.is_show)
        put("json", collection.json)
        put("color", collection.color)
        put("title_color", collection.title_color)
        put("r", collection.r)
        put("line_width", collection.line_width)
        put("alpha", collection.alpha)
        put("save_paret_id", collection.save_paret_id)
    }

    /** Writes an edited local collection back to its row. */
    fun saveCollection(collection: MapDataListBean) {
        // create_time is not among the values, so an edit keeps it, and update_time records the
        // edit.
        update("collection", collection.id, collectionValues(collection).apply { put("update_time", now()) })
    }

    /** Stores a cloud collection as a new local row; folder 0 means the default folder. */
    fun saveNetCollectionToLocate(collection: MapDataListBean) {
        insert("collection", collectionValues(collection).apply {
            // Example: a cloud item with file_id 0 lands in the current default folder, which is
            // id 1 on a fresh database; create_time is the time of the download.
            if (collection.file_id == 0) put("file_id", getDefaultFile())
            put("create_time", now())
        })
    }

    /**
     * 检查旧数据：rows left from older versions whose folder no longer exists are moved into the
     * default folder.
     */
    fun checkoldDb() {
        // getDefaultFile runs before the UPDATE and creates the default folder if needed, so its
        // id is already in the subquery. Rows with file_id 0 also count as orphans, since folder
        // ids start at 1.
        db.execSQL(
            "UPDATE collection SET file_id = ? WHERE file_id NOT IN (SELECT id FROM collection_file)",
            arrayOf(getDefaultFile())
        )
        // Same repair for measurements; no other item table is checked here.
        db.execSQL(
            "UPDATE measure SET file_id = ? WHERE file_id NOT IN (SELECT id FROM measure_file)",
            arrayOf(getMeasureDefaultFile())
        )
    }
    //endregion

    //region 测量
    fun queryAllMeasure(): Cursor = query("measure")

    fun queryMeasureById(id: Int): Cursor = queryById("measure", id)

    fun queryMeasureByFileid(file_id: Int): Cursor = query("measure", "file_id = ?", arrayOf(file_id.toString()))

    fun queryMeasureCount(): Int = count("measure")

    fun queryMeasureCountByFileid(file_id: Int): Int = count("measure", "file_id = ?", arrayOf(file_id.toString()))

    fun queryMeasureFileById(id: Int): Cursor = queryById("measure_file", id)

    /**
     * Unlike queryFileByFileid, this is ordered by id only, because measure_file has no sort_order
     * column.
     */
    fun queryMeasureFileByFileid(file_id: Int): Cursor = query("measure_file", "parsent_id = ?", arrayOf(file_id.toString()))

    fun getNewMeasure(): Cursor? = newest("measure")

    fun getMeasureDefaultFile(): Int = getDefaultFileOf("measure_file")

    fun insertMeasureFile(parent_id: Int, name: String): Int = insertFileOf("measure_file", parent_id, name)

    fun updateMeasureFile(id: Int, key: String, value: Any) = updateColumn("measure_file", id, key, value)

    fun updateMeasure(id: Int, key: String, value: Any) = updateColumn("measure", id, key, value)

    /**
     * Same recursive visibility change as for collections, but with no callback.
     */
    fun steMeasureVisibleByFileId(id: Int, visible: Int) {
        setVisibleInFile("measure_file", "measure", id, visible)
    }

    /**
     * Sets add_time, which is the measure table's creation column, where collections use
     * create_time.
     */
    fun insertMeasure(file_id: Int, title: String, json: String, type: String, is_show: Int, title_color: Int): Int =
        insert("measure", ContentValues().apply {
            put("file_id", file_id)
            put("title", title)
            put("json", json)
            put("type", type)
            put("is_show", is_show)
            put("title_color", title_color)
            put("add_time", now())
        })

    private fun measureValues(measure: MapMeasureListBean) = ContentValues().apply {
        put("file_id", measure.file_id)
        put("title", measure.title)
        put("json", measure.json)
        put("type", Utils.classifyMapJson(measure.json))
        put("is_show", measure.is_show)
        put("title_color", measure.title_color)
        put("title_visible", measure.title_visible)
        put("min_zoom", measure.min_zoom)
        put("max_zoom", measure.max_zoom)
        put("title_size", measure.title_size)
        // A null des is stored as an empty string, which is also the column's default.
        put("des", measure.des ?: "")
    }

    fun saveMeasure(measure: MapMeasureListBean) {
        // Keeps add_time and records the edit in update_time.
        update("measure", measure.id, measureValues(measure).apply { put("update_time", now()) })
    }

    fun saveNetMeasureToLocate(measure: MapMeasureListBean) {
        insert("measure", measureValues(measure).apply {
            // file_id 0 maps to the default measure folder, which is created if missing.
            if (measure.file_id == 0) put("file_id", getMeasureDefaultFile())
            put("add_time", now())
        })
    }
    //endregion
}
