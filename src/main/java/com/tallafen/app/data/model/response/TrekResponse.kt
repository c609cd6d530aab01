/*
 * Holds one map option's labels, wtms and polar-view strings, VIP requirement, sort and display
 * fields; isCheck holds the local current-selection state, defaulting false.
 */
package com.tallafen.app.data.model.response

/**
 * Only id lacks a default, so every construction must supply it.
 */
data class TrekResponse(
    var id: Int,  //主键
    var cn: String = "",  //中文地图中文标注
    var en: String = "",  //中文地图英文标注
    var wtms: String = "",
    var road: String = "",
    var terrain: String = "",
    var northpolewtms: String = "",  //北极视图wtms
    var southpolewtms: String = "",  //南极视图wtms
    var needvip: Int = 0,  //是否需要VIP权限
    var img_url: String = "",
    var sort: Int = 0,
    var url: String = "",
    var intro: String = "",
    var radius: Int = 0,
    var name: String = "",  //名称
    var cover: String = "",  //封面
    var isCheck: Boolean = false,  //当前选中（本地）
)
