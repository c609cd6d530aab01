package com.tallafen.app.data.model.bean.map

/**
 * 用户标注图标
 */
data class UserMarkerIconBean(
    var id: Int = 0,
	var status: Int = 1,
	var img: String = ""
)
