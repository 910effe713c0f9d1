/*
 * Stores numbers with one key per id, built as prefix + id. Nothing is kept in memory: every get
 * and set goes straight to MMKV. The runtime type of the default picks the typed call, so all ids
 * share one number type.
 */
package com.lib.turms.ui.util.mmkv

open class DataSetNumberCacheUtil<T : Number>(
    private val prefix: String,
    private val default: T,
    private val isMultiProcess: Boolean = false
) {

    /**
     * A missing key returns the default. So does a default whose type is not Int, Long, Double or
     * Float.
     */
    @Synchronized
    open fun get(id: String): T = when (default) {
        is Int -> MmkvUtil.getMMKV().decodeInt(prefix + id, default as Int) as T
        is Long -> MmkvUtil.getMMKV().decodeLong(prefix + id, default as Long) as T
        is Double -> MmkvUtil.getMMKV().decodeDouble(prefix + id, default as Double) as T
        is Float -> MmkvUtil.getMMKV().decodeFloat(prefix + id, default as Float) as T
        else -> default
    }

    @Synchronized
    open fun set(id: String, number: T) {
        // For example, a default of 0f with id "x" writes a Float to prefix + "x". The number must
        // be the same type as the default, or the cast throws.
        when (default) {
            is Int -> MmkvUtil.getMMKV().encode(prefix + id, number as Int)
            is Long -> MmkvUtil.getMMKV().encode(prefix + id, number as Long)
            is Double -> MmkvUtil.getMMKV().encode(prefix + id, number as Double)
            is Float -> MmkvUtil.getMMKV().encode(prefix + id, number as Float)
        }
    }

    open fun del(id: String) {
        MmkvUtil.getMMKV().remove(prefix + id)
    }
}
