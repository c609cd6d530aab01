package com.tallafen.app.data.model.bean.map

/**
 * 轨迹记录：road_data 为 TrackRecordBean 的 JSON；is_show 1 显示；is_locate 为本地轨迹；
 * 本地时间为毫秒，云端时间为秒；isCheck 为列表勾选状态（本地）
 */
data class TrackRecordDataBean(
    var id: Int = 0,
    var title: String = "",
    var des: String = "",
    var is_show: Int = 1,
    var is_locate: Boolean = true,
    var lineWidth: Int = 4,
    var lineColor: Int = -1,
    var min_zoom: Int = 0,
    var max_zoom: Int = 29,
    var road_data: String = "",
    var add_time: Long = 0L,
    var modify_time: Long = 0L,
    var isCheck: Boolean = false
)
