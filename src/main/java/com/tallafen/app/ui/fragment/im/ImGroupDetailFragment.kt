/*
 * Shows one IM group's details and lets the current user act on it according to their role. The
 * group ID comes from the arguments; lazyLoadData fetches the group through the IM SDK group
 * manager, stores it in info and renders it, and showGroupInfo sets which buttons appear from the
 * role. Every edit goes through setGroupInfo, and each successful edit or join calls getGroupInfo
 * again, so info and the screen come from a fresh fetch rather than from local patching. Quitting
 * and dismissing share leaveCallback, which leaves the page on success.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentImGroupDetailBinding
import com.tallafen.app.ui.popup.ChangeGroupJoinType
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 小队详情（参数 groupID、name）：队员可进入聊天、查看成员、退出；队长与管理员可改名称、简介与加入方式，
 * 队长可解散；不是队员时可申请加入
 */
class ImGroupDetailFragment : BaseFragment<BaseViewModel, FragmentImGroupDetailBinding>() {

    /**
     * Empty when the "groupID" argument is missing; every SDK call below uses this value as it is.
     */
    private var groupID = ""
    /**
     * Last group fetched successfully. It is null until the first fetch returns, so click handlers
     * that read it fall back to defaults or do nothing before then.
     */
    private var info: V2TIMGroupInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupID = arguments?.getString("groupID") ?: ""
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose(arguments?.getString("name") ?: "小队详情") {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getGroupInfo()
    }

    override fun createObserver() {
        super.createObserver()
        // The join-type popup reports its choice through this shared event. Only groupAddOpt is
        // changed, and the view refreshes after the server accepts it.
        eventViewModel.joinTypeEvent.observeInFragment(this) { type ->
            setGroupInfo { groupAddOpt = type }
        }
    }

    private fun getGroupInfo() {
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(groupID), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(list: List<V2TIMGroupInfoResult>?) {
                // Only one ID is requested, so only the first result matters. A null entry or a
                // null groupInfo means no such group, and info and the screen stay unchanged.
                val groupInfo = list?.firstOrNull()?.groupInfo
                if (groupInfo == null) {
                    ToastUtils.showShort("未搜索到小队")
                    return
                }
                info = groupInfo
                showGroupInfo(groupInfo)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取小队信息失败：$desc")
            }
        })
    }

    private fun showGroupInfo(groupInfo: V2TIMGroupInfo) {
        mDatabind.groupName.text = groupInfo.groupName
        mDatabind.groupId.text = groupInfo.groupID
        mDatabind.groupIntroduction.text = groupInfo.introduction ?: ""
        mDatabind.owner.text = groupInfo.owner
        mDatabind.memberCount.text = "${groupInfo.memberCount}人"
        mDatabind.joinType.text = JOIN_TYPES[groupInfo.groupAddOpt]
        val role = groupInfo.role
        // A role of 0 means the user is not in the group. Owners also pass the admin check because
        // the SDK ranks the owner role constant above the admin one. Example: an admin sees open
        // chat and quit and may edit, but gets no dismiss button; a non-member sees only the join
        // button.
        val isMember = role > 0
        val isManager = role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
        val isOwner = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
        mDatabind.addGroup.visibility = if (isMember) View.GONE else View.VISIBLE
        mDatabind.openGroup.visibility = if (isMember) View.VISIBLE else View.GONE
        // 队长不能退出，只能解散
        mDatabind.quitGroup.visibility = if (isMember && !isOwner) View.VISIBLE else View.GONE
        mDatabind.dismissGroup.visibility = if (isOwner) View.VISIBLE else View.GONE
        // Edit rows stay visible but are disabled for plain members.
        mDatabind.changeGroupName.isEnabled = isManager
        mDatabind.changeGroupIntroduction.isEnabled = isManager
        mDatabind.changeGroupJoinType.isEnabled = isManager
    }

    /** 只改 change 设置的字段 */
    private fun setGroupInfo(change: V2TIMGroupInfo.() -> Unit) {
        // Starting from an empty object sends only groupID plus what change sets. For example,
        // changeName("A") sends groupID and groupName "A".
        val newInfo = V2TIMGroupInfo()
        newInfo.groupID = groupID
        newInfo.change()
        V2TIMManager.getGroupManager().setGroupInfo(newInfo, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("修改成功")
                // Re-fetch so that info and the views reflect the server copy.
                getGroupInfo()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("修改失败：$desc")
            }
        })
    }

    /**
     * Shared by quit and dismiss. On success the group page no longer applies, so it navigates
     * back.
     */
    private fun leaveCallback(success: String) = object : V2TIMCallback {
        override fun onSuccess() {
            ToastUtils.showShort(success)
            nav().navigateUp()
        }

        override fun onError(code: Int, desc: String?) {
            ToastUtils.showShort(desc)
        }
    }

    inner class ProxyClick {
        fun memberList() {
            // Blocks non-members, and taps made before the first load.
            if ((info?.role ?: 0) == 0) return
            nav().navigateAction(R.id.action_to_groupMemberListFragment, Bundle().apply {
                putString("groupID", groupID)
            })
        }

        fun changeName() {
            // Prefilled with the current value; the dialog trims the input and refuses empty text.
            showImInputDialog("修改小队名称", "请输入小队名称", info?.groupName ?: "") { name ->
                setGroupInfo { groupName = name }
            }
        }

        fun changeIntroduction() {
            showImInputDialog("修改小队简介", "请输入小队简介", info?.introduction ?: "") { text ->
                setGroupInfo { introduction = text }
            }
        }

        /** 选好的加入方式由 joinTypeEvent 送回 */
        fun changeJoinType() {
            ChangeGroupJoinType().show(childFragmentManager, ChangeGroupJoinType.TAG)
        }

        fun joinGroup() {
            // Needs loaded info to choose the toast. The join option captured here decides the
            // message, not a re-read after joining.
            val groupInfo = info ?: return
            V2TIMManager.getInstance().joinGroup(groupID, "申请加入小队", object : V2TIMCallback {
                override fun onSuccess() {
                    if (groupInfo.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) {
                        ToastUtils.showShort("已发送申请，等待验证")
                    } else {
                        ToastUtils.showShort("已加入小队")
                    }
                    // The refresh turns the join button into the member buttons once the role
                    // changes.
                    getGroupInfo()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("加入小队失败：$desc")
                }
            })
        }

        fun openChat() {
            nav().navigateAction(R.id.action_to_conversationFragment, Bundle().apply {
                putString("groupID", groupID)
                // The name is empty if info has not loaded yet.
                putString("name", info?.groupName ?: "")
            })
        }

        fun quitGroup() {
            // The SDK call runs only after the user confirms; cancel does nothing.
            AlertDialog.Builder(requireContext())
                .setMessage("确定退出该小队吗？")
                .setPositiveButton("退出") { _, _ ->
                    V2TIMManager.getInstance().quitGroup(groupID, leaveCallback("已退出小队"))
                }
                .setNegativeButton("取消", null)
                .show()
        }

        fun dismissGroup() {
            AlertDialog.Builder(requireContext())
                .setMessage("确定解散该小队吗？")
                .setPositiveButton("解散") { _, _ ->
                    V2TIMManager.getInstance().dismissGroup(groupID, leaveCallback("小队已解散"))
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    companion object {
        /** 下标即 V2TIMGroupInfo 的加入方式：0 禁止加入，1 需要审批，2 自由加入 */
        val JOIN_TYPES = arrayOf("禁止加入", "需要审批", "自由加入")
    }
}
