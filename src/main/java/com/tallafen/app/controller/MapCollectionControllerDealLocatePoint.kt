/*
 * Draws one located collection item on the map as a point.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun MapCollectionController.dealLocatePoint(bean: MapDataListBean) {
    MapCollectionController.drawPointToMap(bean)
}
