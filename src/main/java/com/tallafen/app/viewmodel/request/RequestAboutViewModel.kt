/*
 * Runs the version request through the framework's request helper and posts the outcome to
 * getVersionCodeResult for an observing screen.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.version.CheckVersionBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 关于我们：向服务器查询最新版本
 */
class RequestAboutViewModel : BaseViewModel() {

    var getVersionCodeResult: MutableLiveData<UpdateUiState<CheckVersionBean>> = MutableLiveData()

    fun checkVersion() {
        request({ apiService.getVersion() }, {
            getVersionCodeResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // A failure still carries a non-null, empty CheckVersionBean, so observers can read
            // data without a null check but must test isSuccess first.
            getVersionCodeResult.value = UpdateUiState(isSuccess = false, data = CheckVersionBean(), message = it.errorMsg)
        })
    }
}
