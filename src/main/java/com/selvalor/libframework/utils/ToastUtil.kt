/*
 * Shows short toasts on the application context, cancelling the previous toast first so a new
 * message replaces the old one instead of queueing behind it.
 */
package com.selvalor.libframework.utils

import android.widget.Toast
import com.selvalor.libframework.BaseApplication
import java.lang.ref.WeakReference

object ToastUtil {
    /**
     * Held weakly so a finished toast can be collected; get() then returns null and nothing is
     * cancelled.
     */
    private var lastToast: WeakReference<Toast>? = null

    fun show(message: String, toastBuilder: (text: String, duration: Int) -> Toast = this.toastBuilder) {
        // An empty message returns at once and leaves any visible toast in place.
        if (message.isEmpty()) return

        cancelLastToast()
        val toast = toastBuilder(message, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
    }

    private var toastBuilder: (text: String, duration: Int) -> Toast = { text, duration ->
        Toast.makeText(
            BaseApplication.instance,
            null,
            duration
        )
            .also { toast: Toast? -> toast?.setText(text) }
    }

    private var resToastBuilder: (text: Int, duration: Int) -> Toast = { text, duration ->
        Toast.makeText(
            BaseApplication.instance,
            null,
            duration
        )
            .also { toast: Toast? -> toast?.setText(text) }
    }

    private fun cancelLastToast() = lastToast?.get()?.cancel()

}
