/*
 * Hosts the app's navigation graph and sets up shared services at start: orientation,
 * keep-screen-on, a transparent navigation bar, WeChat API registration, update checking and Umeng
 * analytics. Back presses are routed through Global flags that other screens set, so leaving the
 * main destination either reopens a list or search screen or asks whether to quit.
 * onActivityResult sends results on to shared event state, the Umeng share API and
 * MapTrackRecordController. onDestroy tears down the map controllers and resets the location and
 * track-recording globals.
 */
package com.tallafen.app.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.socialize.UMShareAPI
import com.tallafen.app.R
import com.tallafen.app.controller.Map3dController
import com.tallafen.app.controller.MapCollectionController
import com.tallafen.app.controller.MapController
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapTrackRecordController
import com.tallafen.app.core.App
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.helper.UmengHelper
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.map.LocationBean
import com.tallafen.app.data.model.bean.user.PartnerHMSBean
import com.tallafen.app.data.model.bean.version.VersionUpdateBean
import com.tallafen.app.databinding.ActivityMainBinding
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.state.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.network.manager.NetState
import me.jessyan.autosize.internal.CancelAdapt

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), CancelAdapt {

    companion object {
        /**
         * Static holder that initView sets to the running MainActivity, so it can be reached
         * without passing a Context.
         */
        var currentActivity: Activity? = null
    }

    /**
     * WeChat API handle created in registerWx; it stays null until initView has run.
     */
    private var api: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = if (Utils.isPad(this))
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        currentActivity = this
        setKeepScreenOn()

        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //主页退出app
                val nav = findNavController(R.id.host_fragment)
                // The quit/restore logic runs only at the main fragment (or with no destination)
                // and when no location send is in progress; every other case resets the send state
                // if needed and navigates up.
                if (((nav.currentDestination == null || nav.currentDestination!!.id == R.id.mainfragment)  && !Global.isSendLocate)){
                    // A non-null openDiscoveryData means a discovery item was opened from a list.
                    // Back clears it and returns to the search screen or the discovery list,
                    // depending on isOpenDiscoveryBySearchFragment.
                    if (Global.openDiscoveryData == null) {
                        showAlertDialog()
                    } else {
                        Global.openDiscoveryData = null
                        if (Global.isOpenDiscoveryBySearchFragment){
                            nav.navigateAction(R.id.action_to_homeSearchFragment)
                        }else{
                            nav.navigateAction(R.id.action_to_discoveryListFragment)
                        }
                    }
                }else{
                    //复位
                    if(Global.isSendLocate){
                        // On homeSearchFragment the send flag stays set, so the next back press
                        // there takes this branch again; endSendLocation still tells observers
                        // that sending has ended.
                        if (nav.currentDestination!!.id != R.id.homeSearchFragment){
                            Global.isSendLocate = false
                        }
                        eventViewModel.endSendLocation.value = true
                    }
                    nav.navigateUp()
                }
            }

        })
        (application as App).addActivity(this)
        //导航栏透明
        ImmersionBar.with(this).transparentNavigationBar().init()
        registerWx()
        // Update check settings are passed to AppUpdateUtils as they stand, with no notification
        // and no automatic background download.
        val builder = UpdateConfig().setDebug(false)
            .setBaseUrl(Global.updateVersionUrl)
            .setMethodType(20)
            .setDataSourceType(11)
            .setShowNotification(false)
            .setNotificationIconRes(R.mipmap.ic_launcher)
            .setRequestHeaders(null)
            .setRequestParams(null)
            .setAutoDownloadBackground(false)
            .setUiThemeType(301)
            .setNeedFileMD5Check(false)
            .setModelClass(VersionUpdateBean())

        AppUpdateUtils.init(application, builder)
        initUmeng()
    }

    private fun registerWx(){
        api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true)
        api?.registerApp("YOUR_WX_APP_ID")
    }

    private fun setKeepScreenOn() {
        // The flag is cleared explicitly as well as set, so turning the setting off takes effect
        // when this runs again.
        if (CacheUtil.isKeepScreenOn) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun initUmeng() {
        // 提交隐私协议授权结果（已同意）
        UMConfigure.submitPolicyGrantResult(this.applicationContext, true)
        // Outside the main process, init runs inline; in the main process it runs on a new thread
        // so it does not block initView.
        if (!UMUtils.isMainProgress(this.applicationContext)) {
            UmengHelper.init(applicationContext)
        } else {
            Thread { UmengHelper.init(applicationContext) }.start()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These three request codes are wrapped with the raw data and posted to partnerHMSEvent
        // for observers, whatever the resultCode. Every result is then also passed to UMShareAPI.
        if(requestCode == 80000 || requestCode == 666666 || requestCode == 888888){
            val partnerHMSBean = PartnerHMSBean(requestCode, data)
            eventViewModel.partnerHMSEvent.value = partnerHMSBean
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        //轨迹记录图片回传（多张）
        if (requestCode == 7777 && resultCode == RESULT_OK ) {
            if (data != null) {
                val bundle: ArrayList<String>? = data.getStringArrayListExtra("result")
                if (bundle != null) {
                    MapTrackRecordController.addTrackRecordImg(bundle)
                }
            }

        }

        //轨迹记录图片回传（单张）
        if (requestCode == 9999 && resultCode == RESULT_OK){
            // A single image path comes back as one string; an empty one is skipped, and the rest
            // is wrapped in a one-element list to reuse the same controller method.
            data?.getStringExtra("result")?.let {
                if (it != ""){
                    MapTrackRecordController.addTrackRecordImg(arrayListOf(it))
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds the quit dialog, which cannot be dismissed by tapping outside. Accept finishes and
     * ends the process, cancel only closes it, and the neutral button opens feedback.
     */
    private fun showAlertDialog() {
        val mAlertDialog = AlertDialog.Builder(this)
        mAlertDialog.setTitle("温馨提示")
        mAlertDialog.setMessage(R.string.quit_tips)
        mAlertDialog.setCancelable(false)
        val activity = this
        //设置按钮
        //1. 设置正面按钮
        mAlertDialog.setPositiveButton(
            R.string.accept
        ) { di, i ->
            activity.finish()
            System.exit(0)
        }
        //2. 设置负面按钮
        mAlertDialog.setNegativeButton(
            R.string.cancel
        ) { dialog, which -> }
        //3. 设置中立按钮
        mAlertDialog.setNeutralButton(
            "我有建议"
        ) { dialog, which ->
            if (CacheUtil.token == ""){
                // An empty token means the user is not logged in; the tag lookup stops a second
                // login dialog from stacking on one already shown.
                if (supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") == null){
                    LoginFragment().show(supportFragmentManager,"LOGIN_FRAGMENT")
                }
            }else{
                val i = Intent(this, FeedbackActivity::class.java).putExtra("url",Global.feedbackUrl).putExtra("title","我有建议")
                startActivity(i)
                MobclickAgent.onEvent(this, "tucao")
            }
        }
        val dialog = mAlertDialog.create()
        // The dialog was just created, so it is not yet showing and show() runs on every call.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Global.isNetConnected mirrors the latest reported state so other code can check
        // connectivity without listening; each change also shows a toast.
        if (netState.isSuccess) {
            Global.isNetConnected = true
            Toast.makeText(applicationContext, "网络已连接!", Toast.LENGTH_SHORT).show()
        }else{
            Global.isNetConnected = false
            Toast.makeText(applicationContext, "网络已断开!", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        CoroutineScope(Dispatchers.IO).cancel()
        MapCollectionController.destroy()
        MapController.destroy()
        Map3dController.destroy()
        MapDataController.destroy()
        // Location and track-recording globals return to their initial values before
        // super.onDestroy, so a new MainActivity in the same process starts without a stale
        // position or an active recording.
        Global.locationType = 0
        Global.location = LocationBean()
        Global.trackRecordStart = false
        Global.trackRecordPause = false
        super.onDestroy()
    }

}
