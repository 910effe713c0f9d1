package io.reactivex.internal.observers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.util.TypedValue
import app.data.filter.maskRange
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's value helpers: numbers from loosely typed values (numbers or numeric text), numbers as
 * text, dp and sp sizes, and logging. ValueExt.kt holds the extension forms of some of them.
 */
object ValueFormatUtils {

    /** Set once the app's log tree is planted, so a second Application start does not plant it again. */
    @JvmField
    var isLogTreePlanted: Boolean = false

    /** Any number or numeric text as a BigDecimal; null, blank or unparsable text gives null. */
    @JvmStatic
    fun decimalOrNull(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is Double -> if (value.isNaN() || value.isInfinite()) null else BigDecimal.valueOf(value)
        is Float -> if (value.isNaN() || value.isInfinite()) null else BigDecimal(value.toString())
        is Number -> BigDecimal.valueOf(value.toLong())
        else -> value.toString().trim().toBigDecimalOrNull()
    }

    /** Int of a number or numeric text; null or unparsable gives 0. */
    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOrDefault(value, 0)

    /** Int of a number or numeric text, or [default]. */
    @JvmStatic
    fun parseIntOrDefault(value: Any?, default: Int): Int = when (value) {
        is Number -> value.toInt()
        else -> decimalOrNull(value)?.toInt() ?: default
    }

    /** Long of a number or numeric text; null or unparsable gives 0. */
    @JvmStatic
    fun toLong(value: Any?): Long = parseLongOrDefault(value, 0L)

    /** Long of a number or numeric text, or [default]. */
    @JvmStatic
    fun parseLongOrDefault(value: Any?, default: Long): Long = when (value) {
        is Number -> value.toLong()
        else -> decimalOrNull(value)?.toLong() ?: default
    }

    /** Double of a number or numeric text; null or unparsable gives 0.0. */
    @JvmStatic
    fun toDouble(value: Any?): Double = parseDoubleOrDefault(value, 0.0)

    /** Double of a number or numeric text, or [default]. */
    @JvmStatic
    fun parseDoubleOrDefault(value: Any?, default: Double): Double = when (value) {
        is Number -> value.toDouble()
        else -> decimalOrNull(value)?.toDouble() ?: default
    }

    /** Float of a number or numeric text; null or unparsable gives 0. */
    @JvmStatic
    fun toFloat(value: Any?): Float = parseDoubleOrDefault(value, 0.0).toFloat()

    /** BigDecimal of a number or numeric text, or of [default]. */
    @JvmStatic
    fun parseBigDecimalOrDefault(value: Any?, default: Double): BigDecimal = decimalOrNull(value) ?: BigDecimal.valueOf(default)

    /** BigDecimal of a number or numeric text; null or unparsable gives zero. */
    @JvmStatic
    fun toBigDecimal(value: Any?): BigDecimal = decimalOrNull(value) ?: BigDecimal.ZERO

    /** BigDecimal of a double, for amounts handed to analytics. */
    @JvmStatic
    fun doubleToBigDecimal(value: Double): BigDecimal = BigDecimal.valueOf(value)

    /** Lots as the socket's whole-number volume: hundredths of a lot, so 0.01 gives 1. */
    @JvmStatic
    fun lotsToVolume(volume: Any?): Int =
        toBigDecimal(volume).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt()

    /**
     * A value as text. [type] 3 gives the plain number as it is, without a fixed number of
     * decimals; any other type rounds half up to [digits] decimals.
     */
    @JvmStatic
    fun formatNumber(value: Any?, digits: Int, type: Int): String {
        val decimal = toBigDecimal(value)
        return if (type == 3) {
            decimal.stripTrailingZeros().toPlainString()
        } else {
            decimal.setScale(digits.coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
        }
    }

    /** A value as text with [digits] decimals, rounded by [roundingMode] (a BigDecimal.ROUND_* code). */
    @JvmStatic
    fun round(value: Any?, digits: Int, roundingMode: Int): String =
        toBigDecimal(value).setScale(digits.coerceAtLeast(0), RoundingMode.valueOf(roundingMode)).toPlainString()

    /** A value as text with [digits] decimals, rounded half up. */
    @JvmStatic
    fun roundHalfUp(value: Any?, digits: Int): String = round(value, digits, BigDecimal.ROUND_HALF_UP)

    /** A double as text with two decimals, rounded half up; null when it is not a finite number. */
    @JvmStatic
    fun roundToTwoDecimals(value: Double): String? =
        if (value.isNaN() || value.isInfinite()) null else round(value, 2, BigDecimal.ROUND_HALF_UP)

    /** A rank or count as text. */
    @JvmStatic
    fun formatRank(value: Int): String = value.toString()

    /** Text with the part [range] picks masked with '*'. */
    @JvmStatic
    fun maskText(text: String?, range: (String) -> Any?): String = text.maskRange { range(it) as IntRange }

    /** Runs [block] with [value] when it is neither null nor empty. */
    @JvmStatic
    fun runIfNotEmpty(value: String?, block: (String) -> Any?) {
        if (!value.isNullOrEmpty()) block(value)
    }

    /** dp to whole pixels. */
    @JvmStatic
    fun dp2px(dp: Number): Int = dp2pxFloat(dp).toInt()

    /** dp to pixels. */
    @JvmStatic
    fun dp2pxFloat(dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    /** sp to whole pixels. */
    @JvmStatic
    fun sp2px(sp: Number): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Draws [logo] in the middle of [bitmap], [scale] of its width wide, and returns the result.
     * Without a logo the bitmap is returned as it is.
     */
    @JvmStatic
    fun addLogo(bitmap: Bitmap, logo: Bitmap?, scale: Float): Bitmap {
        if (logo == null || logo.width <= 0 || logo.height <= 0) return bitmap
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val factor = result.width * scale / logo.width
        canvas.save()
        canvas.scale(factor, factor, result.width / 2f, result.height / 2f)
        canvas.drawBitmap(logo, (result.width - logo.width) / 2f, (result.height - logo.height) / 2f, null)
        canvas.restore()
        return result
    }

    /** Debug log through the app logger. */
    @JvmStatic
    fun logD(message: String?) {
        Logger.d(message.toString())
    }

    /** Info log through the app logger. */
    @JvmStatic
    fun logI(message: String?) {
        Logger.i(message.toString())
    }

    /** Error log through the app logger. */
    @JvmStatic
    fun logE(message: String?) {
        Logger.e(message.toString())
    }

    @JvmStatic
    fun logI(tag: String?, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun logE(tag: String?, message: String?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun logE(tag: String?, throwable: Throwable?) {
        Log.e(tag, throwable?.message.toString(), throwable)
    }

    @JvmStatic
    fun logE(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, message.toString(), throwable)
    }
}
