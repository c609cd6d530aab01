/*
 * Suspending call that asks apiService for the heritage records inside a bounding box given by its
 * four edge coordinates.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询四至范围内历史遗产
 */
suspend fun requestGeovisHistory(west:Double,north:Double,east:Double,south:Double):BaseResponse<ArrayList<GeovisHistoryBean>>{
    // Arguments keep the west, north, east, south order of getGeovisHistory, so swapping any two
    // would query a different box.
    return apiService.getGeovisHistory(west,north,east,south)
}
