/*
 * Shows a grid of partner products for purchase, lets the user pick one and a payment method, then
 * pays through the WeChat or Alipay SDK and confirms the order. The product list comes from
 * RequestPartnerProductListViewModel after lazy loading, and setPaylist stores the chosen
 * product's id in productid. ProxyClick.pay asks the view model for pay info, and the
 * payInfoResult observer launches the SDK that paytype names and saves order_id. Confirmation
 * polls checkorder on checkorderTimer. Alipay starts it through mHandler, setPayStatus and
 * paySuccessEvent; WeChat starts it through isPayWX when the fragment resumes. The
 * paySuccessResult observer stops the polling on success.
 */
package com.tallafen.app.ui.fragment.user

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.AliPayResult
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.user.PartnerProductBean
import com.tallafen.app.data.model.response.GetPayInfoResponse
import com.tallafen.app.databinding.FragmentPartnerBinding
import com.tallafen.app.ui.adapter.PartnerAdapter
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import kotlin.concurrent.schedule

class PartnerFragment : BaseFragment<BaseViewModel, FragmentPartnerBinding>() {

    /**
     * Fragment-scoped view model that supplies the product list, the pay info and the order-check
     * results observed in createObserver.
     */
    private val partnerProductListViewModel: RequestPartnerProductListViewModel by viewModels()


    /**
     * Latest product list; setPaylist indexes into it, and the grid click listener always passes
     * this list.
     */
    private var exchangeData = ArrayList<PartnerProductBean>()
    /**
     * Selected product, replaced whenever setPaylist changes the selection.
     */
    private var checkData = PartnerProductBean()

    /**
     * 0 means WeChat and 1 means Alipay, as the payInfoResult observer reads it. pay() sends no
     * request while it is 2. initView overwrites this start value with 0.
     */
    private var paytype: Int = 2;

    /**
     * Set by toWeiXinPay and consumed once by onResume when the user comes back from the WeChat
     * app.
     */
    private var isPayWX: Boolean = false
    /**
     * Id of the selected product, sent to getPayInfo; stays 0 until setPaylist selects something.
     */
    private var productid: Int = 0
    /**
     * Order id from the last successful payInfoResult; every checkorder poll sends it.
     */
    var order_id: String = ""

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so each polling run cancels this one
     * and assigns a new instance.
     */
    var checkorderTimer = java.util.Timer()

    /**
     * Cancels polling so timer ticks stop calling the view model once the fragment is destroyed.
     */
    override fun onDestroy() {
        checkorderTimer.cancel()
        super.onDestroy()
    }

