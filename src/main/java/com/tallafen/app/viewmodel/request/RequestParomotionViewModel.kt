/*
 * Fetches the user's promotion earnings summary with a caller-supplied token and publishes it on
 * checkDivideCash, once per checkuserdivide call.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.user.DivideCashBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 我要推广：可提现、已提现、审核中的金额，推广码和分成比例
 */
class RequestParomotionViewModel : BaseViewModel() {

    var checkDivideCash: MutableLiveData<UpdateUiState<DivideCashBean>> = MutableLiveData()

    fun checkuserdivide(token: String) {
        request({ apiService.checkuserdivide(token) }, {
            checkDivideCash.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // Failure posts an empty DivideCashBean, so its fields are readable but meaningful
            // only when isSuccess is true.
            checkDivideCash.value = UpdateUiState(isSuccess = false, data = DivideCashBean(), message = it.errorMsg)
        })
    }
}
