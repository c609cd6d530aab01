// Stand-in for d10ng latlnglib (com.d10ng.latlnglib): a longitude or latitude in degrees written out as its
// pattern asks, e.g. 116.391 with "CHd°m′S.ss″" gives "东经116°23′27.60″".
@file:JvmName("LatLngFormat")

package com.d10ng.latlnglib

import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Pattern tokens:
 *   CH  the hemisphere in Chinese: 东经/西经 for a longitude, 北纬/南纬 for a latitude
 *   EN  the hemisphere as a letter: E/W or N/S
 *   d, m, s (either case)  degrees, minutes, seconds; a run of the letter ("dd") pads with zeros to that
 *       width, and ".ss" after the field gives it that many decimals. The smallest field present carries the
 *       fraction; the larger ones are whole numbers.
 * Anything else is copied as it is. Without CH or EN, a negative value gets a leading "-".
 */

fun Double.toLongitudeString(pattern: String): String = format(this, pattern, "东经", "西经", "E", "W")

fun Double.toLatitudeString(pattern: String): String = format(this, pattern, "北纬", "南纬", "N", "S")

@JvmName("longitudeString")
fun toLongitudeString(value: Double, pattern: String): String = value.toLongitudeString(pattern)

@JvmName("latitudeString")
fun toLatitudeString(value: Double, pattern: String): String = value.toLatitudeString(pattern)

private class PatternField(val unit: Char, val width: Int, val decimals: Int)

private fun format(value: Double, pattern: String, chPlus: String, chMinus: String, enPlus: String, enMinus: String): String {
    // split the pattern into literal text, hemisphere marks and fields
    val parts = ArrayList<Any>()
    var i = 0
    while (i < pattern.length) {
        val c = pattern[i]
        when {
            pattern.startsWith("CH", i) -> { parts.add("CH" as Any); i += 2; continue }
            pattern.startsWith("EN", i) -> { parts.add("EN" as Any); i += 2; continue }
            c.lowercaseChar() in "dms" -> {
                val unit = c.lowercaseChar()
                var end = i
                while (end < pattern.length && pattern[end].lowercaseChar() == unit) end++
                val width = end - i
                var decimals = 0
                if (end + 1 < pattern.length && pattern[end] == '.' && pattern[end + 1].lowercaseChar() == unit) {
                    var d = end + 1
                    while (d < pattern.length && pattern[d].lowercaseChar() == unit) d++
                    decimals = d - end - 1
                    end = d
                }
                parts.add(PatternField(unit, width, decimals))
                i = end
                continue
            }
            else -> { parts.add(c); i++ }
        }
    }
    val fields = parts.filterIsInstance<PatternField>()
    val units = fields.map { it.unit }.toSet()
    val smallest = when {
        's' in units -> 's'
        'm' in units -> 'm'
        else -> 'd'
    }
    val perDegree = when (smallest) { 's' -> 3600; 'm' -> 60; else -> 1 }
    val decimals = fields.filter { it.unit == smallest }.maxOfOrNull { it.decimals } ?: 0
    // the whole value in the smallest unit, rounded once, so no field can show 60
    var rest = BigDecimal(Math.abs(value)).multiply(BigDecimal(perDegree)).setScale(decimals, RoundingMode.HALF_UP)
    val amounts = HashMap<Char, BigDecimal>()
    for (unit in listOf('d', 'm', 's')) {
        if (unit !in units) continue
        val perUnit = BigDecimal(when (unit) { 'd' -> perDegree; 'm' -> perDegree / 60; else -> 1 })
        if (unit == smallest) {
            amounts[unit] = rest
        } else {
            val whole = rest.divideToIntegralValue(perUnit)
            amounts[unit] = whole
            rest = rest.subtract(whole.multiply(perUnit))
        }
    }
    val hasHemisphere = parts.any { it == "CH" || it == "EN" }
    val out = StringBuilder()
    if (!hasHemisphere && value < 0) out.append('-')
    for (part in parts) {
        when (part) {
            "CH" -> out.append(if (value < 0) chMinus else chPlus)
            "EN" -> out.append(if (value < 0) enMinus else enPlus)
            is PatternField -> {
                val amount = amounts.getValue(part.unit)
                val digits = if (part.unit == smallest) amount.setScale(part.decimals, RoundingMode.HALF_UP).toPlainString()
                else amount.toBigInteger().toString()
                val wholeLength = digits.substringBefore('.').length
                repeat(part.width - wholeLength) { out.append('0') }
                out.append(digits)
            }
            else -> out.append(part)
        }
    }
    return out.toString()
}
