package com.tallafen.app.data.model.bean.map

/**
 * 热门搜索/搜索记录
 */
data class SearchBean(
    var title: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0
)
