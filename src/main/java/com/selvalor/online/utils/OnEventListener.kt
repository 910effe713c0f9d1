/*
 * Callback for receiving event-bus events of any payload type, one at a time.
 */
package com.selvalor.online.utils

import com.selvalor.online.base.bean.Event

/**
 * 事件总线接收监听
 */
interface OnEventListener {

    fun onEvent(event: Event<*>)
}
