/*
 * Suspending call that asks apiService for the address of one coordinate point, sent as a string.
 */
package com.tallafen.app.viewmodel.request

import com.tallafen.app.core.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取坐标点所在地址
 */
suspend fun requestPositionAddress(lnglat:String):BaseResponse<String>{
    // lnglat is passed unparsed, so its format is up to the caller.
    return apiService.getPositionAddress(lnglat)
}
