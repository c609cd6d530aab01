/*
 * Shows a paged list of partner income records with pull-to-refresh, load-more and a retry screen.
 * Every request goes through getPartnerDivideList with the cached token: lazy loading, swipe
 * refresh and the LoadSir retry pass true, while the list footer passes false. Results come back
 * through partnerDivideListResult, whose observer hands each state to loadListData along with the
 * adapter, LoadSir, recycler view and refresh layout. The observer relies on initView having run
 * first, since loadsir is lateinit and assigned only there.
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
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.weight.recyclerview.DefineLoadMoreView
import com.tallafen.app.core.weight.recyclerview.SpaceItemDecoration
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.data.model.bean.user.PartnerDivideListBean
import com.tallafen.app.databinding.FragmentPartnerDivideListBinding
import com.tallafen.app.ui.adapter.PartnerDivideListAdapter
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述　: 合伙人管理 -- 收入明细页面
 */
class PartnerDivideFragment : BaseFragment<BaseViewModel, FragmentPartnerDivideListBinding>() {

    //适配器
    private val partnerListAdapter by lazy { PartnerDivideListAdapter(arrayListOf()) }
    //获取合伙人商品列表的viewmodel
    private val partnetListViewModel: RequestPartnerProductListViewModel by viewModels()
    //加载尾部
    private var footView: DefineLoadMoreView? = null
    //全局管理重新加载数据时的loadsir
    private lateinit var loadsir: LoadService<Any>
    //页面展示信息
    private var partnerListData:ListDataUiState<PartnerDivideListBean>?=null

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mDatabind.includeToolbar.toolbar
        // The toolbar is registered as the activity's action bar before initClose sets its title
        // and back action.
        mActivity.setSupportActionBar(toolbar)

        toolbar.initClose("收入明细") {
            nav().navigateUp()
        }

        // The retry lambda can use loadsir because it runs only after this assignment completes;
        // it shows the loading state, then requests with true.
        loadsir = mDatabind.includeList.includeRecyclerview.swipeRefresh.loadServiceInit {
            loadsir.showLoading()
            partnetListViewModel.getPartnerDivideList(true, CacheUtil.getToken())
        }
        //绑定适配器
        val view = mDatabind.includeList.includeRecyclerview.recyclerView.init(
            LinearLayoutManager(
                context
            ), partnerListAdapter
        ).apply { addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f))) }
        // The footer callback is the only caller passing false, separating load-more requests from
        // the true used by refresh paths.
        footView =view.initFooter {
            partnetListViewModel.getPartnerDivideList(false, CacheUtil.getToken())
        }

        //绑定floatbtn
        view.initFloatBtn(mDatabind.includeList.floatbtn)

        //初始化刷新
        mDatabind.includeList.includeRecyclerview.swipeRefresh.init {
            partnetListViewModel.getPartnerDivideList(true, CacheUtil.getToken())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour and window fitting are applied once, at creation, before the view
        // exists.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取收入明细
        partnetListViewModel.getPartnerDivideList(true, CacheUtil.getToken())
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        // Bound to viewLifecycleOwner so updates stop reaching views after the fragment's view is
        // destroyed.
        partnetListViewModel.partnerDivideListResult.observe(viewLifecycleOwner) {
            // Keeps the most recent emitted state in the field before passing it on.
            partnerListData = it
            //请求数据后，传递值
            partnerListData!!.loadListData(
                partnerListAdapter,
                loadsir,
                mDatabind.includeList.includeRecyclerview.recyclerView,
                mDatabind.includeList.includeRecyclerview.swipeRefresh
            )
        }
    }
}
