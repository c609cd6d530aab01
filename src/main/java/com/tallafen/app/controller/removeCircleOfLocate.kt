/*
 * Drops a circle from circleArrayList, removes it, then invalidates the map view if one exists.
 */
package com.tallafen.app.controller

import com.tallafen.app.ui.components.CircleWidthLabel

fun removeCircleOfLocate(info: CircleWidthLabel) {
    MapCollectionController.circleArrayList.remove(info)
    info.remove()
    MapCollectionController.mapView?.invalidate()
}
