/*
 * Drops a polyline from lineArrayList, removes it, then invalidates the map view if one exists.
 */
package com.tallafen.app.controller

import com.tallafen.app.ui.components.PolylineWithLabel

fun removePolylineOfLocate(info: PolylineWithLabel) {
    MapCollectionController.lineArrayList.remove(info)
    info.remove()
    MapCollectionController.mapView?.invalidate()
}
