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

    /** The stored list, else [default]'s, else an empty one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> load(): ArrayList<T> =
        (MmkvUtil.getMmkv().decodeParcelable(key, DataList::class.java)?.list
            ?: default.list
            ?: ArrayList<T>()) as ArrayList<T>

    fun save(list: ArrayList<out Parcelable>) {
        MmkvUtil.getMmkv().encode(key, DataList(list))
    }
}
