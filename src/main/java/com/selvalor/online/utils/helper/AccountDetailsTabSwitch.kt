/*
 * Suspends the caller for half a second, then posts an event carrying the given index on the app
 * event bus.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.Event
import app.events.EventBusUtil
import kotlinx.coroutines.delay

/**
 * 延迟后发送切换到 AccountDetails 标签的事件
 */
suspend fun switchToAccountDetails(index: String) {
    delay(500)
    EventBusUtil.post(Event("event_change_tab_account_details", index))
}
