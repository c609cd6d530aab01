/*
 * Wraps the cloud track endpoints of apiService. The two list loads use the helper form that posts
 * a ResultState straight into its LiveData; every other call posts an UpdateUiState from success
 * and error lambdas. getTrackRecordById and flyToTrackRecord call the same endpoint but fill
 * different fields, so the screen can tell a plain fetch from one meant to move the map. The
 * single and batch deletions both report through deleteTrackRecordResult.
 */
package com.tallafen.app.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.network.stateCallback.UpdateUiState
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.TrackRecordDataBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 云端轨迹的请求，结果写入同名的 LiveData。token 在请求时从 CacheUtil 读取。
 */
class RequestTrackRecordViewModel : BaseViewModel() {
    /**
     * This is a ResultState fed directly by request, so observers get whatever states the helper
     * posts rather than an UpdateUiState.
     */
    var trackRecordListResult: MutableLiveData<ResultState<ArrayList<TrackRecordDataBean>>> = MutableLiveData()
    var trackRecordShowListResult: MutableLiveData<ResultState<ArrayList<TrackRecordDataBean>>> = MutableLiveData()
    var trackRecordResult: MutableLiveData<UpdateUiState<TrackRecordDataBean>> = MutableLiveData()
    var flyTrackRecordResult: MutableLiveData<UpdateUiState<TrackRecordDataBean>> = MutableLiveData()
    var setTrackRecordShowResult: MutableLiveData<UpdateUiState<TrackRecordDataBean>> = MutableLiveData()
    var updateTrackRecordResult: MutableLiveData<UpdateUiState<TrackRecordDataBean>> = MutableLiveData()
    /**
     * Cloud id returned by addTrackRecordToNet. Failure posts 0.
     */
    var addTrackRecordResult: MutableLiveData<UpdateUiState<Int>> = MutableLiveData()
    /**
     * Shared by deleteTrackRecordById and deleteTrackRecordListById.
     */
    var deleteTrackRecordResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var shortUrlResult: MutableLiveData<UpdateUiState<String>> = MutableLiveData()

    fun getshorturl(url: String) {
        // Sends no token, the same as the measurement short-link call.
        request({ apiService.getshorturl(url) }, {
            shortUrlResult.value = UpdateUiState(true, it)
        }, {
            shortUrlResult.value = UpdateUiState(false, "", it.errorMsg)
        })
    }

    /**
     * 用户的全部云端轨迹（管理列表）
     */
    fun getTrackRecordList() {
        // Passing the LiveData itself instead of lambdas lets the helper set the state directly.
        request({ apiService.getAllTrackRoad(CacheUtil.getToken()) }, trackRecordListResult)
    }

    /**
     * 地图上显示的云端轨迹
     */
    fun getTrackRecordShowList() {
        request({ apiService.getAllShowTrackRoad(CacheUtil.getToken()) }, trackRecordShowListResult)
    }

    fun getTrackRecordById(id: Int) {
        request({ apiService.getTrackRoadById(CacheUtil.getToken(), id) }, {
            trackRecordResult.value = UpdateUiState(true, it)
        }, {
            trackRecordResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 取得轨迹后定位过去（结果写入 flyTrackRecordResult）
     */
    fun flyToTrackRecord(id: Int) {
        // Uses the same endpoint as getTrackRecordById; only the target LiveData differs.
        request({ apiService.getTrackRoadById(CacheUtil.getToken(), id) }, {
            flyTrackRecordResult.value = UpdateUiState(true, it)
        }, {
            flyTrackRecordResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    fun setTrackRecordShow(id: Int, is_show: Int) {
        request({ apiService.setTrackRoadShow(CacheUtil.getToken(), id, is_show) }, {
            setTrackRecordShowResult.value = UpdateUiState(true, it)
        }, {
            setTrackRecordShowResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 轨迹没有标题样式字段，标题位置、颜色按默认标注样式、字号 15 发送
     */
    fun updateTrackRecord(data: TrackRecordDataBean) {
        // Title position and color are read from CacheUtil at call time, so a change in those
        // settings affects the next save.
        request({
            apiService.updateTrackRoad(
                CacheUtil.getToken(), data.id, data.road_data, data.title, data.lineColor, data.lineWidth,
                CacheUtil.getTitlePosition(), CacheUtil.getTitleColor(), 15, data.des,
                data.max_zoom, data.min_zoom, data.is_show
            )
        }, {
            updateTrackRecordResult.value = UpdateUiState(true, it)
        }, {
            updateTrackRecordResult.value = UpdateUiState(false, null, it.errorMsg)
        })
    }

    /**
     * 上传一条本地轨迹，返回云端 id
     */
    fun addTrackRecordToNet(data: TrackRecordDataBean) {
        request({
            // add_time is divided by 1000 only for a local record (is_locate). A local value of
            // 90000 is sent as 90, while a cloud record's value is sent unchanged.
            apiService.addTrackRoad(
                CacheUtil.getToken(), data.road_data, data.title, data.des, data.lineColor,
                data.lineWidth, data.max_zoom, data.min_zoom, data.is_show,
                if (data.is_locate) data.add_time / 1000 else data.add_time // 云端时间为秒
            )
        }, {
            addTrackRecordResult.value = UpdateUiState(true, it)
        }, {
            addTrackRecordResult.value = UpdateUiState(false, 0, it.errorMsg)
        })
    }

    fun deleteTrackRecordById(id: Int) {
        request({ apiService.deleteTrackRoadById(CacheUtil.getToken(), id) }, {
            deleteTrackRecordResult.value = UpdateUiState(true, it)
        }, {
            deleteTrackRecordResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }

    /**
     * ids 为轨迹 id 的 JSON 数组
     */
    fun deleteTrackRecordListById(ids: String) {
        // All ids go out in one request, and the outcome lands in the same field as a single
        // delete.
        request({ apiService.deleteTrackRoadListById(CacheUtil.getToken(), ids) }, {
            deleteTrackRecordResult.value = UpdateUiState(true, it)
        }, {
            deleteTrackRecordResult.value = UpdateUiState(false, Any(), it.errorMsg)
        })
    }
}
