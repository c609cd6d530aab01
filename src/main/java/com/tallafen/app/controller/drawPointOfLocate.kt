/*
 * Forwards drawing one map entry as a point to MapCollectionController.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun drawPointOfLocate(info: MapDataListBean, isAdd: Boolean) =
    MapCollectionController.drawPointToMap(info = info, isAdd = isAdd)
