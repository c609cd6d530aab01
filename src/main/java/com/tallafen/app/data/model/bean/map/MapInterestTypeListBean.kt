/*
 * Pairs a text string with a list of MapInterestTypeBean, both defaulting to empty.
 */
package com.tallafen.app.data.model.bean.map

data class MapInterestTypeListBean(
    var text: String = "",
    var list: ArrayList<MapInterestTypeBean> = ArrayList()
)
