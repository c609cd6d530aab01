package com.tallafen.app.core.util

import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.UUID
import me.hgj.jetpackmvvm.base.appContext

/**
 * 文件上传（对象存储）
 *
 * No object-storage service is part of this build, so the store is a folder of the app's own:
 * each file is copied under oss/<folder>/ with a new unique name and its address (a file URI) is
 * what the callers send on to the server.
 */
object OssUtil {

    /** Stores each file of [paths] in order and calls [callback] once per file with its address, "" when it fails. */
    fun uploadImgToOss(paths: ArrayList<String>, folder: String, callback: (String) -> Unit) {
        val dir = File(appContext.filesDir, "oss/$folder").apply { mkdirs() }
        for (path in paths) {
            val url = try {
                val source = File(path)
                val suffix = if (source.extension.isEmpty()) "" else "." + source.extension
                val target = source.copyTo(File(dir, UUID.randomUUID().toString() + suffix))
                Uri.fromFile(target).toString()
            } catch (e: IOException) {
                ""
            }
            callback(url)
        }
    }
}
