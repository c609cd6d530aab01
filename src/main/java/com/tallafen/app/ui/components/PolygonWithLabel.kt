package com.tallafen.app.ui.components

import org.osmdroid.views.MapView

/**
 * 面标注（也用于涂鸦面）
 */
class PolygonWithLabel(mv: MapView?) : LabelPolygon(mv)
