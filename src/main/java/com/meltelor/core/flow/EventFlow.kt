package com.meltelor.core.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * An event stream owned by [scope]: posted values go to the current collectors only (no replay);
 * up to [bufferCapacity] values wait for slow collectors, older ones are dropped after that.
 */
class EventFlow<T>(private val scope: CoroutineScope, bufferCapacity: Int = 0) : FlowBase() {

    private val flow = MutableSharedFlow<T>(
        replay = 0,
        extraBufferCapacity = bufferCapacity,
        onBufferOverflow = if (bufferCapacity > 0) BufferOverflow.DROP_OLDEST else BufferOverflow.SUSPEND,
    )

    val events: SharedFlow<T>
        get() = flow

    fun post(value: T) {
        if (!flow.tryEmit(value)) {
            scope.launch { flow.emit(value) }
        }
    }

    suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
