package com.tallafen.app.data.model.bean.map

/**
 * 行政区/大洲：coordinates 为区域边界的 JSON 文本（[[[经度, 纬度]…]]），
 * parent 为上级区域；expended 为列表展开状态（本地）
 */
data class AreaBean(
    var coordinates: String = "",
    var id: Int = 0,
    var pid: Int = 0,
    var lng: Double = 0.0,
    var lat: Double = 0.0,
    var name: String = "",
    var zoom: Int = 0,
    var en_name: String = "",
    var sort: Int = 0,
    var level: Int = 0,
    var is_hot: Int = 0,
    var parent: AreaBean? = null,
    var expended: Boolean = false
)
