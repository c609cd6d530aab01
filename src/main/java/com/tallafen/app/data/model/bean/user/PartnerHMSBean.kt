package com.tallafen.app.data.model.bean.user

import android.content.Intent

/**
 * Description: 华为处理回调数据类
 */
data class PartnerHMSBean (
    var requestCode: Int,
    var data: Intent?
)
