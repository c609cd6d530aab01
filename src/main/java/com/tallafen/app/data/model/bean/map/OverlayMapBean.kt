/*
 * Holds the settings of one overlay map layer: its tile URL template, coordinate reference system,
 * zoom range, sort order and status.
 */
package com.tallafen.app.data.model.bean.map

data class OverlayMapBean (
    var crs: String,
    var id: Int,
    var img_url: String,
    var layer: String,
    var maptype: String,
    var maxzoom: Int,
    var minzoom: Int,
    var name: String,
    var sort: Int,
    var status: Int,
    var type: String,
    var urlTemplate: String,
    var vip_count: Int,
)
