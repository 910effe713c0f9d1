package app.util.common

import android.os.Handler
import android.os.Looper

/**
 * Runs small tasks: [execute] on the main thread (at once when already there), [tryRun] with any
 * exception caught and printed.
 */
object TaskUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun execute(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post(task)
    }

    @JvmStatic
    fun tryRun(task: () -> Unit) {
        try {
            task()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
