/*
 * Stores one number under a fixed key. The runtime type of the default picks the typed MMKV decode
 * or encode, so the stored type is fixed when the object is built.
 */
package com.lib.turms.ui.util.mmkv

class DataNumberCacheUtil<T : Number>(
    private val key: String,
    private val default: T
) {

    /**
     * For example, a default of 0L selects decodeLong. A Number type other than Int, Long, Double
     * or Float is never read, and the default comes back.
     */
    fun get(): T = when (default) {
        is Int -> MmkvUtil.getMMKV().decodeInt(key, default as Int) as T
        is Long -> MmkvUtil.getMMKV().decodeLong(key, default as Long) as T
        is Double -> MmkvUtil.getMMKV().decodeDouble(key, default as Double) as T
        is Float -> MmkvUtil.getMMKV().decodeFloat(key, default as Float) as T
        else -> default
    }

    fun set(flag: T) {
        // The flag is cast to the default's type. A flag of another type throws, and a default of
        // any other Number type writes nothing.
        when (default) {
            is Int -> MmkvUtil.getMMKV().encode(key, flag as Int)
            is Long -> MmkvUtil.getMMKV().encode(key, flag as Long)
            is Double -> MmkvUtil.getMMKV().encode(key, flag as Double)
            is Float -> MmkvUtil.getMMKV().encode(key, flag as Float)
        }
    }

    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
}
