package com.tallafen.app.data.model.bean.map

/**
 * 街景地图：street 为街景服务地址，server 为地图服务地址，pic_subdomains 为街景图片子域名
 */
data class StreetMapBean(
    var id: Int = 0,
    var name: String = "",
    var server: String = "",
    var street: String = "",
    var pic_subdomains: String = "",
    var projection: String = "",
    var is_editor: Int = 0,
    var user_id: Int = 0,
    var is_search: Int = 0
)
