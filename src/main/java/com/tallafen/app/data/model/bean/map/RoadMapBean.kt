/*
 * Describes a road map source by URL template, subdomains, zoom range and projection; img_url,
 * support_download and is_login fall back to defaults when omitted.
 */
package com.tallafen.app.data.model.bean.map

data class RoadMapBean(
    var crs: String,
    var id: Int,
    var maxzoom: Int,
    var minzoom: Int,
    var name:String,
    var projection: String,
    var sort: Int,
    var status: Int,
    var subdomains_road: String,
    var type: String,
    var urlTemplate_road: String,
    var vip_count: Int,
    var img_url: String = "",
    var support_download: Int = 1,
    var is_login: Int = 0
)
