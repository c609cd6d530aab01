/*
 * Shows the signed-in user's partner codes in a list with a footer load-more, pull-to-refresh and
 * a load-state layer, and lets the user copy a code or give it to another user. Row actions arrive
 * as two events on eventViewModel. The share event either shows who redeemed a code or copies its
 * number to the clipboard. The exchange event opens one reused dialog with two steps keyed on
 * exchangeId: while it is 0 a tap searches for the typed user, the search result stores that
 * user's id, and the next tap sends the exchange. A successful exchange reloads the list with the
 * first argument true.
 */
package com.tallafen.app.ui.fragment.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.initFloatBtn
import com.tallafen.app.core.ext.initFooter
import com.tallafen.app.core.ext.loadListData
import com.tallafen.app.core.ext.loadServiceInit
import com.tallafen.app.core.ext.showLoading
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.data.model.bean.user.PartnerListBean
import com.tallafen.app.databinding.AlertExchangePartnerInfoBinding
import com.tallafen.app.databinding.AlertSearchPartnerExchangeUserBinding
import com.tallafen.app.databinding.FragmentPartnerListBinding
import com.tallafen.app.ui.adapter.PartnerListAdapter
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class PartnerListFragment : BaseFragment<BaseViewModel, FragmentPartnerListBinding>() {

    /**
     * Assigned in initView, and the list observer passes it to loadListData, so it has to be set
     * before the first list result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    private val partnerListAdapter: PartnerListAdapter by lazy { PartnerListAdapter(arrayListOf()) }

    private val partnetListViewModel: RequestPartnerProductListViewModel by viewModels()

    private var partnerListData: ListDataUiState<PartnerListBean>? = null

    /**
     * Zero means no user has been found yet, so the confirm tap searches. Any other value is the
     * found user's id, and the next tap exchanges the code to it. It is reset at the start of
     * exchangePartner and whenever the dialog closes.
     */
    private var exchangeId = 0

    /**
     * Inflated once and kept so that the dialog and the exchangeUserInfoResult observer change the
     * same views.
     */
    private lateinit var alertSearchPartnerExchangeUser: AlertSearchPartnerExchangeUserBinding

    /**
     * Built once in initView and reused by every exchangePartner call. It stays null if the
     * fragment had no context then.
     */
    private var searchUserDialog: AlertDialog? = null

    private var footView: DefineLoadMoreView? = null

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.includeToolbar.toolbar.initClose("我的兑换码") { nav().navigateUp() }

        alertSearchPartnerExchangeUser = AlertSearchPartnerExchangeUserBinding.inflate(layoutInflater)

        searchUserDialog = context?.let {
            AlertDialog.Builder(it)
                .setTitle("输入用户ID")
                .setView(alertSearchPartnerExchangeUser.root)
                .setCancelable(false)
                .create()
        }

        // The callback shows the loading state again and repeats the request with true.
        loadsir = mDatabind.includeList.includeRecyclerview.swipeRefresh.loadServiceInit {
            showLoading(loadsir)
            partnetListViewModel.getPartnerList(true, CacheUtil.getToken())
        }

        mDatabind.includeList.includeRecyclerview.recyclerView.init(
            LinearLayoutManager(context),
            partnerListAdapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // The footer's load-more requests with false, while refresh, retry and the first load
            // pass true.
            footView = it.initFooter {
                partnetListViewModel.getPartnerList(false, CacheUtil.getToken())
            }
            it.initFloatBtn(mDatabind.includeList.floatbtn)
        }

        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            partnetListViewModel.getPartnerList(true, CacheUtil.getToken())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        partnetListViewModel.getPartnerList(true, CacheUtil.getToken())
    }

    override fun createObserver() {
        eventViewModel.sharePartnerEvent.observeInFragment(this) {
            if (it.is_exchange == 1) {
                //如果被兑换
                val binding = AlertExchangePartnerInfoBinding.inflate(layoutInflater)
                binding.exchangePartnerUserId.text = "兑换用户ID：${it.exchange_user_id}"
                binding.exchangePartnerUserName.text = "兑换用户名称：${it.exchange_user_name}"
                // exchange_time is converted to Int and multiplied by 1000L, so it is treated as
                // seconds: 90 becomes 90000 ms before formatting.
                binding.exchangeTime.text = "兑换时间：${
                    DatetimeUtil.formatDate(
                        it.exchange_time.toInt() * 1000L,
                        DatetimeUtil.DATE_PATTERN_SS
                    )
                }"
                context?.let { c ->
                    AlertDialog.Builder(c)
                        .setTitle("输入用户ID")
                        .setView(binding.root)
                        .setCancelable(false)
                        .create().run {
                            show()
                            // The listener is attached after show() and only closes this one-off
                            // dialog.
                            binding.confirmChangeBtn.setOnClickListener {
                                dismiss()
                            }
                        }
                }
            } else {
                //复制到剪贴板
                val clipData = ClipData.newPlainText("Label", it.partner_num)
                val clipboardManager =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // In the else branch, is_exchange is anything but 1, so the code number itself is
                // copied.
                clipboardManager.setPrimaryClip(clipData)
                ToastUtils.showShort("已复制到剪贴板")
            }
        }
        eventViewModel.exchangePartnerEvent.observeInFragment(
            this,
            Observer {
                exchangePartner(it)
            }
        )
        // Each state is kept and handed to loadListData, which updates the adapter, the load
        // layer, the list and the refresh spinner together.
        partnetListViewModel.partnerListResult.observe(viewLifecycleOwner, {
            partnerListData = it
            partnerListData!!.loadListData(
                partnerListAdapter,
                loadsir,
                mDatabind.includeList.includeRecyclerview.recyclerView,
                mDatabind.includeList.includeRecyclerview.swipeRefresh
            )
        })
        partnetListViewModel.exchangePartberResult.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                ToastUtils.showShort("兑换成功！")
                // Reloads with true so the exchanged code's new status shows.
                partnetListViewModel.getPartnerList(true, CacheUtil.getToken())
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
        partnetListViewModel.exchangeUserInfoResult.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                // Storing a non-zero id moves the dialog to its second step, and the relabelled
                // button now sends the exchange.
                exchangeId = it.data?.id!!
                alertSearchPartnerExchangeUser.searchUserName.visibility = View.VISIBLE
                alertSearchPartnerExchangeUser.searchUserName.text = "用户ID：${it.data?.user_nickname}"
                alertSearchPartnerExchangeUser.confirmChangeBtn.text = "确认兑换"
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    //未兑换时：先按用户ID搜索用户，再确认兑换给该用户
    fun exchangePartner(data: PartnerListBean) {
        // Only codes with is_exchange 0 open the dialog, and any other value does nothing here.
        if (data.is_exchange == 0) {

            exchangeId = 0

            alertSearchPartnerExchangeUser.usernameLayout.hint = "兑换会员"
            alertSearchPartnerExchangeUser.confirmChangeBtn.text = "搜索"
            alertSearchPartnerExchangeUser.username.text?.clear()
            // Limits the typed user ID to 20 characters.
            alertSearchPartnerExchangeUser.username.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

            context?.let { _ ->
                searchUserDialog!!.show()
                // Closing the dialog in any way resets exchangeId and hides the found name, so the
                // next opening starts again at the search step.
                searchUserDialog!!.setOnDismissListener {
                    activity.hideAlertDailogSoftKeyboard()
                    exchangeId = 0
                    alertSearchPartnerExchangeUser.searchUserName.visibility = View.GONE
                }

                // These listeners are set again on each call, replacing the old ones, so the
                // confirm handler always uses the data of the code that was tapped last.
                alertSearchPartnerExchangeUser.cancelBtn.setOnClickListener {
                    searchUserDialog!!.dismiss()
                }

                alertSearchPartnerExchangeUser.confirmChangeBtn.setOnClickListener {

                    if (alertSearchPartnerExchangeUser.username.text.isNullOrEmpty()) {
                        ToastUtils.showShort("输入用户ID")
                        return@setOnClickListener
                    }

                    // toIntOrNull turns text that is not a number, or one too large for Int, into
                    // null. For example "12a" or "99999999999" gives the same toast as empty
                    // input.
                    val userId = alertSearchPartnerExchangeUser.username.text.toString().toIntOrNull()
                    if (userId == null) {
                        ToastUtils.showShort("输入用户ID")
                        return@setOnClickListener
                    }

                    // On the first tap only the user is looked up, and the exchange happens on a
                    // later tap once the observer has set exchangeId.
                    if (exchangeId == 0) {
                        partnetListViewModel.getPartnerExchangeUser(userId)
                    } else {
                        // Sends the token, the code's id and the found user's id, then closes the
                        // dialog, which resets exchangeId through the dismiss listener.
                        partnetListViewModel.exchangePartner(CacheUtil.getToken(), data.id, exchangeId)
                        searchUserDialog!!.dismiss()
                    }
                }
            }
        }
    }
}
