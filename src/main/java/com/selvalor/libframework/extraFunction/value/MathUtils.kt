package com.selvalor.libframework.extraFunction.value

/**
 * The smaller and larger of two values, and a value held at a floor.
 */
object MathUtils {

    @JvmStatic
    fun min(a: Long, b: Long): Long = if (a <= b) a else b

    @JvmStatic
    fun max(a: Long, b: Long): Long = if (a >= b) a else b

    @JvmStatic
    fun atLeast(value: Int, floor: Int): Int = if (value < floor) floor else value
}
