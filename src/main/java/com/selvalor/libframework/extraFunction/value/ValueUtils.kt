package com.selvalor.libframework.extraFunction.value

import android.content.res.Resources
import app.data.filter.CollectionUtils
import kotlin.math.roundToInt

/**
 * Numbers from whatever the server sent (a Number, a numeric String or null), with a default when
 * it is not a number, and dp to px.
 */
object ValueUtils {

    @JvmStatic fun toInt(value: Any?): Int = value.toIntOrDefault()
    @JvmStatic fun toSafeInt(value: Any?): Int = value.toIntOrDefault()
    @JvmStatic fun stringToInt(value: Any?): Int = value.toIntOrDefault()
    @JvmStatic fun toIntOrDefault(value: Any?): Int = value.toIntOrDefault()
    @JvmStatic fun toIntOrDefault(value: Any?, default: Int): Int = value.toIntOrDefault(default)
    @JvmStatic fun toLong(value: Any?): Long = value.toLongOrDefault()
    @JvmStatic fun parseLongOrDefault(value: Any?, default: Long): Long = value.toLongOrDefault(default)
    @JvmStatic fun toDouble(value: Any?): Double = value.toDoubleOrDefault()
    @JvmStatic fun doubleToInt(value: Double): Int = value.toInt()
    @JvmStatic fun orZero(value: Int?): Int = value ?: 0
    @JvmStatic fun orZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    @JvmStatic fun dp(dp: Int): Int = dp2px(dp)

    /** [text] as a number of milliseconds, [default] when it is not a number. */
    @JvmStatic fun getTimeValue(text: String?, default: Long): Long = text.toLongOrDefault(default)
}

/** List helpers under the names these callers use. */
object ListUtil {
    @JvmStatic fun <T, R> mapList(list: List<T>, transform: (T) -> R): List<R> = list.map(transform)
    @JvmStatic fun <T> safeList(list: List<T>?): List<T> = list ?: emptyList()
    @JvmStatic fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}

/** The null-safe list helpers of app.data.filter.CollectionUtils under the name these callers use. */
object ListUtils {
    @JvmStatic fun <T> getSafe(list: List<T>?, index: Int): T? = CollectionUtils.getOrNullAt(list, index)
    @JvmStatic fun <T> getOrNull(index: Int?, list: List<T>?): T? = CollectionUtils.getOrNullSafe(index, list)
    @JvmStatic fun <T> getOrNullSafe(index: Int?, list: List<T>?): T? = CollectionUtils.getOrNullSafe(index, list)
    @JvmStatic fun <T> getSafely(index: Int?, list: List<T>?): T? = CollectionUtils.getOrNullSafe(index, list)
    @JvmStatic fun <T> firstOrNull(list: List<T>?): T? = CollectionUtils.firstOrNullSafe(list)
    @JvmStatic fun <T> getFirstOrNull(list: List<T>?): T? = CollectionUtils.firstOrNullSafe(list)
    @JvmStatic fun <T> lastOrNullSafe(list: List<T>?): T? = CollectionUtils.lastOrNullSafe(list)
    @JvmStatic fun <T> toArrayList(list: List<T>): ArrayList<T> = CollectionUtils.toArrayList(list)
    @JvmStatic fun <T, R : Any> mapNotNullToList(list: List<T>?, func: (T) -> R?): ArrayList<R> = CollectionUtils.mapNotNullToList(list, func)
    @JvmStatic fun <T, R : Any> mapNotNullList(list: List<T>?, func: (T) -> R?): ArrayList<R> = CollectionUtils.mapNotNullToList(list, func)
    @JvmStatic fun <T, R : Any> mapSafe(list: List<T>?, func: (T) -> R?): ArrayList<R> = CollectionUtils.mapNotNullToList(list, func)
}
