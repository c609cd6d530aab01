/*
 * Tencent IM login callback: on success it registers the IM listener first and then requests the
 * total unread count.
 */
package com.tallafen.app.ui.fragment.home

import com.tencent.imsdk.v2.V2TIMCallback
import com.tallafen.app.controller.ImController

class ImLoginCallback : V2TIMCallback {
    /**
     * Errors are dropped, so a failed login registers no listener.
     */
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
        ImController.addImListener()
        ImController.getTotalUnreadMessageCount()
    }
}
