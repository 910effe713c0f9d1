package com.selvalor.libframework.extraFunction.value

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Amounts as BigDecimal and text, spans of time in milliseconds, and small guards used by the
 * asset helpers.
 */

/** The value (a Number or numeric text) as a BigDecimal; null or anything unparsable gives 0. */
fun Any?.toBigDecimalOrZero(): BigDecimal = when (this) {
    is BigDecimal -> this
    is Number -> toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
    is String -> trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    else -> BigDecimal.ZERO
}

/** The same as [toBigDecimalOrZero], for callers that name it so. */
fun Any?.toDecimal(): BigDecimal = toBigDecimalOrZero()

/** This BigDecimal, or 0 when it is null. */
fun BigDecimal?.decimalOrZero(): BigDecimal = this ?: BigDecimal.ZERO

/** This value, or [other] when it is null. */
fun <T> T?.orElse(other: T?): T? = this ?: other

/** The amount with thousands separators and two decimals, e.g. 1234.5 gives "1,234.50". */
fun Double?.toAmountString(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(this ?: 0.0)

/** [seconds] in milliseconds. */
fun intervalMillis(seconds: Int): Long = seconds * 1000L

/** A span of [days] days, in milliseconds. */
fun daysBefore(days: Int): Long = days * 24L * 60 * 60 * 1000

/** A copy of the list as an ArrayList that can be changed. */
fun <T> List<T>.toMutableArrayList(): ArrayList<T> = ArrayList(this)

/** Runs [block]; an exception is logged, not thrown. */
fun safeRun(block: () -> Any?) = CoroutineHelper.runSafely(block)

/** Runs [block]; an exception is logged, not thrown. */
fun safeExecute(block: () -> Any?) = CoroutineHelper.runSafely(block)
