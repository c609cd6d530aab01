package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 * 圆样式：line 是边框，polygon 是填充区域；默认取采集样式，颜色去掉透明度位
 */
data class CircleSymbol(
    var lineWidth: Int = CacheUtil.getLineWidthDpi(),
    var lineOpacity: Double = 1.0,
    var lineColor: String = "#" + String.format("%08X", CacheUtil.getLineColor()).substring(2, 8),
    var polygonFill: String = "#" + String.format("%08X", CacheUtil.getFillColor()).substring(2, 8),
    var polygonOpacity: Double = CacheUtil.getFillColorOpacity()
)
