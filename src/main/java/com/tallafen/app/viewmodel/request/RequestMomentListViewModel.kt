/*
 * Sends moment-related API calls (posting, upvoting, pinning, deleting, commenting, fetching one
 * moment or a page) and publishes each outcome to its own LiveData for the screen to observe. Each
 * method hands the library's request helper an API call plus success and error lambdas. On success
 * the response is wrapped with a true flag; on error a placeholder value is paired with the error
 * message. Only the paged list keeps state between calls, through pageNo.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.getApiService
import com.tallafen.app.core.network.stateCallback.ListDataUiState
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.moment.MomentCommentBean
import com.tallafen.app.data.model.bean.moment.MomentListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMomentListViewModel : BaseViewModel() {

    /**
     * Next page to fetch for getMoment. It starts at 1, is reset by a refresh and advances only
     * after a successful load, so a failed load-more asks for the same page again.
     */
    private var pageNo = 1
    /**
     * Paged list results; the other LiveData fields each carry one single-action outcome.
     */
    var momentListResult: MutableLiveData<ListDataUiState<MomentListBean>> = MutableLiveData()
    var upVoteResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var topResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteCommentResult: MutableLiveData<UpdateUiState<MomentCommentBean>> = MutableLiveData()
    var addMomentResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var commentResult: MutableLiveData<UpdateUiState<MomentCommentBean>> = MutableLiveData()
    var getMomentResult: MutableLiveData<UpdateUiState<MomentListBean>> = MutableLiveData()

    /**
     * All arguments are forwarded unchanged to the API in the same order.
     */
    fun addMoment(token: String, address: String, text_str: String, video_str: String, img_str: String, lat: Double, lng: Double, shareDataName: String, shareDataStr: String, shareMapName: String, shareMapStr: String){
        request(
            { getApiService().addMoment(token, address, text_str, video_str, img_str, lat, lng, shareDataName, shareDataStr, shareMapName, shareMapStr) },

            { addMomentResult.value = UpdateUiState(true, it, it.toString()) },
            { addMomentResult.value = UpdateUiState(false, Any(), it.errorMsg) }
        )
    }

    fun upVoteMoment(id: Int, token: String){
        request(
            { getApiService().upVoteMoment(id, token) },

            { upVoteResult.value = UpdateUiState(true, it, it.toString()) },
            { upVoteResult.value = UpdateUiState(false, Any(), it.errorMsg) }
        )
    }

    /**
     * On failure an empty MomentListBean is posted rather than null, so observers should check the
     * success flag before reading the data.
     */
    fun getMomentById(id: Int, token: String){
        request(
            { getApiService().getMomentById(id, token) },

            { getMomentResult.value = UpdateUiState(true, it, it.toString()) },
            { getMomentResult.value = UpdateUiState(false, MomentListBean(), it.errorMsg) }
        )
    }

    /**
     * As with getMomentById, failure posts an empty MomentCommentBean alongside the error message.
     */
    fun deleteMomentComment(id: Int, token: String){
        request(
            { getApiService().deleteMomentComment(id, token) },

            { deleteCommentResult.value = UpdateUiState(true, it, it.toString()) },
            { deleteCommentResult.value = UpdateUiState(false, MomentCommentBean(), it.errorMsg) }
        )
    }

    fun deleteMoment(id: Int, token: String){
        request(
            { getApiService().deleteMoment(id, token) },

            { deleteResult.value = UpdateUiState(true, it, it.toString()) },
            { deleteResult.value = UpdateUiState(false, Any(), it.errorMsg) }
        )
    }

    fun addMomentTop(id: Int, token: String){
        request(
            { getApiService().addMomentTop(id, token) },

            { topResult.value = UpdateUiState(true, it, it.toString()) },
            { topResult.value = UpdateUiState(false, Any(), it.errorMsg) }
        )
    }

    fun commentMoment(id: Int, comment: String, to_user_id: Int, token: String){
        request(
            { getApiService().commentMoment(id, comment, to_user_id, token) },

            { commentResult.value = UpdateUiState(true, it, it.toString()) },
            { commentResult.value = UpdateUiState(false, MomentCommentBean(), it.errorMsg) }
        )
    }

    /**
     * The default token is read from CacheUtil on each call that omits it.
     */
    fun getMoment(isRefresh: Boolean, token: String = CacheUtil.getToken()){
        if (isRefresh){
            pageNo = 1
        }
        request(
            { getApiService().getMoment(pageNo, token) },

            {
                // Incremented before publishing, so after a refresh loads page 1 the next
                // load-more asks for page 2.
                pageNo++
                momentListResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.datas
                )
            },
            {
                // pageNo is left unchanged here, and isRefresh lets the observer tell a failed
                // refresh from a failed load-more.
                momentListResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }

}
