package com.tallafen.app.ui.fragment.im

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.moment.MomentAddressEventBean
import com.tallafen.app.databinding.FragmentImGroupConversationBinding
import com.tallafen.app.ui.adapter.EmojiListAdapter
import com.tallafen.app.ui.adapter.GroupChatAdapter
import com.tallafen.app.ui.adapter.locate
import com.tallafen.app.viewmodel.request.RequestIMViewModel
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.osmdroid.util.GeoPoint

/**
 * 聊天：参数 groupID（小队聊天）或 userID（单聊）与 name。收发文字与表情；"发送位置"转到地图选点，
 * 地图页把位置存入 CacheUtil.iMSendLocateData 后返回，这里发出位置消息；点位置消息在地图上查看
 */
class ConversationFragment : BaseFragment<BaseViewModel, FragmentImGroupConversationBinding>() {

    private val requestIMViewModel: RequestIMViewModel by viewModels()

    private var groupID = ""
    private var userID = ""
    private var name = ""

    private val chatAdapter by lazy { GroupChatAdapter(mutableListOf()) }

    private val emojis: ArrayList<String> =
        (0x1F600..0x1F64F).mapTo(arrayListOf()) { String(Character.toChars(it)) }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            if (msg != null && isThisChat(msg)) {
                addMessage(msg)
                markRead()
            }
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
        groupID = arguments?.getString("groupID") ?: ""
        userID = arguments?.getString("userID") ?: ""
        name = arguments?.getString("name") ?: ""
        mDatabind.click = ProxyClick()

        mDatabind.includeToolbar?.toolbar?.apply {
            initClose(name) {
                nav().navigateUp()
            }
            inflateMenu(R.menu.menu_conversation)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.show_group_item) {
                    if (groupID != "") {
                        nav().navigateAction(R.id.action_to_imGroupDetailFragment, Bundle().apply {
                            putString("groupID", groupID)
                            putString("name", name)
                        })
                    } else {
                        nav().navigateAction(R.id.action_to_imUserDetailFragment, Bundle().apply {
                            putString("userID", userID)
                        })
                    }
                }
                true
            }
        }

        mDatabind.groupConversationListRecyclerview.layoutManager = LinearLayoutManager(context)
        mDatabind.groupConversationListRecyclerview.adapter = chatAdapter
        // 位置消息：在地图上查看并可导航
        chatAdapter.setOnItemClickListener { _, _, position ->
            val locate = chatAdapter.data[position].locate()
            if (locate != null) {
                Global.momentPoint = MomentAddressEventBean(locate.address, GeoPoint(locate.lat.toDouble(), locate.lng.toDouble()))
                nav().navigateAction(R.id.action_to_momentmapFragment)
            }
        }

        val emojiAdapter = EmojiListAdapter(emojis)
        mDatabind.emojiList.layoutManager = GridLayoutManager(context, 8)
        mDatabind.emojiList.adapter = emojiAdapter
        emojiAdapter.setOnItemClickListener { _, _, position ->
            val input = mDatabind.conversationInput
            input.text.insert(input.selectionStart.coerceAtLeast(0), emojis[position])
        }

        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val callback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>?) {
                // 接口给出的是最新的在前
                chatAdapter.data = (list ?: listOf()).reversed().toMutableList()
                chatAdapter.notifyDataSetChanged()
                scrollToBottom()
                markRead()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("获取聊天记录失败：$desc")
            }
        }
        if (groupID != "") {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, HISTORY_COUNT, null, callback)
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, HISTORY_COUNT, null, callback)
        }
    }

    override fun onResume() {
        super.onResume()
        // 从地图选点回来：发出选好的位置
        CacheUtil.iMSendLocateData?.let {
            CacheUtil.iMSendLocateData = null
            send(V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(it).toByteArray()))
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestIMViewModel.complainResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("投诉已提交，我们会尽快处理")
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    private fun isThisChat(msg: V2TIMMessage): Boolean =
        if (groupID != "") msg.groupID == groupID else msg.groupID.isNullOrEmpty() && msg.sender == userID

    private fun send(message: V2TIMMessage) {
        V2TIMManager.getMessageManager().sendMessage(
            message,
            if (groupID == "") userID else null,
            if (groupID == "") null else groupID,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            null,
            object : com.tencent.imsdk.v2.V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(msg: V2TIMMessage?) {
                    if (msg != null) addMessage(msg)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("发送失败：$desc")
                }
            })
    }

    private fun addMessage(msg: V2TIMMessage) {
        chatAdapter.data.add(msg)
        chatAdapter.notifyItemInserted(chatAdapter.data.size - 1)
        scrollToBottom()
    }

    private fun scrollToBottom() {
        if (chatAdapter.data.isNotEmpty()) {
            mDatabind.groupConversationListRecyclerview.scrollToPosition(chatAdapter.data.size - 1)
        }
    }

    private fun markRead() {
        val callback = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        }
        if (groupID != "") {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(groupID, callback)
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, callback)
        }
    }

    override fun onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        super.onDestroyView()
    }

    inner class ProxyClick {
        fun sendMessage() {
            val text = mDatabind.conversationInput.text.toString()
            if (text.isBlank()) {
                ToastUtils.showShort("请输入消息内容")
                return
            }
            mDatabind.conversationInput.setText("")
            send(V2TIMManager.getMessageManager().createTextMessage(text))
        }

        /** 表情面板与更多面板只开一个 */
        fun showEmoji() {
            mDatabind.sendMoreBox.visibility = View.GONE
            mDatabind.sendEmojiBox.visibility =
                if (mDatabind.sendEmojiBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        fun showMore() {
            mDatabind.sendEmojiBox.visibility = View.GONE
            mDatabind.sendMoreBox.visibility =
                if (mDatabind.sendMoreBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /** 到地图上选取位置，选好后由地图页返回本页 */
        fun shareLocate() {
            mDatabind.sendMoreBox.visibility = View.GONE
            Global.sendLocate = true
            eventViewModel.startSendLocation.value = true
            nav().navigateAction(R.id.action_to_mainFragment)
        }

        fun complain() {
            val target = if (groupID != "") "小队：$name（$groupID）" else "用户：$name（$userID）"
            showImInputDialog("投诉", "请输入投诉原因") {
                requestIMViewModel.complain("投诉$target", it)
            }
        }
    }

    companion object {
        private const val HISTORY_COUNT = 50
    }
}
