package com.tallafen.app.data.model.bean.map

/**
 * 地图添加修改删除标注列表展开回传数据实体类
 */
data class MapDataEditorOrDeleteBean(
    var id: Int = 0,//id
    var is_locate: Boolean = false//是否定位
)
