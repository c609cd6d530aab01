package com.tallafen.app.core.util

import android.os.Handler
import android.os.Looper
import com.tallafen.app.core.network.serverUrl
import java.io.File
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * 文件上传（对象存储）
 *
 * Each file is sent to the object store beside the app's server (oss/<folder>/ under the same
 * address as the API) with a new unique name; the address it is stored at is what the callers
 * send on to the server, and anyone can load it from there.
 */
object OssUtil {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Uploads each file of [paths] and, once it is stored, calls [callback] on the main thread with
     * its address, "" when it fails. The calls come after this returns, one per file.
     */
    fun uploadImgToOss(paths: ArrayList<String>, folder: String, callback: (String) -> Unit) {
        for (path in paths) {
            val source = File(path)
            val suffix = if (source.extension.isEmpty()) "" else "." + source.extension
            val url = serverUrl.trimEnd('/') + "/oss/$folder/" + UUID.randomUUID() + suffix
            val request = Request.Builder().url(url).put(source.asRequestBody()).build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { callback("") }
                }

                override fun onResponse(call: Call, response: Response) {
                    val stored = response.use { it.isSuccessful }
                    main.post { callback(if (stored) url else "") }
                }
            })
        }
    }
}
