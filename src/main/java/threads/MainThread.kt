package threads

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block on the main thread after delayMillis, so it comes after the work already queued there
 * (for example a popup's layout pass).
 */
fun postDelay(delayMillis: Long = 0L, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
