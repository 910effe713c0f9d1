package com.meltelor.core.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects app-wide flows for as long as a screen lives. */
object AppHolder {

    /** Hands every value of [flow] to [collector] until [owner] is destroyed. */
    @JvmStatic
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, collector: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            flow.collect { collector(it) }
        }
    }
}
