/*
 * Wraps the cloud measurement and measurement-folder endpoints of apiService. Each public method
 * launches one request through the base class's request helper and writes an UpdateUiState to its
 * own LiveData field. The exception is moveMeasure and moveMeasureFile, which share one field.
 * Most calls read the token from CacheUtil when the request runs, but setMeasureVisbile and
 * setMeasureFileVisbile take it from the caller, and getshorturl sends none. updateMeasure and
 * changeLocateToNet hit the same endpoint and differ only in which LiveData receives the id, so
 * the UI can route an edit and a first upload to different handlers.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.MapMeasureListBean
import com.tallafen.app.data.model.bean.map.NetMeasureFileListBean
import com.tallafen.app.data.model.bean.map.RewriteResultBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 云端测量数据的请求：每个方法发起一次请求，结果写入同名的 LiveData；失败时带 isSuccess = false 和错误信息。
 * token 在请求时从 CacheUtil 读取。
 */
class RequestMeasureViewModel : BaseViewModel() {
    var measureResult: MutableLiveData<UpdateUiState<MapMeasureListBean>> = MutableLiveData()
    /**
     * Id returned by updateMeasure. Failure posts 0.
     */
    var updateMeasureResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    /**
     * Id returned by changeLocateToNet. It is kept apart from updateMeasureResult even though both
     * come from the same endpoint.
     */
    var changeLocateToNetMeasureResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    var deleteMeasureResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * Short link for sharing. Failure posts an empty string instead of null.
     */
    var shortUrlResult: MutableLiveData<UpdateUiState<String>> = MutableLiveData()
    /**
     * Measurements shown on the map. Failure posts an empty list rather than null.
     */
    var showMeasureResult: MutableLiveData<UpdateUiState<ArrayList<MapMeasureListBean>>> = MutableLiveData()
    /**
     * Holds the typed result of the Gson round trip in rewriteMeasure. Data is null on failure.
     */
    var rewriteMeasureResult: MutableLiveData<UpdateUiState<RewriteResultBean>> = MutableLiveData()
    var setMeasureVisibleResult: MutableLiveData<UpdateUiState<MapMeasureListBean>> = MutableLiveData()
    var setMeasureFileVisibleResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var getMeasureFileResult: MutableLiveData<UpdateUiState<NetMeasureFileListBean>> = MutableLiveData()
    var getMeasureFileSimpleResult: MutableLiveData<UpdateUiState<MapMeasureListBean>> = MutableLiveData()
    var updateMeasureFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var createMeasureFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var emptyMeasureFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteMeasureFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var deleteNetFileAndMeasureResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * Written by both moveMeasure and moveMeasureFile, so an observer cannot tell which move
     * finished.
     */
    var moveMeasureFileResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var changeMeasureAndFileToNetResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * 生成分享用的短链接
     */
    fun getshorturl(url: String) {
        // The only call in this class that sends no token.
        request({ apiService.getshorturl(url) }, {
            shortUrlResult.value = UpdateUiState(true, it)
        }, {
            shortUrlResult.value = UpdateUiState(false, "", it.errorMsg)
        })
    }

