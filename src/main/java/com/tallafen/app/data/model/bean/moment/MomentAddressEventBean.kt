package com.tallafen.app.data.model.bean.moment

import org.osmdroid.util.GeoPoint

/**
 * @description: 消息事件 用于修改添加地点
 **/
data class MomentAddressEventBean(
    var address: String = "",
    var Geopoint: GeoPoint = GeoPoint(0.0,0.0)
)
