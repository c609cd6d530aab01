/*
 * Shows the feedback page in a WebView. initWebPage sets up the view and back handling before the
 * load, and feedbackPageUrl builds the final address from the extra or the global default.
 */
package com.tallafen.app.ui.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.ActivityFeedbackBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 用户服务中心（我有建议）：反馈网页 extra "url"（默认 Global.feedbackUrl），带上登录用户的 token，
 * 由网页向服务器提交和查看反馈
 */
class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Tablets may rotate freely; other devices are held in portrait.
        requestedOrientation =
            if (Utils.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDatabind.includeToolbar.toolbar.initClose(intent.getStringExtra("title") ?: "用户服务中心") {
            finish()
        }
        mDatabind.webView.initWebPage(this)
        // appendQueryParameter percent-encodes the token and adds it after any existing query, so
        // a URL with query a=1 becomes a=1&token=value, and a URL that already has a token
        // parameter ends up with two.
        mDatabind.webView.loadUrl(feedbackPageUrl(intent.getStringExtra("url") ?: Global.feedbackUrl))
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
 * 反馈网页的地址：加上当前登录的 token
 */
fun feedbackPageUrl(url: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter("token", CacheUtil.token).build().toString()
