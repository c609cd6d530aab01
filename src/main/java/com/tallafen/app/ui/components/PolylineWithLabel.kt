package com.tallafen.app.ui.components

import org.osmdroid.views.MapView

/**
 * 线标注（也用于涂鸦线）
 */
class PolylineWithLabel(mv: MapView?) : LabelPolyline(mv) {

    var isTitleShow: Boolean
        get() = titleShow
        @JvmName("setIsTitleShow") set(value) {
            titleShow = value
        }
}
