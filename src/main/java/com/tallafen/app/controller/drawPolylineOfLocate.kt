/*
 * Forwards drawing one map entry as a polyline to MapCollectionController unchanged.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun drawPolylineOfLocate(info: MapDataListBean, isAdd: Boolean) =
    MapCollectionController.drawPolylineToMap(info = info, isAdd =isAdd)
