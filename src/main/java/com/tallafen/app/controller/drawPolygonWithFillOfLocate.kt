/*
 * Draws a map entry as a polygon through MapCollectionController, passing false positionally and
 * isRenderFillPolygon true.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun drawPolygonWithFillOfLocate(info: MapDataListBean, isAdd: Boolean) =
    MapCollectionController.drawPolygonToMap(info, isAdd, false, isRenderFillPolygon = true)
