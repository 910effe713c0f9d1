/*
 * Caches a single-key Parcelable without locking or a multi-process refresh, and get never returns
 * null.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

class DataCacheUtilWithDefault<T : Parcelable>(
    private val key: String,
    private val clazz: Class<T>,
    val default: T
) {
    private var mData: T? = null

    fun apply() {
        MmkvUtil.getMMKV().encode(key, mData)
    }

    fun get(): T {
        if (mData == null) {
            mData = MmkvUtil.getMMKV().decodeParcelable(key, clazz)
        }
        // The default is returned but not cached, so mData stays null and the next get decodes
        // again.
        return mData ?: default
    }


    fun set(bean: T) {
        mData = bean
        MmkvUtil.getMMKV().encode(key, bean)
    }

    fun del() {
        mData = null
        MmkvUtil.getMMKV().remove(key)
    }


}
