/*
 * Lists the join requests fetched from the group manager and lets the user accept or refuse each
 * one. The adapter receives answer as its click callback, so each row's buttons lead to
 * acceptGroupApplication or refuseGroupApplication. After a successful answer the whole list is
 * fetched again, so handled requests show their new state. Loading happens in lazyLoadData, which
 * also marks all requests as read and ignores the outcome of that call.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentGroupApplicationBinding
import com.tallafen.app.ui.adapter.GroupApplicationAdapter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 入队申请：我是队长或管理员的小队收到的申请，可同意或拒绝；打开后申请计为已读
 */
class GroupApplicationFragment : BaseFragment<BaseViewModel, FragmentGroupApplicationBinding>() {

    /**
     * Built lazily with an empty list; getApplicationList replaces its data after each successful
     * fetch.
     */
    private val applicationAdapter by lazy {
        GroupApplicationAdapter(mutableListOf()) { application, accept -> answer(application, accept) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose("入队申请") {
            nav().navigateUp()
        }
        mDatabind.groupApplicationList.init(LinearLayoutManager(context), applicationAdapter)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getApplicationList()
        // Marking as read starts right after the fetch, without waiting for it; both callbacks are
        // empty, so a failure here goes unnoticed.
        V2TIMManager.getGroupManager().setGroupApplicationRead(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }

    private fun getApplicationList() {
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(result: V2TIMGroupApplicationResult?) {
                // A null result is treated as an empty list, which shows the no-data view.
                val list = result?.groupApplicationList ?: listOf()
                applicationAdapter.data = list.toMutableList()
                applicationAdapter.notifyDataSetChanged()
                mDatabind.noData.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取申请失败：$desc")
            }
        })
    }

    private fun answer(application: V2TIMGroupApplication, accept: Boolean) {
        val callback = object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort(if (accept) "已同意入队申请" else "已拒绝入队申请")
                // Reloads the whole list instead of editing one row, so the screen reflects the
                // server's state after the answer.
                getApplicationList()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("处理申请失败：$desc")
            }
        }
        // Both actions share the same callback; accept only picks which call is made and which
        // toast text appears.
        if (accept) {
            V2TIMManager.getGroupManager().acceptGroupApplication(application, "", callback)
        } else {
            V2TIMManager.getGroupManager().refuseGroupApplication(application, "", callback)
        }
    }
}
