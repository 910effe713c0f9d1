/*
 * Lifecycle observer that records whether its owner is resumed. On each resume it drains
 * pendingEvents to the listener in first-in, first-out order. poll removes each event before
 * dispatch, so each event is delivered once. If events are queued, listener must be assigned
 * before the resume, or the lateinit access throws.
 */
package com.selvalor.online.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.selvalor.online.base.bean.Event

import java.util.LinkedList

class LazyEventUtil : LifecycleObserver {

    private var resumed = false

    private var pendingEvents: LinkedList<Event<*>> = LinkedList()

    private lateinit var listener: OnEventListener

    // ----------------- 生命周期管理 -----------------

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        resumed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        resumed = true
        // 播放队列中积压的事件
        while (!pendingEvents.isEmpty()) {
            pendingEvents.poll()?.let { listener.onEvent(it) }
        }
    }
}
