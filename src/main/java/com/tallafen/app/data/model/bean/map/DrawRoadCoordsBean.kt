package com.tallafen.app.data.model.bean.map

import org.osmdroid.util.GeoPoint

/**
 * 绘制路线的一段：type 0 手绘、1 驾车、2 骑行、3 步行；distance 米，duration 秒；des 为该段备注
 */
data class DrawRoadCoordsBean(
    var stepCoords: ArrayList<GeoPoint> = arrayListOf(),
    var type: Int = 0,
    var duration: Float = 0f,
    var distance: Float = 0f,
    var des: String = ""
)
