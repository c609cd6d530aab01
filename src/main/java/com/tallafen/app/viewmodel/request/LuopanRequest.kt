/*
 * Suspending call that reads the cached token and uses it to fetch the compass list from
 * apiService.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService
import com.tallafen.app.core.util.CacheUtil
import com.tallafen.app.data.model.bean.map.LuopanBean

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询罗盘列表
 */
suspend fun requestLuopan(): BaseResponse<ArrayList<LuopanBean>>{
    // The token is read on every call rather than held here, so a newly stored token is used by
    // the next request.
    val token = CacheUtil.getToken()
    return apiService.getLuopanList(token)
}
