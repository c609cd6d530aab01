/*
 * Reports whether the device currently has a connected network.
 */
package com.tallafen.app.core.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetWorkUtils {

    /** True while the active network is connected. */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null and this returns false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
