package com.tallafen.app.data.model.bean.map

/**
 * 海拔查询结果（米）
 */
data class ElevationBean(
    var elevation: Double = 0.0
)
