package com.meltelor.core.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects an event stream for as long as [owner] lives: each value is handed to [action], a
 * suspend action compiled as a Function2 (value, continuation).
 */
object LiveDataExt {

    @JvmStatic
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, action: Function2<*, *, *>): Job =
        owner.lifecycleScope.launch {
            flow.collect(FunctionFlowCollector(action) as kotlinx.coroutines.flow.FlowCollector<T>)
        }
}
