// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: logs each HTTP request and response to logcat.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/** Logs method, URL, request body, status, time and (text) response body under the tag "LogInterceptor". */
class LogInterceptor : Interceptor {

    /**
     * Each request and response is logged as one plain line here; the library's printer spreads
     * them over framed lines and indents JSON and XML bodies.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val bodyText = if (body != null && !body.isOneShot() && isText(body.contentType()) && body.contentLength() in 0..MAX_BODY) {
            Buffer().also { body.writeTo(it) }.readUtf8()
        } else if (body != null) {
            "(${body.contentType()}, ${body.contentLength()} bytes)"
        } else {
            ""
        }
        Log.d(TAG, "--> ${request.method} ${request.url} $bodyText")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseBody = response.body
        val responseText = if (responseBody != null && isText(responseBody.contentType())) {
            response.peekBody(MAX_BODY).string()
        } else {
            "(${responseBody?.contentType()}, ${responseBody?.contentLength()} bytes)"
        }
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) $responseText")
        return response
    }

    private fun isText(type: MediaType?): Boolean =
        type != null && (type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml") ||
            type.subtype == "x-www-form-urlencoded")

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 64L * 1024
    }
}
