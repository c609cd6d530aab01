/*
 * Splash and consent screen. The cached consent flag decides between two paths: show the agreement
 * panel, or post a timed jump to MainActivity on a main-thread Handler. ProxyClick, set as the
 * layout's click variable, holds both the button actions and that jump. Agreeing stores the flag,
 * so later launches take the timed path.
 */
package com.tallafen.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.ActivityWelcomeBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 启动页：开屏图，首次启动时先同意《用户协议》与《隐私政策》，之后进入首页（MainActivity）。
 * 同意的结果记在 CacheUtil.isAgreePrivacy，以后启动只展示开屏图。
 */
class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    /** Goes on to the home screen once the splash has shown; removed when the screen closes first. */
    private val toMainRunnable = Runnable { ProxyClick().toMain() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        mDatabind.click = ProxyClick()
        if (CacheUtil.isAgreePrivacy) {
            // 已同意过：只展示开屏图
            mDatabind.agreementView.visibility = View.GONE
            mDatabind.loadingProgress.visibility = View.VISIBLE
            // After 1000 ms the runnable calls toMain, which sets the flag again (already true),
            // opens MainActivity and closes this screen.
            handler.postDelayed(toMainRunnable, 1000)
        } else {
            mDatabind.agreementView.visibility = View.VISIBLE
            mDatabind.loadingProgress.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(toMainRunnable)
        super.onDestroy()
    }

    inner class ProxyClick {
        /** 同意并进入首页 */
        fun toMain() {
            CacheUtil.isAgreePrivacy = true
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
        }

        /** 不同意：退出 */
        fun quit() {
            // Nothing is saved, so the agreement panel shows again on the next launch.
            finish()
        }

        /** 用户协议 */
        fun toProtocol() {
            // This screen stays open beneath the web page, so leaving the page returns to the
            // agreement panel.
            startActivity(
                Intent(this@WelcomeActivity, WebViewActivity::class.java)
                    .putExtra("url", Global.protocolUrl)
                    .putExtra("title", "用户协议")
            )
        }

        /** 隐私政策 */
        fun toPrivacy() {
            startActivity(
                Intent(this@WelcomeActivity, WebViewActivity::class.java)
                    .putExtra("url", Global.privacyUrl)
                    .putExtra("title", "隐私政策")
            )
        }
    }
}
