package com.tallafen.app.data.model.bean.map

/**
 * 导出记录：文件名与路径；is_delete 为 true 表示文件已被删除
 */
data class ImportExportFileBean(
    var name: String = "",
    var path: String = "",
    var is_delete: Boolean = false
)
