@file:JvmName("ValueExt")

package io.reactivex.internal.observers

import java.math.BigDecimal

// Extension forms of the ValueFormatUtils value helpers.

fun Any?.intValue(): Int = ValueFormatUtils.toInt(this)

fun Any?.parseIntOrDefault(default: Int): Int = ValueFormatUtils.parseIntOrDefault(this, default)

fun Any?.longValue(): Long = ValueFormatUtils.toLong(this)

fun Any?.parseLongOrDefault(default: Long): Long = ValueFormatUtils.parseLongOrDefault(this, default)

fun Any?.doubleValue(): Double = ValueFormatUtils.toDouble(this)

fun Any?.floatValue(): Float = ValueFormatUtils.toFloat(this)

fun Any?.value(default: Double): Double = ValueFormatUtils.parseDoubleOrDefault(this, default)

fun Any?.parseBigDecimalOrDefault(default: Double): BigDecimal = ValueFormatUtils.parseBigDecimalOrDefault(this, default)

fun Any?.decimalValue(): BigDecimal = ValueFormatUtils.toBigDecimal(this)

fun Any?.formatNumber(digits: Int = 2, type: Int = 2): String = ValueFormatUtils.formatNumber(this, digits, type)

fun Any?.roundHalfUp(digits: Int): String = ValueFormatUtils.roundHalfUp(this, digits)

/** dp to whole pixels. */
fun Number.size(): Int = ValueFormatUtils.dp2px(this)

/** dp to whole pixels. */
val Number.size: Int get() = ValueFormatUtils.dp2px(this)

/** sp to whole pixels. */
val Number.sp: Int get() = ValueFormatUtils.sp2px(this)

/** Info log of this text under [tag]. */
fun String?.logI(tag: String) = ValueFormatUtils.logI(tag, this)

/** Error log of this text. */
fun String?.logE() = ValueFormatUtils.logE(this)

/** Debug log. */
fun logD(message: String?) = ValueFormatUtils.logD(message)
