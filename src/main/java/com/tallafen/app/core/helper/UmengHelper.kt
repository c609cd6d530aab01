/*
 * Sets up Umeng analytics, push and social sharing for the app. preInt only pre-registers the app
 * key and channel. init does the full setup once; it returns early if the SDK is already
 * initialized. During init the push agent is configured and registered, and the vendor offline
 * channels are registered. The saved push preference from CacheUtil is then applied, and a click
 * handler is installed that opens URL notifications in WebViewActivity. enablePush and disablePush
 * can also be called later to switch push on or off without running init again.
 */
package com.tallafen.app.core.helper

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.ui.activity.WebViewActivity
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengHelper {
    const val TAG = "UMENG_HELPER"

    /**
     * Pre-initializes with the app key and the channel from Utils.getChannel but does not start
     * the SDK; init must still be called for analytics and push to start.
     */
    fun preInt(context: Context) {
        UMConfigure.preInit(context,"YOUR_UMENG_APPKEY", Utils.getChannel(context))
        UMConfigure.setProcessEvent(true)
    }

    fun init(context: Context) {
        // Guards against repeated setup, so a second call does not register push, vendor channels
        // or the click handler again.
        if (UMConfigure.isInit){
            return
        }
        // The same app key and message secret are passed here and to PushAgent.setup below, so a
        // changed key must be updated in both places (and in preInt).
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", Utils.getChannel(context),
            UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        //自动统计页面切换日志
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET")
        UMConfigure.setLogEnabled(false)
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.tallafen.app.fileprovider")
        PlatformConfig.setWXFileProvider("com.tallafen.app.fileprovider")
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.resourcePackageName = "com.tallafen.app"
        // Badge count is set to 0 before registration, so it applies from the first notification
        // onward.
        pushSetting(mPushAgent)
        // The device token passed to onSuccess is not stored or forwarded by this object.
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
            }
        })
        registerDeviceChannel(context)
        // The stored push switch is applied on every init, so the saved choice is what decides
        // push when init finishes.
        if (CacheUtil.getPushStatus()){
            enablePush(context)
        }else{
            disablePush(context)
        }
        /**
         * 通知点击的回调
         */
        val notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                super.dealWithCustomAction(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
            }

            // URL messages open in WebViewActivity instead of the SDK's default handling; the
            // "title" and "url" extras are null when msg is null.
            override fun openUrl(context: Context?, msg: UMessage?) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", msg?.title)
                intent.putExtra("url", msg?.url)
                ActivityUtils.startActivity(intent)
            }

            override fun dismissNotification(context: Context?, msg: UMessage?) {
                super.dismissNotification(context, msg)
            }
        }
        // Installed on the same PushAgent singleton used above, after registration and the
        // enable/disable call.
        PushAgent.getInstance(context).notificationClickHandler = notificationClickHandler
    }

    /**
     * 推送角标问题
     */
    private fun pushSetting(mPushAgent: PushAgent) {
        // 角标数字设置为0
        mPushAgent.displayNotificationNumber = 0
    }

    /**
     * Success and failure are both ignored, so callers get no signal about whether enabling
     * worked.
     */
    fun enablePush(context: Context) {
        PushAgent.getInstance(context).enable(object : UPushSettingCallback {
            override fun onSuccess() {
            }

            override fun onFailure(errCode: String, errDesc: String) {
            }
        })
    }

    fun disablePush(context: Context) {
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.disable(object : UPushSettingCallback {
            override fun onSuccess() {}

            override fun onFailure(errCode: String, errDesc: String) {}
        })
    }

    /**
     * 初始化华为、小米、OPPO、魅族通道离线通知
     *
     * @param context
     */
    private fun registerDeviceChannel(context: Context) {
        // 华为离线推送
        HuaWeiRegister.register(context)
        // 小米离线推送
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false)
        //魅族
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")

        // OPPO推送通道
        OppoRegister.register(context,
            "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        // vivo推送通道
        VivoRegister.register(context)
        // 荣耀推送通道
        HonorRegister.register(context)
    }
}
