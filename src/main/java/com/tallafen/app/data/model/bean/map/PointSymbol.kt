/*
 * Holds the style of a point marker: the icon file and size defaults come from CacheUtil values
 * read at each construction, while the label offset, size and colours default to fixed values.
 */
package com.tallafen.app.data.model.bean.map

import com.tallafen.app.core.util.CacheUtil

data class PointSymbol (
    var markerFile : String = CacheUtil.defaultIcon,
    var markerWidth : Float = CacheUtil.defaultPointSize,
    var markerHeight : Float = CacheUtil.defaultPointSize,
    var textDy : Number? = 12,
    var textSize : Number? = 14,
    var textFill : String? = "#FFFFFF",
    var textHaloFill : String? = "transparent",
    var textName : String = "点标注",
)
