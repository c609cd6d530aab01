package com.tallafen.app.data.model.bean.map

/**
 * 地址搜索结果，经纬度为文本
 */
data class SearchAddressResultBean(
    var name: String = "",
    var address: String = "",
    var lat: String = "0",
    var lng: String = "0"
)
