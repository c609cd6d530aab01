/*
 * Opens the system location settings screen and calls location again once the user comes back from
 * it, so locating is retried after the user may have turned location on.
 */
package com.tallafen.app.ui.fragment.home

import android.content.Intent
import android.provider.Settings
import me.hgj.jetpackmvvm.util.ActivityMessenger

class OpenLocationSettings(private val fragment: HomeFragment, private val click: HomeFragment.ProxyClick) : () -> Unit {
    // 打开系统设置
    override fun invoke() {
        val intent = Intent (Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        // If the fragment has no activity, nothing is opened and no retry happens.
        fragment.activity?.let { activity ->
            // 从设置页返回后重新尝试
            ActivityMessenger.startActivityForResult(activity, intent) {
                click.location()
            }
        }
    }
}
