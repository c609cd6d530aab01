/*
 * Stores the IM signature response in Global. When its status is 0, it logs into the Tencent IM
 * SDK with the user id and signature, and ImLoginCallback handles the result.
 */
package com.tallafen.app.ui.fragment.home

import com.tencent.imsdk.v2.V2TIMManager
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.response.IMSignResponse

internal object ImSignStateHandler : (UpdateUiState<IMSignResponse>) -> Unit {
    override fun invoke(state: UpdateUiState<IMSignResponse>) {
        // A null payload returns early and leaves Global untouched. isSuccess is not checked.
        if (state.data == null) return
        Global.IMKeFuList = state.data!!.kefuids
        Global.IMSign = state.data!!.sign
        // Global is written before this check, so kefuids and sign are kept even when no login
        // follows.
        if (state.data!!.status == 0) {
            V2TIMManager.getInstance().login(state.data!!.userId.toString(), state.data!!.sign, ImLoginCallback())
        }
    }
}
