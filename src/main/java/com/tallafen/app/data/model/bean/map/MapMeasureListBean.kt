/*
 * Mutable data holder for one measure list entry; only id has no default, and title_color's
 * default is read from CacheUtil each time an instance is created without it.
 */
package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

data class MapMeasureListBean(
    var id: Int,
    var title: String = "",
    var json: String = "",
    var parsent_id: Int = 0,
    var file_id: Int = 0,
    var add_time: Long = 0L,
    var modify_time: Long = 0L,
    var is_default: Int = 0,
    var is_show: Int = 1,
    var min_zoom: Int = 0,
    var max_zoom: Int = 29,
    var expended: Boolean = false,
    var is_measure: Boolean = false,
    var des: String? = "",
    var is_locate: Boolean = true,
    var title_position: Int = 2,
    var title_color: Int = CacheUtil.getMeasureTitleColor(),
    var attachment: String? = "",
    var create_time: Long = 0L,
    var title_visible: Int = 1,
    var save_road: String? = "",
    var type: String? = "",
    var title_size: Int = 15,
    var counts: Int = 0,
    var isChecked: Boolean = false,
    var isShowChecked: Boolean = false,
    var name: String = "",
    var geometry: String = ""//几何类型：LineString、Polygon
) {
    /**
     * These explicit functions let callers read and write is_locate and is_show through method
     * calls, and JvmName gives them JVM names separate from the accessors Kotlin generates for the
     * properties.
     */
    @JvmName("isLocateValue") fun is_locate(): Boolean = is_locate
    @JvmName("setLocateValue") fun set_locate(value: Boolean) { is_locate = value }
    /**
     * The same pattern applies to the Int is_show, which defaults to 1.
     */
    @JvmName("isShowValue") fun is_show(): Int = is_show
    @JvmName("setShowValue") fun set_show(value: Int) { is_show = value }
}
