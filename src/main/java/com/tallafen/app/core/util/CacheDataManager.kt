/*
 * Reports and clears the app's internal and external cache folders. Both the size and the clearing
 * walk the same folder list; the size is summed recursively in bytes and then written with a unit.
 */
package com.tallafen.app.core.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 应用缓存（cacheDir 与外部 cacheDir）的大小与清除
 */
object CacheDataManager {

    /** Size of the app's caches, e.g. "0.00KB" or "12.35MB". */
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { folderSize(it) })

    /** Deletes everything inside the app's cache folders; the folders themselves stay. */
    fun clearAllCache(activity: AppCompatActivity) {
        cacheDirs(activity).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * The external cache folder is null while shared storage is unavailable, and listOfNotNull
     * drops it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun formatSize(bytes: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var size = bytes / 1024.0
        var unit = 0
        // Divides until the size is under 1024 or the unit has reached TB; e.g. 12,950,000 bytes
        // is 12646.48 KB, then 12.35 MB.
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
