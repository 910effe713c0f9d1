package com.selvalor.online.utils.mmkv

import android.os.Parcelable

/**
 * One Parcelable bean kept in MMKV under [key]; [clazz] is the bean's class for reading it back.
 */
class MmkvObjectValue<T : Parcelable>(private val key: String, private val clazz: Class<T>) {

    /** The stored bean, or null when none is stored. */
    var value: T?
        get() = get()
        set(bean) = put(bean)

    fun get(): T? = MmkvUtil.getMmkv().decodeParcelable(key, clazz)

    /** Stores [bean]; null removes the stored one. */
    fun put(bean: T?) {
        if (bean == null) clear() else MmkvUtil.getMmkv().encode(key, bean)
    }

    fun set(bean: T?) = put(bean)

    fun clear() {
        MmkvUtil.getMmkv().removeValueForKey(key)
    }

    /** Removes the stored bean, as [clear] does. */
    fun clearAll() = clear()
}
