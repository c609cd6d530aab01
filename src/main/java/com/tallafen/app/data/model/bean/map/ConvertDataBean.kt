/*
 * Holds a titled group with a count and data list, and can nest child groups of the same type to
 * form a tree.
 */
package com.tallafen.app.data.model.bean.map

data class ConvertDataBean(
    var title: String = "",
    var totalCounts: Int = 0,
    var dataArrayList: ArrayList<MapDataListBean>? = null,
    var childFoldDataArrayList: ArrayList<ConvertDataBean>? = null,
)
