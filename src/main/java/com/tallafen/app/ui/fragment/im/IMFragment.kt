/*
 * Hosts the chat hub. A tab bar switches between the conversation, group and friend lists, and a
 * toolbar menu leads to group creation, searches, applications, support contact, the official
 * group and chat settings. On first load it fills all three lists at once when the chat SDK is
 * already logged in. Otherwise it asks RequestIMViewModel for a signature, and the observer in
 * createObserver logs in with it and loads the lists on success. While the view exists, a group
 * listener schedules delayed group-list refreshes and a conversation listener reloads
 * conversations; both are added in initView and removed, with the timer cancelled, in
 * onDestroyView.
 */
package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.initFloatBtn
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentImBinding
import com.tallafen.app.ui.popup.SettingIM
import com.tallafen.app.viewmodel.request.RequestIMViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.Timer
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 地图小队：会话、小队、好友三个列表；菜单可创建、搜索小队，搜索用户，查看好友与入队申请，
 * 添加客服，加入官方小队，以及聊天设置。进入时若聊天未登录，先向服务器取签名再登录
 */
class IMFragment : BaseFragment<BaseViewModel, FragmentImBinding>() {

    /**
     * Created lazily on first access; iMSignResult is observed in createObserver, and getIMSign is
     * called from lazyLoadData.
     */
    private val requestIMViewModel: RequestIMViewModel by createViewModelLazy(
        RequestIMViewModel::class, ViewModelStoreProducer(FragmentOwnerProducer(this))
    )

    /**
     * Each adapter is built on first use by its initializer object; the click listeners in
     * initView and the load methods share these instances.
     */
    private val friendListAdapter by lazy(IMFriendListAdapterInitializer)
    private val groupAdapter by lazy(IMGroupAdapterInitializer)
    private val conversationAdapter by lazy(IMGroupConversationAdapterInitializer)

    /** 小队变化后稍后刷新小队列表 */
    private var refreshTimer = Timer()

