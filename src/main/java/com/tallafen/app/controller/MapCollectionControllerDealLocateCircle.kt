/*
 * Draws one located collection item on the map as a circle.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun MapCollectionController.dealLocateCircle(bean: MapDataListBean) {
    MapCollectionController.drawCircleToMap(bean)
}
