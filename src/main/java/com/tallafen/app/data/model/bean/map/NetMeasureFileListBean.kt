/*
 * Holds MapMeasureListBean items in two lists, file and collection, and neither is null when
 * omitted at construction.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class NetMeasureFileListBean(
    var file: ArrayList<MapMeasureListBean> = ArrayList(),
    var collection: ArrayList<MapMeasureListBean> = ArrayList()
)
