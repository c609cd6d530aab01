/*
 * Shows the user's friend list with check boxes and invites the checked friends to the group whose
 * ID arrives in the groupID argument. lazyLoadData fills the adapter from getFriendList. The
 * invite button sends the adapter's checked set to inviteUserToGroup; once the call succeeds, it
 * reports how many invitations went through and goes back.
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
import com.tallafen.app.databinding.FragmentImGroupInviteBinding
import com.tallafen.app.ui.adapter.GroupInviteAdapter
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 邀请好友入队（参数 groupID）：勾选好友后邀请，成功后回到成员列表
 */
class GroupInviteFragment : BaseFragment<BaseViewModel, FragmentImGroupInviteBinding>() {

    private var groupID = ""
    private val inviteAdapter by lazy { GroupInviteAdapter(mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument leaves groupID as an empty string, which invite passes on unchanged.
        groupID = arguments?.getString("groupID") ?: ""
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("邀请好友") {
            nav().navigateUp()
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), inviteAdapter)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>?) {
                inviteAdapter.data = (list ?: listOf()).toMutableList()
                inviteAdapter.notifyDataSetChanged()
                // Checks the adapter's data after it is replaced, so a null friend list also shows
                // the no-data view.
                mDatabind.noData.root.visibility = if (inviteAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取好友失败：$desc")
            }
        })
    }

    inner class ProxyClick {
        fun invite() {
            // With nothing checked, no request is sent.
            if (inviteAdapter.checked.isEmpty()) {
                ToastUtils.showShort("请选择要邀请的好友")
                return
            }
            // toList builds a new list from the checked set at the moment of the tap, and that
            // list is what the request carries.
            V2TIMManager.getGroupManager().inviteUserToGroup(groupID, inviteAdapter.checked.toList(),
                object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                    override fun onSuccess(result: List<V2TIMGroupMemberOperationResult>?) {
                        // Counts only entries whose result is OPERATION_RESULT_SUCC. For example,
                        // three checked friends with one failure gives 2 in the toast, and a null
                        // result gives 0.
                        val count = result?.count { it.result == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC } ?: 0
                        ToastUtils.showShort("已邀请${count}位好友入队")
                        // Navigates back after any successful call, even when the count is 0.
                        nav().navigateUp()
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.showShort("邀请失败：$desc")
                    }
                })
        }
    }
}
