// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: builds Retrofit services over one OkHttpClient.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Subclasses configure the OkHttp and Retrofit builders; [getApi] creates a service for a base URL. */
abstract class BaseNetworkApi {

    /** Built once, from [setHttpClientBuilder]. */
    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient))
        // Plain Gson as a fallback after whatever converters the subclass added.
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
