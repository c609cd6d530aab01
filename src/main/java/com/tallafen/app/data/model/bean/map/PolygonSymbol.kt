/*
 * Polygon outline and fill style whose defaults are read from CacheUtil whenever an instance is
 * built without them.
 */
package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

data class PolygonSymbol(
    var lineWidth: Int = (CacheUtil.getLineWidthDpi()),//面状线的宽
    var lineOpacity: Double = (1.0),//面状线的透明度
    var lineColor: String = "#" + String.format("%08X", CacheUtil.getLineColor()).substring(2, 8),//面状线的颜色
    var polygonFill: String = "#" + String.format("%08X", CacheUtil.getFillColor()).substring(2, 8),//面状填充的颜色
    var polygonOpacity: Double = (CacheUtil.getFillColorOpacity())//面状填充的透明度
)
