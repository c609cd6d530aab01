/*
 * OkHttp interceptor that rewrites each request's URL through toServer and adds headers for the
 * app version name and code, the channel from Utils.getChannel, the platform and the device model,
 * then passes the request down the chain.
 */
package com.tallafen.app.core.network

import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.tallafen.app.core.util.Utils
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 自定义头部参数拦截器：每个请求带上应用版本、渠道和设备信息（登录凭证 token 由接口参数传递，不在这里），
 * 并按服务器地址设置发往服务端（toServer）
 */
class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The package info is looked up again on every request.
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        // The URL is rewritten before the headers are added, so the headers travel with the
        // rewritten request.
        val builder = chain.request().newBuilder().url(toServer(chain.request().url))
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // this one; a null versionName is sent as an empty value.
        builder.addHeader("version", packageInfo.versionName ?: "")
        // PackageInfoCompat gives the full long version code on every API level.
        builder.addHeader("versionCode", PackageInfoCompat.getLongVersionCode(packageInfo).toString())
        builder.addHeader("channel", Utils.getChannel(appContext))
        builder.addHeader("device", "android")
        builder.addHeader("deviceModel", Build.MODEL)
        return chain.proceed(builder.build())
    }
}
