package com.selvalor.libframework.extraFunction.value

import android.app.Activity
import android.content.res.Resources
import java.math.BigDecimal
import kotlin.math.roundToInt

/*
 * Null defaults and number conversions for values as the server sends them (a Number, numeric
 * text or null), dp to px, and time spans in milliseconds.
 */

// ---- null defaults ----

fun Int?.orZero(): Int = this ?: 0
/**
 * The Long, Double and Float forms, as functions and as properties, follow the same rule: null
 * gives that type's zero.
 */
fun Long?.orZero(): Long = this ?: 0L
fun Double?.orZero(): Double = this ?: 0.0
fun Float?.orZero(): Float = this ?: 0f
val Int?.orZero: Int get() = this ?: 0
val Long?.orZero: Long get() = this ?: 0L
val Double?.orZero: Double get() = this ?: 0.0

fun <T> valueOrDefault(value: T?, default: T): T = value ?: default
/**
 * The default is used only for null; a stored 0 is kept.
 */
fun Int?.orDefault(default: Int = 0): Int = this ?: default
fun Long?.orDefault(default: Long = 0L): Long = this ?: default
fun Double?.orDefault(default: Double = 0.0): Double = this ?: default
fun Boolean?.orDefault(default: Boolean = false): Boolean = this ?: default
fun String?.orDefault(default: String = ""): String = this ?: default

fun Int?.intOrZero(): Int = this ?: 0
fun Long?.longOrZero(): Long = this ?: 0L
fun Int?.valueOrZero(): Int = this ?: 0
fun Float?.floatOrZero(): Float = this ?: 0f

// ---- numbers from anything ----

fun Any?.toIntOrDefault(default: Int = 0): Int = when (this) {
    is Number -> toInt()
    is String -> trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: default
    else -> default
}

/**
 * Numeric text that is not a whole number is parsed as a Double and then truncated toward zero.
 * For example, "12.9" gives 12 and "-3.7" gives -3. Text such as "abc" gives the default.
 */
fun Any?.toLongOrDefault(default: Long = 0L): Long = when (this) {
    is Number -> toLong()
    is String -> trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: default
    else -> default
}

fun Any?.toDoubleOrDefault(default: Double = 0.0): Double = when (this) {
    is Number -> toDouble()
    is String -> trim().toDoubleOrNull() ?: default
    else -> default
}

fun Any?.toFloatOrDefault(default: Float = 0f): Float = when (this) {
    is Number -> toFloat()
    is String -> trim().toFloatOrNull() ?: default
    else -> default
}

/**
 * This extension and toIntOrZero(value: Any?) would both compile to the static method
 * toIntOrZero(Object), so the extension is renamed on the JVM.
 */
@JvmName("toIntOrZeroOf")
fun Any?.toIntOrZero(): Int = toIntOrDefault(0)
fun toIntOrZero(value: Any?): Int = value.toIntOrDefault(0)
fun Any?.toIntValue(): Int = toIntOrDefault(0)
fun Any?.toIntSafe(): Int = toIntOrDefault(0)
fun Any?.safeInt(): Int = toIntOrDefault(0)
fun Any?.parseIntOrDefault(default: Int = 0): Int = toIntOrDefault(default)
fun Any?.toNumberOrDefault(default: Int = 0): Int = toIntOrDefault(default)
fun Any?.toLongOrZero(): Long = toLongOrDefault(0L)
fun Any?.toLongValue(): Long = toLongOrDefault(0L)
fun Any?.toLongOr(default: Long = 0L): Long = toLongOrDefault(default)
fun Any?.toSafeDouble(): Double = toDoubleOrDefault(0.0)
fun Any?.toDoubleOrZero(): Double = toDoubleOrDefault(0.0)
fun Any?.doubleOrZero(): Double = toDoubleOrDefault(0.0)
/**
 * The value goes through Double.toString before it becomes a BigDecimal. So 0.1 gives exactly 0.1,
 * not the binary expansion that BigDecimal(0.1) would give.
 */
fun Any?.toSafeBigDecimal(): BigDecimal = BigDecimal(toDoubleOrDefault(0.0).toString())
/**
 * Null gives empty text; anything else gives its toString.
 */
fun Any?.toValueString(): String = this?.toString() ?: ""

fun asInt(value: Any?): Int = value.toIntOrDefault(0)
fun asLong(value: Any?): Long = value.toLongOrDefault(0L)
/**
 * Null counts as 0 before it is widened to a Long.
 */
fun intToLong(value: Int?): Long = (value ?: 0).toLong()
fun stringToLong(value: String?): Long = value.toLongOrDefault(0L)

// ---- dp ----

private fun density(): Float = Resources.getSystem().displayMetrics.density

