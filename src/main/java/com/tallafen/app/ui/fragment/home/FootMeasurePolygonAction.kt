/*
 * Opens the system location settings for a result; on return, FootMeasurePolygonResultCallback
 * retries the polygon measurement through ProxyClick.
 */
package com.tallafen.app.ui.fragment.home

import android.content.Intent
import android.provider.Settings
import me.hgj.jetpackmvvm.util.ActivityMessenger

class FootMeasurePolygonAction(
    private val homeFragment: HomeFragment,
    private val click: HomeFragment.ProxyClick
): () -> Unit {
    
    override fun invoke() {
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            // Nothing is launched while the fragment has no activity.
            homeFragment.activity?.let {
                ActivityMessenger.startActivityForResult(it, this, FootMeasurePolygonResultCallback(click))
            }
        }
    }
}
