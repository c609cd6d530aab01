package com.tallafen.app.data.model.bean.map

import org.osmdroid.util.GeoPoint

/**
 * 轨迹中的一个记录点：位置、时间、速度（米/秒）及该点拍摄的图片
 */
data class SingleTrackRecordBean(
    var location: GeoPoint = GeoPoint(0.0, 0.0),
    var time: Long = 0L,
    var speed: Float = 0f,
    var altitude: Double = 0.0,
    var img: ArrayList<String> = arrayListOf()
)
