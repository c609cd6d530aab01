package com.tallafen.app.ui.components

import org.osmdroid.views.MapView

/**
 * 兴趣点与探索图层的点：标题默认在图标下方
 */
class InterestWithLabel(mv: MapView?) : MarkerWithLabel(mv) {

    init {
        tilePosition = 2
    }
}
