package io.reactivex.internal.observers

/** Whole numbers from loosely typed values (numbers or numeric text), through [ValueFormatUtils]. */
object NumberUtils {

    /** 0 for null or text that is not a number. */
    @JvmStatic
    fun toInt(value: Any?): Int = ValueFormatUtils.toInt(value)

    @JvmStatic
    fun parseIntOrDefault(value: Any?, default: Int): Int = ValueFormatUtils.parseIntOrDefault(value, default)
}
