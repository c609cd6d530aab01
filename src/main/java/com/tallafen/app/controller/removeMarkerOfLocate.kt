/*
 * Drops a marker from pointArrayList, removes it from the possibly null map view, then invalidates
 * that view to redraw.
 */
package com.tallafen.app.controller

import com.tallafen.app.ui.components.MarkerWithLabel

fun removeMarkerOfLocate(info: MarkerWithLabel) {
    MapCollectionController.pointArrayList.remove(info)
    info.remove(MapCollectionController.mapView)
    MapCollectionController.mapView?.invalidate()
}