    /**
     * 按 id 获取一条云端测量
     */
    fun getMeausre(id: Int) {
        // Success carries the measurement, while failure carries null data.
        request({ apiService.getMeasureById(CacheUtil.getToken(), id) }, {
            measureResult.value = UpdateUiState(true, it)
        }, {
            measureResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 更新云端测量：data 为整条测量的 JSON，返回测量 id
     */
    fun updateMeasure(data: String) {
        // The whole measurement travels as one JSON string. Failure reports id 0.
        request({ apiService.updateMeasure(CacheUtil.getToken(), data) }, {
            updateMeasureResult.value = UpdateUiState(true, it)
        }, {
            updateMeasureResult.value = UpdateUiState(false, 0, it.errorMsg)
        })
    }

    /**
     * 把本地测量保存到云端（同一接口，不带云端 id 时新增），返回新的云端 id
     */
    fun changeLocateToNet(data: String) {
        // Uses the same endpoint and the same JSON payload as updateMeasure; only the receiving
        // LiveData differs.
        request({ apiService.updateMeasure(CacheUtil.getToken(), data) }, {
            changeLocateToNetMeasureResult.value = UpdateUiState(true, it)
        }, {
            changeLocateToNetMeasureResult.value = UpdateUiState(false, 0, it.errorMsg)
        })
    }

    fun deleteMeasure(id: Int) {
        request({ apiService.deleteMeasure(CacheUtil.getToken(), id) }, {
            deleteMeasureResult.value = UpdateUiState(true, it)
        }, {
            deleteMeasureResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 地图上显示的所有云端测量
     */
    fun getAllShowMeasure() {
        request({ apiService.getAllShowMeasure(CacheUtil.getToken()) }, {
            showMeasureResult.value = UpdateUiState(true, it)
        }, {
            showMeasureResult.value = UpdateUiState(false, arrayListOf(), it.errorMsg)
        })
    }

    /**
     * 重标：coordinates 为新的坐标 JSON
     */
    fun rewriteMeasure(id: Int, coordinates: String = "") {
        // On success the untyped data is serialized back to JSON with Gson and parsed as
        // RewriteResultBean. Fields whose names match are filled, and the rest keep the bean's
        // defaults.
        request({ apiService.rewriteMeasure(CacheUtil.getToken(), id, coordinates) }, {
            // 接口返回的数据不带类型，按重标结果重新读取
            rewriteMeasureResult.value = UpdateUiState(true, Gson().fromJson(Gson().toJson(it), RewriteResultBean::class.java))
        }, {
            rewriteMeasureResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * The token comes from the caller rather than CacheUtil, so the caller must pass the current
     * one.
     */
    fun setMeasureVisbile(token: String, id: Int, is_show: Int) {
        request({ apiService.setMeasureShow(token, id, is_show) }, {
            setMeasureVisibleResult.value = UpdateUiState(true, it)
        }, {
            setMeasureVisibleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Takes the token from the caller, like setMeasureVisbile. Failure posts Any() rather than
     * null.
     */
    fun setMeasureFileVisbile(token: String, fileId: Int, is_show: Int) {
        request({ apiService.setMeasureFileShow(token, fileId, is_show) }, {
            setMeasureFileVisibleResult.value = UpdateUiState(true, it)
        }, {
            setMeasureFileVisibleResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 云端目录 fileId（0 为根目录）下的子目录和测量
     */
    fun getMeasureFileList(fileId: Int = 0) {
        // fileId defaults to the root folder. Failure posts an empty NetMeasureFileListBean, so
        // the list can be read without a null check.
        request({ apiService.getMeasureFileList(CacheUtil.getToken(), fileId) }, {
            getMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            getMeasureFileResult.value = UpdateUiState(false, NetMeasureFileListBean(), it.errorMsg)
        })
    }

    /**
     * The folder is fetched as MapMeasureListBean, the same type as a measurement. Data is null on
     * failure.
     */
    fun getMeasureFileById(id: Int) {
        request({ apiService.getMeasureFileById(CacheUtil.getToken(), id) }, {
            getMeasureFileSimpleResult.value = UpdateUiState(true, it)
        }, {
            getMeasureFileSimpleResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * Only id, is_show, title and parsent_id are sent; all other bean fields are ignored.
     */
    fun updateMeasureFile(fileData: MapMeasureListBean) {
        request({
            apiService.updateMeasureFile(CacheUtil.getToken(), fileData.id, fileData.is_show, fileData.title, fileData.parsent_id)
        }, {
            updateMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            updateMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun newMeasureFile(parent_id: Int = 0, name: String) {
        // The API expects name before parent_id, the reverse of this method's parameters.
        request({ apiService.newMeasureFile(CacheUtil.getToken(), name, parent_id) }, {
            createMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            createMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * Empties the folder through its own endpoint and result field. deleteMeasureFile is a
     * separate call with separate reporting.
     */
    fun emptyMeasureFile(fileId: Int) {
        request({ apiService.emptyMeasureFile(CacheUtil.getToken(), fileId) }, {
            emptyMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            emptyMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun deleteMeasureFile(fileId: Int) {
        request({ apiService.deleteMeasureFile(CacheUtil.getToken(), fileId) }, {
            deleteMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            deleteMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 批量删除：目录 id 与测量 id 都为 JSON 数组
     */
    fun deleteMeasureFileLists(filearr: String = "", outputitemarr: String = "") {
        // A single request and a single result cover both arrays.
        request({ apiService.deleteMeasureFileLists(CacheUtil.getToken(), filearr, outputitemarr) }, {
            deleteNetFileAndMeasureResult.value = UpdateUiState(true, it)
        }, {
            deleteNetFileAndMeasureResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 把本地目录树（filearr）与测量（outputitemarr）上传到云端目录 file_id
     */
    fun changeToOnlineLists(file_id: Int, filearr: String = "", outputitemarr: String = "") {
        // file_id names the cloud folder that receives the upload. Local folders and measurements
        // go together in one call, and one result reports on both.
        request({ apiService.changeMeasureToOnlineLists(CacheUtil.getToken(), file_id, filearr, outputitemarr) }, {
            changeMeasureAndFileToNetResult.value = UpdateUiState(true, it)
        }, {
            changeMeasureAndFileToNetResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * 拖动移动测量与目录，两种移动的结果都写入 moveMeasureFileResult
     */
    fun moveMeasure(id: Int, fileId: Int) {
        // Moves measurement id into folder fileId and reports through the shared move result.
        request({ apiService.moveMeasure(CacheUtil.getToken(), id, fileId) }, {
            moveMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            moveMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    fun moveMeasureFile(id: Int, parent_id: Int) {
        // Moves folder id under parent_id. The result shares moveMeasureFileResult with
        // moveMeasure.
        request({ apiService.moveMeasureFile(CacheUtil.getToken(), id, parent_id) }, {
            moveMeasureFileResult.value = UpdateUiState(true, it)
        }, {
            moveMeasureFileResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }
}
