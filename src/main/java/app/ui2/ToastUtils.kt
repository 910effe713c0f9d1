/*
 * Shows short toasts one at a time. Each call cancels the previous toast and then creates and
 * shows a new one through toastFactory. A null or empty message is ignored, and the previous toast
 * stays.
 */
package app.ui2

import android.widget.Toast
import com.selvalor.online.app.LambdaDispatcher
import java.lang.ref.WeakReference

/**
 * A weak reference lets a finished toast be garbage-collected, and cancel() is then skipped
 * because get() returns null.
 */
private var lastToast: WeakReference<Toast>? = null

private val toastFactory = LambdaDispatcher(21)

fun showToast(message: String?) {
    // 避免显示空消息
    if (message.isNullOrEmpty()) {
        return
    }
    // 主动关闭前一个 Toast
    lastToast?.get()?.cancel()
    val newToast = toastFactory.invoke(message, Toast.LENGTH_SHORT) as Toast
    lastToast = WeakReference(newToast)
    newToast.show()
}
