/*
 * Edits the logged-in user's profile through dialogs and the server. ProxyClick is bound to the
 * layout and opens each dialog through dialog(). The dialog buttons check the input and call
 * RequestUserDetailViewModel, or RequestLoginViewModel for the captcha and bind-phone codes.
 * Results come back in createObserver: a new user replaces CacheUtil.user and is redrawn by
 * setUserInfo, code results start a countdown on whichever dialog is still open, and
 * cancel-account or logout end in clearLogin. The shared dialog fields and codeTimer are cleared
 * whenever a dialog closes, so late results find nothing to update.
 */
package com.tallafen.app.ui.fragment.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig
import com.tallafen.app.R
import com.tallafen.app.core.base.BaseFragment
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.ext.hideAlertDailogSoftKeyboard
import com.tallafen.app.core.ext.initClose
import com.tallafen.app.core.ext.showMessage
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.core.util.OssUtil
import com.tallafen.app.databinding.AlertBindMobileBinding
import com.tallafen.app.databinding.AlertChangeNickNameBinding
import com.tallafen.app.databinding.AlertChangePasswordBinding
import com.tallafen.app.databinding.AlertConfirmDeleteUserBinding
import com.tallafen.app.databinding.FragmentUserDetailBinding
import com.tallafen.app.ui.fragment.login.setCaptcha
import com.tallafen.app.ui.fragment.login.startCodeCountDown
import com.tallafen.app.viewmodel.request.RequestLoginViewModel
import com.tallafen.app.viewmodel.request.RequestUserDetailViewModel
import com.tallafen.app.viewmodel.state.UserDetailViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 个人资料：头像、昵称、绑定手机、修改密码、第三方绑定、注销账号和退出登录，都经服务器完成
 */
class UserDetailFragment : BaseFragment<UserDetailViewModel, FragmentUserDetailBinding>() {

    private val requestUserDetailViewModel: RequestUserDetailViewModel by viewModels()

    //绑定手机时用到图形验证码和手机验证码
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Key of the latest captcha image; it is sent with the typed captcha when asking for a phone
     * code and when binding the phone.
     */
    private var captchaKey = ""

    //正在显示的绑定手机框和修改密码框，验证码结果回来时用
    private var bindMobileBinding: AlertBindMobileBinding? = null
    private var changePasswordBinding: AlertChangePasswordBinding? = null

    /**
     * One countdown shared by both code dialogs; it is cancelled before a new one starts, when a
     * dialog closes and when the view is destroyed.
     */
    private var codeTimer: CountDownTimer? = null

