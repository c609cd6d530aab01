/*
 * Checks JSON responses on their way back to the caller. It reads the whole body as text,
 * optionally logs it, and tries to parse it into ApiResponse. Because reading consumes the body,
 * it then returns a copy of the response with a new body built from the same text. Responses with
 * no body or a non-JSON content type are returned untouched.
 */
package com.tallafen.app.core.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tallafen.app.data.model.response.ApiResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor: Interceptor {
    private val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent unchanged; only the response is examined.
        val originalResponse: Response = chain.proceed(chain.request())
        val responseBody: ResponseBody? = originalResponse.body
        responseBody?.let { it ->
            //获取返回体的contentType
            val contentType = it.contentType()
            // Responses without a JSON content type pass through unchanged.
            contentType?.takeIf { ct -> ct.subtype.contains("json", ignoreCase = true) }?.let {
                //数据具体的字符串值
                val responseBodyStr = responseBody.string()
                // string() consumes the original body, so this rebuilt body must replace it;
                // returning originalResponse past this point would hand callers an already-read
                // body.
                val body = ResponseBody.create(contentType, responseBodyStr)

                // 1、打印原始接口返回JSON 格式数据
                if (Log.isLoggable("GsonDebug", Log.DEBUG)) {
                    Log.e("GsonDebug", "URL: ${chain.request().url}")
                    Log.e("GsonDebug", "RESPONSE: $responseBodyStr")
                }

                // 2、解析成实体类
                val apiResponse: ApiResponse<*>? = try {
                    gson.fromJson(responseBodyStr, ApiResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }

                // 3、读取返回码
                apiResponse?.status

                // For example, "application/json; charset=utf-8" has subtype "json" and reaches
                // this line, and so does "problem+json".
                return originalResponse.newBuilder().body(body).build()
            }
        }

        // Reached for a missing body or content type, or a subtype without "json", such as
        // "text/html".
        return originalResponse
    }
}
