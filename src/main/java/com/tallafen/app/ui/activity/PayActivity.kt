/*
 * Runs the membership purchase screen. It loads product packages and lets the user pick one, a
 * payment channel and an optional points discount, then requests a signed order and hands it to
 * the Alipay or WeChat SDK. Server replies arrive through LiveData observers registered in
 * createObserver, and each reply drives the next step. An Alipay success posts 0 to
 * paySuccessEvent, whose observer starts CheckOrderTask polling checkorder every two seconds with
 * the stored order_id until paySuccessResult reports success or the retries run out. A
 * three-minute countdown loops on screen, and a separate dialog redeems exchange codes in two
 * taps.
 */
package com.tallafen.app.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.base.BaseActivity
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.AliPayResult
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DisplayUtil
import com.tallafen.app.core.util.Utils
import com.tallafen.app.data.constant.Global
import com.tallafen.app.data.model.bean.user.UserPayProductBean
import com.tallafen.app.data.model.response.GetPayInfoResponse
import com.tallafen.app.databinding.ActivityUserPayBinding
import com.tallafen.app.databinding.AlertExchangePartnerBinding
import com.tallafen.app.ui.adapter.UserPayAdapter
import com.tallafen.app.ui.popup.VipDetail
import com.tallafen.app.viewmodel.request.RequestPayProductListViewModel
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PayActivity : BaseActivity<BaseViewModel, ActivityUserPayBinding>() {
    /**
     * Shared with CheckOrderTask, which calls checkorder on it from the timer's background thread.
     */
    internal val payViewModel: RequestPayProductListViewModel by viewModels()
    private var payData = ArrayList<UserPayProductBean>()
    /**
     * initView sets this to 0, so WeChat is the starting choice.
     */
    private var paytype = 2             //0 微信 1支付宝 2华为app内支付

    /**
     * Set when payInfoResult arrives and read by CheckOrderTask for each confirmation request; it
     * stays empty until then.
     */
    internal var order_id = ""

    /**
     * Replaced rather than reused on each confirmation run, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    internal var checkorderTimer = Timer()

    private var alertExchangePartnerBinding: AlertExchangePartnerBinding? = null

    private var exchangeDialog: AlertDialog? = null

    /**
     * Read once when the activity is constructed, so later changes to the cached user are not seen
     * here.
     */
    private var userScore: Int? = CacheUtil.user?.score

    /**
     * Largest discount the user's points can cover: userScore divided by
     * Global.score_change_price, using integer division.
     */
    private var canChangeaprice = 0
    /**
     * Discount actually offered for the selected package; setPaylist recomputes it.
     */
    private var reducePrice = 0

    private var productid = 0

    private var currentPrice = 0     //当前的套餐价格

    /**
     * Three minutes, ticking each second. It restarts itself when it finishes, so it loops until
     * onDestroy cancels it.
     */
    private val timer = CountDownTime(1000L * 60 * 3, 1000)

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = if (Utils.isPad(this)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        alertExchangePartnerBinding = AlertExchangePartnerBinding.inflate(layoutInflater)
        exchangeDialog = AlertDialog.Builder(this).setTitle("兑换码兑换会员").setView(alertExchangePartnerBinding!!.root).setCancelable(false).create()

        mDatabind.click = this

        mDatabind.includeToolbar.toolbar.initClose("升级会员") {
            finish()
        }

        var tips = ""
        intent?.run {
            // A missing extra gives null, and toString turns that into the text "null", which is
            // why the check compares against that string.
            tips = (getStringExtra("tips") as String?).toString()
            if (tips != "null" && tips != "") {
                mDatabind.vipTips.visibility = View.VISIBLE
                mDatabind.vipTips.text = tips
            } else {
                mDatabind.vipTips.visibility = View.GONE
            }

            val showtime = (getStringExtra("showtime") as String?).toString()
            // Any non-empty showtime hides the countdown; the timer starts only when the extra is
            // absent or empty.
            if (showtime != "null" && showtime != "") {
                mDatabind.vipBuyTimeView.visibility = View.GONE
            } else {
                timer.start()
                mDatabind.vipBuyTimeView.visibility = View.VISIBLE
            }
        }

        val map = HashMap<String, Any>()
        map["tips"] = tips
        MobclickAgent.onEventObject(this, "pay", map)

        // The result arrives in the payProductListResult observer, which fills the package grid.
        payViewModel.payProductListResult()
        paytype = 0
        mDatabind.alipay.visibility = View.VISIBLE
        mDatabind.wxpay.visibility = View.VISIBLE
        mDatabind.giftVip.visibility = View.GONE
        // A zero value turns off points discounts entirely, which also keeps the division below
        // from dividing by zero.
        if (Global.score_change_price != 0) {
            if (userScore!! >= Global.score_change_price) {
                mDatabind.scoreChangePriceView.visibility = View.VISIBLE
                // Example: 350 points with score_change_price 100 gives 3.
                canChangeaprice = floor((userScore!! / Global.score_change_price).toDouble()).toInt()

            } else {
                mDatabind.scoreChangePriceView.visibility = View.GONE
            }
        } else {
            mDatabind.scoreChangePriceView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DisplayUtil.setDefaultDisplay(appContext)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        // 0 means the payment client reported success and the order must be confirmed with the
        // server; 1 and 2 only show an error or cancel toast.
        eventViewModel.paySuccessEvent.observeInActivity(this as AppCompatActivity, Observer {
            when (it) {
                0 -> {
                    showLoading("订单确认中...")
                    // A fresh counter for each run gives every confirmation its full set of
                    // attempts; CheckOrderTask increments it.
                    val tryTime = Ref.IntRef()
                    checkorderTimer.cancel()
                    checkorderTimer = Timer()
                    // The first check runs after 1 ms, then every 2000 ms, until paySuccessResult
                    // succeeds or CheckOrderTask gives up.
                    checkorderTimer.schedule(CheckOrderTask(tryTime, this), 1, 2000)
                }
                1 -> {
                    ToastUtils.showShort("支付错误")
                }
                2 -> {
                    ToastUtils.showShort("取消支付")
                }
            }

        })

        // Lookup step of the exchange dialog. On a hit it shows the membership type and relabels
        // the button, and the new label makes the next tap redeem the code.
        payViewModel.getPartnerExchangeInfo.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                if (resultState.data != null) {
                    alertExchangePartnerBinding!!.partnerVipTime.visibility = View.VISIBLE
                    alertExchangePartnerBinding!!.partnerVipTime.text = "会员类型：${resultState.data!!.vip_name}"
                    alertExchangePartnerBinding!!.confirmChangeBtn.text = "确认兑换"
                } else {
                    ToastUtils.showShort("未查询到兑换码！")
                }

            } else {
                ToastUtils.showShort("未查询到兑换码！")
            }
        })

        // Replaces the package list and preselects its first item.
        payViewModel.payProductListResult.observe(this, Observer { resultState ->
            if (resultState.data != null) {
                payData = resultState.data!!
                setPaylist(payData)
            } else {
                ToastUtils.showShort("获取数据失败")
            }
        })

        payViewModel.checkInfoResult.observe(this, Observer { resultState ->
            if (!resultState.isSuccess) {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        // Sends the signed order to the SDK that matches paytype at the time the reply arrives.
        // For paytype 2 no SDK is called and only order_id is set.
        payViewModel.payInfoResult.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                val data = resultState.data
                if (paytype == 1) {
                    if (data != null) {
                        toAliPay(data.sign)
                    }
                } else if (paytype == 0) {
                    if (data != null) {
                        toWeiXinPay(data)
                    }
                }
                // Stored after payment is launched; CheckOrderTask reads it once polling starts.
                order_id=data!!.order_id
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })

        // Confirmation succeeded: stop polling, cache the returned user, signal that user data
        // changed, and close the screen.
        payViewModel.paySuccessResult.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                dismissLoading()
                checkorderTimer.cancel()
                CacheUtil.user = resultState.data
                ToastUtils.showShort("支付成功！")
                eventViewModel.changeUserDataEvent.value = true
                finish()
            } else {
                ToastUtils.showShort(resultState.errorMsg)
            }
        })
    }

    override fun onDestroy() {
        // Stops the looping countdown so that onFinish cannot restart it after the screen is gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Fills a WeChat pay request from the server's prepay response and sends it to the WeChat
     * client; this method does not handle the outcome.
     */
    fun toWeiXinPay(order: GetPayInfoResponse) {
        val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

        msgApi.registerApp("YOUR_WECHAT_APP_ID")

        val request = PayReq()
        request.appId = order.appid
        request.partnerId = order.partnerid
        request.prepayId = order.prepayid
        request.packageValue = order.packageValue
        request.nonceStr = order.noncestr
        // PayReq takes the timestamp as a string.
        request.timeStamp = order.timestamp.toString() + ""
        request.sign = order.sign
        msgApi.sendReq(request)
        MobclickAgent.onEvent(this, "wechatpay")
    }

    /**
     * Position -1 means an initial load, so the first package is selected; otherwise only the
     * clicked position is marked checked. In both cases the price, id and intro follow the
     * selection, the grid adapter is rebuilt, and the points discount is recomputed for the new
     * price.
     */
    private fun setPaylist(paylist: ArrayList<UserPayProductBean>, position: Int = -1) {
        if (position == -1 && paylist.isNotEmpty()) {
            productid = payData[0].id
            paylist[0].set_check(true)
            mDatabind.productIntro.text = paylist[0].product_intro
            currentPrice = payData[0].price
        } else if (position != -1) {
            for (i in paylist.indices) {
                paylist[i].set_check(i == position)
            }
            currentPrice = payData[position].price
            productid = payData[position].id
            mDatabind.productIntro.text = paylist[position].product_intro
        }

        val adapter = UserPayAdapter(this, paylist)
        mDatabind.payGrid.adapter = adapter
        val that = this
        // A click re-enters setPaylist with the clicked position, which rebuilds the adapter
        // again.
        mDatabind.payGrid.onItemClickListener = AdapterView.OnItemClickListener { p0, p1, p2, p3 ->
            setPaylist(that.payData, p2)
        }

        // The discount is capped at 80% of the package price and truncated to a whole number.
        // Example: canChangeaprice 3 and price 2 give a cap of 1.6, so reducePrice becomes 1 and
        // the points shown are 1 × score_change_price.
        if (mDatabind.scoreChangePriceView.visibility == View.VISIBLE) {
            reducePrice = canChangeaprice
            if (reducePrice.toDouble() > currentPrice * 0.8) {
                reducePrice = (currentPrice * 0.8).toInt()
            }
            mDatabind.scoreChangePrice.text = "$reducePrice" + "元"
            mDatabind.reduceScore.text = "${reducePrice * Global.score_change_price}"
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its result
     * map to mHandler.
     */
    private fun toAliPay(orderInfo: String) {
        MobclickAgent.onEvent(this, "alipay")
        val that = this
        val payRunnable = Runnable {
            val alipay = PayTask(that)
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler is created during construction, so it is bound to the thread that
     * creates the activity, and the toasts and event posting run there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val result = AliPayResult(msg.obj as Map<String, String>)
                val resultStatus = result.resultStatus
                // The code treats 9000 as success and goes on only when both the merchant and the
                // Alipay trade numbers are present; otherwise nothing happens.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val out_trade_no = result.aliPayResponseBean?.alipay_trade_app_pay_response?.out_trade_no

                    val trade_no = result.aliPayResponseBean?.alipay_trade_app_pay_response?.trade_no

                    if (trade_no != null && out_trade_no != null) {
                        setPayStatus(out_trade_no, trade_no)
                    }
                } else {
                    // 6001 shows the cancel toast; any other status shows the failure toast.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("取消支付")
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
        }
    }

    //跳转到应用商店
    private fun goAppShop() {
        val uri = Uri.parse("market://details?id=com.tallafen.app")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
        MobclickAgent.onEvent(this, "gotoappshop")
    }

    internal fun getReduceScore(): Int {
        // Points to deduct are zero unless the discount box is checked. Example: reducePrice 3
        // with score_change_price 100 gives 300.
        return if (mDatabind.checkScoreChangePrice.isChecked) reducePrice * Global.score_change_price else 0
    }

    /**
     * Posting 0 to paySuccessEvent starts the confirmation polling set up in createObserver.
     */
    private fun setPayStatus(order_id: String, trade_no: String) {
        eventViewModel.paySuccessEvent.value = 0
    }

    fun toProtocol() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", Global.protocolUrl)
        startActivity(intent)
    }

    /**
     * Only the selection images change here. 0 highlights WeChat, any value other than 0 or 2
     * highlights Alipay, and 2 highlights the Huawei option.
     */
    fun changePayType(type: Int) {
        paytype = type
        when {
            paytype == 0 -> {
                Glide.with(this).load(R.drawable.ic_pay_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.wxpayImg)

                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.alipayImg)

                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.huaweipayImg)

            }
            paytype != 2 -> {
                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.wxpayImg)

                Glide.with(this).load(R.drawable.ic_pay_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.alipayImg)

                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.huaweipayImg)

            }
            else -> {
                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.wxpayImg)

                Glide.with(this).load(R.drawable.ic_pay_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.huaweipayImg)

                Glide.with(this).load(R.drawable.ic_pay_no_selected)
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .into(mDatabind.alipayImg)
            }
        }
    }

    //点击支付
    fun pay() {
        // Channel 2 only checks that the product is available; the other channels request a signed
        // order at the final price.
        if (paytype == 2) {
            payViewModel.getproductavaliable(CacheUtil.token, productid)
        } else {

            var price = currentPrice

            // The discount applies only when the box is checked, the score is non-zero and the
            // discount row is shown. Example: price 10 with reducePrice 3 sends 7.
            if (mDatabind.checkScoreChangePrice.isChecked && userScore != 0) {
                if (mDatabind.scoreChangePriceView.visibility == View.VISIBLE) {
                    price = currentPrice - reducePrice
                }
            }

            payViewModel.getPayInfo(CacheUtil.token, productid, paytype, price)
        }
    }

    fun exchange() {
        eventViewModel.openExchangeEvent.value = true
        finish()
    }

    fun exchangePartner() {
        // Each time the dialog opens it resets to the lookup stage: button text "确认" and an empty
        // input limited to 20 characters.
        alertExchangePartnerBinding!!.confirmChangeBtn.text = "确认"
        alertExchangePartnerBinding!!.username.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        alertExchangePartnerBinding!!.username.text?.clear()
        exchangeDialog!!.show()
        val that = this
        // These listeners are set again on every open, and each new one replaces the previous one.
        exchangeDialog!!.setOnDismissListener {
            alertExchangePartnerBinding!!.partnerVipTime.visibility = View.GONE
            hideAlertDailogSoftKeyboard(that)
        }
        alertExchangePartnerBinding!!.cancelBtn.setOnClickListener {
            exchangeDialog!!.dismiss()
        }
        alertExchangePartnerBinding!!.confirmChangeBtn.setOnClickListener {
            if (alertExchangePartnerBinding!!.username.text?.length == 0) {
                ToastUtils.showShort("输入兑换码")
            } else {
                val exchangeCode = "${alertExchangePartnerBinding!!.username.text}"
                // The button text tells the stages apart: "确认" looks the code up, and any other
                // text, set by the lookup observer, redeems the code and closes the dialog.
                if (alertExchangePartnerBinding!!.confirmChangeBtn.text == "确认") {
                    payViewModel.getPartnerExchangeInfo(exchangeCode)
                } else {
                    payViewModel.exchangeVipByPartner(CacheUtil.token, exchangeCode)
                    exchangeDialog!!.dismiss()
                }

            }
        }
    }

    fun showVipDetail() {
        VipDetail().show(supportFragmentManager, "VIP_DETAIL")
        MobclickAgent.onEvent(this, "seevipdetail")
    }

    fun appShop() {
        // The positive button opens the store listing through goAppShop; the negative button only
        // closes the dialog.
        showMessage((this as AppCompatActivity), "在任何应用商店给我们五星好评加上不少于15字的评语，我们都会给您3天免费会员或者100图币。您评论完以后截图发到我的->服务中心->我要发言->提建议，选择分类，APP端，最下面好评送会员，并注明您想要会员还是图币即可，我们客服看到后第一时间给您操作。",
            "温馨提示",
            "去评价",
            { goAppShop() },
            "关闭",
            {}
        )
    }

    fun checkScoreChangePrice() {
        // Only flips the checkbox; pay() and getReduceScore read its state when they run.
        mDatabind.checkScoreChangePrice.isChecked = !mDatabind.checkScoreChangePrice.isChecked
    }

    /**
     * Shows the remaining time as minutes and seconds, and when it finishes shows a refresh toast
     * and starts again.
     */
    inner class CountDownTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(p0: Long) {
            // Example: 125000 ms left gives 125 s, which is 2 min 5 s and is shown as "02:05"; the
            // fixed leading 0 holds only for times under ten minutes.
            val p0sec = p0 / 1000
            val min = floor((p0sec / 60).toDouble()).toInt()
            val sec = p0sec % 60
            if (sec >= 10) {
                mDatabind.vipBuyTime.text = "0" + min + ":" + sec
            } else {
                mDatabind.vipBuyTime.text = "0" + min + ":0" + sec
            }
        }

        override fun onFinish() {
            ToastUtils.showShort("已为您刷新订单！")
            // Restarting the outer timer makes the three-minute countdown loop without end.
            timer.start()
        }
    }
}
