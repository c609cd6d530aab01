/*
 * Shows the user's promotion earnings and referral code, and lets them share or copy the code,
 * open a WeChat support chat, move to the partner and payout screens, and ask for a cash
 * withdrawal. After lazy loading, the fragment asks RequestParomotionViewModel for the earnings
 * summary. Its observer fills the earnings fields and stores partner_num in partnerNum, which the
 * share and copy actions read later. Withdrawal and Alipay binding requests go through
 * RequestPartnerProductListViewModel, and their observers write the results into CacheUtil.user. A
 * successful withdrawal asks for the summary again so the figures on screen update.
 */
package com.tallafen.app.ui.fragment.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.databinding.AlertChangeAlipayBinding
import com.tallafen.app.databinding.AlertDivideCashBinding
import com.tallafen.app.databinding.FragmentParomotionBinding
import com.tallafen.app.ui.activity.WebViewActivity
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestParomotionViewModel
import com.tallafen.app.viewmodel.request.RequestPartnerProductListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PromotionFragment: BaseFragment<BaseViewModel, FragmentParomotionBinding>(){

    private val partnetListViewModel : RequestPartnerProductListViewModel by viewModels()
    private val requestPromotionViewModel : RequestParomotionViewModel by viewModels()
    /**
     * Holds no code until the first successful summary response arrives, and is updated again on
     * each later success.
     */
    private var partnerNum : String = ""

    /**
     * The toolbar becomes the support action bar so the menu inflated in onCreateOptionsMenu shows
     * on it. setHasOptionsMenu(true) is what makes that callback run at all.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mActivity.setSupportActionBar(mDatabind.includeToolbar.toolbar)
        mDatabind.includeToolbar.toolbar.initClose("我要推广") {
            nav().navigateUp()
        }
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
    }

    /**
     * Only partner_btn is handled here; it opens WebViewActivity with "title" and "url" extras.
     * The result always comes from super, so this method never reports the click as consumed by
     * itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id:Int = item.itemId
        if (id == R.id.partner_btn) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "推广规则")
            intent.putExtra("url", "https://www.maps-app.example/manual/app/rules.html")
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_paromotion, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The status bar colour and window fitting are set up in onCreate, before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }



    /**
     * The earnings summary is requested on lazy load with the cached token, and its result is
     * handled by the checkDivideCash observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestPromotionViewModel.checkuserdivide(CacheUtil.token)
    }

    override fun createObserver() {
        // On success the response data is the new cash value for the cached user. The summary is
        // then requested again so the withdrawable, withdrawn and pending figures refresh on
        // screen.
        partnetListViewModel.examineDivideCash.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("兑现请求已提交，等待管理员审核！")
                var user = CacheUtil.user!!
                user.cash = it.data!!
                CacheUtil.user = user
                requestPromotionViewModel.checkuserdivide(CacheUtil.token)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // On success the whole cached user is replaced by the returned one. A later divideCash
        // then sees the new user_alipay and goes straight to the amount dialog.
        partnetListViewModel.changeAlipayResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort("绑定成功，可继续操作！")
                CacheUtil.user = it.data
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        // copyPartner becomes visible only after a successful response. proportion is shown as a
        // percentage, so 0.25 is displayed as 25.0%.
        requestPromotionViewModel.checkDivideCash.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                mDatabind.copyPartner.visibility = View.VISIBLE
                mDatabind.canDivideCash.text = it.data!!.dividecash.toString() + "元"
                mDatabind.hasDivideCash.text = it.data!!.hasCash.toString() + "元"
                mDatabind.divideingCash.text = it.data!!.divideingCash.toString() + "元"
                mDatabind.partnerNum.text = it.data!!.partner_num
                mDatabind.proportion.text = (it.data!!.proportion * 100).toString() + "%"
                partnerNum = it.data!!.partner_num
            }
            else {
                ToastUtils.showShort("请求错误")
            }
        }
    }

    /**
     * Bound to the layout through the data-binding variable click, so the layout's click handlers
     * call these methods.
     */
    inner class ProxyClick {

        /**
         * The support chat opens only when the installed WeChat reports an API level at or above
         * the threshold; otherwise nothing happens and no message is shown. The chat URL ends with
         * CacheUtil.customerWX.
         */
        fun contactUs() {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            if (api.wxAppSupportAPI >= 671090490) {
                val url = "https://work.weixin.qq.com/kfid/" + CacheUtil.customerWX
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WX_CORP_ID"
                req.url = url
                api.sendReq(req)
            }
        }


        fun toMyPartnerList() {
            nav().navigateAction(R.id.partnerListFragment)
        }

        fun toBuyPartnerList() {
            nav().navigateAction(R.id.partnerFragment)
        }

        /**
         * The share title carries partnerNum as it is at the moment of the click. The analytics
         * event is logged as soon as the panel opens, whether or not anything is shared.
         */
        fun toShareApp() {
            val image = UMImage(requireContext(), R.mipmap.ic_launcher)
            val web = UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.tallafen.app")
            web.title = "分享一款地图软件给你,填写推广码：${partnerNum}" + " 可获一天会员"//标题
            web.setThumb(image)  //缩略图
            web.description = "我正在使用的一起看地图是一款非常好用的地图软件，软件集成了很多地图工具，用起来很流畅！"//描述
            ShareAction(requireActivity()).withMedia(web)//传入分享的内容
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                    SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .open() //弹出分享面板

            MobclickAgent.onEvent(context, "sharetofriend")
        }

        /**
         * Copies the current partnerNum to the clipboard, so it is whatever the last summary
         * response set.
         */
        fun copyPartnerNum() {
            val linkClip = ClipData.newPlainText("Label", partnerNum)
            val clip = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.setPrimaryClip(linkClip)
            ToastUtils.showShort("已复制到剪贴板")
        }

        /**
         * Follows the same steps as contactUs: the same support chat opens under the same
         * API-level check.
         */
        fun toBePromotioner() {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            if (api.wxAppSupportAPI >= 671090490) {
                val url = "https://work.weixin.qq.com/kfid/" + CacheUtil.customerWX
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WX_CORP_ID"
                req.url = url
                api.sendReq(req)
            }
        }

        /**
         * With no token, a LoginFragment dialog is shown in childFragmentManager instead of
         * navigating. The next two methods follow the same pattern for their own destinations.
         */
        fun toDivideUserList() {
            if (CacheUtil.token == "") {
                val dialogLogin = LoginFragment()
                dialogLogin.show(childFragmentManager, "LOGIN_FRAGMENT")
            }
            else {
                nav().navigateAction(R.id.action_to_divideUserListFragment)
            }
        }

        fun toDivideList() {
            if (CacheUtil.token == "") {
                val dialogLogin = LoginFragment()
                dialogLogin.show(childFragmentManager, "LOGIN_FRAGMENT")
            }
            else {
                nav().navigateAction(R.id.action_to_divideListFragment)
            }
        }

        fun toDivide() {
            if (CacheUtil.token == "") {
                val dialogLogin = LoginFragment()
                dialogLogin.show(childFragmentManager, "LOGIN_FRAGMENT")
            }
            else {
                nav().navigateAction(R.id.action_to_partnerDivideFragment)
            }
        }

        /**
         * The checks run in this order: a token exists, an Alipay account is bound, and the amount
         * reaches the minimum. The amount is cash times proportion. For example, cash 500 with
         * proportion 0.25 gives 125, which passes the minimum of 100 and is prefilled as "125"
         * after truncation to Int.
         */
        fun divideCash() {
            if (CacheUtil.token != "") {
                // Without a bound account, the binding dialog opens instead. The user has to tap
                // withdraw again after binding succeeds.
                if (CacheUtil.user?.user_alipay != "") {
                    if (CacheUtil.user?.cash!!.toDouble() * CacheUtil.user?.proportion!! < 100) {
                        ToastUtils.showShort("最小提现金额为100元！")
                    }
                    else {
                        val alertBinging = AlertDivideCashBinding.inflate(layoutInflater)
                        alertBinging.cash.setText(((CacheUtil.user?.cash!!.toDouble()) * (CacheUtil.user?.proportion!!)).toInt().toString())
                        context?.let {

                            val mDialog = AlertDialog.Builder(it)
                                .setTitle("提现")
                                .setView(alertBinging.root)
                                .setCancelable(false)
                                .create()
                            mDialog.show()
                            // Registered after show(); it hides the soft keyboard whenever the
                            // dialog closes, whether by cancel or confirm.
                            mDialog.setOnDismissListener {
                                hideAlertDailogSoftKeyboard(activity)
                            }
                            alertBinging.cancelBtn.setOnClickListener {
                                mDialog.dismiss()
                            }
                            // Empty input is rejected with a toast. Otherwise the text is parsed
                            // as an Int and sent, and the dialog closes at once; the outcome is
                            // reported later by the examineDivideCash observer.
                            alertBinging.confirmChangeBtn.setOnClickListener {
                                if (alertBinging.cash.text?.length == 0) {
                                    ToastUtils.showShort("请输入提现金额")
                                }
                                else {
                                    partnetListViewModel.divideCash(CacheUtil.token,
                                        "${alertBinging.cash.text}".toInt())
                                    MobclickAgent.onEvent(context, "changenickname")
                                    mDialog.dismiss()
                                }

                            }
                        }
                    }
                }
                else {
                    changeAlipay()
                }
            }
            else {
                // This branch is reached only when no token is cached.
                ToastUtils.showShort("请重新登陆")
            }
        }
    }

    /**
     * Prefills the real name and Alipay account from the cached user. Both fields must be
     * non-empty before the request is sent. The dialog closes right after sending, and the result
     * arrives through changeAlipayResult.
     */
    fun changeAlipay() {
        val alertBinging = AlertChangeAlipayBinding.inflate(layoutInflater)
        alertBinging.realname.setText(CacheUtil.user?.real_name)
        alertBinging.alipay.setText(CacheUtil.user?.user_alipay)
        context?.let {

            val mDialog = AlertDialog.Builder(it)
                .setTitle("绑定支付宝账号")
                .setView(alertBinging.root)
                .setCancelable(false)
                .create()
            mDialog.show()
            mDialog.setOnDismissListener {
                hideAlertDailogSoftKeyboard(activity)
            }
            alertBinging.cancelBtn.setOnClickListener {
                mDialog.dismiss()
            }
            alertBinging.confirmChangeBtn.setOnClickListener {
                if (alertBinging.alipay.text?.length == 0) {
                    ToastUtils.showShort("请输入支付宝账号")
                }
                else if (alertBinging.realname.text?.length == 0) {
                    ToastUtils.showShort("请输入真实姓名")
                }
                else {
                    partnetListViewModel.changeuseralipay(CacheUtil.token,
                        "${alertBinging.alipay.text}", "${alertBinging.realname.text}")

                    MobclickAgent.onEvent(context, "changenickname")
                    mDialog.dismiss()
                }

            }
        }
    }

}
