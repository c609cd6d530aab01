package com.tallafen.app.data.model.bean.map

/**
 * 分享的路线数据树，与 ConvertDataBean 同形
 */
data class ShareDrawRoadDataBean(
    var title: String = "",
    var totalCounts: Int = 0,
    var dataArrayList: ArrayList<MapDataDrawRoadListBean>? = null,
    var childFoldDataArrayList: ArrayList<ShareDrawRoadDataBean>? = null,
)
