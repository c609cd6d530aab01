/*
 * IM callback that does nothing on either success or error.
 */
package com.tallafen.app.ui.fragment.im

import com.tencent.imsdk.v2.V2TIMCallback

class SetGroupCustomInfoCallback : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String?) {
    }

}
