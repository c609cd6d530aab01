/*
 * Each public method wraps one apiService call in the request helper and posts an UpdateUiState to
 * its own LiveData. The state holds isSuccess true with the response, or false with a fallback
 * value and the error message. The fallback differs by method: null for single records, an empty
 * list, an empty bean, Any(), 0 or an empty string, so observers must check isSuccess.
 * setDrawRoadVisbile takes the token as a parameter and getshorturl sends none; the others read it
 * from CacheUtil at call time.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapDataDrawRoadListBean
import com.tallafen.app.data.model.bean.map.NetDrawRoadFileListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 云端路线（绘制的路线）与路线目录的请求，结果写入同名的 LiveData。token 在请求时从 CacheUtil 读取。
 */
class RequestDrawRoadViewModel : BaseViewModel() {
    /**
     * Some result names differ from their methods. changeDrawRoadTonet posts to
     * updateDrawRoadToNetResult, changeToOnlineLists to changeDrawRoadAndFileToNetResult,
     * getDrawRoadFileById to getDrawRoadFileSimpleResult, newDrawRoadFile to
     * createDrawRoadFileResult, and deleteDrawRoadFileLists to deleteNetFileAndDrawRoadResult.
     */
    var shortUrlResult: MutableLiveData<UpdateUiState<String>> = MutableLiveData()
    var drawRoadResult: MutableLiveData<UpdateUiState<MapDataDrawRoadListBean>> = MutableLiveData()
    var showDrawRoadResult: MutableLiveData<UpdateUiState<ArrayList<MapDataDrawRoadListBean>>> = MutableLiveData()
    var updateDrawRoadResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var updateDrawRoadToNetResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    var deleteDrawRoadResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var setDrawRoadVisibleResult: MutableLiveData<UpdateUiState<MapDataDrawRoadListBean>> = MutableLiveData()
    var getDrawRoadFileSimpleResult: MutableLiveData<UpdateUiState<MapDataDrawRoadListBean>> = MutableLiveData()
    var updateDrawRoadFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var changeDrawRoadAndFileToNetResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var getDrawRoadFileResult: MutableLiveData<UpdateUiState<NetDrawRoadFileListBean>> = MutableLiveData()
    var setDrawRoadFileVisibleResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var createDrawRoadFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteNetFileAndDrawRoadResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * The URL is sent without a token, and a failure posts an empty string as data.
     */
    fun getshorturl(url: String) {
        request({ apiService.getshorturl(url) }, {
            shortUrlResult.value = UpdateUiState(true, it)
        }, {
            shortUrlResult.value = UpdateUiState(false, "", it.errorMsg)
        })
    }

