/*
 * Suspending call that asks apiService for the explore overlay data and returns its BaseResponse
 * unchanged, with no token or parameters.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.response.ExploreOverlyResponse

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询发现覆盖物
 */
suspend fun requestExploreOverly(): BaseResponse<ExploreOverlyResponse>{
    return apiService.getExploreOverly()
}
