/*
 * Reports the outcome of an IM friend-add request to the user as a short toast, with one message
 * for success and one for failure.
 */
package com.tallafen.app.ui.fragment.im

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class AddKeFuCallback : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        ToastUtils.showShort("添加客服成功")
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("添加客服失败")
    }

}
