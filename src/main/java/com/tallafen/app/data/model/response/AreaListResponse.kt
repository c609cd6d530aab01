package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.map.AreaBean

/**
 * 区域列表：热门城市、国内省份与各大洲的国家/地区
 */
data class AreaListResponse(
    var hotcity: ArrayList<AreaBean> = arrayListOf(),
    var provinceList: ArrayList<AreaBean> = arrayListOf(),
    var asia: ArrayList<AreaBean> = arrayListOf(),
    var namerican: ArrayList<AreaBean> = arrayListOf(),
    var samerican: ArrayList<AreaBean> = arrayListOf(),
    var europe: ArrayList<AreaBean> = arrayListOf(),
    var africa: ArrayList<AreaBean> = arrayListOf(),
    var oceania: ArrayList<AreaBean> = arrayListOf(),
    var antarctica: ArrayList<AreaBean> = arrayListOf()
)
