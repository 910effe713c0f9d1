package extensions

import android.os.SystemClock

private val lastRunTimes = HashMap<Int, Long>()

/**
 * Runs [block] unless a block under the same [key] ran less than [windowMs] ago; the calls in
 * between are dropped.
 */
fun throttle(key: Int, windowMs: Long, block: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = lastRunTimes[key]
    if (last != null && now - last < windowMs) return
    lastRunTimes[key] = now
    block()
}
