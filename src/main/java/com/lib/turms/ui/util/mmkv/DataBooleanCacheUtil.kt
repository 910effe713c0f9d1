/*
 * Stores one boolean under a fixed key in the shared MMKV store; get returns the default while the
 * key is absent.
 */
package com.lib.turms.ui.util.mmkv

class DataBooleanCacheUtil(private val key: String, private val default: Boolean = false) {

    fun get(): Boolean = MmkvUtil.getMMKV().decodeBool(key, default)

    fun set(flag: Boolean) {
        MmkvUtil.getMMKV().encode(key, flag)
    }

    fun del() {
        MmkvUtil.getMMKV().remove(key)
    }
}
