package com.tallafen.app.data.model.bean.version

/**
 * 最新版本
 */
data class CheckVersionBean(
    var versionCode: Int = 0,
    var versionName: String = ""
)
