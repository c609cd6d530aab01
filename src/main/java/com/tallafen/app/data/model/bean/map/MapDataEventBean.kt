package com.tallafen.app.data.model.bean.map

/**
 * 地图数据事件实体类
 */
data class MapDataEventBean(
    var is_locate: Boolean = false,//是否定位标记
    var id: String = "",//回传数据id
    var map: Map<String, Any>? = null//地图操作通知内容，如 doMapAct
) {
    constructor(map: Map<String, Any>) : this(false, "", map)
}
