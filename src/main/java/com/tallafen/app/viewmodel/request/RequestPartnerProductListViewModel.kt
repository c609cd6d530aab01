/*
 * Wraps the partner endpoints on apiService (paged partner and divide lists, partner exchange,
 * divide cash, alipay change, partner products, payment info and payment confirmation) and
 * publishes each outcome to a MutableLiveData for the screens to observe. Each public method
 * starts one request whose second lambda writes a success state and whose third lambda, where
 * present, writes a failure state carrying errorMsg. The four paged loaders share one pattern, but
 * each has its own page counter, so the lists page independently. Payment confirmation results
 * from three different calls all land in paySuccessResult.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.data.model.bean.user.DivideListBean
import com.tallafen.app.data.model.bean.user.PartnerDivideListBean
import com.tallafen.app.data.model.bean.user.PartnerListBean
import com.tallafen.app.data.model.bean.user.PartnerProductBean
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.response.GetPayInfoResponse
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPartnerProductListViewModel : BaseViewModel() {

    /**
     * Only getPartnerProductList writes this, and only with success states.
     */
    var partnerProductListResult: MutableLiveData<UpdateUiState<ArrayList<PartnerProductBean>>> = MutableLiveData()
    /**
     * Written by exchangePartner; on failure its data is a bare Any(), so observers must check
     * isSuccess before reading data.
     */
    var exchangePartberResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * This and the next three list fields each belong to one paged loader below, and each is
     * paired with its own page counter.
     */
    var partnerListResult: MutableLiveData<ListDataUiState<PartnerListBean>> = MutableLiveData()
    var divideListResult: MutableLiveData<ListDataUiState<DivideListBean>> = MutableLiveData()
    var divideUserListResult: MutableLiveData<ListDataUiState<UserInfoBean>> = MutableLiveData()//我的成员
    var partnerDivideListResult: MutableLiveData<ListDataUiState<PartnerDivideListBean>> = MutableLiveData()
    /**
     * Written by changeuseralipay; on failure data is a default-constructed UserInfoBean, not
     * null.
     */
    var changeAlipayResult: MutableLiveData<UpdateUiState<UserInfoBean>> = MutableLiveData()
    /**
     * Written by divideCash; on failure data is 0, which looks the same as a successful 0, so
     * isSuccess decides.
     */
    var examineDivideCash: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()

    /**
     * Each counter holds the next page to request for one list. Refresh resets it to 1, and only a
     * success increments it, so a failed load-more asks for the same page again. This one drives
     * getDivideUserList.
     */
    private var pageDivideUserCashNo = 1//分司提现等页数
    /**
     * Drives getDivideList only.
     */
    private var pageDivideCashNo = 1//分司提现等页数
    /**
     * Drives getPartnerList only.
     */
    private var pageNo = 1//转让等页数
    /**
     * Drives getPartnerDivideList only.
     */
    private var pageDivideNo = 1//转让分成等页数

    var payInfoResult: MutableLiveData<UpdateUiState<GetPayInfoResponse>> = MutableLiveData()
    /**
     * Written by setpaystate, setHuaweiPayResult and checkorder alike, so an observer cannot tell
     * which call produced a given value.
     */
    var paySuccessResult: MutableLiveData<UpdateUiState<UserInfoBean>> = MutableLiveData()
    /**
     * Written only by getPartnerExchangeUser.
     */
    var exchangeUserInfoResult: MutableLiveData<UpdateUiState<UserInfoBean>> = MutableLiveData()

    /**
     * For example, a refresh requests page 1 and leaves the counter at 2; the next load-more
     * requests page 2 and leaves 3; another refresh starts over at 1.
     */
    fun getDivideUserList(isRefresh: Boolean, token: String) {
        if (isRefresh) {
            pageDivideUserCashNo = 1
        }
        // The first lambda fetches the page, the second receives the paged response, and the third
        // receives the failure whose errorMsg is shown.
        request(
            { apiService.getDivideUserList(token, pageDivideUserCashNo) },
            { pagerResponse ->
                pageDivideUserCashNo++
                divideUserListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = pagerResponse.isEmpty(),    //传true会显示空布局
                    hasMore = pagerResponse.hasMore(),
                    isFirstEmpty = isRefresh && pagerResponse.isEmpty(),  //第一页如果 空布局 传true
                    listData = pagerResponse.datas
                )
            },
            {
                // A failure still reports isRefresh with an empty listData, so the UI can tell a
                // failed refresh from a failed load-more, and the page counter stays where it was.
                divideUserListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,  //失败传入  是刷新还是加载更多
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Same paging flow as getDivideUserList. Because the counter is separate, refreshing this list
     * never resets another list's page.
     */
    fun getDivideList(isRefresh: Boolean, token: String) {
        if (isRefresh) {
            pageDivideCashNo = 1
        }
        request(
            { apiService.getDivideList(token, pageDivideCashNo) },
            { pagerResponse ->
                pageDivideCashNo++
                divideListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = pagerResponse.isEmpty(),    //传true会显示空布局
                    hasMore = pagerResponse.hasMore(),
                    isFirstEmpty = isRefresh && pagerResponse.isEmpty(),  //第一页如果 空布局 传true
                    listData = pagerResponse.datas
                )
            },
            {
                divideListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,  //失败传入  是刷新还是加载更多
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Same paging flow, driven by pageNo.
     */
    fun getPartnerList(isRefresh: Boolean, token: String) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.getPartnerList(token, pageNo) },
            { pagerResponse ->
                pageNo++
                partnerListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = pagerResponse.isEmpty(),    //传true会显示空布局
                    hasMore = pagerResponse.hasMore(),
                    isFirstEmpty = isRefresh && pagerResponse.isEmpty(),  //第一页如果 空布局 传true
                    listData = pagerResponse.datas
                )
            },
            {
                partnerListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,  //失败传入  是刷新还是加载更多
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Same paging flow, driven by pageDivideNo.
     */
    fun getPartnerDivideList(isRefresh: Boolean, token: String) {
        if (isRefresh) {
            pageDivideNo = 1
        }
        request(
            { apiService.getPartnerDivideList(token, pageDivideNo) },
            { pagerResponse ->
                pageDivideNo++
                partnerDivideListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = pagerResponse.isEmpty(),    //传true会显示空布局
                    hasMore = pagerResponse.hasMore(),
                    isFirstEmpty = isRefresh && pagerResponse.isEmpty(),  //第一页如果 空布局 传true
                    listData = pagerResponse.datas
                )
            },
            {
                partnerDivideListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,  //失败传入  是刷新还是加载更多
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * A single unpaged call; the result is not tied to any page counter.
     */
    fun exchangePartner(token: String, partner_id: Int, exchange_user_id: Int) {
        request(
            { apiService.exchangeParter(token, partner_id, exchange_user_id) },
            {
                // message carries the response's string form, not a server message.
                exchangePartberResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                exchangePartberResult.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * cash is forwarded exactly as given; nothing here checks its range or sign.
     */
    fun divideCash(token: String, cash: Int) {
        request(
            { apiService.divideCash(token, cash) },
            {
                examineDivideCash.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                examineDivideCash.value = UpdateUiState(
                    isSuccess = false,
                    data = 0,
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * Sends the new alipay account and real name; the success data is the returned UserInfoBean.
     */
    fun changeuseralipay(token: String, alipay: String, realname: String) {
        request(
            { apiService.changeuseralipay(token, alipay, realname) },
            {
                changeAlipayResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                changeAlipayResult.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfoBean(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * No failure lambda is passed, so this method never writes a failure state to
     * partnerProductListResult.
     */
    fun getPartnerProductList() {
        request(
            { apiService.getPartnerProductList() },
            {
                partnerProductListResult.setValue(UpdateUiState(isSuccess = true, data = it))
            }
        )
    }

    /**
     * Calls the getPartnerInfo endpoint with the product id and pay type; the returned
     * GetPayInfoResponse is published as data.
     */
    fun getPayInfo(token: String, productid: Int, paytype: Int) {
        request(
            { apiService.getPartnerInfo(token, productid, paytype) },
            {
                payInfoResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                // A default-constructed GetPayInfoResponse keeps data non-null on failure.
                payInfoResult.value = UpdateUiState(
                    isSuccess = false,
                    data = GetPayInfoResponse(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * Reports order_id and trade_no to setpartnerpaystate; the outcome goes to the shared
     * paySuccessResult.
     */
    fun setpaystate(token: String, order_id: String, trade_no: String) {
        request(
            { apiService.setpartnerpaystate(token, order_id, trade_no) },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfoBean(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * Unlike the other calls here, this one sends no token, only user_id.
     */
    fun getPartnerExchangeUser(user_id: Int) {
        request(
            { apiService.getPartnerExchangeUser(user_id) },
            {
                exchangeUserInfoResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                exchangeUserInfoResult.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfoBean(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * Forwards all six values in the same order to setHuaweiPartnerPayResult; success and failure
     * both go to paySuccessResult.
     */
    fun setHuaweiPayResult(
        token: String, order_id: String, trade_no: String,
        productId: Int, content: String, sign: String
    ) {
        request(
            {
                apiService.setHuaweiPartnerPayResult(
                    token, order_id,
                    trade_no, productId, content, sign
                )
            },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfoBean(),
                    message = it.errorMsg
                )
            }
        )
    }

    /**
     * Queries checkpartnerorder with only token and order_id; its result overwrites whatever
     * setpaystate or setHuaweiPayResult last put in paySuccessResult.
     */
    fun checkorder(token: String, order_id: String) {
        request(
            {
                apiService.checkpartnerorder(
                    token, order_id
                )
            },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    message = it.toString()
                )
            },
            {
                paySuccessResult.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfoBean(),
                    message = it.errorMsg
                )
            }
        )

    }

}
