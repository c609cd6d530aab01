/*
 * Shows another IM user's profile and lets the current user add or delete them as a friend or open
 * a chat. initView reads the userID argument and hides every action when it is the logged-in user.
 * lazyLoadData then fetches the profile and, separately, checks the friend list, and each callback
 * updates its own views. Adding and deleting a friend both re-run checkFriend, so the add and
 * delete buttons follow the server's list.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.databinding.FragmentImUserDetailBinding
import com.tencent.imsdk.BaseConstants
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMFriendshipManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 用户信息（参数 userID）：昵称、ID、签名；是好友时可删除好友，不是时可加好友；可发消息
 */
class ImUserDetailFragment : BaseFragment<BaseViewModel, FragmentImUserDetailBinding>() {

    private var userID = ""
    /**
     * Starts as the ID so the chat title still has a value when the nickname is empty or the
     * profile fetch fails.
     */
    private var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        userID = arguments?.getString("userID") ?: ""
        userName = userID
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("用户信息") {
            nav().navigateUp()
        }
        mDatabind.userId.text = "ID：$userID"
        // 自己的资料不显示加好友、删好友、发消息
        if (userID == V2TIMManager.getInstance().loginUser) {
            mDatabind.addFriend.visibility = View.GONE
            mDatabind.deleteFriend.visibility = View.GONE
            mDatabind.sendMessage.visibility = View.GONE
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        V2TIMManager.getInstance().getUsersInfo(listOf(userID), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(list: List<V2TIMUserFullInfo>?) {
                // An empty result leaves the name and signature views untouched.
                val user = list?.firstOrNull() ?: return
                // A null or empty nickname keeps the ID as the display name.
                if (!user.nickName.isNullOrEmpty()) userName = user.nickName
                mDatabind.userName.text = userName
                mDatabind.userSign.text = user.selfSignature ?: ""
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("未搜索到用户")
            }
        })
        // Runs in parallel with the profile request; neither waits for the other.
        checkFriend()
    }

    private fun checkFriend() {
        if (userID == V2TIMManager.getInstance().loginUser) return
        // Fetches the whole friend list and scans it for this ID. On error the buttons keep their
        // current visibility.
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>?) {
                val isFriend = list?.any { it.userID == userID } == true
                mDatabind.addFriend.visibility = if (isFriend) View.GONE else View.VISIBLE
                mDatabind.deleteFriend.visibility = if (isFriend) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    inner class ProxyClick {
        /** 对方需要验证时发出申请，允许任何人添加时直接成为好友 */
        fun addFriend() {
            showImInputDialog("添加好友", "请输入验证消息", "你好，我想加你为好友") { wording ->
                val application = V2TIMFriendAddApplication(userID)
                application.setAddWording(wording)
                V2TIMManager.getFriendshipManager().addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                    override fun onSuccess(result: V2TIMFriendOperationResult?) {
                        ToastUtils.showShort(
                            when (result?.resultCode) {
                                // Result code 0 means the friend was added at once, and the
                                // need-confirm code means a request was sent. Other codes show the
                                // server's reason. The friend check runs again in every case.
                                0 -> "添加好友成功"
                                BaseConstants.ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM -> "已发送好友申请"
                                else -> "添加好友失败：${result?.resultInfo}"
                            }
                        )
                        checkFriend()
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.showShort("添加好友失败：$desc")
                    }
                })
            }
        }

        fun deleteFriend() {
            // Asks for the friendship to be removed in both directions, for this single ID.
            V2TIMManager.getFriendshipManager().deleteFromFriendList(
                listOf(userID), V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_BOTH,
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
                        // Shown on any onSuccess; the per-user results in the list are not
                        // inspected.
                        ToastUtils.showShort("已删除好友")
                        checkFriend()
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.showShort("删除好友失败：$desc")
                    }
                })
        }

        fun sendMessage() {
            nav().navigateAction(R.id.action_to_conversationFragment, Bundle().apply {
                putString("userID", userID)
                // The nickname if it has loaded, otherwise the ID.
                putString("name", userName)
            })
        }
    }
}
