// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: the error handed to request/parseState error callbacks.
package me.hgj.jetpackmvvm.network

/** [errorMsg] is the user-facing text; [errorLog] the detail for logs. */
class AppException(
    errCode: Int,
    error: String?,
    errorLog: String? = "",
    throwable: Throwable? = null
) : Exception(error, throwable) {

    var errCode: Int = errCode
    var errorMsg: String = error ?: Error.UNKNOWN.errorMsg
    var errorLog: String? = if (errorLog.isNullOrEmpty()) errorMsg else errorLog
    var throwable: Throwable? = throwable

    constructor(error: Error, throwable: Throwable?) :
        this(error.code, error.errorMsg, throwable?.message, throwable)
}
