/*
 * Splits MapDataListBean items into two lists, file and collection, and each list starts out empty
 * and non-null.
 */
package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

data class NetCollectionFileListBean(
    var file: ArrayList<MapDataListBean> = ArrayList(),
    var collection: ArrayList<MapDataListBean> = ArrayList()
)
