/*
 * Counterpart of requestNextDiscovery that uses the cached token to fetch the discovery item
 * before the one whose id is given.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询上一个发现物
 */
suspend fun requestPreDiscovery(id:Int): BaseResponse<DiscoveryListBean>{
    val token = CacheUtil.getToken()
    // The token goes first and the id second, as in getNextDiscovery.
    return apiService.getPreDiscovery(token,id)
}
