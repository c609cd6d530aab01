package com.tallafen.app.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间格式化
 */
object DatetimeUtil {

    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DATE_PATTERN_MM = "yyyy-MM-dd HH:mm"
    const val DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"

    /** [millis] since the epoch in local time, written with [pattern]. */
    fun formatDate(millis: Number, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis.toLong()))

    /** The current time as digits only (yyyyMMddHHmmss), fit for a file name. */
    fun getCurrentTimes(): String = formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss")
}
