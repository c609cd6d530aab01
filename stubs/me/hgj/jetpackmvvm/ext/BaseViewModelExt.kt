// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: request() for ViewModels and parseState() for screens.
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.setFromException
import me.hgj.jetpackmvvm.state.setFromResponse

private const val TAG = "JetpackMvvm"

/** Loading: showLoading(message) then onLoading; Success: dismissLoading() then onSuccess; Error: dismissLoading() then onError. */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)
}

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    dispatchState(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)
}

private fun <T> dispatchState(
    resultState: ResultState<T>,
    show: (String) -> Unit,
    dismiss: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            show(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismiss()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismiss()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs [block] on Dispatchers.IO in viewModelScope and posts the outcome to [resultState] on the main
 * thread: Success(data) when the response says success, Error(AppException) for a server-side error or
 * a failure (network, parse, ...). With [isShowDialog], Loading(loadingMessage) is posted first.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w(TAG, "request failed", e)
        resultState.setFromException(e)
        return@launch
    }
    resultState.setFromResponse(response)
}

/**
 * Runs [block] on Dispatchers.IO in viewModelScope; on the main thread calls [success] with the data
 * when the response says success, else [error] with an AppException (the server's code and message, or
 * the mapped failure). A failure thrown by [success] itself is also passed to [error].
 * With [isShowDialog], the owning screen's showLoading(loadingMessage)/dismissLoading() frame the call.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w(TAG, "request failed", e)
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(ExceptionHandle.handleException(e))
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    try {
        if (response.isSucces()) {
            success(response.getResponseData())
        } else {
            error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e(TAG, "request callback failed", e)
        error(ExceptionHandle.handleException(e))
    }
}
