/*
 * Shows the user's paginated divide records and lets the user bind or change an Alipay account
 * from a toolbar menu item. A fragment-scoped RequestPartnerProductListViewModel does the network
 * work with CacheUtil.token. The initial load, swipe refresh and the load-state retry request the
 * first page, while the list footer requests the next one. Results come back through two LiveData
 * observers: the list result goes to loadListData, which updates the adapter, load state and
 * refresh views, and the account result replaces the cached user. loadsir is lateinit and set in
 * initView, so the list observer relies on initView having run before any list result arrives.
 */
package com.tallafen.app.ui.fragment.user

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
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
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.data.model.bean.user.DivideListBean
import com.tallafen.app.databinding.AlertChangeAlipayBinding
import com.tallafen.app.databinding.FragmentDivideListBinding
import com.tallafen.app.ui.adapter.DivideListAdapter
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class DivideListFragment : BaseFragment<BaseViewModel, FragmentDivideListBinding>() {
    /**
     * Assigned in initView; the list observer passes it to loadListData, so it must exist before a
     * list result is delivered.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Scoped to this fragment by viewModels(), so its LiveData lives as long as the fragment, not
     * the activity.
     */
    private val partnetListViewModel: RequestPartnerProductListViewModel by viewModels()
    private var footView: DefineLoadMoreView? = null
    /**
     * Created on first access with an empty list; loadListData fills it from each list result.
     */
    private val partnerListAdapter: DivideListAdapter by lazy { DivideListAdapter(arrayListOf()) }
    private var partnerListData: ListDataUiState<DivideListBean>? = null
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mDatabind.includeToolbar.toolbar
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("提现记录") {
            nav().navigateUp()
        }

        // The retry lambda shows the loading state and asks for the first page again; it reads
        // loadsir only when it runs, after the assignment has completed.
        loadsir = mDatabind.includeList.includeRecyclerview.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            partnetListViewModel.getDivideList(true, token = CacheUtil.token)
        }
        mDatabind.includeList.includeRecyclerview.recyclerView.init(
            LinearLayoutManager(context),
            partnerListAdapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            // Passing false asks for the next page, unlike the true used for the first load, retry
            // and refresh.
            footView = it.initFooter {
                partnetListViewModel.getDivideList(false, token = CacheUtil.token)
            }

            it.initFloatBtn(mDatabind.includeList.floatbtn)
        }
        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            partnetListViewModel.getDivideList(true, token = CacheUtil.token)
        }
        //申请菜单设置true，标识有自己的要添加的menu
        setHasOptionsMenu(true)
    }

    /**
     *  修改支付宝账号布局
     */
    @SuppressLint("InflateParams")
    fun changeAlipay() {
        //@SuppressLint("InflateParams") ： android  studio对代码进行优化提示，我们根据提示对方法进行声明
        val changeAlipayAlertDailog = AlertChangeAlipayBinding.inflate(layoutInflater)
        // The fields start with the cached values; if no user is cached they receive null.
        changeAlipayAlertDailog.realname.setText(CacheUtil.user?.real_name)
        changeAlipayAlertDailog.alipay.setText(CacheUtil.user?.user_alipay)
        context?.let {
            // The dialog is not cancelable, so back presses and outside taps don't close it; only
            // the two buttons do.
            val alertDialog: AlertDialog =
                AlertDialog.Builder(it)
                    .setTitle("绑定支付宝账号")
                    .setView(changeAlipayAlertDailog.root)
                    .setCancelable(false)
                    .create()
            alertDialog.show()
            // Runs on every dismissal, from either button, so the keyboard is hidden however the
            // dialog closes.
            alertDialog.setOnDismissListener {
                activity.hideAlertDailogSoftKeyboard()
            }
            changeAlipayAlertDailog.cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            changeAlipayAlertDailog.confirmChangeBtn.setOnClickListener {
                // The account is checked before the real name, so with both fields empty only the
                // account prompt is shown.
                if (changeAlipayAlertDailog.alipay.text?.length == 0) {
                    ToastUtils.showShort("请输入支付宝账号")
                } else {
                    if (changeAlipayAlertDailog.realname.text?.length == 0) {
                        ToastUtils.showShort("请输入真实姓名")
                    } else {
                        // The dialog closes right after sending, without waiting; the outcome is
                        // shown later by the changeAlipayResult observer.
                        partnetListViewModel.changeuseralipay(
                            CacheUtil.token,
                            changeAlipayAlertDailog.alipay.text.toString(),
                            changeAlipayAlertDailog.realname.text.toString()
                        )
                        MobclickAgent.onEvent(context, "changenickname")
                        alertDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 点击菜单触发该函数
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            //支付宝账号菜单
            R.id.divide_btn -> {
                changeAlipay()
            }
            else -> {
            }
        }
        // Always defers to super, so selecting the item is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (context != null) {
            // With no token the bind title is used; with a token, an empty cached account gives
            // the bind title and anything else gives the modify title. A null user makes the safe
            // call null, which differs from "" and so picks the modify title.
            if (CacheUtil.token != "") {
                if (CacheUtil.user?.user_alipay != "") {
                    menu.findItem(R.id.divide_btn).title = "修改支付宝账号"
                } else {
                    menu.findItem(R.id.divide_btn).title = "绑定支付宝账号"
                }
            } else {
                menu.findItem(R.id.divide_btn).title = "绑定支付宝账号"
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * 初始化fragment menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // These menu callbacks run only because initView called setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_divide, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour and window fitting are applied on creation, before the view is built.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Requests the first page with the cached token, the same call that refresh and retry
        // make.
        partnetListViewModel.getDivideList(true, token = CacheUtil.token)
    }

    override fun createObserver() {
        partnetListViewModel.changeAlipayResult.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort("绑定成功，可继续操作！")
                // Replaces the whole cached user with the returned data, so the menu title and the
                // dialog's prefilled fields read the new account next time.
                CacheUtil.user = resultState.data
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        }
        partnetListViewModel.divideListResult.observe(viewLifecycleOwner) { resultState ->
            partnerListData = resultState
            // Keeps the latest result and hands it to loadListData with the adapter, load state,
            // list and refresh views.
            partnerListData!!.loadListData(
                partnerListAdapter,
                loadsir,
                mDatabind.includeList.includeRecyclerview.recyclerView,
                mDatabind.includeList.includeRecyclerview.swipeRefresh
            )
        }
    }
}
