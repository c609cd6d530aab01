/*
 * Ellipse style whose defaults are read from CacheUtil on each construction.
 */
package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

/**
 * Colors become "#RRGGBB": %08X pads to eight hex digits and substring(2, 8) drops the first two,
 * e.g. 0xFF3366CC gives "#3366CC".
 */
data class EllipseSymbol(
    //line 是边框 polygon 是填充区域
    var lineWidth: Int = CacheUtil.lineWidthDpi,
    var lineOpacity: Double = 1.0,
    var lineColor: String = "#" + String.format("%08X", CacheUtil.lineColor).substring(2, 8),
    var polygonFill: String =
        "#" + String.format("%08X", CacheUtil.fillColor).substring(2, 8),
    var polygonOpacity: Double = CacheUtil.fillColorOpacity,
) {

}
