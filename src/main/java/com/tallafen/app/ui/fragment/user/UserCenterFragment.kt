/*
 * Drives the signed-in user's profile screen: it shows the profile, VIP state, saved-data counts,
 * a daily sign-in menu item and a panel of entry buttons. Requests go through
 * RequestUserCenterViewModel; the observers in createObserver copy each result into the bound
 * UserCenterViewModel fields and into CacheUtil.user, then call setUserinfo and setMenu to redraw.
 * setUserinfo reads only the cache, so the cache must be written before it runs. The isSign field
 * is shared between the observers, the menu and sign(). Most ProxyClick actions first check
 * CacheUtil.token and open the LoginFragment dialog instead when it is empty.
 */
package com.tallafen.app.ui.fragment.user

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.init
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.joinQQGroup
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.DatetimeUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.AlertWebsiteBinding
import com.tallafen.app.databinding.FragmentUserCenterBinding
import com.tallafen.app.ui.activity.FeedbackActivity
import com.tallafen.app.ui.activity.PayActivity
import com.tallafen.app.ui.activity.WebViewActivity
import com.tallafen.app.ui.fragment.login.LoginFragment
import com.tallafen.app.viewmodel.request.RequestUserCenterViewModel
import com.tallafen.app.viewmodel.state.UserCenterViewModel
import com.tallafen.app.controller.MapDataController
import com.tallafen.app.controller.MapLocateDrawRoadDataController
import com.tallafen.app.controller.MapLocateInterestDataController
import com.tallafen.app.controller.MapLocateMeasureDataController
import com.tallafen.app.controller.MapLocateTrackRoadDataController
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class UserCenterFragment : BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>() {

    /**
     * Sign-in state for today: 0 keeps the menu item enabled; any other value disables it. It
     * comes from the server's is_sign, or is set to 1 after a successful sign-in.
     */
    var isSign = 0

    /**
     * Scoped to this fragment, so its LiveData results are observed with viewLifecycleOwner below.
     */
    private val requestUserCenterViewModel by viewModels<RequestUserCenterViewModel>()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // Pull-to-refresh requests the same data. Both the success and the error branch of the
        // userCenterInfo observer clear the spinner, so every refresh ends with it hidden.
        mDatabind.meSwipe.init {
            requestUserCenterViewModel.getUserCenterInfo_2()
        }
        // On first display this request is sent here and again from onResume. Both responses go to
        // the same observer, which simply redraws twice.
        requestUserCenterViewModel.getUserCenterInfo_2()
        // The spinner stays visible until a user-center response clears it.
        mDatabind.meSwipe.isRefreshing = true
        MobclickAgent.onEvent(
            context,
            "usercenter"
        )


        // Global.appImportVip alone decides whether the import-VIP entry is shown.
        if (Global.appImportVip){
            mDatabind.importVip.visibility = View.VISIBLE
        }else{
            mDatabind.importVip.visibility = View.GONE
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar style is applied here and again in onResume, so it is restored whenever
        // the fragment comes back to the front.
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()

    }


    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps counts and VIP text current after returning from any
        // screen this fragment starts.
        requestUserCenterViewModel.getUserCenterInfo_2()

        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .fitsSystemWindows(true)
            .init()
    }


    override fun createObserver() {

        requestUserCenterViewModel.signResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                isSign = 1
                val user = CacheUtil.user
                val oldScore = user?.score
                val newScore = it.score
                // The gain is the new score minus the cached score. For example, 120 cached and
                // 125 returned gives 5, which is shown in the toast and logged as "score".
                val remark = newScore - oldScore!!
                val map = HashMap<String, Any?>()
                map["score"] = remark
                MobclickAgent.onEventObject(
                    context,
                    "remark",
                    map
                )
                ToastUtils.showShort("签到成功!获得图币：$remark")
                with(mViewModel){
                    score.set(it.score.toString())
                }

                // The cached user object is updated and assigned back to CacheUtil.user, so later
                // reads of the cache see the new score.
                user!!.score = it.score
                CacheUtil.user = user
                // Rebuilds the menu so onPrepareOptionsMenu sees isSign = 1 and disables the
                // sign-in item.
                setMenu()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })


        }

        requestUserCenterViewModel.userCenterInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                with(mViewModel) {
                    // Each count adds the server total to the count from a local controller. For
                    // example, 3 collections on the server plus 2 local ones shows 5.
                    collection.set(it.user_data.collection + MapDataController.getCollectionCount())
                    measure.set(it.user_data.measure + MapLocateMeasureDataController.getMeasureCount())
                    road_record.set(it.user_data.road_record + MapLocateTrackRoadDataController.getTrackRoadCount())
                    draw_road.set(it.user_data.draw_road + MapLocateDrawRoadDataController.getDrawRoadCount())
                    favorite.set(it.user_data.favorite + MapLocateInterestDataController.getInterestCount())
                    // isSign is taken from the server before setMenu at the end of this block, so
                    // the menu reflects the server's view of today's sign-in.
                    isSign = it.is_sign
                    // The cache is replaced before setUserinfo runs, because setUserinfo reads
                    // only CacheUtil.user.
                    CacheUtil.user = it.user_info
                }
                setUserinfo()
                mDatabind.meSwipe.isRefreshing = false
                setMenu()
            }, {
                mDatabind.meSwipe.isRefreshing = false
                ToastUtils.showShort(it.errorMsg)
            })


        }

        // A true event means one message was read, so the count drops by one. Any other value
        // resets it to 0. The menu is then rebuilt.
        eventViewModel.setMsgReadSuccessEvent.observeInFragment(this) {
            if (it == true) {
                mViewModel.message_count = mViewModel.message_count.minus(1)
            } else {
                mViewModel.message_count = 0
            }
            setMenu()
        }

        eventViewModel.changeUserDataEvent.observeInFragment(this) {
            setUserinfo()
        }
        // Login and logout both refetch and show the spinner, so the whole screen switches to the
        // new account state once the response arrives.
        eventViewModel.loginEvent.observeInFragment(this) {
            requestUserCenterViewModel.getUserCenterInfo_2()
            mDatabind.meSwipe.isRefreshing = true
        }
        eventViewModel.logoutEvent.observeInFragment(this) {
            requestUserCenterViewModel.getUserCenterInfo_2()
            mDatabind.meSwipe.isRefreshing = true
        }
    }


    fun setMenu() {
        // Re-attaching the toolbar as the support action bar rebuilds the options menu. That is
        // how changes to isSign reach onPrepareOptionsMenu.
        setHasOptionsMenu(true)
        mDatabind.includeToolbar.toolbar.run {
            mActivity.setSupportActionBar(this)
            // Sets the toolbar title and makes its close action navigate up.
            this.initClose("我的") {
                nav().navigateUp()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the sign-in item is handled; every selection still goes on to the superclass.
            R.id.user_sign -> {
                sign()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_user_center, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (context != null) {
            // Disable the sign-in item once signed in today
            if (isSign == 0) {
                // The item is found on each call, so this runs after every menu rebuild and the
                // title and enabled state always follow isSign.
                menu.findItem(R.id.user_sign).title = "签到"
                menu.findItem(R.id.user_sign).isEnabled = true
            } else {
                menu.findItem(R.id.user_sign).title = "已签到"
                menu.findItem(R.id.user_sign).isEnabled = false
            }
        }
        super.onPrepareOptionsMenu(menu)
    }


    fun setUserinfo() {
        // An empty token is treated as logged out. The screen then shows placeholder ID and name,
        // a login prompt and the default avatar.
        if (CacheUtil.token == "") {
            with(mViewModel) {
                userId.set("用户ID：*")
                userName.set("请先登录")
                isVip.set(0)
            }
            mDatabind.vipTips.text = "登录后查看"
            mDatabind.vipBtn.text = "去登录"
            if (context != null)
                Glide.with(context!!)
                    .load(R.drawable.ic_user)
                    .transition(withCrossFade(500)).into(mDatabind.imageView)
        } else {
            val currentUserId = CacheUtil.user?.id
            with(mViewModel) {
                userId.set("用户ID：$currentUserId")
                score.set(CacheUtil.user?.score.toString())
                userName.set(CacheUtil.user?.user_nickname)
            }


            val avatarUrl = CacheUtil.user?.avatar
            // vip_type 0 and any value not listed show "not a member" with an open button. 2 shows
            // the permanent-member text and leaves the button text unchanged. 3 shows a renew
            // button and the expiry date.
            when (CacheUtil.user?.vip_type!!) {
                0 -> {
                    mViewModel.isVip.set(0)
                    mDatabind.vipTips.text = "您还不是会员"
                    mDatabind.vipBtn.text = "去开通"
                }
                2 -> {
                    // This is the only branch that sets isVip to 8; every other branch sets 0.
                    mViewModel.isVip.set(8)
                    mDatabind.vipTips.text = "您已经是永久会员"
                }
                3 -> {
                    mViewModel.isVip.set(0)
                    mDatabind.vipBtn.text = "去续费"
                    // viptime is multiplied by 1000 before formatting, so a stored value of 100 is
                    // passed as 100000.
                    mDatabind.vipTips.text = "会员到期时间:${
                        DatetimeUtil.formatDate(
                            CacheUtil.user?.viptime!! * 1000L,
                            DatetimeUtil.DATE_PATTERN
                        )
                    }"
                }
                else -> {
                    mViewModel.isVip.set(0)
                    mDatabind.vipTips.text = "您还不是会员"
                    mDatabind.vipBtn.text = "去开通"
                }
            }

            // With no avatar URL, the image view keeps whatever it showed before.
            if (avatarUrl != null)
                if (context != null)
                    Glide.with(context!!)
                        .load(avatarUrl)
                        .transition(withCrossFade(500)).into(mDatabind.imageView)
        }
    }

    fun toMessage() {
        if (CacheUtil.token == "") {
            LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
        } else {
            nav().navigateAction(R.id.action_to_messageListFragment)
        }
    }

    /**
     * Logged-out users get the login dialog. Logged-in users send a sign request only while isSign
     * is 0; otherwise they see an "already signed" toast and no request is made.
     */
    private fun sign() {
        if (CacheUtil.token == "") {
            LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
        } else {


            if (isSign == 0) {
                requestUserCenterViewModel.doSign()
            } else {
                ToastUtils.showShort("已签到")
            }


        }
    }

    /**
     * Bound to the layout as click, so these methods are called from data-binding click
     * expressions.
     */
    inner class ProxyClick{
        fun toExchange(){
            // The permanent-member check runs before the token check, so a cached user with
            // vip_type 2 gets this toast without any login prompt.
            if (CacheUtil.user!=null){
                if (CacheUtil.user?.vip_type == 2){
                    ToastUtils.showShort("永久会员不需要再兑换会员！")
                    return
                }
            }

            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                nav().navigateAction(R.id.action_to_userExchangeFragment)
            }
        }


        fun addPartner(){
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                nav().navigateAction(R.id.action_to_partnerFragment)
            }
        }

        fun login() {
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                nav().navigateAction(R.id.action_to_userDetailFragment)
            }
        }

        fun pay() {
            // Permanent members (vip_type 2) return here with no message. Everyone else either
            // sees the login dialog or opens PayActivity with showtime set to "1".
            if (CacheUtil.user!=null){
                if (CacheUtil.user?.vip_type == 2){
                    return
                }
            }
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                val intent = Intent(requireActivity(), PayActivity::class.java)
                intent.putExtra("showtime", "1")
                startActivity(intent)
            }
        }

        fun goToDivide() {
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                nav().navigateAction(R.id.action_to_promotionFragment)
            }
        }

        fun goToPartner(){
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                nav().navigateAction(R.id.action_to_partnerFragment)
            }
        }

        /**
         * Works without login. The group number from Global is both joined and logged with the
         * "userCenter" source.
         */
        fun addQQQun(){
            joinQQGroup(Global.keFuQQqun)
            val map = HashMap<String, Any?>()
            map["from"] = "userCenter"
            map["qq"] = Global.keFuQQqun
            MobclickAgent.onEventObject(
                context,
                "addqqgroup",
                map
            )
        }

        fun goToOperation(){
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "操作手册")
            intent.putExtra("url", Global.manualUrl)
            startActivity(intent)
        }

        fun goToAbout() {

            nav().navigateAction(R.id.action_to_aboutFragment)
        }

        fun toShareApp() {
            // Uses the launcher icon as the share thumbnail. The share panel offers only the four
            // listed targets.
            val umImage = UMImage(requireContext(), R.mipmap.ic_launcher)

            //网页分享
            val web = UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.tallafen.app")
            web.title = "分享一款地图软件给你"
            web.setThumb(umImage)
            web.description = "我正在使用的一起看地图是一款非常好用的地图软件，软件集成了很多地图工具，用起来很流畅！"


            ShareAction(requireActivity())
                .withMedia(web)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.WEIXIN_FAVORITE,
                )
                .open()
            MobclickAgent.onEvent(
                context,
                "sharetofriend"
            )
        }

        fun goAppShop() {
            // Opens the store page for this package. NEW_TASK is added so the store app starts in
            // its own task.
            val uri = Uri.parse("market://details?id=" + "com.tallafen.app")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            MobclickAgent.onEvent(
                context,
                "gotoappshop"
            )
        }

        fun toImportVip(){
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            }else{
                nav().navigateAction(R.id.action_to_convert17dituVipFragment)
            }
        }

        fun toShowWeb() {
            // The dialog uses the inflated binding as its content view, so the buttons below are
            // wired after the dialog is shown.
            val binding = AlertWebsiteBinding.inflate(layoutInflater)
            binding.website.setText("https://www.mapview.example")
            if (context == null) {
                return
            }
            // Not cancelable, so back presses and outside touches do not close it; only the cancel
            // and share buttons dismiss it.
            val alertDialog = AlertDialog.Builder(context!!)
                .setTitle("复制以下地址，在电脑浏览器打开就可以浏览地图啦！")
                .setView(binding.root)
                .setCancelable(false)
                .create()
            alertDialog.show()
            alertDialog.setOnDismissListener {

            }
            binding.cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }
            binding.copyBtn.setOnClickListener {
                // Copies whatever the website field holds when pressed, not the fixed URL set
                // above, so an edited field is what gets copied.
                val cmb =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cmb!!.text = binding.website.text.toString()
                ToastUtils.showShort("网址已复制!")

            }

            binding.shareBtn.setOnClickListener {
                // The dialog is dismissed before the share panel opens. The shared link is the
                // current text of the website field.
                alertDialog.dismiss()
                val umImage = UMImage(requireContext(), R.mipmap.ic_launcher)

                //网页分享
                val web = UMWeb(binding.website.text.toString())
                web.title = "分享一款地图网站给你"
                web.setThumb(umImage)
                web.description = "我正在使用的一起看地图是一款非常好用的地图网站，软件集成了很多地图工具，用起来很流畅！"


                ShareAction(requireActivity())
                    .withMedia(web)
                    .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN_FAVORITE,
                    )
                    .open()
            }


        }

        fun toHomeDataManage(type: Int) {
            // The chosen type is stored in the shared Global field before navigating; the
            // navigation action itself carries no argument.
            Global.switchLeftFragmentType = type
            nav().navigateAction(R.id.action_to_mainFragment)
        }

        fun toExportPage(){
            nav().navigateAction(R.id.action_to_exportFileFragment)
            MobclickAgent.onEvent(
                context,
                "exporthistory"
            )
        }

        fun toBeian(){
            // Opens Global.beianUrl in whatever app handles ACTION_VIEW for it. There is no login
            // check.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Global.beianUrl))
            startActivity(intent)
        }

        fun goToServiceCenter(){
            if (CacheUtil.token == "") {
                LoginFragment().show(childFragmentManager, "LOGIN_FRAGMENT")
            } else {
                // Passes the feedback URL and title as extras. The analytics event is only logged
                // when the activity is started.
                val intent = Intent(requireContext(), FeedbackActivity::class.java)
                intent.putExtra("url", Global.feedbackUrl)
                intent.putExtra("title", "用户服务中心")
                startActivity(intent)
                MobclickAgent.onEvent(
                    context,
                    "servicecenter"
                )
            }
        }

        /**
         * 联系客服
         */
        fun contactUs() {
            val appId = "YOUR_WECHAT_APP_ID"
            // A WeChat customer-service chat request is sent only when the installed app's
            // wxAppSupportAPI meets the threshold below; otherwise the method does nothing and
            // shows no message.
            val api = WXAPIFactory.createWXAPI(context, appId)
            // 判断支持版本
            if (api.wxAppSupportAPI >= 671090490) {
                // The chat URL is the fixed prefix followed by CacheUtil.customerWX.
                var url = "https://work.weixin.qq.com/kfid/" + CacheUtil.customerWX
                val req = WXOpenCustomerServiceChat.Req()
                // 启动微信客服的企业ID
                req.corpId = "YOUR_WECHAT_CORP_ID"
                // 客服URL
                req.url = url
                api.sendReq(req)
            }
        }
    }
}
