package com.selvalor.online.utils.mmkv

/**
 * One Boolean kept in MMKV under [key]; [default] is read while none is stored.
 */
open class MmkvBooleanValue(val key: String, private val default: Boolean) {

    var value: Boolean
        @JvmName("readValue") get() = get()
        @JvmName("writeValue") set(value) = set(value)

    fun get(): Boolean = MmkvUtil.getMmkv().decodeBool(key, default)

    fun set(value: Boolean) {
        MmkvUtil.getMmkv().encode(key, value)
    }

    fun save(value: Boolean) = set(value)

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }
}
