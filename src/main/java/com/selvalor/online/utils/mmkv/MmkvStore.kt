package com.selvalor.online.utils.mmkv

import android.os.Parcelable

/**
 * A list of Parcelable beans kept in MMKV under [key] as a [DataList]; [default] is read while
 * none is stored.
 */
class MmkvStore(val key: String, private val default: DataList<out Parcelable>) {

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }
}
