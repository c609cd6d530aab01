/*
 * Holds MapDataDrawRoadListBean items in two separate lists, file and collection, which default to
 * new empty lists.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class NetDrawRoadFileListBean(
    var file: ArrayList<MapDataDrawRoadListBean> = ArrayList(),
    var collection: ArrayList<MapDataDrawRoadListBean> = ArrayList()
)
