package ext

import android.util.Log

/** Runs [block]; an exception it throws is logged and dropped, so the caller goes on. */
fun safeInvoke(block: () -> Any?) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("safeInvoke", "action failed", e)
    }
}
