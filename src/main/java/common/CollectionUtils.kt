package common

import cn.hutool.core.util.ArrayUtil

/** Array checks and inserts for the logging and JSON helpers, through hutool's ArrayUtil. */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()

    /** Whether [value] is an array of any element type (primitive arrays too). */
    @JvmStatic
    fun isArray(value: Any?): Boolean = ArrayUtil.isArray(value)

    /** A new array: [array] with [newElements] put in at [index]. */
    @JvmStatic
    fun insert(array: Array<*>, newElements: Array<*>, index: Int): Any =
        ArrayUtil.insert(array as Any, index, *newElements)
}