    /**
     * onGroupCreated, onGroupDismissed and onQuitFromGroup schedule on the shared refreshTimer, so
     * the cancel in onDestroyView drops their pending tasks; other group events keep the base
     * class behaviour.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupCreated(groupID: String?) {
            refreshTimer.schedule(GroupCreatedRefreshTask(this@IMFragment), REFRESH_DELAY)
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            refreshTimer.schedule(GroupDismissedRefreshTask(this@IMFragment), REFRESH_DELAY)
        }

        override fun onQuitFromGroup(groupID: String?) {
            refreshTimer.schedule(QuitGroupRefreshTask(this@IMFragment), REFRESH_DELAY)
        }

        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            val timer = Timer()
            // Member arrivals use a new Timer that is handed to the task itself instead of
            // refreshTimer, so cancelling refreshTimer does not reach it.
            timer.schedule(MemberEnterTimerTask(this@IMFragment, timer), REFRESH_DELAY)
        }
    }

    private val conversationListener = object : V2TIMConversationListener() {
        // Both new and changed conversations trigger a full reload of the first 100 conversations
        // instead of merging the list passed in.
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            getConversationList()
        }

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            getConversationList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val click = ProxyClick()
        mDatabind.click = click
        // The include binding and its toolbar are nullable here, so the title and menu are set up
        // only when both exist.
        mDatabind.includeToolbar?.toolbar?.apply {
            initClose("地图小队") {
                nav().navigateUp()
            }
            inflateMenu(R.menu.menu_im)
            // Every item returns true, and item ids not listed fall through the when without any
            // action.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.new_im_group -> click.createGroup()
                    R.id.search_im_group -> click.searchGroup()
                    R.id.search_im_friend -> click.searchUser()
                    R.id.friendApplicationFragment -> click.friendApplication()
                    R.id.groupApplicationFragment -> click.groupApplication()
                    R.id.add_kefu -> click.addKeFu()
                    R.id.vipGroupBtn -> click.joinOfficialGroup()
                    R.id.im_set -> click.setting()
                }
                true
            }
        }

        // 会话
        mDatabind.groupConversationRecyclerview.init(LinearLayoutManager(context), conversationAdapter)
        conversationAdapter.setOnItemClickListener { _, _, position ->
            val conversation = conversationAdapter.data[position]
            nav().navigateAction(R.id.action_to_conversationFragment, Bundle().apply {
                // Group conversations open the chat by groupID and all other types by userID;
                // either way, the name extra is the conversation's display name.
                if (conversation.type == V2TIMConversation.V2TIM_GROUP) {
                    putString("groupID", conversation.groupID)
                } else {
                    putString("userID", conversation.userID)
                }
                putString("name", conversation.showName)
            })
        }
        // 小队
        mDatabind.groupListRecyclerview.init(LinearLayoutManager(context), groupAdapter)
        groupAdapter.setOnItemClickListener { _, _, position ->
            val group = groupAdapter.data[position]
            nav().navigateAction(R.id.action_to_conversationFragment, Bundle().apply {
                putString("groupID", group.groupID)
                putString("name", group.groupName)
            })
        }
        // 好友
        mDatabind.includeFriendList.includeRecyclerview.recyclerView.init(LinearLayoutManager(context), friendListAdapter)
        mDatabind.includeFriendList.includeRecyclerview.recyclerView.initFloatBtn(mDatabind.includeFriendList.floatbtn)
        // Pull-to-refresh reloads only the friends list; getFriendList clears the spinner on both
        // success and error.
        mDatabind.includeFriendList.includeRecyclerview.swipeRefresh.init {
            getFriendList()
        }
        friendListAdapter.setOnItemClickListener { _, _, position ->
            nav().navigateAction(R.id.action_to_imUserDetailFragment, Bundle().apply {
                putString("userID", friendListAdapter.data[position].userID)
            })
        }

        mDatabind.imgrouptabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Applies the current tab once at start, since the listener fires only on later changes;
        // if no tab is selected, the position is -1 and the conversation list shows.
        showTab(mDatabind.imgrouptabLayout.selectedTabPosition)

        // A cancelled java.util.Timer cannot take new tasks, so after onDestroyView cancels it, a
        // new Timer is needed each time the view is rebuilt.
        refreshTimer = Timer()
        // Both listeners are added on each view creation and removed in onDestroyView, keeping the
        // registrations paired with the view's lifetime.
        V2TIMManager.getInstance().addGroupListener(groupListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /** 0 会话，1 小队，2 好友 */
    private fun showTab(position: Int) {
        // Uses <= 0 so that a position of -1 or 0 shows conversations; for example, position 2
        // hides the first two lists and shows friends.
        mDatabind.imGroupConversation.visibility = if (position <= 0) View.VISIBLE else View.GONE
        mDatabind.imGroupList.visibility = if (position == 1) View.VISIBLE else View.GONE
        mDatabind.imFriendList.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // When already logged in, the lists load directly; otherwise the signature request starts,
        // and loading waits for the observer in createObserver.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            loadLists()
        } else {
            requestIMViewModel.getIMSign()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 结果留在 LiveData 中，视图重建时会再次收到：已登录就不再登录
        requestIMViewModel.iMSignResult.observe(viewLifecycleOwner) { result ->
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) return@observe
            val sign = result.data
            if (!result.isSuccess || sign == null) {
                ToastUtils.showShort(result.errorMsg)
                return@observe
            }
            // The signature, support IDs and sign string are cached before the status check, so
            // addKeFu and joinOfficialGroup have IDs even when chat login is refused.
            CacheUtil.iMsign = sign
            Global.IMKeFuList = sign.kefuids
            Global.IMSign = sign.sign
            // 服务器返回 status 0 时才可用 userId 与 sign 登录
            if (sign.status != 0) {
                ToastUtils.showShort("聊天功能暂不可用")
                return@observe
            }
            // The numeric userId is converted to a string because the SDK login takes a string
            // user ID.
            V2TIMManager.getInstance().login(sign.userId.toString(), sign.sign, object : V2TIMCallback {
                override fun onSuccess() {
                    // Publishes the login outcome on eventViewModel: true here, false in onError.
                    eventViewModel.iMIsLoginEvent.value = true
                    // 把本 App 的昵称与头像同步为聊天资料
                    CacheUtil.getUser()?.let { user ->
                        val info = V2TIMUserFullInfo()
                        info.setNickname(user.user_nickname)
                        info.faceUrl = user.avatar
                        // The profile update runs alongside loadLists; its outcome goes to
                        // SetSelfInfoCallback, and loading does not wait for it.
                        V2TIMManager.getInstance().setSelfInfo(info, SetSelfInfoCallback())
                    }
                    loadLists()
                }

                override fun onError(code: Int, desc: String?) {
                    eventViewModel.iMIsLoginEvent.value = false
                    ToastUtils.showShort("登录聊天失败：$desc")
                }
            })
        }
    }

    /**
     * The three fetches run independently; each one updates its own adapter and empty view when
     * its callback returns.
     */
    private fun loadLists() {
        getConversationList()
        getGroupList()
        getFriendList()
    }

    /**
     * 取会话列表（最近的在前）
     */
    fun getConversationList() {
        // Starting sequence 0 and count 100 fetch the first 100 conversations; further pages are
        // not requested.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                val list = result?.conversationList ?: listOf()
                conversationAdapter.data = list.toMutableList()
                conversationAdapter.notifyDataSetChanged()
                // noConversationData is nullable in the binding, so its visibility is set only
                // when the view exists.
                mDatabind.noConversationData?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取会话失败：$desc")
            }
        })
    }

    /**
     * 取已加入的小队；也由小队变化后的定时任务在后台线程调用，结果回到主线程
     */
    fun getGroupList() {
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(result: List<V2TIMGroupInfo>?) {
                val list = result ?: listOf()
                // Replaces the whole list; a null result gives an empty list and shows
                // noGroupData.
                groupAdapter.data = list.toMutableList()
                groupAdapter.notifyDataSetChanged()
                mDatabind.noGroupData?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取小队失败：$desc")
            }
        })
    }

    fun getFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(result: List<V2TIMFriendInfo>?) {
                val list = result ?: listOf()
                // The spinner is cleared in both callbacks, so a pull-to-refresh ends whether the
                // fetch succeeds or fails.
                mDatabind.includeFriendList.includeRecyclerview.swipeRefresh.isRefreshing = false
                friendListAdapter.data = list.toMutableList()
                friendListAdapter.notifyDataSetChanged()
                mDatabind.noFriendData?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                mDatabind.includeFriendList.includeRecyclerview.swipeRefresh.isRefreshing = false
                ToastUtils.showShort("获取好友失败：$desc")
            }
        })
    }

    override fun onDestroyView() {
        // Cancels pending refreshTimer tasks and removes both listeners before calling super.
        refreshTimer.cancel()
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroyView()
    }

    inner class ProxyClick {
        fun createGroup() {
            nav().navigateAction(R.id.action_to_createGroupFragment)
        }

        /** 按小队号搜索，找到后打开小队详情 */
        fun searchGroup() {
            showImInputDialog("搜索小队", "请输入小队号") {
                // The entered text is wrapped as a one-element list; SearchGroupCallback receives
                // the result along with a reference to this fragment.
                V2TIMManager.getGroupManager().getGroupsInfo(listOf(it), SearchGroupCallback(this@IMFragment))
            }
        }

        /** 按用户 ID 搜索，找到后打开用户信息 */
        fun searchUser() {
            showImInputDialog("搜索用户", "请输入用户ID") {
                V2TIMManager.getInstance().getUsersInfo(listOf(it), SearchUserCallback(this@IMFragment))
            }
        }

        fun friendApplication() {
            nav().navigateAction(R.id.action_to_friendApplicationFragment)
        }

        fun groupApplication() {
            nav().navigateAction(R.id.action_to_groupApplicationFragment)
        }

        /** 加客服为好友：客服 ID 来自服务器的签名接口 */
        fun addKeFu() {
            if (Global.IMKeFuList.isEmpty()) {
                ToastUtils.showShort("暂无客服")
                return
            }
            // Only the first ID in IMKeFuList is added; the empty check above keeps index 0 in
            // range.
            val application = V2TIMFriendAddApplication(Global.IMKeFuList[0])
            application.setAddWording("添加客服")
            V2TIMManager.getFriendshipManager().addFriend(application, AddKeFuCallback())
        }

        /** 加入官方小队：已在任一官方小队中时只提示，否则申请加入第一个（官方小队号与客服 ID 相同） */
        fun joinOfficialGroup() {
            if (Global.IMKeFuList.isEmpty()) {
                ToastUtils.showShort("暂无官方小队")
                return
            }
            // toMutableList builds a new list, so the callback works on its own copy of
            // IMKeFuList; the BooleanRef starts as false.
            V2TIMManager.getGroupManager().getJoinedGroupList(
                GroupListCheckCallback(Global.IMKeFuList.toMutableList(), Ref.BooleanRef())
            )
        }

        fun setting() {
            // The settings popup is shown on childFragmentManager under the tag SETTING_IM.
            SettingIM().show(childFragmentManager, "SETTING_IM")
        }
    }

    companion object {
        /**
         * Delay in milliseconds between a group event and its scheduled refresh task.
         */
        private const val REFRESH_DELAY = 500L
    }
}
