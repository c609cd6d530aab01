/*
 * Holds one map point-of-interest record as a mutable data class, with defaults for its display,
 * zoom and category fields. The title_color default runs CacheUtil.getTitleColor() again on each
 * construction that omits it.
 */
package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 * Only id is required. Equality and hashing cover every constructor property, including UI flags
 * such as expended and isChecked, so toggling one changes equality.
 */
data class MapInterestListBean(
    var id: Int,
    var title: String = "兴趣点",
    var lng: Double = 0.0,
    var lat: Double = 0.0,
    var parsent_id: Int = 0,
    var file_id: Int = 0,
    var add_time: Long = 0,
    var modify_time: Long = 0,
    var is_default: Int = 0,
    var is_show: Int = 1,
    var expended: Boolean = false,  //是否展开
    var is_interest: Boolean = false,
    var title_position: Int = 1,
    var title_color: Int = CacheUtil.getTitleColor(),
    var min_zoom: Int = 0,
    var max_zoom: Int = 29,
    var attachment: String = "",
    var create_time: Long = 0,
    var title_visible: Int = 1,

    var save_road: String = "",
    var type: String = "",
    var type_icon: String = "https://www.mapdemo.example/static/images/mapinterest.png",
    var img_arr: String = "",
    var title_size: Int = 15,
    var type_name: String = "兴趣点",
    var type_id: Int = 33,  //默认兴趣点分类为33
    var description: String = "",
    var address: String = "",
    var counts: Int = 0,
    var isChecked: Boolean = false,
    var isShowChecked: Boolean = false,
    var is_locate: Boolean = false
)
