/*
 * Drops a polygon from polygonArrayList, removes it, then invalidates the map view if one exists.
 */
package com.tallafen.app.controller

import com.tallafen.app.ui.components.PolygonWithLabel

fun removePolygonOfLocate(info: PolygonWithLabel) {
    MapCollectionController.polygonArrayList.remove(info)
    info.remove()
    MapCollectionController.mapView?.invalidate()
}
