package com.tallafen.app.data.model.bean.map

/**
 * 叠加图层的显示状态
 */
data class MapOverlayZustandBean(
    var overlayName: String = "",
    var isShow: Boolean = false,
    var dataId: Long = 0L
)
