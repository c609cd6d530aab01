package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 * 线样式：默认取采集的线宽与线颜色（去掉透明度位，如 FF3366CC 存为 #3366CC）
 */
data class LineSymbol(
    var lineWidth: Int = CacheUtil.getLineWidthDpi(),//线宽
    var lineOpacity: Double = 1.0,//线透明度
    var lineColor: String = "#" + String.format("%08X", CacheUtil.getLineColor()).substring(2, 8)//线颜色
)
