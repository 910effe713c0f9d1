/*
 * Shows a countdown and then calls request: time is divided by 1.getSecond() and truncated, each
 * remaining count is passed to onWaiting, then it waits one unit.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getSecond
import kotlinx.coroutines.delay

suspend fun ChatFragment.countDownThenRequest(time: Long) {
    var count = (time / 1.getSecond()).toInt()
    while (count > 0) {
        onWaiting(count)
        count--
        delay(1.getSecond())
    }
    request()
}
