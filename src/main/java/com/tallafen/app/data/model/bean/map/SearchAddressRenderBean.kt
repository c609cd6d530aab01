package com.tallafen.app.data.model.bean.map

/**
 * 搜索结果列表的一行
 */
data class SearchAddressRenderBean(
    var name: String = "",
    var address: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0
)
