/*
 * Forwards a circle-drawing request for one map entry to MapCollectionController unchanged.
 */
package com.tallafen.app.controller

import com.tallafen.app.data.model.bean.map.MapDataListBean

fun drawCircleOfLocate(info: MapDataListBean, isAdd: Boolean) =
    MapCollectionController.drawCircleToMap(info = info, isAdd = isAdd)
