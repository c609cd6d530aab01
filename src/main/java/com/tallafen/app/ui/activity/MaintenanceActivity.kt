/*
 * Shows a maintenance notice and polls the announcement request every 30 seconds until the server
 * reports app_close of 0, then closes itself. initView fixes orientation, sets the title and
 * optional tips, wires the buttons and starts the first countdown. Each countdown finish or
 * refresh tap calls getAnnouncement(), and the observer in createObserver either finishes the page
 * or starts a fresh 30-second countdown. Back presses are swallowed, so the page can only close
 * through a server response or the quit button.
 */
package com.tallafen.app.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.App
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.ActivityMaintanceBinding
import com.tallafen.app.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * description    系统维护中的页面
 */
class MaintenanceActivity : BaseActivity<BaseViewModel, ActivityMaintanceBinding>() {

    /**
     * Set by a manual refresh tap and cleared by every response that keeps the page open, so the
     * reminder toast follows only a user-triggered refresh that succeeded.
     */
    private var isClick = false

    //创建ViewModel
    private val settingViewModel by viewModels<RequestHomeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation =
            if (Utils.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 添加到Activity堆栈
        (application as App).addActivity(this)
        mDatabind.includeToolbar.toolbar.title = "一起看地图维护页面"
        // A missing or empty "tips" extra leaves the layout's default text in place.
        intent.getStringExtra("tips")?.let {
            if (it != "") mDatabind.tips.text = it
        }
        addEventListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //动态传入颜色
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    private fun addEventListeners() {
        mDatabind.joinQQGroupBtn.setOnClickListener {
            // 打开客服QQ群资料卡
            val key = Global.keFuQQqun
            // If no installed app handles the mqqapi scheme, startActivity throws and the catch
            // shows a toast instead of crashing.
            val intent = Intent()
            intent.data =
                Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$key&card_type=group&source=external")
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("未安装手机QQ或安装的版本不支持")
            }
        }
        mDatabind.quitPageBtn.setOnClickListener {
            application.onTerminate()
        }
        mDatabind.refreshPageBtn.setOnClickListener {
            refresh()
            isClick = true
        }
        // timer is initialized when the activity is constructed, so it already exists here even
        // though it is declared lower in the class.
        timer.start()
    }

    override fun createObserver() {
        super.createObserver()
        settingViewModel.announcementData.observe(this) {
            // An app_close of 0 closes this page; any other value, or a failed request, keeps it
            // open and restarts the countdown.
            if (it.isSuccess && it.data!!.app_close == 0) {
                finish()  //关闭该页面了
            } else {
                // Cancelling first keeps a single countdown alive, so one refresh cycle never
                // triggers two requests.
                timer.cancel()
                timer = CountDownTime(30000L, 1000L)
                timer.start()
                if (isClick && it.isSuccess) {
                    ToastUtils.showShort("正在维护中,请不要着急哦！")
                }
                isClick = false
            }
        }
    }

    /**
     * Runs 30,000 ms with a tick every 1,000 ms; onTick updates the button label and onFinish
     * fires a refresh.
     */
    private var timer: CountDownTimer  = CountDownTime(30000L, 1000L)

    inner class CountDownTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(l: Long) {
            // Integer division floors the remaining time: 29,600 ms left shows 29 seconds.
            mDatabind.refreshPageBtn.setText("刷新页面(" + l / 1000 + "秒后自动刷新)")
        }

        override fun onFinish() {
            refresh()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so onFinish cannot issue a request after the page is gone.
        timer.cancel()
    }

    /**
     * 刷新页面
     */
    fun refresh() {
        // The response arrives through announcementData, which the observer in createObserver
        // handles.
        settingViewModel.getAnnouncement()
    }

    /**
     * 覆盖返回方法，空实现
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }
}
