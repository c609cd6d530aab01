package com.tallafen.app.data.model.bean.map

import com.tallafen.app.data.model.bean.location.SatelliteBean

/**
 * 当前定位与卫星信息：gpsOpenStatus 0 关闭、1 开启，2/3 为其它状态；
 * direction 为设备朝向（度），mapCenterLat/Lng、mapRotation 为地图中心与旋转
 */
data class LocationBean(
    var locationLat: Double = 0.0,
    var locationLng: Double = 0.0,
    var altitude: Double = 0.0,
    var speed: Float = 0f,
    var bearing: Float = 0f,
    var accuracy: Float = 0f,
    var time: Long = 0L,
    var direction: Float = 0f,
    var directionName: String = "",
    var mapCenterLat: Double = 0.0,
    var mapCenterLng: Double = 0.0,
    var mapRotation: Float = 0f,
    var gpsOpenStatus: Int = 0,
    var signalStrength: Int = 0,
    var signalCount: Int = 0,
    var usingCount: Int = 0,
    var satelliteList: ArrayList<SatelliteBean> = arrayListOf()
)
