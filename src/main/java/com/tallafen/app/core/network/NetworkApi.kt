/*
 * Supplies the app's OkHttp and Retrofit configuration through the builder hooks of
 * BaseNetworkApi. INSTANCE gives one shared NetworkApi. Its lazily built cookieJar stores cookies
 * through SharedPreferences and is reused by the client it configures. The client gets a disk
 * cache, four interceptors in a fixed order and long timeouts. Retrofit parses bodies with a
 * shared Gson.
 */
package com.tallafen.app.core.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {

        /**
         * SYNCHRONIZED lazy creates only one NetworkApi even if several threads touch INSTANCE
         * first at the same time.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    val cookieJar: PersistentCookieJar by lazy {
        //持久化Cookie
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }
    /**
     * 配置OKhttpClient
     * @param builder OkHttpClient.Builder
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 100 * 1024 * 1024 = 104,857,600 bytes of HTTP cache in the cxk_cache folder under the
        // app cache directory.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"),100 * 1024 * 1024) )
        builder.cookieJar(cookieJar)
        // Application interceptors see requests in the order they are added and responses in
        // reverse. So MyHeadInterceptor shapes the request first, and TokenOutInterceptor handles
        // the response after LogInterceptor.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(TokenOutInterceptor())
        builder.addInterceptor(LogInterceptor())
        // All three limits are 100 seconds, so a stalled connection can take that long per phase
        // before failing.
        builder.connectTimeout(100, TimeUnit.SECONDS)
        builder.readTimeout(100, TimeUnit.SECONDS)
        builder.writeTimeout(100, TimeUnit.SECONDS)
        return builder
    }

    /**
     * 配置Retrofit
     * @param builder Retrofit.Builder
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        }
    }
}
