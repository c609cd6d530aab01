/*
 * Shows a paged list of system messages and marks them read on the server. Paging goes through
 * RequestUserCenterViewModel.getMessageList. It is called with true on first load, pull-to-refresh
 * and LoadSir retry, and with false when the footer asks for more. Each page result reaches
 * messageListAdapter through loadListData. Tapping a message opens its content and, if it is
 * unread, calls readMsg; the menu item calls readAllMsg. The read results update is_read in the
 * adapter's loaded data and post setMsgReadSuccessEvent.
 */
package com.tallafen.app.ui.fragment.user

import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.initFloatBtn
import com.tallafen.app.core.ext.initFooter
import com.tallafen.app.core.ext.loadListData
import com.tallafen.app.core.ext.loadServiceInit
import com.tallafen.app.core.ext.showLoading
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.databinding.FragmentMessageListBinding
import com.tallafen.app.ui.adapter.MessageListAdapter
import com.tallafen.app.viewmodel.request.RequestUserCenterViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 系统消息：分页列表，点开一条显示全文并设为已读，菜单可全部设为已读。
 * 已读后通知个人中心（setMsgReadSuccessEvent：true 读了一条，false 全部已读）
 */
class MessageListFragment : BaseFragment<BaseViewModel, FragmentMessageListBinding>() {

    /**
     * Assigned in initView; its own retry callback refers back to it, which works because the
     * callback only runs after the assignment.
     */
    private lateinit var loadsir: LoadService<Any>

    private val messageListAdapter by lazy { MessageListAdapter(arrayListOf()) }

    private val requestUserCenterViewModel: RequestUserCenterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.apply {
            mActivity.setSupportActionBar(this)
            initClose("系统消息") {
                nav().navigateUp()
            }
        }
        loadsir = mDatabind.includeList.includeRecyclerview.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            requestUserCenterViewModel.getMessageList(true)
        }
        mDatabind.includeList.includeRecyclerview.recyclerView.init(
            LinearLayoutManager(context),
            messageListAdapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            it.initFooter {
                requestUserCenterViewModel.getMessageList(false)
            }
            it.initFloatBtn(mDatabind.includeList.floatbtn)
        }
        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            requestUserCenterViewModel.getMessageList(true)
        }
        messageListAdapter.setOnItemClickListener { _, _, position ->
            val message = messageListAdapter.data[position]
            // Without a context the dialog is skipped, but the read request below is still sent.
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(message.title)
                    .setMessage(Html.fromHtml(message.content))
                    .setPositiveButton("确定", null)
                    .show()
            }
            // Only unread messages (is_read 0) trigger a request, so reopening a read message
            // sends nothing.
            if (message.is_read == 0) {
                requestUserCenterViewModel.readMsg(message.msg_id)
            }
        }
        // Without this call the options menu holding the read-all item is never created.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_message, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.message_menu) {
            requestUserCenterViewModel.readAllMsg()
        }
        // The read-all request is sent, and the click still goes through the base handling, whose
        // result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestUserCenterViewModel.getMessageList(true)
    }

    override fun createObserver() {
        // Every page result, success or error, is passed to loadListData together with the
        // adapter, the LoadSir service, the list and the refresh layout.
        requestUserCenterViewModel.messageListResult.observe(viewLifecycleOwner) {
            it.loadListData(
                messageListAdapter,
                loadsir,
                mDatabind.includeList.includeRecyclerview.recyclerView,
                mDatabind.includeList.includeRecyclerview.swipeRefresh
            )
        }
        requestUserCenterViewModel.readMsgResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // result.data holds the msg_id that was read; if that row is no longer loaded,
                // e.g. after a refresh, nothing is redrawn but the event still fires.
                val index = messageListAdapter.data.indexOfFirst { it.msg_id == result.data }
                if (index >= 0) {
                    messageListAdapter.data[index].is_read = 1
                    messageListAdapter.notifyItemChanged(index)
                }
                eventViewModel.setMsgReadSuccessEvent.value = true
            } else {
                ToastUtils.showShort(result.errorMsg)
            }
        }
        requestUserCenterViewModel.readAllMsgResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // Only the rows loaded so far are changed locally; pages not loaded yet are not
                // touched here.
                messageListAdapter.data.forEach { it.is_read = 1 }
                messageListAdapter.notifyDataSetChanged()
                eventViewModel.setMsgReadSuccessEvent.value = false
                ToastUtils.showShort("已全部设为已读")
            } else {
                ToastUtils.showShort(result.errorMsg)
            }
        }
    }
}
