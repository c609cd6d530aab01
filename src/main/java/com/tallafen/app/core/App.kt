/*
 * Sets up the process when the app starts and keeps the one shared event hub. onCreate runs in
 * this order: it stores the global context, creates the EventViewModel behind the top-level
 * eventViewModel accessors, then sets up the utility library, the LoadSir state pages, osmdroid
 * and the Umeng pre-init. Activities passed to addActivity are kept in a list. A lifecycle
 * callback removes each one when it is destroyed, and onTerminate finishes any still listed. Both
 * accessors read the lateinit field, so they must not run before onCreate.
 */
package com.tallafen.app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tallafen.app.core.event.EventViewModel
import com.tallafen.app.core.helper.UmengHelper
import com.tallafen.app.core.weight.loadCallBack.EmptyCallback
import com.tallafen.app.core.weight.loadCallBack.ErrorCallback
import com.tallafen.app.core.weight.loadCallBack.LoadingCallback
import me.hgj.jetpackmvvm.base.appContext
import org.osmdroid.config.Configuration
import java.io.File

/**
 * 全局的事件中心，整个应用共用一个
 */
val eventViewModel: EventViewModel
    get() = App.eventViewModelInstance

/**
 * 同一个事件中心，供写成 getEventViewModel() 的调用处使用
 */
@JvmName("eventViewModelInstance")
fun getEventViewModel(): EventViewModel = eventViewModel

class App : Application() {

    companion object {
        /**
         * Written only in onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventViewModelInstance: EventViewModel
    }

    /**
     * 通过 addActivity 登记的页面，onTerminate 时全部关闭
     */
    private val activityList = ArrayList<Activity>()

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so every initializer below that reads appContext sees this Application.
        appContext = this
        eventViewModelInstance = EventViewModel()
        // AndroidUtilCode 的初始化（其 AAR 的清单里的 UtilsFileProvider 在本构建中不合并）
        com.blankj.utilcode.util.Utils.init(this)
        //界面加载管理 初始化
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())//加载
            .addCallback(ErrorCallback())//错误
            .addCallback(EmptyCallback())//空
            .setDefaultCallback(SuccessCallback::class.java)//设置默认加载状态页
            .commit()
        initOsmdroid()
        //友盟预初始化，不采集数据，用户同意隐私政策后再正式初始化
        UmengHelper.preInt(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Drops destroyed activities so the list does not keep them alive. For an activity
                // never registered, remove does nothing.
                activityList.remove(activity)
            }
        })
    }

    /**
     * osmdroid：用户代理为包名，瓦片缓存放在应用自己的 files 目录下
     */
    private fun initOsmdroid() {
        Configuration.getInstance().apply {
            // load runs first, so the user agent and paths set below replace whatever the stored
            // preferences held.
            load(this@App, getSharedPreferences("osmdroid", Context.MODE_PRIVATE))
            userAgentValue = packageName
            osmdroidBasePath = File(filesDir, "osmdroid")
            // Reads the base path just assigned, so tiles end up in files/osmdroid/tiles.
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
    }

    fun addActivity(activity: Activity) {
        // Keeps each activity in the list at most once, so a repeated registration cannot finish
        // it twice.
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    /**
     * 退出应用：关闭所有登记的页面
     */
    override fun onTerminate() {
        super.onTerminate()
        // Loops over a copy, so removals made by the destroy callback cannot disturb the
        // iteration.
        activityList.toList().forEach { it.finish() }
        activityList.clear()
    }
}
