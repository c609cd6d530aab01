package com.tallafen.app.core.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.tallafen.app.R

/**
 * 主题设置
 */
object SettingUtil {

    /** The app's theme colour, used for dialog buttons. */
    fun getColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)
}
