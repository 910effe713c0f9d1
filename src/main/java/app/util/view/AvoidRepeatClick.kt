package app.util.view

import android.os.SystemClock

// The id and time of the last click let through by avoidRepeatClick.
private var lastClickViewId = 0
private var lastClickTime = 0L

/**
 * Runs [block] unless the view with [viewId] was let through less than [interval] ms ago, so a
 * double tap on a list row acts once.
 */
fun avoidRepeatClick(viewId: Int, interval: Long, block: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (viewId == lastClickViewId && now - lastClickTime < interval) return
    lastClickViewId = viewId
    lastClickTime = now
    block()
}
