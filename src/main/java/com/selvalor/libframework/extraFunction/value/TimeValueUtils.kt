package com.selvalor.libframework.extraFunction.value

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Times and amounts as the server sends them: a time in seconds (10 digits or fewer) or
 * milliseconds, as a number or numeric text.
 */
object TimeValueUtils {

    /** Milliseconds; 0 for null or non-numeric text. */
    @JvmStatic
    fun toMillis(time: Any?): Long {
        val value = time.toLongOrDefault(0L)
        return if (value in 1..9_999_999_999L) value * 1000 else value
    }

    @JvmStatic fun parseTime(time: Any?): Long = toMillis(time)

    @JvmStatic fun toDoubleValue(value: Any?): Double = value.toDoubleOrDefault()

    @JvmStatic fun toInt(value: Any?, default: Int): Int = value.toIntOrDefault(default)

    /** A list item id from its position. */
    @JvmStatic fun toItemId(position: Int): Long = position.toLong()

    /** An amount with two decimals (half up); "0.00" when it is not a number. */
    @JvmStatic
    fun format(value: Any?): String =
        BigDecimal(value.toDoubleOrDefault().toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
