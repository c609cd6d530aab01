/*
 * Handles profile edits, password changes, phone binding, SMS codes, account deletion and logout,
 * each sent with CacheUtil.token. Nickname, avatar, password and phone changes all route through
 * updateUser. They therefore share userInfoResult and can be told apart only by the success
 * message.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.user.UserInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 个人资料：昵称、头像、密码、绑定手机，注销账号和退出登录。都带上当前登录的 token
 */
class RequestUserDetailViewModel : BaseViewModel() {

    //资料修改后服务器返回的用户，errorMsg 为提示文字
    var userInfoResult: MutableLiveData<UpdateUiState<UserInfoBean>> = MutableLiveData()

    //发送手机验证码（修改密码）
    var mobileCodeResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    //注销账号
    var cancelUserResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    //退出登录
    var logoutResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * Runs the given suspend block through request. Success posts the returned user with
     * successMsg, and failure posts a blank UserInfoBean with the server's errorMsg.
     */
    private fun updateUser(block: suspend () -> BaseResponse<UserInfoBean>, successMsg: String) {
        request(block, {
            userInfoResult.value = UpdateUiState(isSuccess = true, data = it, message = successMsg)
        }, {
            userInfoResult.value = UpdateUiState(isSuccess = false, data = UserInfoBean(), message = it.errorMsg)
        })
    }

    /**
     * The expression body returns Unit; the result arrives only through userInfoResult.
     */
    fun changeNickname(nickname: String) =
        updateUser({ apiService.changeNickname(CacheUtil.token, nickname) }, "昵称修改成功")

    fun changeAvatar(avatar: String) =
        updateUser({ apiService.changeAvatar(CacheUtil.token, avatar) }, "头像修改成功")

    /**
     * mobile and mobileCode are sent together with both password fields.
     */
    fun changePassword(password: String, repassword: String, mobile: String, mobileCode: String) =
        updateUser({ apiService.changePassword(CacheUtil.token, password, repassword, mobile, mobileCode) }, "密码修改成功")

    fun bindMobile(mobile: String, mobileCode: String, captcha: String, captchaKey: String) =
        updateUser({ apiService.bindMobile(CacheUtil.token, mobile, mobileCode, captcha, captchaKey) }, "手机号绑定成功")

    fun getMobileCodeOnlyByMobile(mobile: String) {
        // Only the token and phone number are sent, with no captcha pair, unlike the login
        // screen's code request.
        request({ apiService.getMobileCodeOnlyByMobile(CacheUtil.token, mobile) }, {
            mobileCodeResult.value = UpdateUiState(isSuccess = true, data = it, message = "验证码已发送")
        }, {
            mobileCodeResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }

    fun cancelUser() {
        request({ apiService.cancelUser(CacheUtil.token) }, {
            // Success carries a fixed text for the UI, while failure carries the server's
            // errorMsg.
            cancelUserResult.value = UpdateUiState(isSuccess = true, data = it, message = "账号已注销")
        }, {
            cancelUserResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }

    fun loginOut() {
        request({ apiService.loginOut(CacheUtil.token) }, {
            // Success posts the server data with no message.
            logoutResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            logoutResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }
}
