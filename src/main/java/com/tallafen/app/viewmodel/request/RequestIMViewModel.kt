/*
 * Two independent requests, each posting an UpdateUiState to its own LiveData, with null data on
 * failure. Both take the token as a default parameter, so CacheUtil.getToken() is read at call
 * time unless a token is passed.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.response.IMSignResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 即时通讯：向服务器取 IM 用户签名（服务器同时返回客服 id 列表）；聊天中的投诉作为反馈提交
 */
class RequestIMViewModel : BaseViewModel() {

    var iMSignResult: MutableLiveData<UpdateUiState<IMSignResponse>> = MutableLiveData()
    var complainResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    fun getIMSign(token: String = CacheUtil.getToken()) {
        request(
            { apiService.getImUserSign(token) },
            { iMSignResult.value = UpdateUiState(true, it) },
            { iMSignResult.value = UpdateUiState(false, null, it.errorMsg) }
        )
    }

    fun complain(title: String, des: String, token: String = CacheUtil.getToken()) {
        // The complaint goes through the feedback upload, with an empty string for the last
        // argument.
        request(
            { apiService.uplodaResponse(token, title, des, "") },
            { complainResult.value = UpdateUiState(true, it) },
            { complainResult.value = UpdateUiState(false, null, it.errorMsg) }
        )
    }
}
