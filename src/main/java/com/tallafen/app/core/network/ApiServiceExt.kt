package com.tallafen.app.core.network

/**
 * 服务器地址：系统属性 tallafen.server 有值时用它（测试时指向本机的服务端替身），否则为 ApiService.SERVER_URL
 */
private val serverUrl: String
    get() = System.getProperty("tallafen.server") ?: ApiService.SERVER_URL

/**
 * 全局唯一的接口服务
 */
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl)
}

/**
 * 同一个接口服务，供写成 getApiService() 的调用处使用
 */
@JvmName("apiServiceInstance")
fun getApiService(): ApiService = apiService
