package com.tallafen.app.core.util

import com.yuyh.library.imgsel.config.ISListConfig

/**
 * 图片选择配置
 */
object PhotoUtil {

    /** One picture for a custom point icon, cropped square. */
    fun initConfigMarker(): ISListConfig = ISListConfig.Builder()
        .multiSelect(false)
        .needCamera(false)
        .needCrop(true)
        .cropSize(1, 1, 200, 200)
        .title("选择图标")
        .build()

    /** One picture holding a QR code, from the gallery. */
    fun initConfigQrcode(): ISListConfig = ISListConfig.Builder()
        .multiSelect(false)
        .needCamera(false)
        .title("选择二维码图片")
        .build()

    /** Up to [maxNum] pictures from the gallery only. */
    fun initConfigMultiSelectImgNoCamera(maxNum: Int): ISListConfig = ISListConfig.Builder()
        .multiSelect(true)
        .maxNum(maxNum)
        .needCamera(false)
        .title("选择图片")
        .build()

    /** Up to [maxNum] pictures for a post, from the gallery or the camera. */
    fun initConfigMultiSelectMomentImg(maxNum: Int): ISListConfig = ISListConfig.Builder()
        .multiSelect(true)
        .maxNum(maxNum)
        .needCamera(true)
        .title("选择图片")
        .build()
}
