// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: the envelope every server response is read through.
package me.hgj.jetpackmvvm.network

/** Implemented by the app's response envelope; `request` uses it to tell success from a server-side error. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String
}
