/*
 * Wraps the app's product, payment and exchange endpoints on apiService for screens to observe.
 * Each public method starts one request through the library's request helper and posts its outcome
 * into a MutableLiveData field, which a screen observes. Every call given an error lambda posts
 * UpdateUiState(false, placeholder, errorMsg) on failure, so observers get a non-null empty object
 * plus the message. Four payment methods share paySuccessResult, so its observer cannot tell which
 * of them produced a value.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.user.PartnerListBean
import com.tallafen.app.data.model.bean.user.UserInfoBean
import com.tallafen.app.data.model.bean.user.UserPayProductBean
import com.tallafen.app.data.model.response.GetPayInfoResponse
import com.tallafen.app.data.model.response.UserSignResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestPayProductListViewModel : BaseViewModel() {


    /**
     * Written only by payProductListResult on success; that method passes no error lambda, so it
     * posts nothing here on failure.
     */
    var payProductListResult: MutableLiveData<UpdateUiState<ArrayList<UserPayProductBean>>> =
        MutableLiveData()

    /**
     * Written only by payExchangeProductListResult on success; like the product list, nothing is
     * posted here on failure.
     */
    var payExchangeProductListResult: MutableLiveData<UpdateUiState<ArrayList<UserPayProductBean>>> =
        MutableLiveData()

    /**
     * Holds ResultState because rewardsScore passes this LiveData straight to request, letting the
     * helper post the result itself.
     */
    var rewardsScoreResult: MutableLiveData<ResultState<UserSignResponse>> =
        MutableLiveData()

    /**
     * Data is typed Any, so a failure posts a bare Any() placeholder beside the message.
     */
    var checkInfoResult: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData()

    var payInfoResult: MutableLiveData<UpdateUiState<GetPayInfoResponse>> =
        MutableLiveData()
    /**
     * Shared by setpaystate, exchangeVipByPartner, setHuaweiPayResult and checkorder; success
     * carries a UserInfoBean.
     */
    var paySuccessResult: MutableLiveData<UpdateUiState<UserInfoBean>> =
        MutableLiveData()

    /**
     * Has the same name as the method getPartnerExchangeInfo; Kotlin allows this, and this is the
     * property.
     */
    var getPartnerExchangeInfo: MutableLiveData<UpdateUiState<PartnerListBean>> =
        MutableLiveData()

    /**
     * Written only by exhcnageVip, not by the payment methods that share paySuccessResult.
     */
    var exchangeSuccessResult: MutableLiveData<UpdateUiState<UserInfoBean>> =
        MutableLiveData()
    /**
     * 获取支付商品列表
     */
    fun payProductListResult() {
        request(
            {
                apiService.getPayProductList()
            },
            {
                payProductListResult.value = UpdateUiState(true, it)
            }
        )
    }

    /**
     * 获取兑换商品列表
     */
    fun payExchangeProductListResult() {
        request(
            {
                apiService.getPayExchangeProductList()
            },
            {
                payExchangeProductListResult.value = UpdateUiState(true, it)
            }
        )
    }

    /**
     * 视频看完奖励积分
     */
    fun rewardsScore(score: String) {
        // The token is read from CacheUtil at call time instead of being passed in, unlike the
        // other token calls here.
        request(
            { apiService.adRewardScore(CacheUtil.getToken(), score) },
            rewardsScoreResult
        )
    }

    /**
     * Asks whether productid is available for token; success posts the response with its
     * toString() as message, failure an empty Any() with errorMsg.
     */
    fun getproductavaliable(token: String, productid: Int) {


        request(
            {
                apiService.getproductavaliable(token, productid)
            },
            {
                checkInfoResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                checkInfoResult.value = UpdateUiState(
                    false,
                    Any(),
                    it.errorMsg
                )

            }
        )
    }

    /**
     * price defaults to 0 when omitted, and all four values go unchanged to apiService.getPayInfo;
     * failure posts an empty GetPayInfoResponse().
     */
    fun getPayInfo(token: String, productid: Int, paytype: Int, price: Int = 0) {


        request(
            {
                apiService.getPayInfo(token, productid, paytype, price)
            },
            {
                payInfoResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                payInfoResult.value = UpdateUiState(
                    false,
                    GetPayInfoResponse(),
                    it.errorMsg
                )

            }
        )
    }


    /**
     * Sends order_id, trade_no and reduce_score to the server; both outcomes land in
     * paySuccessResult.
     */
    fun setpaystate(token: String, order_id: String, trade_no: String, reduce_score: Int) {


        request(
            {
                apiService.setpaystate(token, order_id, trade_no, reduce_score)
            },
            {
                paySuccessResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                paySuccessResult.value = UpdateUiState(
                    false,
                    UserInfoBean(),
                    it.errorMsg
                )

            }
        )
    }

    /**
     * No token is sent; partner_num alone identifies the lookup.
     */
    fun getPartnerExchangeInfo(partner_num: String) {
        request(
            { apiService.getPartnerExchangeInfo(partner_num) },
            {
                getPartnerExchangeInfo.value = UpdateUiState(true, it, it.toString())

            },
            {
                getPartnerExchangeInfo.value = UpdateUiState(
                    false,
                    PartnerListBean(), it.errorMsg
                )
            }
        )
    }

    /**
     * The outcome goes to paySuccessResult, so a screen observing it for a payment also sees this
     * exchange result.
     */
    fun exchangeVipByPartner(token: String,partner_num: String){
        request({ apiService.exchangeVipByPartner(token,partner_num) },
            {
                paySuccessResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                paySuccessResult.value = UpdateUiState(
                    false,
                    UserInfoBean(),
                    it.errorMsg
                )

            })
    }

    /**
     * Passes content and sign with the order ids unchanged to apiService; the result lands in
     * paySuccessResult.
     */
    fun setHuaweiPayResult(token: String,
                           order_id: String,
                           trade_no: String,
                           productId: Int,
                           content: String,
                           sign: String){
        request({  apiService.setHuaweiPayResult(token,order_id,trade_no,productId,content,sign) },
            {
                paySuccessResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                paySuccessResult.value = UpdateUiState(
                    false,
                    UserInfoBean(),
                    it.errorMsg
                )

            })

    }

    /**
     * Sends order_id with reduce_score; success or failure lands in paySuccessResult like
     * setpaystate.
     */
    fun checkorder(token: String,order_id:String,reduce_score:Int){
        request({apiService.checkorder(token,order_id,reduce_score)},
            {
                paySuccessResult.value = UpdateUiState(true, it, it.toString())
            },
            {
                paySuccessResult.value = UpdateUiState(
                    false,
                    UserInfoBean(),
                    it.errorMsg
                )

            })
    }

    /**
     * 积分兑会员
     */
    fun exhcnageVip(token:String,productid:Int){
        // Success posts the UserInfoBean with its toString() as message; failure posts an empty
        // UserInfoBean() with errorMsg.
        request({ apiService.exchangeVip(token,productid) },{
            exchangeSuccessResult.value = UpdateUiState(true, it, it.toString())
        },{
            exchangeSuccessResult.value = UpdateUiState(
                false,
                UserInfoBean(),
                it.errorMsg
            )
        })
    }
}
