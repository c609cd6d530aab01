package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.discovery.DiscoveryListBean

/**
 * 搜索页的热门发现
 */
data class HomeSearchDiscoveryListResponse(
    var discovery: ArrayList<DiscoveryListBean> = arrayListOf()
)
