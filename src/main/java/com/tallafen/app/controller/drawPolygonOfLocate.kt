/*
 * Forwards drawing one map entry as a polygon to MapCollectionController, using its default
 * options.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun drawPolygonOfLocate(info: MapDataListBean, isAdd: Boolean) =
    MapCollectionController.drawPolygonToMap(info = info, isAdd =isAdd)
