/*
 * Shows the page named by intent extras, reusing the feedback layout. It also defines initWebPage,
 * the WebView setup that both web activities call before loading.
 */
package com.tallafen.app.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.Utils
import com.tallafen.app.databinding.ActivityFeedbackBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页：打开 extra "url" 的页面，标题为 extra "title"（协议、操作手册、推广规则等）
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation =
            if (Utils.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDatabind.includeToolbar.toolbar.initClose(intent.getStringExtra("title") ?: "") {
            finish()
        }
        mDatabind.webView.initWebPage(this)
        // Without a "url" extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { mDatabind.webView.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun onDestroy() {
        mDatabind.webView.destroy()
        super.onDestroy()
    }
}

/**
 * 网页的通用设置：开启 JS 和本地存储，链接在本页打开；返回键先后退网页，退到头再关闭页面
 */
fun android.webkit.WebView.initWebPage(activity: androidx.activity.ComponentActivity) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // Together with useWideViewPort, this lays the page out at its own viewport width and then
    // zooms out so the whole width fits the screen.
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    webViewClient = WebViewClient()
    // The callback is tied to the activity's lifecycle and removed when the activity is destroyed.
    // Each call adds another callback, and the most recently added one runs first.
    activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (canGoBack()) goBack() else activity.finish()
        }
    })
}
