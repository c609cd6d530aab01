/*
 * Suspending call that fetches the map source data from apiService, passing the cached token.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.MapDataResponse

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询地图源
 */
suspend fun requestMap():BaseResponse<MapDataResponse>{
    // The token is read on each call, as in the other token-carrying requests.
    val token = CacheUtil.getToken()
    return apiService.getMapSource(token)
}
