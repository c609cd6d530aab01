/*
 * Suspending call that asks apiService, with the cached token, for the discovery item after the
 * one whose id is given.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询下一个发现物
 */
suspend fun requestNextDiscovery(id:Int): BaseResponse<DiscoveryListBean>{
    val token = CacheUtil.getToken()
    // The token goes first and the id second, matching the parameter order of getNextDiscovery.
    return apiService.getNextDiscovery(token,id)
}
