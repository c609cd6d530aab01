/*
 * Opens the system location settings screen and, once the user returns, tries to open the
 * satellite list again, so the list can open once location is on.
 */
package com.tallafen.app.ui.fragment.home

import android.content.Intent
import android.provider.Settings
import me.hgj.jetpackmvvm.util.ActivityMessenger

class OpenSatelliteListAction(private val fragment: HomeFragment, private val click: HomeFragment.ProxyClick) : () -> Unit {
    // 打开系统设置
    override fun invoke() {
        val intent = Intent (Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        // With no activity attached, the settings screen is not opened and the list is not
        // retried.
        fragment.activity?.let { activity ->
            // 从设置页返回后重新尝试
            ActivityMessenger.startActivityForResult(activity, intent) {
                click.openSatelliteList()
            }
        }
    }
}
