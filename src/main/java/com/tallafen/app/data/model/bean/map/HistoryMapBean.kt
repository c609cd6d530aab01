package com.tallafen.app.data.model.bean.map

/**
 * 历史影像地图：servers 为影像服务地址，urlTemplate_road/subdomains_road 为叠加路网；
 * is_editor 1 可编辑，from_id 为创建者 id，is_default 1 为默认历史地图
 */
data class HistoryMapBean(
    var id: Int = 0,
    var name: String = "",
    var servers: String = "",
    var urlTemplate_road: String = "",
    var subdomains_road: String = "",
    var projection: String = "",
    var crs: String = "",
    var is_editor: Int = 0,
    var from_id: Int = 0,
    var is_search: Int = 0,
    var is_default: Int = 0
)
