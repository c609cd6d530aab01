package com.tallafen.app.data.model.bean.map

/**
 * 路线规划结果：distance 米，duration 秒，stepCoords 每个点为 [经度, 纬度]
 */
data class SearchRoadRouteBean(
    var distance: Float = 0f,
    var duration: Float = 0f,
    var stepCoords: ArrayList<ArrayList<Double>> = arrayListOf()
)
