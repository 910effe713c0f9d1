package io.reactivex.internal.observers

/** Whole numbers from loosely typed values (numbers or numeric text), through [g_2]. */
object NumberUtils {

    /** 0 for null or text that is not a number. */
    @JvmStatic
    fun toInt(value: Any?): Int = g_2.y(value)

    @JvmStatic
    fun parseIntOrDefault(value: Any?, default: Int): Int = g_2.d0(value, default)
}
