package com.tallafen.app.core.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * 显示设置
 */
object DisplayUtil {

    /**
     * Lays the app out at the device's stable (factory) density, so the system "display size"
     * setting does not enlarge or shrink its screens.
     */
    @Suppress("DEPRECATION")
    fun setDefaultDisplay(context: Context) {
        val resources = context.resources
        val config = resources.configuration
        if (config.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
