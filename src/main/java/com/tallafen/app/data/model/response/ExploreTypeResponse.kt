package com.tallafen.app.data.model.response

/**
 * 探险类型；is_select 为选中状态（本地）
 */
data class ExploreTypeResponse(
    var id: Int = 0,
    var name: String = "",
    var is_select: Boolean = false
)
