package com.tallafen.app.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.webkit.WebViewAssetLoader
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.tallafen.app.R
import com.tallafen.app.controller.AndroidInterfaceWeb
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.checkVip
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.databinding.FragmentHistortEarthBinding
import com.tallafen.app.ui.components.LocalContentWebViewClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * Hosts a page bundled in the app inside an AgentWeb view; initView prepares the view,
 * lazyLoadData loads the page, and events and lifecycle calls are then forwarded to it.
 */
class HistoryEarthFragment : BaseFragment<BaseViewModel, FragmentHistortEarthBinding>() {



    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = BtnClick()


        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(requireContext()))
            .setDomain("www.androidplatform.net")
            .build()

        // This only prepares the web view; nothing loads until lazyLoadData calls go, which also
        // sets mAgentWeb.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.historyEarthView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(LocalContentWebViewClient(assetLoader))

            .createAgentWeb()
            .ready()


    }

    override fun createObserver() {

        // Each historyEarthCheckVip event tells the page through showGoole whether the VIP check
        // passed, as the string "true" or "false"; before the page is loaded mAgentWeb is null and
        // the call is skipped.
        eventViewModel.historyEarthCheckVip.observeInFragment(this) {

            if(checkVip("史前影像为会员专享功能，请升级会员后使用！")){
                mAgentWeb?.jsAccessEntrace?.quickCallJs("showGoole", "true");
            } else{
                mAgentWeb?.jsAccessEntrace?.quickCallJs("showGoole", "false");
            }



        }

        super.createObserver()
    }

    override fun lazyLoadData() {


        // preWeb is only set in initView, so the page loads only if initView has already run.
        mAgentWeb= preWeb?.go(url)

        mAgentWeb?.agentWebSettings?.webSettings?.setAllowFileAccess(true);
        mAgentWeb?.agentWebSettings?.webSettings?.setAllowContentAccess(true);
        // Page scripts reach AndroidInterfaceWeb under the name jsToAndroidBridge17.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("jsToAndroidBridge17", AndroidInterfaceWeb())


        // The callback is bound to this fragment's lifecycle; back steps through the web history
        // first, and navigation goes up only when it returns false.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (null != mAgentWeb) {
                    if (null != mAgentWeb) {
                        if(!mAgentWeb!!.back()){
                            nav().navigateUp()
                        }
                    }
                }
            }
        })



    }


    /**
     * The web view pauses, resumes and is destroyed together with the fragment.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }


    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        // The status bar is set to transparent again on every resume.
        val  statusBar=ImmersionBar.with(this,false)
        statusBar.statusBarColor(R.color.transparent)
        statusBar.init();
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Stays null until lazyLoadData runs.
     */
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private var url = "https://www.androidplatform.net/assets/historyearth.html" //由 WebViewAssetLoader 映射到 assets 目录

    inner class BtnClick {
        fun back() {
            if (null != mAgentWeb) {
                nav().navigateUp()
            }
        }

    }

}
