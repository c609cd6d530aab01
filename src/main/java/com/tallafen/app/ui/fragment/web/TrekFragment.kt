/*
 * Shows a web page served from the app's bundled assets and resources under a virtual https
 * domain, and sends it cached trek data through JavaScript. initView builds the AgentWeb but does
 * not load a page. lazyLoadData loads the url, enables file and content access, registers a JS
 * bridge, sends console output to Logcat and installs back handling. The getTrek observer calls
 * the page's initMap, but only after lazyLoadData has set mAgentWeb. Global.trekOpen is set in
 * initView and cleared on back navigation and in onDestroy.
 */
package com.tallafen.app.ui.fragment.web

import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.webkit.WebViewAssetLoader
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.tallafen.app.R
import com.tallafen.app.controller.AndroidInterfaceWeb
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentTrekBinding
import com.tallafen.app.ui.components.LocalContentWebViewClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class TrekFragment:BaseFragment<BaseViewModel, FragmentTrekBinding>(){
    private var mAgentWeb:AgentWeb? = null
    private var preWeb:AgentWeb.PreAgentWeb? = null
    /**
     * The host matches the domain given to WebViewAssetLoader, so "/assets/starts.html" is read
     * from the app's assets folder instead of the network.
     */
    private var url = "https://www.androidplatform.net/assets/starts.html"
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = BtnClick()
        // 初始化 AssetLoader
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(requireContext()))
            .setDomain("www.androidplatform.net")
            .build()
        val mWebViewClient = LocalContentWebViewClient(assetLoader)
        // preWeb holds a configured web view that has not loaded anything yet; the page only
        // starts loading when go(url) runs in lazyLoadData.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.historyEarthView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
        Global.trekOpen = true
    }

    override fun createObserver() {
        // Before lazyLoadData has run, mAgentWeb is null, so an event that arrives then is dropped
        // without reaching the page.
        eventViewModel.getTrek.observeInFragment(this@TrekFragment){
            val backData = CacheUtil.getTrekData()
            if(backData != null){
                // quickCallJs takes String arguments, so radius is converted. The argument order
                // must match initMap's parameter order in the page script.
                mAgentWeb?.jsAccessEntrace?.quickCallJs("initMap",
                    backData.wtms,
                    backData.road,
                    backData.cn,
                    backData.en,
                    backData.intro,
                    backData.terrain,
                    backData.northpolewtms,
                    backData.southpolewtms,
                    backData.radius.toString()
                )
            }
        }
        super.createObserver()
    }

    override fun lazyLoadData() {
        mAgentWeb = preWeb?.go(url)
        val webSettings= mAgentWeb?.agentWebSettings?.webSettings
        webSettings?.apply {
            allowFileAccess = true
        }
        mAgentWeb?.agentWebSettings?.webSettings?.allowContentAccess =
            true
        // Page scripts reach AndroidInterfaceWeb through the global name jsToAndroidBridge17.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("jsToAndroidBridge17",AndroidInterfaceWeb())
        mAgentWeb?.webCreator?.webView?.webChromeClient = object : WebChromeClient() {
            // 自定义处理JavaScript的console.log日志的方式
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    // 打印到Android的日志系统
                    Log.e(
                        "JSConsole", "[JS] ${it.message()} -- ${it.sourceId()}:${it.lineNumber()}"
                    )
                }
                // Returning true marks the message as handled by this client.
                return true // 返回true以拦截日志，防止其进一步传播
            }
        }

        // The callback is tied to this fragment's lifecycle. A back press first steps back through
        // the web history, and leaves the screen only when there is no history left.
        requireActivity().onBackPressedDispatcher.addCallback(this@TrekFragment,object :
        OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (mAgentWeb != null) {
                    if (!mAgentWeb!!.back()) {
                        Global.trekOpen = false
                        nav().navigateUp()
                    }
                }
            }
        })
    }

    override fun onPause() {
        // Forwarding the fragment's pause and resume keeps the WebView's state in step with the
        // screen.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        // This runs on every resume, so the transparent status bar is applied again after
        // returning from other screens.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
        }.init()
        super.onResume()
    }

    override fun onDestroy() {
        Global.trekOpen = false
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    inner class BtnClick{
        /**
         * Unlike the system back press, this skips the web history and leaves at once. It does
         * nothing while the page has not been loaded.
         */
        fun back(){
            if (mAgentWeb != null) {
                Global.trekOpen = false
                nav().navigateUp()
            }
        }
    }

}
