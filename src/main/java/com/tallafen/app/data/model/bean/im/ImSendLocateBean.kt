package com.tallafen.app.data.model.bean.im

/**
 * 发送到聊天的位置（WGS84，经纬度为文本）
 */
data class ImSendLocateBean(
    var address: String = "",
    var lat: String = "",
    var lng: String = ""
)
