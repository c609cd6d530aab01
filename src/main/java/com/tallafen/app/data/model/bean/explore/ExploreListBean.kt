package com.tallafen.app.data.model.bean.explore

/**
 * 探险场景点：explore_id 为所属类型（1 为全景，聚合显示），坐标为 GCJ-02；is_vip 1 为会员专享
 */
data class ExploreListBean(
    var id: Int = 0,
    var explore_id: Int = 0,
    var name: String = "",
    var type_name: String = "",
    var img_url: String = "",
    var url: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var is_vip: Int = 0
)
