/*
 * Suspending call that fetches the trek list from apiService, with no token or paging arguments.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.data.model.response.TrekResponse

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询寻迹
 */
suspend fun requestTrekList():BaseResponse<ArrayList<TrekResponse>>{
    // The BaseResponse is returned unchanged, with no unwrapping here.
    return apiService.getTrekList()
}
