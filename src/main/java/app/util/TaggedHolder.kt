package app.util

import galois.GaloisField
import util.CollectInFragmentSharedCollector

/**
 * [CollectInFragmentSharedCollector] under the other name the app's code gives it. As a cache entry
 * of AppCacheKeys it is its keyed store (kind 2: a number with its default; 0: a list of Int; 1: a
 * map of String to Int; 3: a list of String), with the other names its callers read and write it
 * by. A number is stored as the type of its default.
 */
class TaggedHolder : CollectInFragmentSharedCollector {

    /** A number entry; [default] (an Int, Long, Double or Float) is read while none is stored. */
    constructor(key: String, default: Any) : super(2, key, default)

    /** A list or map entry of the kind [kind]. */
    constructor(key: String, kind: Int) : super(kind, key, null)

    /** The other jobs of the class it extends, picked by [tag]. */
    constructor(tag: Int, first: Any?, second: Any?) : super(tag, first, second)

    constructor(second: Any?, tag: Int, first: String?) : super(second, tag, first)

    /** A polynomial over [field] (tag 29). */
    constructor(field: GaloisField, coefficients: IntArray) : super(field, coefficients)

    /** The key the entry is stored under. */
    val key: Any?
        get() = first

    /** The list or map as last read or written, or null before that. */
    var cache: Any?
        get() = second
        set(value) {
            second = value
        }

    var cached: Any?
        get() = second
        set(value) {
            second = value
        }

    // ---- a number entry ----

    var number: Number
        @JvmName("numberValue") get() = getNumber()
        set(value) = putNumber(typed(value))

    /** The number as an Int. */
    fun get(): Int = getNumber().toInt()

    fun getValue(): Int? = getNumber().toInt()

    val value: Int?
        @JvmName("valueOrNull") get() = getValue()

    fun getInt(): Int = get()

    fun getIntValue(): Int = get()

    fun put(value: Number) = putNumber(typed(value))

    fun set(value: Number) = putNumber(typed(value))

    fun update(value: Number) = putNumber(typed(value))

    fun putInt(value: Int) = putNumber(typed(value))

    fun setInt(value: Int) = putNumber(typed(value))

    /** [value] as the type of the default, which is how the entry is stored. */
    private fun typed(value: Number): Number = when (second) {
        is Long -> value.toLong()
        is Double -> value.toDouble()
        is Float -> value.toFloat()
        else -> value.toInt()
    }

    // ---- a list or map entry ----

    @Suppress("UNCHECKED_CAST")
    val list: ArrayList<Any>
        @JvmName("listValue") get() = getList() as ArrayList<Any>

    fun findAndMove(): ArrayList<*> = getList()

    val map: HashMap<*, *>
        @JvmName("mapValue") get() = getMap() ?: HashMap<String, Int>()
}
