/*
 * Sends the user's map-source changes and reads to the server, and reports each outcome to the
 * screen through its own LiveData. Every call goes through the base view model's request helper.
 * All calls except getHistoryMapById go through result(), which turns the reply into a success or
 * failure UpdateUiState on the LiveData it is given. The calls share no state apart from the
 * LiveData and need no set order. setDefaultHistoryMapResult receives results from two methods.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.HistoryMapBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 用户地图源（自定义地图、街景地图、历史影像地图、分享的地图）的请求，结果写入同名的 LiveData。
 * token 在请求时从 CacheUtil 读取。
 */
class RequestUserMapViewModel : BaseViewModel() {
    /**
     * Each LiveData below is assigned with .value, which LiveData only accepts on the main thread,
     * so the request callbacks have to run there. Observers see only the latest state.
     */
    var addUserMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var addStreetMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var addHistoryMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var addShareMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteHistoryMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var setDefaultHistoryMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var singleHistoryMapData: MutableLiveData<UpdateUiState<HistoryMapBean>> = MutableLiveData()
    var editHistoryMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteUserMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteStreetMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var setDefaultStreetMapResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * Shared wrapper for replies typed Any. On success it stores the payload. On failure it stores
     * a bare Any() and the exception's errorMsg, so an observer has to check the success flag
     * before trusting the data.
     */
    private fun result(liveData: MutableLiveData<UpdateUiState<Any>>, block: suspend () -> BaseResponse<Any>) {
        request(block, {
            liveData.value = UpdateUiState(true, it)
        }, {
            liveData.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * All thirteen arguments are passed through unchanged, in this order, after the cached token.
     * Numbers such as the zoom levels travel as strings here.
     */
    fun addUserMap(
        name: String, urlTemplate: String, subdomains: String, urlTemplate_road: String,
        subdomains_road: String, projection: String, crs: String, maxzoom: String, minzoom: String,
        is_editor: String, type: String, from_id: String, is_search: String
    ) {
        result(addUserMapResult) {
            apiService.addUserMap(
                CacheUtil.getToken(), name, urlTemplate, subdomains, urlTemplate_road, subdomains_road,
                projection, crs, maxzoom, minzoom, is_editor, type, from_id, is_search
            )
        }
    }

    /**
     * Unlike the other add methods, is_editor, user_id and is_search are Int here, not String.
     */
    fun addStreetMap(
        name: String, server: String, street: String, pic_subdomains: String, projection: String,
        is_editor: Int, user_id: Int, is_search: Int
    ) {
        result(addStreetMapResult) {
            apiService.addStreetMap(
                CacheUtil.getToken(), name, server, street, pic_subdomains, projection,
                is_editor, user_id, is_search
            )
        }
    }

    fun addHistoryMap(
        name: String, servers: String, urlTemplate_road: String, subdomains_road: String,
        projection: String, crs: String, is_editor: String, from_id: String, is_search: String
    ) {
        result(addHistoryMapResult) {
            apiService.addHistoryMap(
                CacheUtil.getToken(), name, servers, urlTemplate_road, subdomains_road,
                projection, crs, is_editor, from_id, is_search
            )
        }
    }

    /**
     * maps 为分享的地图源列表的 JSON
     */
    fun addShareMap(maps: String) {
        result(addShareMapResult) { apiService.addShareMap(CacheUtil.getToken(), maps) }
    }

    /**
     * The map id goes before the token here, in the other deletes and in getHistoryMapById. The
     * set-default calls take the token first, so the order must follow each apiService method.
     */
    fun deleteHistoryMap(mapId: String) {
        result(deleteHistoryMapResult) { apiService.deleteHistoryMap(mapId, CacheUtil.getToken()) }
    }

    fun setDefaultHistoryMap(mapId: String) {
        result(setDefaultHistoryMapResult) { apiService.setDefaultHistoryMap(CacheUtil.getToken(), mapId) }
    }

    /**
     * 取消默认历史影像地图，结果与设置默认共用 setDefaultHistoryMapResult
     */
    fun removeDefaultHistoryMap() {
        result(setDefaultHistoryMapResult) { apiService.removeDefaultHistoryMap(CacheUtil.getToken()) }
    }

    /**
     * This cannot use result(), because its state is typed HistoryMapBean. On failure the data is
     * null rather than Any(), so observers must null-check it.
     */
    fun getHistoryMapById(mapId: String) {
        request({ apiService.getHistoryMapById(mapId, CacheUtil.getToken()) }, {
            singleHistoryMapData.value = UpdateUiState(true, it)
        }, {
            singleHistoryMapData.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Takes the same fields as addHistoryMap except from_id, with the mapId of the entry to change
     * placed right after the token.
     */
    fun editHistoryMap(
        mapId: String, name: String, servers: String, urlTemplate_road: String, subdomains_road: String,
        projection: String, crs: String, is_editor: String, is_search: String
    ) {
        result(editHistoryMapResult) {
            apiService.editHistoryMap(
                CacheUtil.getToken(), mapId, name, servers, urlTemplate_road, subdomains_road,
                projection, crs, is_editor, is_search
            )
        }
    }

    fun deleteUserMap(mapId: String) {
        result(deleteUserMapResult) { apiService.deleteUserMap(mapId, CacheUtil.getToken()) }
    }

    fun deleteStreetMap(mapId: String) {
        result(deleteStreetMapResult) { apiService.deleteStreetMap(mapId, CacheUtil.getToken()) }
    }

    fun setDefaultStreetMap(mapId: String) {
        result(setDefaultStreetMapResult) { apiService.setDefaultStreetMap(CacheUtil.getToken(), mapId) }
    }
}
