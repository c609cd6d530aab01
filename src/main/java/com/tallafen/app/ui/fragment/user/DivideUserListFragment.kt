/*
 * Shows the paged list of invited users that getDivideUserList loads, always passing the cached
 * token from CacheUtil. The first load in lazyLoadData, swipe-to-refresh and the load-sir retry
 * all call it with true; only the list footer calls it with false. Each result arrives through
 * divideUserListResult, and loadListData passes it to the adapter, the load-sir state and the
 * refresh layout. loadsir is lateinit, so initView must set it before the first result is
 * observed.
 */
package com.tallafen.app.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.initFloatBtn
import com.tallafen.app.core.ext.initFooter
import com.tallafen.app.core.ext.loadServiceInit
import com.tallafen.app.core.ext.loadListData
import com.tallafen.app.core.ext.showLoading
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.databinding.FragmentDivideUserListBinding
import com.tallafen.app.ui.adapter.DivideUserListAdapter
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 *  已邀请用户列表
 */
class DivideUserListFragment : BaseFragment<BaseViewModel, FragmentDivideUserListBinding>() {

    /**
     * Set once in initView; the observer in createObserver reads it on every result.
     */
    private lateinit var loadsir: LoadService<Any>

    private var footView: DefineLoadMoreView? = null

    /**
     * Latest list state, written and used only inside the observer.
     */
    private var partnerListData: ListDataUiState<UserInfoBean>? = null

    private val partnerListAdapter by lazy { DivideUserListAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment by viewModels, so it lives as long as the fragment does.
     */
    private val partnetListViewModel by viewModels<RequestPartnerProductListViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.apply {
            mActivity.setSupportActionBar(this)
            initClose("已邀请用户列表") {
                nav().navigateUp()
            }
        }

        // The retry lambda refers to loadsir itself. That works because the lambda only runs after
        // the assignment has finished.
        loadsir = mDatabind.includeList.includeRecyclerview.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            partnetListViewModel.getDivideUserList(true, CacheUtil.getToken())
        }

        //初始化 recyclerView
        mDatabind.includeList.includeRecyclerview.recyclerView.init(
            LinearLayoutManager(context),
            partnerListAdapter
        ).let {
            it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
            footView = it.initFooter {
                // Footer load-more passes false, while the refresh paths pass true.
                partnetListViewModel.getDivideUserList(false, CacheUtil.getToken())
            }

            it.initFloatBtn(mDatabind.includeList.floatbtn)
        }

        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            partnetListViewModel.getDivideUserList(true, CacheUtil.getToken())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour and window fitting are set in onCreate, before the view is built.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        partnetListViewModel.getDivideUserList(true, CacheUtil.getToken())
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop reaching the binding once the view is
        // destroyed.
        partnetListViewModel.divideUserListResult.observe(viewLifecycleOwner) {
            partnerListData = it
            partnerListData!!.loadListData(
                partnerListAdapter, loadsir,
                mDatabind.includeList.includeRecyclerview.recyclerView,
                mDatabind.includeList.includeRecyclerview.swipeRefresh
            )
        }
    }
}
