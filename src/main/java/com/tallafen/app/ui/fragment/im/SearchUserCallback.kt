/*
 * Handles a user search result by opening the user detail screen for the first returned user, or
 * by showing a not-found toast.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tallafen.app.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SearchUserCallback(private val fragment: IMFragment) :
        V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
        // A null list, an empty list and a request error all lead to the same not-found toast, and
        // any users after the first are ignored.
        if (p0 != null&&p0.size>0) {
            //跳转到成员信息界面
            fragment.nav().navigateAction(R.id.action_to_imUserDetailFragment, Bundle().apply {
                putString("userID", p0[0].userID)
            })
        }else{
            ToastUtils.showShort("未搜索到用户")
        }
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("未搜索到用户")
    }

}
