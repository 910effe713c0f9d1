package com.selvalor.online.utils.mmkv

/**
 * One String kept in MMKV under [key]; [default] is read while none is stored. Storing null
 * removes the stored value.
 */
open class MmkvStore2(val key: String, private val default: String = "") {

    fun get(): String = MmkvUtil.getMmkv().decodeString(key, default) ?: default

    fun set(value: String?) {
        if (value == null) clear() else MmkvUtil.getMmkv().encode(key, value)
    }

    fun put(value: String?) = set(value)

    fun save(value: String?) = set(value)

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }
}
