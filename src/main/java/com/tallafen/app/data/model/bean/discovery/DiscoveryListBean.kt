package com.tallafen.app.data.model.bean.discovery

/**
 * 地图发现：坐标为 GCJ-02 文本；vote 1 已支持、-1 已反对、0 未投票；create_time 为秒
 */
data class DiscoveryListBean(
    var id: Int = 0,
    var description: String = "",
    var address: String = "",
    var img_url: String = "",
    var lat: String = "0",
    var lng: String = "0",
    var zoom: Double = 16.0,
    var views: Int = 0,
    var up_vote: Int = 0,
    var down_vote: Int = 0,
    var vote: Int = 0,
    var create_time: Long = 0L
)
