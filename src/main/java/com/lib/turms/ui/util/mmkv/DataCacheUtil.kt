/*
 * Caches one Parcelable under a fixed key. It keeps the last value read or written in memory and
 * mirrors each set to the shared MMKV store. With isMultiProcess set, every get rereads storage,
 * so a value written by another process is seen.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

open class DataCacheUtil<T : Parcelable>(
    private val key: String,
    private val clazz: Class<T>,
    private val isMultiProcess: Boolean = false
) {
    private var mData: T? = null

    open fun apply() {
        MmkvUtil.getMMKV().encode(key, mData)
    }

    @Synchronized
    open fun get(): T? {
        if (isMultiProcess) {
            refresh()
        }
        // A null result is not kept, so each get decodes again until a value has been stored.
        if (mData == null) {
            mData = MmkvUtil.getMMKV().decodeParcelable(key, clazz)
        }
        return mData
    }

    open fun refresh() {
        mData = MmkvUtil.getMMKV().decodeParcelable(key, clazz)
    }

    @Synchronized
    open fun set(bean: T) {
        mData = bean
        MmkvUtil.getMMKV().encode(key, bean)
    }

    open fun del() {
        mData = null
        MmkvUtil.getMMKV().remove(key)
    }


}
