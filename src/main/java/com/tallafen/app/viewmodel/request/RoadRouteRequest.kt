/*
 * Suspending call that asks apiService for a route from start to end for the given route type.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.bean.map.SearchRoadRouteBean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 按类型搜寻路线
 */
suspend fun requestRoadRoute(start:String,end:String,type:String):BaseResponse<SearchRoadRouteBean?>{
    // The payload type is nullable, so a response can carry no route.
    return apiService.getRoadRoute(start,end,type)
}
