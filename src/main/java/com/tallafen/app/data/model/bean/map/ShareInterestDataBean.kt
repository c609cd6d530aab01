package com.tallafen.app.data.model.bean.map

/**
 * 分享的兴趣点数据树，与 ConvertDataBean 同形
 */
data class ShareInterestDataBean(
    var title: String = "",
    var totalCounts: Int = 0,
    var dataArrayList: ArrayList<MapInterestListBean>? = null,
    var childFoldDataArrayList: ArrayList<ShareInterestDataBean>? = null,
)
