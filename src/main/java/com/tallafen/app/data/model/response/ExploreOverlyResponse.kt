package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.explore.ExploreListBean

/**
 * 探险图层：explore 为类型列表，data 为全部场景点
 */
data class ExploreOverlyResponse(
    var explore: ArrayList<ExploreTypeResponse> = arrayListOf(),
    var data: ArrayList<ExploreListBean> = arrayListOf()
)
