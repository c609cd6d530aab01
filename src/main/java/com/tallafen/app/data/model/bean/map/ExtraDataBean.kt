package com.tallafen.app.data.model.bean.map

/**
 * 底图附加数据：newx、newy 均不为 0 时加载动态地图
 */
data class ExtraDataBean(
    var newx: Int = 0,
    var newy: Int = 0
)