    /**
     * Tags the message that the Alipay worker thread posts to mHandler.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the Alipay result is handled there rather than on the worker thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by PayTask.payV2; AliPayResult wraps it to expose
                // the status and the trade response.
                val result = AliPayResult(msg.obj as Map<String, String>)
                val resultStatus = result.resultStatus
                // "9000" is the only status that moves on to confirmation, and only when both
                // trade numbers are present; if either is null, nothing happens.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val outTradeNo =
                        result.aliPayResponseBean?.alipay_trade_app_pay_response?.out_trade_no
                    val tradeNo = result.aliPayResponseBean?.alipay_trade_app_pay_response?.trade_no
                    if (tradeNo != null && outTradeNo != null) {
                        setPayStatus(outTradeNo, tradeNo)
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShort("取消支付")
                } else {
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    /**
     * Set on the binding in initView, so the layout calls these methods.
     */
    inner class ProxyClick {
        /**
         * Stores the type even when context is null. The icons only change while attached: 0
         * selects the WeChat icon, 2 the third icon, and any other value, for example 1, the
         * Alipay icon.
         */
        fun changePayType(type: Int) {
            paytype = type
            context?.let {
                when (type) {
                    0 -> {
                        Glide.with(it).load(R.drawable.ic_pay_selected)
                            .transition(withCrossFade(100)).into(mDatabind.wxpayImg)
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.alipayImg)
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.huaweipayImg)
                    }
                    2 -> {
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.wxpayImg)
                        Glide.with(it).load(R.drawable.ic_pay_selected)
                            .transition(withCrossFade(100)).into(mDatabind.huaweipayImg)
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.alipayImg)
                    }
                    else -> {
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.wxpayImg)
                        Glide.with(it).load(R.drawable.ic_pay_no_selected)
                            .transition(withCrossFade(100)).into(mDatabind.huaweipayImg)
                        Glide.with(it).load(R.drawable.ic_pay_selected)
                            .transition(withCrossFade(100)).into(mDatabind.alipayImg)
                    }
                }
            }

        }

        /**
         * Uses the current productid and paytype; the response arrives in the payInfoResult
         * observer.
         */
        fun pay() {
            if (paytype != 2) partnerProductListViewModel.getPayInfo(
                CacheUtil.getToken(),
                productid,
                paytype
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.includeToolbar.toolbar.let {
            mActivity.setSupportActionBar(it)
            // Sets the toolbar title and navigates up when the close control is tapped.
            it.initClose("购买兑换码") {
                nav().navigateUp()

            }
        }
        MobclickAgent.onEvent(context, "exchange")
        // Makes WeChat the default method without touching the icons.
        paytype = 0

        mDatabind.alipay.visibility = View.VISIBLE
        mDatabind.wxpay.visibility = View.VISIBLE
        // Needed for onCreateOptionsMenu to run and show the partner menu.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.partner_btn -> {
                // Opens the partner list screen, then still returns the superclass result.
                nav().navigateAction(R.id.partnerListFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_partner, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar setup runs in onCreate, before the view exists.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result comes back through partnerProductListResult.
        partnerProductListViewModel.getPartnerProductList()
    }

    override fun createObserver() {
        //监听pay
        eventViewModel.partnerHMSEvent.observeInFragment(this, Observer {
            when (it.requestCode) {
                1 -> {
                }
                2 -> {
                }
                3 -> {
                }
                4 -> {
                }
            }
        })

        //阿里支付 微信支付回掉
        eventViewModel.paySuccessEvent.observeInFragment(this, Observer {
            when (it) {
                0 -> {
                    showLoading("订单确认中...")
                    var tryTime = 0
                    checkorderTimer.cancel()
                    checkorderTimer = java.util.Timer()
                    // First tick after 1 ms, then every 2000 ms, on the timer thread. tryTime
                    // reaches 6 on the tick at about 10001 ms; that tick still sends a check, then
                    // hides loading, shows failure and cancels.
                    checkorderTimer.schedule(1, 2000) {
                        tryTime++
                        partnerProductListViewModel.checkorder(CacheUtil.getToken(), order_id)
                        if (tryTime > 5) {
                            dismissLoading()
                            ToastUtils.showShort("支付失败")
                            checkorderTimer.cancel()
                        }
                    }
                }
                1 -> {
                    ToastUtils.showShort("支付错误")
                }
                2 -> {
                    ToastUtils.showShort("取消支付")
                }
                else -> {
                }
            }
        })

        partnerProductListViewModel.partnerProductListResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.data != null) {
                    // Replaces the stored list; setPaylist with its default position selects the
                    // first product.
                    exchangeData = resultState.data!!
                    setPaylist(exchangeData)
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            })

        partnerProductListViewModel.payInfoResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                when {
                    resultState.isSuccess -> {
                        val data = resultState.data
                        // paytype is read when the response arrives: 1 passes only the sign string
                        // to Alipay, 0 passes the whole response to WeChat.
                        if (paytype == 1) {
                            if (data != null) {
                                toAliPay(data.sign)
                            }
                        } else if (paytype == 0) {
                            if (data != null) {
                                toWeiXinPay(data)
                            }
                        }
                        // Saved for the checkorder polls that start after the SDK returns.
                        order_id = data!!.order_id
                    }
                    else -> {
                        ToastUtils.showShort(resultState.errorMsg)
                    }
                }
            })
        // Results of checkorder polling.
        partnerProductListViewModel.paySuccessResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                when {
                    resultState.isSuccess -> {
                        dismissLoading()
                        // Success stops further polls; the error branch leaves the timer running,
                        // so later ticks keep checking until the sixth.
                        checkorderTimer.cancel()
                        ToastUtils.showShort("支付成功！")
                    }
                    else -> {
                        dismissLoading()
                        ToastUtils.showShort(resultState.errorMsg)
                    }
                }
            })
    }

    /**
     * Runs when the user returns from the WeChat app, among other resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isPayWX) {
            // Cleared first so one WeChat launch starts at most one polling run; the polling
            // matches the one in the paySuccessEvent observer.
            isPayWX = false
            showLoading("订单确认中...")
            var tryTime = 0
            checkorderTimer.cancel()
            checkorderTimer = java.util.Timer()
            checkorderTimer.schedule(1, 2000) {
                tryTime++
                partnerProductListViewModel.checkorder(CacheUtil.getToken(), order_id)
                if (tryTime > 5) {
                    dismissLoading()
                    ToastUtils.showShort("支付失败")
                    checkorderTimer.cancel()
                }
            }
        }
    }

    /**
     * Sets isPayWX before sending so the next onResume starts confirmation. Builds the PayReq from
     * the server response; the numeric timestamp becomes a string by concatenation.
     */
    fun toWeiXinPay(order: GetPayInfoResponse) {
        isPayWX = true
        val WX_APP_ID = "YOUR_WX_APP_ID"
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        iwxapi.registerApp(WX_APP_ID)
        val req = PayReq()
        req.appId = order.appid
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.packageValue = order.packageValue
        req.nonceStr = order.noncestr
        req.timeStamp = "" + order.timestamp
        req.sign = order.sign
        iwxapi.sendReq(req)
        MobclickAgent.onEvent(context, "wechatpay")
    }

    /**
     * payV2 blocks until Alipay finishes, so it runs on a new thread and posts its result map to
     * mHandler.
     */
    private fun toAliPay(orderInfo: String) {
        MobclickAgent.onEvent(context, "alipay")
        val runnable = Runnable {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo, true)

            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandler.sendMessage(msg)
        }
        val alipayThread = Thread(runnable)
        alipayThread.start()
    }

    /**
     * Shows loading and posts 0 to paySuccessEvent, which reaches the observer in createObserver
     * and starts order polling.
     */
    private fun setPayStatus(order_id: String, trade_no: String) {
        showLoading("订单确认中...")
        eventViewModel.paySuccessEvent.value = 0
    }

    /**
     * -1 selects the first product when the list is not empty; any other position must be a
     * valid index into both paylist and exchangeData.
     */
    fun setPaylist(paylist: ArrayList<PartnerProductBean>, position: Int = -1) {
        // With -1 and an empty list, nothing is selected, but the adapter and the listener are
        // still set.
        if (position == -1 && paylist.isNotEmpty()) {
            paylist[0].is_check = true
            checkData = exchangeData[0]
            productid = exchangeData[0].id
            mDatabind.partnerIntro.text = paylist[0].product_intro
        } else if (position != -1) {
            // Example: position 2 in four items leaves the is_check flags as false, false, true,
            // false, and productid becomes exchangeData[2].id.
            for (i in paylist.indices) {
                paylist[i].is_check = i == position
            }
            checkData = exchangeData[position]
            productid = exchangeData[position].id
            mDatabind.partnerIntro.text = paylist[position].product_intro
        }

        // A new adapter on each call redraws the updated is_check flags; it is null while the
        // fragment has no context.
        mDatabind.payGrid.adapter = context?.let { PartnerAdapter(it, paylist) }
        // Each click passes exchangeData back into setPaylist with the tapped index, which
        // reselects and rebinds the grid.
        mDatabind.payGrid.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                setPaylist(exchangeData, i)
            }
    }
}
