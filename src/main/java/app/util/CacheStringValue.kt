package app.util

import com.selvalor.online.utils.mmkv.MmkvStore2

/**
 * A String cache entry of AppCacheKeys ([MmkvStore2]) with the other names its callers read and
 * write it by.
 */
class CacheStringValue(key: String, default: String) : MmkvStore2(key, default) {

    fun getString(): String = get()

    fun getValue(): String = get()

    fun value(): String = get()

    fun read(): String = get()

    fun readString(): String = get()

    fun asString(): String = get()

    fun putString(value: String?) = set(value)

    fun setValue(value: String?) = set(value)

    fun update(value: String?) = set(value)

    fun record(value: String?) = set(value)
}
