/*
 * Picks the server base URL, redirects request URLs to it and holds the single ApiService. The
 * tallafen.server system property, read once, overrides ApiService.SERVER_URL. toServer applies
 * the same override to each request URL, and apiService is built with serverUrl on first use.
 */
package com.tallafen.app.core.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 服务器地址：系统属性 tallafen.server 有值时用它（测试时指向本机的服务端替身），否则为 ApiService.SERVER_URL
 */
val serverUrl: String
    get() = serverSetting ?: ApiService.SERVER_URL

/** tallafen.server，读取一次：接口服务、短链接和更新检查用同一个地址 */
private val serverSetting: String? by lazy { System.getProperty("tallafen.server") }

/**
 * 设置了 tallafen.server 时，ApiService 用完整地址写出的本应用服务端接口（短链接）也发往那里；未设置时地址不变
 */
fun toServer(url: HttpUrl): HttpUrl {
    // Without the property the URL passes through unchanged; a malformed property value makes
    // toHttpUrl throw.
    val server = serverSetting?.toHttpUrl() ?: return url
    if (url.host == server.host) return url
    // Only the scheme, host and port change; the path, query and fragment stay as they were.
    return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
}

/**
 * 全局唯一的接口服务
 */
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // Built once, on first access, with the serverUrl of that moment; every later access returns
    // the same instance.
    NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl)
}

/**
 * 同一个接口服务，供写成 getApiService() 的调用处使用
 */
@JvmName("apiServiceInstance")
fun getApiService(): ApiService = apiService
