package com.tallafen.app.data.model.bean.map

/**
 * 图片地理识别的一张照片：path 为本地图片路径，lat/lng 为拍摄位置（WGS84），
 * time 为拍摄时间，deviceName/deviceModel 为拍摄设备
 */
data class ImgGeographyBean(
    var id: String = "",
    var name: String = "",
    var path: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var time: String = "",
    var deviceName: String = "",
    var deviceModel: String = ""
)
