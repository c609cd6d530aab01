/*
 * Shows a web page given in the intent and, when the intent also carries a nonzero coordinate,
 * lets a toolbar menu swap that page for an ExploreMapFragment. The coordinate is written to
 * Global.explorePoint before any fragment is added, so the map fragment can read the point from
 * shared state. The menu handler and the back callback follow the same rule: the web view's
 * visibility decides which view is showing. Switching hides the other view, swaps menu items 0 and
 * 1, and adds or removes the fragment. Back first leaves the map, then walks the web history, then
 * finishes.
 */
package com.tallafen.app.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.ActivityExploreMapBinding
import com.tallafen.app.ui.fragment.explore.ExploreMapFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.osmdroid.util.GeoPoint

class ExploreWebViewActivity : BaseActivity<BaseViewModel,ActivityExploreMapBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = if (Utils.isPad(this))
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // Missing extras default to 0.0, and an exact zero in either lat or lng counts as "no
        // location", so a point on the equator or prime meridian gets no map menu.
        val lat = intent.getDoubleExtra("lat",0.0)
        val lng = intent.getDoubleExtra("lng",0.0)
        Global.explorePoint = GeoPoint(lat,lng)
        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A GONE web view means the map fragment is showing, so back restores the page
                // instead of navigating.
                if (mDatabind.webView.visibility == View.GONE){
                    mDatabind.webView.visibility = View.VISIBLE
                    mDatabind.fragmentContainerView.visibility = View.GONE
                    // Same check as the one guarding setMenu: the menu items only exist when
                    // setMenu ran, and getItem would fail on an empty menu.
                    if(lat != 0.0 && lng != 0.0){
                        mDatabind.includeToolbar.toolbar.menu.getItem(0).isVisible = true
                        mDatabind.includeToolbar.toolbar.menu.getItem(1).isVisible = false
                        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                        fragment?.let { supportFragmentManager.commit { remove(it) } }
                    }
                }else{
                    // On the page itself, back goes through web history first and closes the
                    // screen only when there is none left.
                    if (!mDatabind.webView.canGoBack()) finish() else mDatabind.webView.goBack()
                }
            }

        })
        if (lat != 0.0 && lng != 0.0) {
            setMenu()
        }
        // Falls back to a fixed title when the intent has none; the toolbar close action finishes
        // directly and skips the map/page toggle.
        mDatabind.includeToolbar.toolbar.initClose(title ?: "一起看地图") {
            finish()
        }
        // With no url the web view stays blank, but the map toggle still works if coordinates were
        // given.
        if (url != null){
            mDatabind.webView.settings.javaScriptEnabled = true
            mDatabind.webView.settings.loadWithOverviewMode = true
            mDatabind.webView.settings.domStorageEnabled = true
            mDatabind.webView.settings.databaseEnabled = true
            //使点击链接后不使用其他的浏览器打开。
            mDatabind.webView.webViewClient = WebViewClient()
            mDatabind.webView.settings.setSupportMultipleWindows(true)
            mDatabind.webView.settings.setJavaScriptCanOpenWindowsAutomatically(false)
            mDatabind.webView.loadUrl(url)
        }
    }

    /**
     * Item 0 is visible while the page shows and item 1 while the map shows, so both items trigger
     * the same toggle and which branch runs depends only on the web view's visibility.
     */
    fun setMenu(){
        mDatabind.includeToolbar.toolbar.inflateMenu(R.menu.menu_explore)
        mDatabind.includeToolbar.toolbar.setOnMenuItemClickListener {
            if (mDatabind.webView.visibility == View.VISIBLE){
                mDatabind.webView.visibility = View.GONE
                mDatabind.fragmentContainerView.visibility = View.VISIBLE
                mDatabind.includeToolbar.toolbar.menu.getItem(0).isVisible = false
                mDatabind.includeToolbar.toolbar.menu.getItem(1).isVisible = true
                // A new ExploreMapFragment is added on each opening and removed on each closing,
                // so map state is not kept between toggles.
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add<ExploreMapFragment>(R.id.fragment_container_view)
                }
            }else{
                mDatabind.webView.visibility = View.VISIBLE
                mDatabind.fragmentContainerView.visibility = View.GONE
                mDatabind.includeToolbar.toolbar.menu.getItem(0).isVisible = true
                mDatabind.includeToolbar.toolbar.menu.getItem(1).isVisible = false
                val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                fragment?.let { supportFragmentManager.commit { remove(it) } }
            }
            // Returning true marks the menu click as handled.
            true
        }
    }

}
