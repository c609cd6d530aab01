/*
 * Drives the login screen: fetches a picture captcha, requests an SMS code, and signs in with
 * either a password or an SMS code. Both sign-in methods send the captcha pair along with the
 * device type string and the phone manufacturer and model. Both also post to the same loginResult,
 * so an observer cannot tell which method produced a given result.
 */
package com.tallafen.app.viewmodel.request

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.response.CaptchaDataResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 登录：图形验证码、手机验证码、密码登录和短信登录。登录成否只由服务器决定
 */
class RequestLoginViewModel : BaseViewModel() {

    //图形验证码
    var captchaResult: MutableLiveData<UpdateUiState<CaptchaDataResponse>> = MutableLiveData()

    //发送手机验证码
    var mobileCodeResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    //登录结果：服务器返回的用户（带 token）
    var loginResult: MutableLiveData<UpdateUiState<UserInfoBean>> = MutableLiveData()

    //登录设备类型和手机型号
    private val loginVersion = "os-android"
    /**
     * A getter, so the Build values are read again on every login call rather than stored once.
     */
    private val deviceInfo: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getCaptcha() {
        request({ apiService.getCaptcha() }, {
            captchaResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // Failure posts an empty CaptchaDataResponse instead of null, so observers can read
            // its fields without null checks.
            captchaResult.value = UpdateUiState(isSuccess = false, data = CaptchaDataResponse(), message = it.errorMsg)
        })
    }

    fun getMobileCode(mobile: String, captcha: String, captchaKey: String) {
        request({ apiService.getMobileCode(mobile, captcha, captchaKey) }, {
            // Success carries a fixed message for the UI, while failure carries the server's
            // errorMsg.
            mobileCodeResult.value = UpdateUiState(isSuccess = true, data = it, message = "验证码已发送")
        }, {
            mobileCodeResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }

    /**
     * 手机号 + 密码登录
     */
    fun login(mobile: String, password: String, captcha: String, captchaKey: String) {
        request({ apiService.login(mobile, password, captcha, captchaKey, loginVersion, deviceInfo, "") }, {
            loginResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // Failure posts a blank UserInfoBean, so observers must check isSuccess before
            // trusting any of its fields.
            loginResult.value = UpdateUiState(isSuccess = false, data = UserInfoBean(), message = it.errorMsg)
        })
    }

    /**
     * 手机号 + 短信验证码登录
     */
    fun loginWithMobileCode(mobile: String, mobileCode: String, captcha: String, captchaKey: String) {
        request({
            apiService.loginWithMobileCode(mobile, mobileCode, captcha, captchaKey, loginVersion, deviceInfo, "")
        }, {
            loginResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            loginResult.value = UpdateUiState(isSuccess = false, data = UserInfoBean(), message = it.errorMsg)
        })
    }
}
