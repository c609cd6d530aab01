/*
 * A view model that runs search-screen network calls through request and publishes each outcome in
 * a LiveData field for the UI to observe. Hot words, discovery entries and foreign address
 * searches go straight into ResultState holders. Domestic address search builds an UpdateUiState
 * by hand. No call depends on another.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.bean.map.SearchAddressRenderBean
import com.tallafen.app.data.model.bean.map.SearchAddressResultBean
import com.tallafen.app.data.model.response.HomeSearchDiscoveryListResponse
import com.tallafen.app.data.model.response.HotSearchListResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class RequestHomeSearchViewModel : BaseViewModel() {

    var hotSearchResult: MutableLiveData<ResultState<HotSearchListResponse>> = MutableLiveData()
    var homeSearchDiscoveryListResponseResult: MutableLiveData<ResultState<HomeSearchDiscoveryListResponse>> =
        MutableLiveData()

    /**
     * Holds foreign results as SearchAddressResultBean, while domestic results use
     * SearchAddressRenderBean in the field below.
     */
    var searchAddressListResult: MutableLiveData<ResultState<ArrayList<SearchAddressResultBean>>> =
        MutableLiveData()

    /**
     * Filled only by getSearchAddressList, not by request directly like the other fields.
     */
    var searchInsideAddressListResult: MutableLiveData<UpdateUiState<ArrayList<SearchAddressRenderBean>>> =
        MutableLiveData()

    /**
     * 获取所有热词栏目
     */
    fun getHotSearch() {
        request({ apiService.getHotSearch() }, hotSearchResult)
    }


    fun getDiscovery() {
        request({ apiService.getSearchDiscovrey() }, homeSearchDiscoveryListResponseResult)
    }

    /**
     * 国内搜索地址
     */
    fun getSearchAddressList(place: String) {
        request({ apiService.getSearchAddressList(place) },
            {
                // On failure the list holds one default SearchAddressRenderBean, never empty, so
                // observers must check isSuccess rather than list size.
                searchInsideAddressListResult.value = UpdateUiState(
                    isSuccess = true,
                    it,
                    it.toString()
                )
            }, { it: AppException ->
                searchInsideAddressListResult.value = UpdateUiState(
                    isSuccess = false,
                    arrayListOf(SearchAddressRenderBean()),
                    it.errorMsg
                )
            })
    }

    /**
     * 国外搜索地址
     */
    fun getOutChinaSearchAddressList(place: String) {
        request({ apiService.getOutChinaSearchAddressList(place) }, searchAddressListResult)
    }


}
