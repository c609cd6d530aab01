/*
 * Suspending call that asks apiService for the heritage records of one city, without sending a
 * token.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.bean.map.GeovisHistoryBean

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询城市历史遗产
 */
suspend fun requestGeovisHistoryByCity(city:String):BaseResponse<ArrayList<GeovisHistoryBean>>{
    // city is forwarded as given, with no trimming or blank check here.
    return apiService.getGeovisHistoryByCity(city)
}
