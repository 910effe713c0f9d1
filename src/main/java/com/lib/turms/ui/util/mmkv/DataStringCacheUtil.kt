/*
 * Stores one string under a fixed key, and get returns the default while the key is missing.
 */
package com.lib.turms.ui.util.mmkv

class DataStringCacheUtil(private val key: String, private val default: String = "") {

    fun get(): String = MmkvUtil.getMMKV().decodeString(key) ?: default

    fun set(string: String?) {
        // A null string removes the key instead of being stored, so the next get returns the
        // default.
        if (null == string) {
            del()
        } else {
            MmkvUtil.getMMKV().encode(key, string)
        }

    }

    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
}
