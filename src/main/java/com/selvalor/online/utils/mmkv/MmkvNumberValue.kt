package com.selvalor.online.utils.mmkv

/**
 * One number kept in MMKV under [key], stored as the type of [default] (Int, Long, Float or
 * Double); [default] is read while none is stored.
 */
class MmkvNumberValue<T : Number>(val key: String, private val default: T) {

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val mmkv = MmkvUtil.getMmkv()
        return when (default) {
            is Long -> mmkv.decodeLong(key, default)
            is Float -> mmkv.decodeFloat(key, default)
            is Double -> mmkv.decodeDouble(key, default)
            else -> mmkv.decodeInt(key, default.toInt())
        } as T
    }

    fun set(value: T) {
        val mmkv = MmkvUtil.getMmkv()
        when (value) {
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toInt())
        }
    }

    fun save(value: T) = set(value)

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }
}
