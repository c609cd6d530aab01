/*
 * When the admin group's info arrives, sends one join request per returned result and passes each
 * result to JoinGroupCallback, which shows the outcome toast.
 */
package com.tallafen.app.ui.fragment.im

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupInfoResultCallback(private val adminGroupList: MutableList<String>) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(p0: List<V2TIMGroupInfoResult>?) {
        p0?.forEach {
            // adminGroupList must not be empty; the joined group ID always comes from its first
            // entry, not from the result.
            V2TIMManager.getInstance().joinGroup(adminGroupList[0], "申请加入小队", JoinGroupCallback(it))
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("加入官方小队失败!")
    }

}
