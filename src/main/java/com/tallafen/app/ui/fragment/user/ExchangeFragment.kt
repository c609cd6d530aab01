/*
 * Shows a grid of products that can be redeemed with points and sends the exchange request for the
 * one the user picks. lazyLoadData requests the product list. The observer keeps only convertible
 * items in exchangeData and hands them to setPaylist, which preselects the first item. Each grid
 * tap re-runs setPaylist with the tapped index, keeping productid and checkData on the selected
 * product. After the user confirms in the dialog, the request sends productid. A successful result
 * updates the cached user and leaves the screen.
 */
package com.tallafen.app.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.user.UserPayProductBean
import com.tallafen.app.databinding.FragmentUserExchangeBinding
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.adapter.UserExchangeAdapter
import com.tallafen.app.ui.popup.VipDetail
import com.tallafen.app.viewmodel.request.RequestPayProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class ExchangeFragment : BaseFragment<BaseViewModel, FragmentUserExchangeBinding>() {
    /**
     * Id of the selected product, sent by the exchange request; it stays 0 until a non-empty list
     * arrives.
     */
    @JvmField
    var productid = 0
    private val exchangeViewModel: RequestPayProductListViewModel by viewModels()
    /**
     * The filtered list that setPaylist indexes into when resolving a selection.
     */
    private var exchangeData = ArrayList<UserPayProductBean>()
    /**
     * Selected product shown in the confirmation text; it is an empty bean until the first
     * selection.
     */
    private var checkData = UserPayProductBean()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("兑换会员") {
            nav().navigateUp()
        }
        MobclickAgent.onEvent(context, "exchange")
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        //监听pay列表变化
        exchangeViewModel.payExchangeProductListResult.observe(viewLifecycleOwner) { resultState ->
            if(resultState.data!=null){
                // Only items with is_for_convert == 1 are kept, so a 5-item list with two such
                // items yields a 2-item grid.
                exchangeData =
                    ArrayList(resultState.data!!.filter { product: UserPayProductBean ->
                    product.is_for_convert==1 })
                setPaylist(exchangeData)
            }else{
                ToastUtils.showShort("获取数据失败")
            }
        }
        exchangeViewModel.exchangeSuccessResult.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                // The returned user replaces the cached one before changeUserDataEvent is set, so
                // observers of that event read the new data.
                CacheUtil.setUser(resultState.data)
                ToastUtils.showShort("兑换成功")
                eventViewModel.changeUserDataEvent.value=true
                nav().navigateUp()
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        }
        exchangeViewModel.rewardsScoreResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { result ->
                val user = CacheUtil.getUser()
                val oldScore = user?.score
                // The bonus is the new score minus the cached one, so a cached 100 and a result of
                // 130 shows 30. The cache is written only after this.
                ToastUtils.showShort("奖励发放成功!获得图币："+(result.score - oldScore!!))
                user!!.score=result.score
                CacheUtil.setUser(user)
            },{ error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }

    }
    inner class ProxyClick {
        fun viewAd() {
        }
        fun exchange(){
            // checkData and productid are set together in setPaylist, so the dialog names the same
            // product the request sends.
            val msg = "确定花费${checkData.exchange_score}图币兑换${checkData.short_name}吗？"
      showMessage(messageStr = msg,
                positiveButtonText = "确认", positiveAction = {
                    exchangeViewModel.exhcnageVip(CacheUtil.getToken(), productid)
                }, negativeButtonText = "取消")

        }
        fun showVipDetail() {
              VipDetail().show(childFragmentManager, "VIP_DETAIL")
            MobclickAgent.onEvent(context, "seevipdetail")
        }
        fun buy(){
            if(CacheUtil.getUser() != null && CacheUtil.getUser()
                    ?.vip_type == 2) {
                ToastUtils.showShort("永久会员不需要再购买会员了哦！")
                return
            }
            val intent = Intent(requireActivity(), PayActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true).init()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        exchangeViewModel.payExchangeProductListResult()
    }

    fun setPaylist(
        paylist: ArrayList<UserPayProductBean>,
        position: Int = -1
    ) {
        // Position -1 marks the first load, which preselects item 0 when there is one; grid clicks
        // pass the tapped index. productid must follow the selection because the exchange request
        // sends productid.
        if (position == -1) {
            if (paylist.isNotEmpty()) {
                paylist[0].is_check = true
                checkData = exchangeData[0]
                productid = exchangeData[0].id
            }
        } else {
            for (i in paylist.indices) {
                // Every flag is reset on each tap, so tapping index 2 of 4 gives false, false,
                // true, false.
                paylist[i].is_check = i == position
            }
            checkData = exchangeData[position]
            productid = exchangeData[position].id
        }
        // A new adapter is built on every call; it is null when the fragment has no context.
        val adapter =context?.let { UserExchangeAdapter(it, paylist) }
        mDatabind.payGrid.adapter = adapter
        // Taps call back into setPaylist with exchangeData and the tapped index.
        mDatabind.payGrid.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                setPaylist(
                    exchangeData,
                    i
                )
            }
    }
}
