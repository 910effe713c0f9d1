/*
 * Caches Parcelables stored under the key prefix + id. Only the last entry read or written is held
 * in memory, together with its id in mId. Reading a different id replaces that entry with a fresh
 * decode.
 */
package com.lib.turms.ui.util.mmkv

import android.os.Parcelable

open class DataSetCacheUtil<T : Parcelable>(
    private val prefix: String,
    private val clazz: Class<T>,
    private val isMultiProcess: Boolean = false
) {
    private var mData: T? = null
    private var mId: String? = null

    open fun apply(id: String) {
        MmkvUtil.getMMKV().encode(prefix + id, mData)
    }

    @Synchronized
    open fun get(id: String): T? {
        if (isMultiProcess) {
            refresh(id)
        }
        // With prefix "user_", get("7") reads the key "user_7". A later get("8") does not match
        // mId, so it decodes "user_8" and takes its place.
        if (mData == null || mId != id) {
            mData = MmkvUtil.getMMKV().decodeParcelable(prefix + id, clazz)
            mId = id
        }
        return mData
    }

    open fun refresh(id: String) {
        mData = MmkvUtil.getMMKV().decodeParcelable(prefix + id, clazz)
        mId = id
    }

    @Synchronized
    open fun set(id: String, bean: T) {
        mData = bean
        mId = id
        MmkvUtil.getMMKV().encode(prefix + id, bean)
    }

    open fun del(id: String) {
        // Only mData is cleared and mId stays, so the next get for any id decodes again because
        // mData is null.
        mData = null
        MmkvUtil.getMMKV().remove(prefix + id)
    }


}
