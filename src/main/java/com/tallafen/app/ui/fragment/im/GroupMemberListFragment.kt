/*
 * Lists the members of the group named by the groupID argument and handles three actions. A tap
 * opens the member's user detail page, a long press asks for confirmation and then removes the
 * member, and the toolbar menu opens the invite screen with the same groupID. The member list is
 * fetched in lazyLoadData and again after each successful removal. Permission is left to the
 * server, whose per-member result decides which toast appears.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentGroupMemberListBinding
import com.tallafen.app.ui.adapter.GroupMemberListAdapter
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 小队成员（参数 groupID）：点击成员看用户信息，长按可移出小队（队长、管理员）；菜单可邀请好友
 */
class GroupMemberListFragment : BaseFragment<BaseViewModel, FragmentGroupMemberListBinding>() {

    private var groupID = ""
    private val memberAdapter by lazy { GroupMemberListAdapter(mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupID = arguments?.getString("groupID") ?: ""
        mDatabind.includeToolbar.toolbar.apply {
            initClose("小队成员") {
                nav().navigateUp()
            }
            inflateMenu(R.menu.menu_im_group_memberlist_add)
            // Returns true for every menu item, including items that match no branch, so each
            // click counts as handled.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.add_memberlist) {
                    nav().navigateAction(R.id.action_to_groupInviteFragment, Bundle().apply {
                        putString("groupID", groupID)
                    })
                }
                true
            }
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), memberAdapter)
        // Positions index into memberAdapter.data, which getMemberList replaces as a whole, so a
        // click reads the list as it was last loaded.
        memberAdapter.setOnItemClickListener { _, _, position ->
            nav().navigateAction(R.id.action_to_imUserDetailFragment, Bundle().apply {
                putString("userID", memberAdapter.data[position].userID)
            })
        }
        memberAdapter.setOnItemLongClickListener { _, _, position ->
            kickMember(memberAdapter.data[position])
            // Returning true consumes the long press.
            true
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getMemberList()
    }

    private fun getMemberList() {
        // Filter ALL with next sequence 0 requests the first page of members; no further page is
        // requested here, and an error leaves the previous list on screen.
        V2TIMManager.getGroupManager().getGroupMemberList(
            groupID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {
                    memberAdapter.data = (result?.memberInfoList ?: listOf()).toMutableList()
                    memberAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("获取成员失败：$desc")
                }
            })
    }

    private fun kickMember(member: V2TIMGroupMemberFullInfo) {
        // Falls back to the user ID when the nickname is null or empty, so the dialog never shows
        // a blank name.
        val name = if (member.nickName.isNullOrEmpty()) member.userID else member.nickName
        AlertDialog.Builder(requireContext())
            .setMessage("确定将 $name 移出小队吗？")
            .setPositiveButton("移出") { _, _ ->
                V2TIMManager.getGroupManager().kickGroupMember(groupID, listOf(member.userID), "",
                    object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                        override fun onSuccess(result: List<V2TIMGroupMemberOperationResult>?) {
                            // Only one user is removed, so only the first result is checked. A
                            // null or empty result list, or any code other than success, lands in
                            // the else branch with the no-permission message.
                            if (result?.firstOrNull()?.result == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC) {
                                ToastUtils.showShort("已移出小队")
                                getMemberList()
                            } else {
                                ToastUtils.showShort("无权移出该成员")
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                            ToastUtils.showShort("移出失败：$desc")
                        }
                    })
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
