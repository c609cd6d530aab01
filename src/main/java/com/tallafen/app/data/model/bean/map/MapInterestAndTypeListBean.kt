package com.tallafen.app.data.model.bean.map

import java.util.ArrayList

/**
 *   desc   : 兴趣点与其元数据
 */
data class MapInterestAndTypeListBean(
    /** 子类型*/
    var type_list: ArrayList<MapInterestTypeListBean> = arrayListOf(),
    /** 兴趣点数据*/
    var interest_list: ArrayList<MapInterestListBean> = arrayListOf()
)
