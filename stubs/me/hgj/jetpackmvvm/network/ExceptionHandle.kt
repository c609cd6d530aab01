// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: maps a failed request's Throwable to an AppException.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLException

object ExceptionHandle {

    /**
     * Here an UnknownHostException falls to NETWORK_ERROR through the IOException branch; the
     * library gives TIMEOUT_ERROR for it.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        null -> AppException(Error.UNKNOWN, null)
        is AppException -> e
        is HttpException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is MalformedJsonException, is JSONException, is ParseException ->
            AppException(Error.PARSE_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