    fun getDrawRoadById(id: Int) {
        request({ apiService.getDrawRoadById(CacheUtil.getToken(), id) }, {
            drawRoadResult.value = UpdateUiState(true, it)
        }, {
            drawRoadResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 地图上显示的所有云端路线
     */
    fun getAllShowDrawroad() {
        request({ apiService.getAllShowDrawroad(CacheUtil.getToken()) }, {
            showDrawRoadResult.value = UpdateUiState(true, it)
        }, {
            showDrawRoadResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    /**
     * 更新云端路线，发送全部显示字段
     */
    fun updateDrawRoad(data: MapDataDrawRoadListBean) {
        // Every value except the token comes from the bean, so any field left at its default in
        // the bean is sent as that default.
        request({
            apiService.updateDrawRoad(
                CacheUtil.getToken(), data.id, data.file_id, data.title, data.json, data.is_show,
                data.lineWidth, data.lineColor, data.title_color, data.title_size, data.title_visible,
                data.des, data.max_zoom, data.min_zoom
            )
        }, {
            updateDrawRoadResult.value = UpdateUiState(true, it)
        }, {
            updateDrawRoadResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 把路线新增到云端（同一接口不带 id），返回新的云端 id
     */
    fun changeDrawRoadTonet(data: MapDataDrawRoadListBean) {
        // Takes the same arguments as updateDrawRoad except data.id, so the bean's own id is never
        // sent. A failure posts 0.
        request({
            apiService.changeDrawRoadTonet(
                CacheUtil.getToken(), data.file_id, data.title, data.json, data.is_show,
                data.lineWidth, data.lineColor, data.title_color, data.title_size, data.title_visible,
                data.des, data.max_zoom, data.min_zoom
            )
        }, {
            updateDrawRoadToNetResult.value = UpdateUiState(true, it)
        }, {
            updateDrawRoadToNetResult.value = UpdateUiState(false, 0, it.errorMsg)
        })
    }

    fun deleteDrawRoad(id: Int) {
        request({ apiService.deleteDrawRoad(CacheUtil.getToken(), id) }, {
            deleteDrawRoadResult.value = UpdateUiState(true, it)
        }, {
            deleteDrawRoadResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * On success the returned record is posted. On failure the data is null, so observers must
     * check isSuccess before reading it.
     */
    fun setDrawRoadVisbile(token: String, id: Int, is_show: Int) {
        request({ apiService.setDrawRoadShow(token, id, is_show) }, {
            setDrawRoadVisibleResult.value = UpdateUiState(true, it)
        }, {
            setDrawRoadVisibleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    fun getDrawRoadFileById(id: Int) {
        request({ apiService.getDrawRoadFileById(CacheUtil.getToken(), id) }, {
            getDrawRoadFileSimpleResult.value = UpdateUiState(true, it)
        }, {
            getDrawRoadFileSimpleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Only id, is_show, title and parsent_id are sent from the bean; its other fields are ignored.
     */
    fun updateDrawRoadFile(fileData: MapDataDrawRoadListBean) {
        request({
            apiService.updateDrawRoadFile(CacheUtil.getToken(), fileData.id, fileData.is_show, fileData.title, fileData.parsent_id)
        }, {
            updateDrawRoadFileResult.value = UpdateUiState(true, it)
        }, {
            updateDrawRoadFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 把本地目录树（filearr，JSON）与路线（outputitemarr，JSON）上传到云端目录 file_id
     */
    fun changeToOnlineLists(file_id: Int, filearr: String = "", outputitemarr: String = "") {
        // Both arrays default to empty strings, so a caller may pass only folders or only routes.
        request({ apiService.changeDrawRoadToOnlineLists(CacheUtil.getToken(), file_id, filearr, outputitemarr) }, {
            changeDrawRoadAndFileToNetResult.value = UpdateUiState(true, it)
        }, {
            changeDrawRoadAndFileToNetResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 云端目录 fileId（0 为根目录）下的子目录和路线
     */
    fun getDrawRoadFileList(fileId: Int = 0) {
        request({ apiService.getDrawRoadFileList(CacheUtil.getToken(), fileId) }, {
            getDrawRoadFileResult.value = UpdateUiState(true, it)
        }, {
            // A failure posts an empty NetDrawRoadFileListBean, so a screen that renders data
            // without checking isSuccess shows an empty folder.
            getDrawRoadFileResult.value = UpdateUiState(false, NetDrawRoadFileListBean(), it.errorMsg)
        })
    }

    /**
     * Takes only the folder id, with no visibility flag, unlike setDrawRoadVisbile.
     */
    fun setDrawRoadFileVisbile(fileId: Int) {
        request({ apiService.setDrawRoadFileShow(CacheUtil.getToken(), fileId) }, {
            setDrawRoadFileVisibleResult.value = UpdateUiState(true, it)
        }, {
            setDrawRoadFileVisibleResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * parent_id comes first but defaults to 0, so a root-level folder is made by passing name
     * alone. apiService receives name before parent_id.
     */
    fun newDrawRoadFile(parent_id: Int = 0, name: String) {
        request({ apiService.newDrawRoadFile(CacheUtil.getToken(), name, parent_id) }, {
            createDrawRoadFileResult.value = UpdateUiState(true, it)
        }, {
            createDrawRoadFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 批量删除：目录 id 与路线 id 都为 JSON 数组
     */
    fun deleteDrawRoadFileLists(filearr: String = "", outputitemarr: String = "") {
        // Uses the same defaults as changeToOnlineLists: an empty string is sent for whichever
        // list is omitted.
        request({ apiService.deleteDrawRoadFileLists(CacheUtil.getToken(), filearr, outputitemarr) }, {
            deleteNetFileAndDrawRoadResult.value = UpdateUiState(true, it)
        }, {
            deleteNetFileAndDrawRoadResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }
}
