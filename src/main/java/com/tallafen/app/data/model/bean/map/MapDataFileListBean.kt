package com.tallafen.app.data.model.bean.map

/**
 * 云端文件夹
 */
data class MapDataFileListBean(
    var id: Int = 0,
    var name: String = "",
    var parsent_id: Int = 0
)
