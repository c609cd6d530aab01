package com.tallafen.app.data.model.bean.map

/**
 * 底层地图
 */
data class UserMapBean(
    var attribution: String = "",
    var create_time: Int = 0,
    var crs: String = "",
    var id: Int = 0,
    var is_editor: Int = 0, // 1-可编辑，0-不可编辑
    var maxzoom: Int = 0,
    var minzoom: Int = 0,
    var name: String = "",
    var projection: String = "",
    var status: Int = 1,
    var subdomains: String = "",
    var subdomains_road: String = "",
    var type: String = "",
    var urlTemplate: String = "",
    var urlTemplate_road: String = "",
    var user_id: Int = 0,
    var vip_count: Int = 0,
    var from_id: Int = 0,//0：用户创建 1:民政局

    var is_search: Int = 0,//是否允许被搜索

    var isCheck: Boolean = false,//本地做记录用的，标记是否为上次选中的地图
)
