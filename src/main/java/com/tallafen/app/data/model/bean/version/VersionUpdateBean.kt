package com.tallafen.app.data.model.bean.version

/**
 * 更新检查返回的版本信息
 */
data class VersionUpdateBean(
    var versionCode: Int = 0,
    var versionName: String = "",
    var apkUrl: String = "",
    var updateLog: String = "",
    var forceUpdate: Int = 0
)
