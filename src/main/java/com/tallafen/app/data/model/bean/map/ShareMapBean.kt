package com.tallafen.app.data.model.bean.map

/**
 * 分享的图源
 */
data class ShareMapBean(
    var id: Int = 0,
    var name: String = "",
    var type: String = "",
    var urlTemplate: String = "",
    var subdomains: String = "",
    var urlTemplate_road: String = "",
    var subdomains_road: String = "",
    var projection: String = "",
    var crs: String = "",
    var maxzoom: Int = 0,
    var minzoom: Int = 0,
    var isCheck: Boolean = false
)