/**
 * The result is rounded to the nearest pixel. For example, 10 dp at a density of 2.75 is 27.5,
 * which rounds to 28.
 */
fun dp(value: Int): Int = (value * density()).roundToInt()
fun dp2px(value: Int): Int = dp(value)
val Int.dp: Int get() = dp(this)
/**
 * The function Int.dp() and dp(Int) would clash as static dp(int) on the JVM. The property's
 * getter compiles to getDp, so it needs no rename.
 */
@JvmName("dpOf")
fun Int.dp(): Int = dp(this)
@JvmName("dp2pxOf")
fun Int.dp2px(): Int = dp(this)
fun Int.dpToPx(): Int = dp(this)

// ---- time spans (milliseconds) ----

fun nowMillis(): Long = TimeUtil.now()
fun getCurrentTime(): Long = TimeUtil.now()
fun currentTime(): Long = TimeUtil.now()
/**
 * Integer division drops the milliseconds; 1_700_000_000_999 gives 1_700_000_000.
 */
fun currentTimeSeconds(): Long = TimeUtil.now() / 1000
/**
 * The Int is multiplied by a Long, so the product is computed in Long. For example, 40_000 minutes
 * gives 2_400_000_000 ms, which would overflow an Int.
 */
fun Int.minutesToMillis(): Long = this * 60_000L
fun minutesToSeconds(minutes: Int): Long = minutes * 60L
fun timeSpanMillis(minutes: Int): Long = minutes * 60_000L
fun intervalUnitMillis(minutes: Int): Long = minutes * 60_000L
/** A poll interval given in minutes. */
fun Int.toMillis(): Long = this * 60_000L
/** A throttle interval given in seconds. */
fun Int.toInterval(): Long = this * 1000L

// ---- intent extras of an activity ----

fun Activity.intExtra(key: String, default: Int = 0): Int = intent?.getIntExtra(key, default) ?: default
fun Activity.getIntParam(key: String, default: Int = 0): Int = intExtra(key, default)
/**
 * If the activity has no intent, the default is returned.
 */
fun Activity.intentBooleanExtra(key: String, default: Boolean = false): Boolean =
    intent?.getBooleanExtra(key, default) ?: default
/**
 * Bundle.get is deprecated on newer Android versions, so the warning is suppressed. It returns the
 * extra of any type, or null.
 */
@Suppress("DEPRECATION")
fun Activity.extraOf(key: String): Any? = intent?.extras?.get(key)
fun Activity.objectExtra(key: String): Any? = extraOf(key)

// ---- lists ----

fun <T> List<T>?.item(index: Int): T? = this?.getOrNull(index)
fun <T> List<T>?.getSafely(index: Int): T? = this?.getOrNull(index)
/**
 * An index below 0 or at size or above gives null instead of throwing.
 */
fun <T> List<T>?.getOrNull(index: Int): T? = if (this == null || index < 0 || index >= size) null else this[index]
fun <T> Array<out T>.forEachItem(block: (T) -> Any?) = forEach { block(it) }
fun <T> Array<out T>.forEachArray(block: (T) -> Any?) = forEach { block(it) }
/**
 * Array.applyEach and the vararg applyEach both compile to static applyEach(Object[], Function1),
 * so this one is renamed. In every one of these loops, whatever the block returns is discarded.
 */
@JvmName("applyEachOf")
fun <T> Array<out T>.applyEach(block: (T) -> Any?) = forEach { block(it) }
fun <T> applyEach(vararg items: T, block: (T) -> Any?) = items.forEach { block(it) }
fun <T> forEachOf(vararg items: T, block: (T) -> Any?) = items.forEach { block(it) }

// ---- text ----

fun <C : CharSequence> C?.ifNotEmpty(block: (C) -> Any?) {
    // isNullOrEmpty declares a contract, so after this check this is known to be non-null.
    if (!isNullOrEmpty()) block(this)
}

/**
 * The pattern is compiled again on each call, and it must match the whole string, not only part of
 * it.
 */
fun String?.isMatch(regex: String): Boolean = this != null && Regex(regex).matches(this)

// ---- index bounds ----

infix fun Int.clampTo(range: IntRange): Int = coerceIn(range)
/**
 * For example, 3 clampMin 5 gives 5 and 7 clampMin 5 gives 7; clampMax works the other way round.
 */
infix fun Int.clampMin(min: Int): Int = coerceAtLeast(min)
infix fun Int.clampMax(max: Int): Int = coerceAtMost(max)
/** An index as indexOf gives it: negative when nothing was found. */
fun Int.checkIndex(): Int = if (this < 0) -1 else this

/**
 * The value is truncated toward zero, so 2.9f gives 2 and NaN gives 0.
 */
fun Float.safeToInt(): Int = toInt()
fun Int?.safeValue(): Int = this ?: 0
