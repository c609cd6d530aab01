package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.map.SearchBean

/**
 * 热门搜索
 */
data class HotSearchListResponse(
    var search: ArrayList<SearchBean> = arrayListOf()
)