    /**
     * onActivityResult matches this value to pick out the image selector's result.
     */
    private val avatarRequestCode = 2222

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.includeToolbar.toolbar.initClose("个人资料") {
            nav().navigateUp()
        }
        setUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init()
    }

    override fun onDestroyView() {
        codeTimer?.cancel()
        super.onDestroyView()
    }

    private fun setUserInfo() {
        // Without a cached user, the view keeps whatever it already shows.
        val user = CacheUtil.user ?: return
        mViewModel.userId.set(user.id.toString())
        mViewModel.userName.set(user.user_nickname)
        // An empty mobile shows 未绑定, and an empty avatar loads the default ic_user drawable
        // instead of a URL.
        mDatabind.bindMobile.text = if (user.mobile != "") user.mobile else "未绑定"
        if (user.avatar != "") {
            Glide.with(this).load(user.avatar).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(mDatabind.imageView)
        } else {
            Glide.with(this).load(R.drawable.ic_user).into(mDatabind.imageView)
        }
    }

    /**
     * 退出登录或注销后清掉本地的登录信息
     */
    private fun clearLogin() {
        // The cache is cleared before logoutEvent is posted, so observers of that event already
        // see no token and no user.
        CacheUtil.token = ""
        CacheUtil.user = null
        eventViewModel.logoutEvent.value = true
        nav().navigateUp()
    }

    override fun createObserver() {
        requestUserDetailViewModel.userInfoResult.observe(viewLifecycleOwner) {
            // The server's message is shown for success and failure alike; only a success replaces
            // the cached user and redraws.
            ToastUtils.showShort(it.errorMsg)
            if (it.isSuccess) {
                CacheUtil.user = it.data
                setUserInfo()
                eventViewModel.changeUserDataEvent.value = true
            }
        }
        requestLoginViewModel.captchaResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A success is expected to carry data; the image reaches the bind-phone dialog
                // only while that dialog is open.
                captchaKey = it.data!!.key
                bindMobileBinding?.captchaImg?.setCaptcha(it.data!!.img)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestLoginViewModel.mobileCodeResult.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.errorMsg)
            if (it.isSuccess) {
                bindMobileBinding?.let { b ->
                    codeTimer?.cancel()
                    codeTimer = b.getMobileCodeBtn.startCodeCountDown()
                }
            } else {
                // A failed code request fetches a new captcha, so the user retries with a fresh
                // image and key.
                requestLoginViewModel.getCaptcha()
            }
        }
        // Codes for the change-password dialog; a failure only shows the message.
        requestUserDetailViewModel.mobileCodeResult.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.errorMsg)
            if (it.isSuccess) {
                changePasswordBinding?.let { b ->
                    codeTimer?.cancel()
                    codeTimer = b.getMobileCodeBtn.startCodeCountDown()
                }
            }
        }
        requestUserDetailViewModel.cancelUserResult.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.errorMsg)
            if (it.isSuccess) {
                clearLogin()
            }
        }
        requestUserDetailViewModel.logoutResult.observe(viewLifecycleOwner) {
            // 服务器是否收到都清掉本地登录，退出登录不需要服务器同意
            ToastUtils.showShort("已退出登录")
            clearLogin()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == avatarRequestCode && resultCode == Activity.RESULT_OK) {
            // Only the first selected path is uploaded, to the avatar folder. An empty URL from
            // the upload counts as failure; otherwise the URL is sent to the server.
            val images = data?.getStringArrayListExtra(ISNav.INTENT_RESULT) ?: return
            if (images.isEmpty()) return
            OssUtil.uploadImgToOss(arrayListOf(images[0]), "avatar") { url ->
                if (url == "") {
                    ToastUtils.showShort("头像上传失败")
                } else {
                    requestUserDetailViewModel.changeAvatar(url)
                }
            }
        }
    }

    private fun dialog(title: String, view: View): AlertDialog {
        // The dialog is not cancelable, so only its own buttons close it, and each close runs the
        // dismiss listener below.
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(view)
            .setCancelable(false)
            .create()
        // Clearing both binding fields here means a code or captcha result that arrives after the
        // dialog closes touches no view.
        alertDialog.setOnDismissListener {
            activity.hideAlertDailogSoftKeyboard()
            codeTimer?.cancel()
            bindMobileBinding = null
            changePasswordBinding = null
        }
        alertDialog.show()
        return alertDialog
    }

    inner class ProxyClick {

        fun changeAvatar() {
            // The selector's image loader is set to Glide on each call, before the picker opens.
            ISNav.getInstance().init { context, path, imageView ->
                Glide.with(context).load(path).into(imageView)
            }
            // Picks one picture, from the gallery or the camera, cropped square to 200 by 200; the
            // result returns to onActivityResult under avatarRequestCode.
            val config = ISListConfig.Builder()
                .multiSelect(false)
                .needCamera(true)
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .title("选择头像")
                .build()
            ISNav.getInstance().toListActivity(this@UserDetailFragment, config, avatarRequestCode)
        }

        fun changeNickName() {
            val binding = AlertChangeNickNameBinding.inflate(layoutInflater)
            binding.usernameLayout.hint = "昵称"
            binding.username.setText(CacheUtil.user?.user_nickname)
            val alertDialog = dialog("修改昵称", binding.root)
            binding.cancelBtn.setOnClickListener { alertDialog.dismiss() }
            binding.confirmChangeBtn.setOnClickListener {
                // The name is trimmed before the check, so a name of only spaces is rejected. The
                // dialog closes as soon as the request is sent, without waiting for its result.
                val nickname = binding.username.text.toString().trim()
                if (nickname == "") {
                    ToastUtils.showShort("请输入昵称")
                } else {
                    requestUserDetailViewModel.changeNickname(nickname)
                    MobclickAgent.onEvent(context, "changenickname")
                    alertDialog.dismiss()
                }
            }
        }

        fun changeBindMobile() {
            val binding = AlertBindMobileBinding.inflate(layoutInflater)
            // The hasMobile view is shown only when a phone number is already bound.
            binding.hasMobile.visibility = if (CacheUtil.user?.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
            val alertDialog = dialog("绑定手机号", binding.root)
            // Set after dialog() returns; captcha and code results reach this dialog through this
            // field until it is dismissed.
            bindMobileBinding = binding
            requestLoginViewModel.getCaptcha()
            binding.captchaImg.setOnClickListener { requestLoginViewModel.getCaptcha() }
            binding.cancelBtn.setOnClickListener { alertDialog.dismiss() }
            binding.getMobileCodeBtn.setOnClickListener {
                val mobile = binding.mobileNumber.text.toString().trim()
                if (mobile == "") {
                    ToastUtils.showShort("请输入手机号")
                } else {
                    // The captcha text is sent as typed, even when empty, together with
                    // captchaKey.
                    requestLoginViewModel.getMobileCode(mobile, binding.captcha.text.toString().trim(), captchaKey)
                }
            }
            binding.bindMobileBtn.setOnClickListener {
                val mobile = binding.mobileNumber.text.toString().trim()
                val code = binding.mobileCode.text.toString().trim()
                if (mobile == "" || code == "") {
                    ToastUtils.showShort("请输入手机号和手机验证码")
                } else {
                    requestUserDetailViewModel.bindMobile(mobile, code, binding.captcha.text.toString().trim(), captchaKey)
                    alertDialog.dismiss()
                }
            }
        }

        fun changePassword() {
            // The code goes to the cached phone number, so a password change needs a bound phone
            // first.
            val mobile = CacheUtil.user?.mobile ?: ""
            if (mobile == "") {
                ToastUtils.showShort("请先绑定手机号")
                return
            }
            val binding = AlertChangePasswordBinding.inflate(layoutInflater)
            binding.usermobile.text = mobile
            val alertDialog = dialog("修改密码", binding.root)
            changePasswordBinding = binding
            binding.btnCloseBtn.setOnClickListener { alertDialog.dismiss() }
            binding.getMobileCodeBtn.setOnClickListener {
                requestUserDetailViewModel.getMobileCodeOnlyByMobile(mobile)
            }
            binding.changePasswordBtn.setOnClickListener {
                val password = binding.passwordInput.text.toString()
                val repassword = binding.passwordInputCheck.text.toString()
                val code = binding.mobileCode.text.toString().trim()
                // Checks run in order: empty password, then mismatch, then empty code. The
                // password is not trimmed, so spaces count.
                when {
                    password == "" -> ToastUtils.showShort("请输入新密码")
                    password != repassword -> ToastUtils.showShort("两次输入的密码不一致")
                    code == "" -> ToastUtils.showShort("请输入手机验证码")
                    else -> {
                        requestUserDetailViewModel.changePassword(password, repassword, mobile, code)
                        alertDialog.dismiss()
                    }
                }
            }
        }

        /**
         * 绑定微信：交给微信的 OpenSDK，本机没有微信时 sendReq 返回 false
         */
        fun bindWeixin() {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            // The scope snsapi_userinfo asks for user info, and state is a fixed string returned
            // in the auth response.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "tallafen_bind"
            if (!api.sendReq(req)) {
                ToastUtils.showShort("微信绑定暂不可用")
            }
        }

        fun bindQQ() {
            ToastUtils.showShort("QQ绑定暂不可用")
        }

        fun cancelUser() {
            val binding = AlertConfirmDeleteUserBinding.inflate(layoutInflater)
            val confirmStr = "确认注销"
            binding.confirmText.text = "注销后账号的会员、图币和云端数据都将清空且无法恢复，请输入“$confirmStr”继续"
            val alertDialog = dialog("注销账号", binding.root)
            binding.btnClose.setOnClickListener { alertDialog.dismiss() }
            binding.confirmDeleteBtn.setOnClickListener {
                // The typed text must equal confirmStr exactly, after trimming, before the request
                // is sent.
                if (binding.userInputText.text.toString().trim() != confirmStr) {
                    ToastUtils.showShort("请输入“$confirmStr”")
                } else {
                    requestUserDetailViewModel.cancelUser()
                    alertDialog.dismiss()
                }
            }
        }

        fun logout() {
            // Asks for confirmation first; only the positive button sends loginOut, whose result
            // is handled in logoutResult.
            showMessage(
                "确定要退出登录吗？",
                positiveButtonText = "退出",
                positiveAction = { requestUserDetailViewModel.loginOut() },
                negativeButtonText = "取消"
            )
        }
    }
}
