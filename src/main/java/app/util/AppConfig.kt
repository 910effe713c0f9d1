package app.util

import com.selvalor.online.utils.mmkv.MmkvBooleanValue

/**
 * A Boolean cache entry of AppCacheKeys ([MmkvBooleanValue]) with the other names its callers
 * read and write it by. The leading 0 every declaration passes is the holder's kind, a Boolean.
 */
class AppConfig(kind: Int, key: String, default: Boolean) : MmkvBooleanValue(key, default) {

    fun getBoolean(): Boolean = get()

    fun isEnabled(): Boolean = get()

    fun put(value: Boolean) = set(value)

    fun putBoolean(value: Boolean) = set(value)

    fun setBoolean(value: Boolean) = set(value)

    fun setValue(value: Boolean) = set(value)

    fun setEnabled(value: Boolean) = set(value)
}
