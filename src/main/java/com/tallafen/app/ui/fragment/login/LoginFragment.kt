/*
 * A login dialog that signs in by mobile number with either a password or an SMS code, both sent
 * together with an image captcha. onViewCreated fetches the first captcha, and the view model's
 * results for captcha, SMS code and login are observed. Each failed SMS or login request fetches a
 * new captcha, which replaces captchaKey and the image together. A successful login stores the
 * token and user in CacheUtil, posts loginEvent and closes the dialog. Two view helpers in this
 * file decode the captcha image and run the 60-second resend countdown.
 */
package com.tallafen.app.ui.fragment.login

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.tallafen.app.R
import com.tallafen.app.core.eventViewModel
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.constant.Global
import com.tallafen.app.databinding.FragmentLoginBinding
import com.tallafen.app.ui.activity.WebViewActivity
import com.tallafen.app.viewmodel.request.RequestLoginViewModel

/**
 * 登录框：手机号 + 密码登录，或手机号 + 短信验证码登录，都由服务器校验。
 * 登录成功后保存服务器给的 token 和用户，并发出 loginEvent。
 * 微信、QQ、一键登录在这里都不可用，只提示，不会登录。
 */
class LoginFragment : DialogFragment() {

    private var _binding: FragmentLoginBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    //图形验证码的 key，随登录或发送验证码一起提交
    private var captchaKey = ""

    //true 密码登录，false 短信验证码登录
    private var isPasswordLogin = true

    /**
     * The resend button's countdown. It is kept so that a new countdown or destroying the view can
     * cancel it.
     */
    private var codeTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.click = ProxyClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoginType()
        createObserver()
        requestLoginViewModel.getCaptcha()
        MobclickAgent.onEvent(context, "login")
    }

    override fun onDestroyView() {
        // Cancelled before the binding is cleared, since a running tick writes to the button.
        // Cancelling does not call onFinish.
        codeTimer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    private fun createObserver() {
        requestLoginViewModel.captchaResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // The key and image are replaced together, so the key sent next matches the
                // picture the user reads.
                captchaKey = it.data!!.key
                binding.captchaImg.setCaptcha(it.data!!.img)
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        requestLoginViewModel.mobileCodeResult.observe(viewLifecycleOwner) {
            // The server's message is shown on success as well as on failure.
            ToastUtils.showShort(it.errorMsg)
            if (it.isSuccess) {
                // Any running countdown is cancelled first, so two timers never write to the same
                // button.
                codeTimer?.cancel()
                codeTimer = binding.getMobileCodeBtn.startCodeCountDown()
            } else {
                // A failed send replaces the captcha, and the user must type the new one.
                requestLoginViewModel.getCaptcha()
            }
        }
        requestLoginViewModel.loginResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val user = it.data!!
                CacheUtil.token = user.token
                CacheUtil.user = user
                ToastUtils.showShort("登录成功")
                // Other screens learn about the login through this shared event.
                eventViewModel.loginEvent.value = true
                dismiss()
            } else {
                ToastUtils.showShort(it.errorMsg)
                // Same as a failed send: a new captcha image and key.
                requestLoginViewModel.getCaptcha()
            }
        }
    }

    /**
     * 密码登录显示密码框，短信登录显示验证码框
     */
    private fun setLoginType() {
        // Only the visibility flips; text typed into the hidden field stays.
        binding.passwordInputLayout.visibility = if (isPasswordLogin) View.VISIBLE else View.GONE
        binding.mobileCodeLayout.visibility = if (isPasswordLogin) View.GONE else View.VISIBLE
        binding.switchLoginType.text = if (isPasswordLogin) "短信验证码登录" else "密码登录"
    }

    private fun notAvailable(name: String) {
        ToastUtils.showShort("${name}暂不可用，请使用手机号登录")
    }

    inner class ProxyClick {
        fun close() {
            dismiss()
        }

        fun refreshCaptcha() {
            requestLoginViewModel.getCaptcha()
        }

        fun switchLoginType() {
            isPasswordLogin = !isPasswordLogin
            setLoginType()
        }

        fun getMobileCode() {
            val mobile = binding.username.text.toString().trim()
            // Only the mobile number is checked here; an empty captcha goes to the server as it
            // is.
            if (mobile == "") {
                ToastUtils.showShort("请输入手机号")
                return
            }
            requestLoginViewModel.getMobileCode(mobile, binding.captcha.text.toString().trim(), captchaKey)
        }

        fun login() {
            // The agreement checkbox is checked before any field.
            if (!binding.readCheck.isChecked) {
                ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
                return
            }
            val mobile = binding.username.text.toString().trim()
            if (mobile == "") {
                ToastUtils.showShort("请输入手机号")
                return
            }
            // Sent with both login methods.
            val captcha = binding.captcha.text.toString().trim()
            if (isPasswordLogin) {
                // Not trimmed, so spaces count as part of the password; only a completely empty
                // field is rejected.
                val password = binding.passwordInput.text.toString()
                if (password == "") {
                    ToastUtils.showShort("请输入密码")
                    return
                }
                requestLoginViewModel.login(mobile, password, captcha, captchaKey)
            } else {
                val code = binding.mobileCode.text.toString().trim()
                if (code == "") {
                    ToastUtils.showShort("请输入手机验证码")
                    return
                }
                requestLoginViewModel.loginWithMobileCode(mobile, code, captcha, captchaKey)
            }
        }

        /**
         * 微信登录：交给微信的 OpenSDK，本机没有微信时 sendReq 返回 false
         */
        fun wxLogin() {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "tallafen_login"
            // When sendReq returns true, nothing further happens in this method.
            if (!api.sendReq(req)) {
                notAvailable("微信登录")
            }
        }

        fun qqLogin() {
            notAvailable("QQ登录")
        }

        fun onekeyLogin() {
            notAvailable("一键登录")
        }

        fun toProtocol() {
            toWebPage("用户协议", Global.protocolUrl)
        }

        fun toPrivacy() {
            toWebPage("隐私协议", Global.privacyUrl)
        }

        private fun toWebPage(title: String, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }
}

/**
 * 显示图形验证码：服务器给的是 base64 图片，可以带 data:image/...;base64, 前缀
 */
fun ImageView.setCaptcha(img: String) {
    val bytes = try {
        // substringAfter returns the whole string when "base64," is absent. So
        // "data:image/png;base64,XYZ" becomes "XYZ", and a bare "XYZ" stays as it is.
        Base64.decode(img.substringAfter("base64,"), Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        // Malformed base64 gives an empty array; decodeByteArray then returns null and the image
        // is cleared.
        ByteArray(0)
    }
    setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}

/**
 * 发送手机验证码后按钮倒计时 60 秒，期间不能再点
 */
fun Button.startCodeCountDown(): CountDownTimer {
    // Stays disabled until onFinish. A cancelled timer never calls onFinish, so the button stays
    // disabled in that case.
    isEnabled = false
    return object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds by integer division: 59400 ms left shows "59秒后重发". The first
            // tick comes right after start, with about 60 s left.
            text = "${millisUntilFinished / 1000}秒后重发"
        }

        override fun onFinish() {
            isEnabled = true
            text = "获取验证码"
        }
    }.start()
}
