/*
 * Holds one tile map source's settings: zoom range, tile address parts and access flags.
 */
package com.tallafen.app.data.model.bean.map

/**
 * 底图/路网：urlTemplate 与 subdomains 组成瓦片地址；vip_count 1 为会员专享，is_login 1 需登录；
 * isUserMap 为用户自定义地图
 */
data class MapBean(
    var id: Int = 0,
    var name: String = "",
    var maxzoom: Int = 18,
    var minzoom: Int = 0,
    var urlTemplate: String = "",
    var subdomains: String = "",
    var crs: String = "",
    var projection: String = "",
    var attribution: String = "",
    var vip_count: Int = 0,
    var img_url: String = "",
    @get:JvmName("getIsUserMap")
    var isUserMap: Boolean = false,
    var is_login: Int = 0
) {
    /**
     * Exposes isUserMap() beside the property getter, which is renamed getIsUserMap so the two JVM
     * methods do not clash.
     */
    fun isUserMap(): Boolean = isUserMap
}
