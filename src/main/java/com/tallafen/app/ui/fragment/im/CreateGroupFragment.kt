/*
 * Creates a public group from the name the user types, then sets its introduction and join option
 * in a second call. The join option starts as V2TIM_GROUP_ADD_AUTH. It is replaced whenever
 * joinTypeEvent delivers a choice from the ChangeGroupJoinType popup, which chooseJoinType opens,
 * and the label updates with each change. create reads the fields only when tapped, so the values
 * sent are the ones on screen at that moment.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentCreateGroupBinding
import com.tallafen.app.ui.popup.ChangeGroupJoinType
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 创建小队：名称（必填）、简介与加入方式；创建者为队长，创建后回到小队列表
 */
class CreateGroupFragment : BaseFragment<BaseViewModel, FragmentCreateGroupBinding>() {

    /** 加入方式，默认需要审批 */
    private var joinType = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("创建小队") {
            nav().navigateUp()
        }
        // The label is looked up in ImGroupDetailFragment.JOIN_TYPES using the join option value
        // as the key, so it shows the default before the user picks anything.
        mDatabind.createGroupJoinType.text = ImGroupDetailFragment.JOIN_TYPES[joinType]
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.joinTypeEvent.observeInFragment(this) { type ->
            joinType = type
            mDatabind.createGroupJoinType.text = ImGroupDetailFragment.JOIN_TYPES[type]
        }
    }

    inner class ProxyClick {
        /** 选好的加入方式由 joinTypeEvent 送回 */
        fun chooseJoinType() {
            ChangeGroupJoinType().show(childFragmentManager, ChangeGroupJoinType.TAG)
        }

        fun create() {
            // Trimming makes a name of only spaces count as empty, so it is refused.
            val name = mDatabind.groupName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入小队名称")
                return
            }
            val introduction = mDatabind.groupIntroduction.text.toString().trim()
            // No group ID is passed here; the follow-up update uses the ID returned in onSuccess.
            V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_PUBLIC, null, name, object : V2TIMValueCallback<String> {
                override fun onSuccess(groupID: String?) {
                    // 简介与加入方式在创建后补上
                    val info = V2TIMGroupInfo()
                    info.groupID = groupID
                    info.introduction = introduction
                    info.groupAddOpt = joinType
                    // The outcome of setGroupInfo goes to SetGroupCustomInfoCallback; the toast
                    // and navigateUp below run without waiting for it.
                    V2TIMManager.getGroupManager().setGroupInfo(info, SetGroupCustomInfoCallback())
                    ToastUtils.showShort("创建成功")
                    nav().navigateUp()
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("创建失败：$desc")
                }
            })
        }
    }
}
