package com.tallafen.app.data.model.response

/**
 * 地图发现类型
 */
data class DiscoveryTypeResponse(
    var cid: Int = 0,
    var category_name: String = ""
)
