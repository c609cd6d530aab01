/*
 * Groups overlay map entries under an id and name; data defaults empty.
 */
package com.tallafen.app.data.model.response

import com.tallafen.app.data.model.bean.map.OverlayMapBean

data class OverlayMapResponse(
    var data: List<OverlayMapBean> = emptyList(),
    var id: Int,
    var name: String,
)
