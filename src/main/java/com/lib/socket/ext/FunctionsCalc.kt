package com.lib.socket.ext

import java.math.BigDecimal

/**
 * Arithmetic on nullable numbers for the classes that implement it: a null operand gives null.
 */
interface FunctionCalc {
    fun Double?.times(other: Double?): Double? =
        if (this == null || other == null) null else this * other
}

/**
 * The number as text with [scale] decimals, rounded with the BigDecimal rounding mode given
 * (4 = half up).
 */
fun Double.toFixed(scale: Int, roundingMode: Int = BigDecimal.ROUND_HALF_UP): String =
    BigDecimal(toString()).setScale(scale, roundingMode).toPlainString()

fun Double?.toFixed(scale: Int, roundingMode: Int = BigDecimal.ROUND_HALF_UP): String? =
    this?.toFixed(scale, roundingMode)

/**
 * The value read as a BigDecimal (numbers and numeric text); null or unreadable text gives
 * [default].
 */
fun Any?.toSafeBigDecimal(default: Any = BigDecimal.ZERO): BigDecimal =
    readBigDecimal() ?: default.readBigDecimal() ?: BigDecimal.ZERO

private fun Any?.readBigDecimal(): BigDecimal? = when (this) {
    null -> null
    is BigDecimal -> this
    is Double -> if (isNaN() || isInfinite()) null else BigDecimal(toString())
    is Float -> if (isNaN() || isInfinite()) null else BigDecimal(toString())
    else -> toString().trim().toBigDecimalOrNull()
}

fun Long.fitRange(range: LongRange): Long = coerceIn(range)
