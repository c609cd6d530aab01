/*
 * Turns a successful join request into a toast chosen by the group's add option, read from the
 * info result given at construction.
 */
package com.tallafen.app.ui.fragment.im

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult

class JoinGroupCallback(private val group: V2TIMGroupInfoResult) : V2TIMCallback {
    override fun onSuccess() {
        // Throws if the result has no group info; add options other than the three listed show no
        // toast.
        when (group.groupInfo!!.groupAddOpt) {
            V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID -> ToastUtils.showShort("小队禁止任何人加入")
            V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH -> ToastUtils.showShort("已发送申请，等待验证")
            V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY -> ToastUtils.showShort("成功加入官方小队")
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("加入官方小队失败!")
    }

}
