/*
 * Draws one located collection item on the map as a polyline.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun MapCollectionController.dealLocatePolyline(bean: MapDataListBean) {
    MapCollectionController.drawPolylineToMap(bean)
}
