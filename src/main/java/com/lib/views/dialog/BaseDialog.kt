package com.lib.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
/**
 * getLayoutRes and getDialogWidth are called during base-class init, before subclass property
 * initializers run, so an override that reads a stored field of the subclass still sees 0.
 */
abstract class BaseDialog(ctx: Context) : Dialog(ctx, 0) {
    val contentView: View

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        contentView = CommonUtils.inflateViewFromContext(getLayoutRes(), context)
        setContentView(contentView)
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            // Negative values such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) are passed through
            // unchanged; only non-negative widths go through ValueFormatUtils.dp2px.
            params.width = if (getDialogWidth() < 0) getDialogWidth() else ValueFormatUtils.dp2px(getDialogWidth())
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    override fun show() {
        // Calls from any thread other than the main one are silently ignored.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            if (ownerActivity?.isFinishing != true && ownerActivity?.isDestroyed != true && !isShowing) {
                try {
                    super.show()
                } catch (e: Exception) {
                    ValueFormatUtils.logE(e.toString())
                }
            }
        }
    }

    override fun dismiss() {
        // Dismiss is skipped unless the decor view is still attached, so dismissing an already
        // detached dialog does nothing.
        if (isShowing && window?.windowManager != null && window?.decorView != null && window?.decorView?.parent != null) {
            super.dismiss()
        }
    }

    abstract fun getLayoutRes(): Int
    abstract fun getDialogWidth(): Int
}
