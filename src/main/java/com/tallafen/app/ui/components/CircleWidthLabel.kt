package com.tallafen.app.ui.components

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

/**
 * 圆标注：以中心与半径（米）生成圆周点
 */
class CircleWidthLabel(mv: MapView?) : LabelPolygon(mv) {

    var circleCenter = GeoPoint(0.0, 0.0)
        private set
    var radius = 0.0
        private set

    fun setCircleCoordsAndRadius(center: GeoPoint, radius: Double) {
        circleCenter = center
        this.radius = radius
        points = Polygon.pointsAsCircle(center, radius)
    }
}
