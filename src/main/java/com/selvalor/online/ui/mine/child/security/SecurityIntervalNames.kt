package com.selvalor.online.ui.mine.child.security

import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.CacheData
import com.selvalor.online.databinding.ActivitySecurityIntervalBinding

// The names the security interval page and its simple adapter give the list, its entries and the
// stored choice.

val ActivitySecurityIntervalBinding.recyclerView get() = rv

/** An entry of the interval list: [label] is its text, [value] its duration in milliseconds. */
typealias SecurityIntervalItem = SecurityIntervalEntity

val SecurityIntervalEntity.label get() = text
val SecurityIntervalEntity.value get() = time

/** The chosen security interval, stored as AppCacheKeys.securityInterval (milliseconds). */
object SecurityIntervalChoice {

    fun selectedValue(): Long = AppCacheKeys.securityInterval.getNumber().toLong()

    fun select(value: Long) {
        AppCacheKeys.securityInterval.update(value)
    }
}

val CacheData.appLastStopTimeUnused get() = SecurityIntervalChoice
