/*
 * Handles a group search result by opening the group detail screen with the group's ID and name,
 * or by showing a not-found toast.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tallafen.app.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SearchGroupCallback(private val fragment: IMFragment) :
        V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(p0: List<V2TIMGroupInfoResult>?) {
        // Only the first result is used; a null or empty list, missing group info and an empty
        // group name all count as not found.
        val groupInfoResult = p0?.firstOrNull()
        val groupInfo = groupInfoResult?.groupInfo
        if (groupInfo != null) {
            if(groupInfo.groupName ==""){
                ToastUtils.showShort("未搜索到小队")
            }else{
                fragment.nav().navigateAction(R.id.action_to_imGroupDetailFragment, Bundle().apply {
                    putString("groupID", groupInfo.groupID)
                    putString("name", groupInfo.groupName)
                })
            }
        }else{
            ToastUtils.showShort("未搜索到小队")
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("未搜索到小队")
    }

}
