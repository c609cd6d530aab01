/*
 * Loads the feedback page into a WebView from initView and destroys that WebView in onDestroyView,
 * before the base class tears down the view.
 */
package com.tallafen.app.ui.fragment.user

import android.os.Bundle
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentUserFeedbackBinding
import com.tallafen.app.ui.activity.feedbackPageUrl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 用户反馈（关于我们 -> 用户反馈）：反馈网页，地址为参数 "url"（默认 Global.feedbackUrl），带上登录用户的 token
 */
class TxFeedBackFragment : BaseFragment<BaseViewModel, FragmentUserFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose("用户反馈") {
            nav().navigateUp()
        }
        mDatabind.txFeedBackView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps links opened from the page inside this WebView instead
            // of handing them to another app.
            webViewClient = WebViewClient()
            loadUrl(feedbackPageUrl(arguments?.getString("url") ?: Global.feedbackUrl))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun onDestroyView() {
        // Called before super so the binding is still available; destroying the WebView stops the
        // page's work when the view goes away.
        mDatabind.txFeedBackView.destroy()
        super.onDestroyView()
    }
}
