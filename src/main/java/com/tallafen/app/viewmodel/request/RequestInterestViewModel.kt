/*
 * Wraps the cloud point-of-interest and interest-folder endpoints of apiService for the UI layer.
 * Each public method starts one request through the base class's request helper and reads the
 * token from CacheUtil when the request block runs. It then publishes the outcome as an
 * UpdateUiState on the LiveData field paired with that method. No state is kept between calls
 * except these LiveData fields, and each new result overwrites the last one, so an observer sees
 * only the latest outcome per field. The failure payload differs by field: null, a placeholder
 * Any(), a zero or an empty bean, so observers must check isSuccess before using data.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapInterestAndTypeListBean
import com.tallafen.app.data.model.bean.map.MapInterestListBean
import com.tallafen.app.data.model.bean.map.NetInterestFileListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 云端兴趣点与兴趣点目录的请求，结果写入同名的 LiveData。token 在请求时从 CacheUtil 读取。
 */
class RequestInterestViewModel : BaseViewModel() {
    /**
     * Holds the visible interests together with their types. On failure data is null, so observers
     * must test isSuccess first.
     */
    var showInterestAndTypeListResult: MutableLiveData<UpdateUiState<MapInterestAndTypeListBean>> = MutableLiveData()
    var interestResult: MutableLiveData<UpdateUiState<MapInterestListBean>> = MutableLiveData()
    /**
     * Receives the interest id returned by updateInterest. Failure posts 0 as data.
     */
    var updateInterestResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    var deleteInterestResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var rewriteInterestResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * Written by setInterestVisbile with the interest the server returns. Data is null on failure.
     */
    var setInterestVisibleResult: MutableLiveData<UpdateUiState<MapInterestListBean>> = MutableLiveData()
    /**
     * Folder listing from getInterestFileList. Failure posts an empty NetInterestFileListBean
     * rather than null.
     */
    var getInterestFileResult: MutableLiveData<UpdateUiState<NetInterestFileListBean>> = MutableLiveData()
    /**
     * A single folder is typed as MapInterestListBean here, the same type as an interest.
     */
    var getInterestFileSimpleResult: MutableLiveData<UpdateUiState<MapInterestListBean>> = MutableLiveData()
    var updateInterestFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var setInterestFileVisibleResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var createInterestFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * One result covers the batch deletion of folders and interests together.
     */
    var deleteNetFileAndInterestResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * 地图上显示的云端兴趣点及兴趣点类型
     */
    fun getAllShowInterest() {
        request({ apiService.getAllShowInterestAndTypeList(CacheUtil.getToken()) }, {
            showInterestAndTypeListResult.value = UpdateUiState(true, it)
        }, {
            showInterestAndTypeListResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Fetches one interest by id into interestResult. On failure data is left null.
     */
    fun getInterestById(id: Int) {
        request({ apiService.getInterestById(CacheUtil.getToken(), id) }, {
            interestResult.value = UpdateUiState(true, it)
        }, {
            interestResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 保存兴趣点：id 为 0 时新增，返回兴趣点 id
     */
    fun updateInterest(data: MapInterestListBean) {
        // Coordinates go out as strings via toString, while rewriteMeasure sends them as Doubles.
        // Every other field is passed exactly as stored in the bean.
        request({
            apiService.updateInterest(
                CacheUtil.getToken(), data.id, data.file_id, data.title, data.lat.toString(), data.lng.toString(),
                data.is_show, data.title_position, data.title_color, data.title_size, data.title_visible,
                data.description, data.max_zoom, data.min_zoom, data.type_id, data.type_name,
                data.type_icon, data.address, data.img_arr
            )
        }, {
            updateInterestResult.value = UpdateUiState(true, it)
        }, {
            // Failure reports id 0, which is also the id that requests creation, so observers must
            // rely on isSuccess rather than on the id.
            updateInterestResult.value = UpdateUiState(false, 0, it.errorMsg)
        })
    }

    fun deleteInterest(id: Int) {
        request({ apiService.deleteInterest(CacheUtil.getToken(), id) }, {
            deleteInterestResult.value = UpdateUiState(true, it)
        }, {
            deleteInterestResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 重标兴趣点：新的纬度、经度分开发送（兴趣点的重标接口 rewriteInterest）
     */
    fun rewriteMeasure(id: Int, lat: Double, lng: Double) {
        request({ apiService.rewriteInterest(CacheUtil.getToken(), id, lat, lng) }, {
            rewriteInterestResult.value = UpdateUiState(true, it)
        }, {
            rewriteInterestResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * is_show is forwarded unchanged, and the updated interest from the server lands in
     * setInterestVisibleResult.
     */
    fun setInterestVisbile(id: Int, is_show: Int) {
        request({ apiService.setInterestShow(CacheUtil.getToken(), id, is_show) }, {
            setInterestVisibleResult.value = UpdateUiState(true, it)
        }, {
            setInterestVisibleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 云端目录 fileId（0 为根目录）下的子目录和兴趣点
     */
    fun getInterestFileList(fileId: Int = 0) {
        request({ apiService.getInterestFileList(CacheUtil.getToken(), fileId) }, {
            getInterestFileResult.value = UpdateUiState(true, it)
        }, {
            getInterestFileResult.value = UpdateUiState(false, NetInterestFileListBean(), it.errorMsg)
        })
    }

    fun getInterestFileById(id: Int) {
        request({ apiService.getInterestFileById(CacheUtil.getToken(), id) }, {
            getInterestFileSimpleResult.value = UpdateUiState(true, it)
        }, {
            getInterestFileSimpleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Only id, is_show, title and parsent_id of the bean are sent. Every other field is ignored
     * for folders.
     */
    fun updateInterestFile(fileData: MapInterestListBean) {
        request({
            apiService.updateInterestFile(CacheUtil.getToken(), fileData.id, fileData.is_show, fileData.title, fileData.parsent_id)
        }, {
            updateInterestFileResult.value = UpdateUiState(true, it)
        }, {
            updateInterestFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * Unlike setInterestVisbile, no visibility value is sent here, only the folder id.
     */
    fun setInterestFileVisbile(fileId: Int) {
        request({ apiService.setInterestFileShow(CacheUtil.getToken(), fileId) }, {
            setInterestFileVisibleResult.value = UpdateUiState(true, it)
        }, {
            setInterestFileVisibleResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun newInterestFile(parent_id: Int = 0, name: String) {
        // The API takes name before parent_id, the reverse of this method's parameter order.
        // parent_id defaults to the root folder 0.
        request({ apiService.newInterestFile(CacheUtil.getToken(), name, parent_id) }, {
            createInterestFileResult.value = UpdateUiState(true, it)
        }, {
            createInterestFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 批量删除：目录 id 与兴趣点 id 都为 JSON 数组
     */
    fun deleteInterestFileLists(filearr: String = "", outputitemarr: String = "") {
        // Both arrays go out as strings in one request, and a single result reports on both
        // deletions.
        request({ apiService.deleteInterestFileLists(CacheUtil.getToken(), filearr, outputitemarr) }, {
            deleteNetFileAndInterestResult.value = UpdateUiState(true, it)
        }, {
            deleteNetFileAndInterestResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }
}
