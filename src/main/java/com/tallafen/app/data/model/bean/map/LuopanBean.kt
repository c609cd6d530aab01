package com.tallafen.app.data.model.bean.map

/**
 * 罗盘
 */
data class LuopanBean(
    var id: Int = 0,
    var name: String = "",
    var img_url: String = ""
)
