/*
 * Serves the personal center: loads user-center data, performs the daily sign-in, looks up and
 * transfers accounts through search17dituUser and addUserVipAndScore, and pages through system
 * messages. Every request reads CacheUtil.token when it runs. The message list is the only
 * stateful part. messagePageNo tracks the next page to ask for and advances only after a page
 * arrives, so a failed load is retried with the same page. readMsg echoes the message id in both
 * outcomes so the list can update the right row.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.user.UserExchangeBean
import com.tallafen.app.data.model.response.MessageListResponse
import com.tallafen.app.data.model.response.UserCenterResponse
import com.tallafen.app.data.model.response.UserSignResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 个人中心的请求：用户中心信息、签到、一起看地图会员的查询与转入、系统消息
 * 每个请求都带上当前登录的 token
 */
class RequestUserCenterViewModel : BaseViewModel() {

    //用户中心信息（数据数量、今天是否签到、用户信息）
    var userCenterInfo: MutableLiveData<ResultState<UserCenterResponse>> = MutableLiveData()

    //签到后的图币
    var signResult: MutableLiveData<ResultState<UserSignResponse>> = MutableLiveData()

    //可转入的一起看地图账号
    var search17dituUserInfo: MutableLiveData<UpdateUiState<ArrayList<UserExchangeBean>>> = MutableLiveData()

    //转入会员和图币的结果，成功时 errorMsg 为提示文字
    var convert17dituUserInfoResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    //系统消息列表
    var messageListResult: MutableLiveData<ListDataUiState<MessageListResponse>> = MutableLiveData()

    //读取一条消息，data 为消息id
    var readMsgResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()

    //全部已读
    var readAllMsgResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * Next page to request. It starts at 1, is reset by a refresh, and is incremented after each
     * successful page.
     */
    private var messagePageNo = 1

    /**
     * 获取用户中心信息
     */
    fun getUserCenterInfo_2() {
        // Hands the LiveData to the helper, which posts the ResultState itself.
        request({ apiService.getUserCenterInfo(CacheUtil.token) }, userCenterInfo)
    }

    /**
     * 签到
     */
    fun doSign() {
        request({ apiService.doSign(CacheUtil.token) }, signResult)
    }

    /**
     * 查询当前用户可转入的一起看地图账号
     */
    fun search17dituUser() {
        request({ apiService.query17dituUser(CacheUtil.token) }, {
            search17dituUserInfo.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // Failure posts an empty list, so the UI can render it without a null check.
            search17dituUserInfo.value = UpdateUiState(isSuccess = false, data = arrayListOf(), message = it.errorMsg)
        })
    }

    /**
     * 把一起看地图账号的会员时间和图币转入当前账号（由服务器转入）
     */
    fun addUserVipAndScore(bean: UserExchangeBean) {
        request({
            // All four bean fields are converted to strings before sending.
            apiService.convertUserVipInfo(
                CacheUtil.token,
                bean.isvip.toString(),
                bean.id.toString(),
                bean.score.toString(),
                bean.viptime.toString()
            )
        }, {
            convert17dituUserInfoResult.value = UpdateUiState(isSuccess = true, data = it, message = "转入成功！")
        }, {
            convert17dituUserInfoResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }

    /**
     * 系统消息，分页（页码从1开始，刷新时回到第1页）
     */
    fun getMessageList(isRefresh: Boolean) {
        // Example: a refresh sets page 1, and success moves it to 2. The next load-more asks for
        // page 2 and, on success, moves it to 3.
        if (isRefresh) {
            messagePageNo = 1
        }
        // isFirstEmpty is true only when a refresh returns an empty page. A later empty page sets
        // isEmpty alone.
        request({ apiService.getMessage(CacheUtil.token, messagePageNo) }, { pagerResponse ->
            messagePageNo++
            messageListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = pagerResponse.isEmpty(),
                hasMore = pagerResponse.hasMore(),
                isFirstEmpty = isRefresh && pagerResponse.isEmpty(),
                listData = pagerResponse.datas
            )
        }, {
            // On failure the page number stays put, and an empty list is posted with isRefresh so
            // the UI knows which kind of load failed.
            messageListResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 读取一条消息
     */
    fun readMsg(msgid: Int) {
        request({ apiService.readMsg(CacheUtil.token, msgid) }, {
            // Success and failure both carry msgid instead of the server data.
            readMsgResult.value = UpdateUiState(isSuccess = true, data = msgid)
        }, {
            readMsgResult.value = UpdateUiState(isSuccess = false, data = msgid, message = it.errorMsg)
        })
    }

    /**
     * 全部消息设为已读
     */
    fun readAllMsg() {
        request({ apiService.readAllMsg(CacheUtil.token) }, {
            readAllMsgResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            readAllMsgResult.value = UpdateUiState(isSuccess = false, data = Any(), message = it.errorMsg)
        })
    }
}
