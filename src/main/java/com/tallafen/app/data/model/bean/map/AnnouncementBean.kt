/*
 * Holds an optional announcement with contact strings and Int feature switches; every property has
 * a default and is var, so an instance can start empty and be filled in later.
 */
package com.tallafen.app.data.model.bean.map

/**
 * Int flags default to 0 except openHMS, which defaults to 1; strings default to empty, and
 * announcement defaults to null.
 */
data class AnnouncementBean(
    var announcement: AnnouncementDataBean? = null,
    var QQ: String = "",
    var QQqun: String = "",
    var weixin: String = "",
    var imKeFuId: String = "",
    var app_close: Int = 0,  // 是否开启应用功能
    var app_free: Int = 0,   // 是否开启图库免费功能
    var im_open: Int = 0,         // 是否开启聊天功能
    var geovis_history_open: Int = 0,   // 是否开启时空三维图免费功能
    var app_close_tips: String = "",     // 应用不可用时提示
    var import_vip: Int = 0,         // 是否为重点单位用户
    var open_explore: Int = 0,     // 是否开放探险功能
    var open_circle: Int = 0,     // 是否开放地球圈功能
    var wechat_img: String = "",     // 微信公众号二维码
    var show_max_level_address: String = "",//显示货架最高层级的地名
    var show_max_level_address_wgs84: String = "",//显示货架最高层级的地名（wgs84）
    var threeMapBaseUrl: String = "",//时空图服务页底图链接
    var openHMS: Int = 1,//应用市场版本是否开启HMS推送 （默认开启）
    var score_change_price: Int = 0//积分兑换价格
)
