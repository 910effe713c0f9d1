/*
 * Shows app-wide toasts, so that a new toast from this object first cancels the previous one. Each
 * show call cancels the last toast, builds a new one through a replaceable builder and stores it
 * by weak reference, so cancelToast can reach it without keeping it alive. The default builders
 * create the toast on the application context and set its text.
 */
package com.selvalor.online.utils

import android.widget.Toast
import com.selvalor.online.app.MyApplication
import java.lang.ref.WeakReference

object ToastUtil {

    /**
     * If the toast has been garbage-collected, cancelToast finds null and does nothing.
     */
    private var lastToast: WeakReference<Toast>? = null

    private var resToastBuilder: (resId: Int, duration: Int) -> Toast = { resId, duration ->
        val toast = Toast.makeText(MyApplication.getApp(), null, duration)
        toast?.setText(resId)
        toast
    }

    private var toastBuilder: (message: String, duration: Int) -> Toast = { message, duration ->
        val toast = Toast.makeText(MyApplication.getApp(), null, duration)
        toast?.setText(message)
        toast
    }

    @JvmStatic
    fun setToastBuilder(builder: (message: String, duration: Int) -> Toast) {
        toastBuilder = builder
    }

    @JvmStatic
    fun setResToastBuilder(builder: (resId: Int, duration: Int) -> Toast) {
        resToastBuilder = builder
    }

    @JvmStatic
    fun showToast(message: String) {
        showShortToast(message)
    }

    /**
     * The default argument is read at call time, so a builder set through setToastBuilder applies
     * to later calls.
     */
    @JvmStatic
    fun showShortToast(
        message: String,
        toastBuilder: (message: String, duration: Int) -> Toast = this.toastBuilder,
    ) {
        // An empty message is ignored and the previous toast stays visible; showLongToast has no
        // such check.
        if (message.isEmpty()) return
        cancelToast()
        val toast = toastBuilder.invoke(message, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    fun showLongToast(
        message: String,
        toastBuilder: (message: String, duration: Int) -> Toast = this.toastBuilder,
    ) {
        cancelToast()
        val toast = toastBuilder.invoke(message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    fun cancelToast() {
        lastToast?.get()?.cancel()
    }
}
