/*
 * Builds a title-less dialog with a transparent background, showing the subclass's layoutRes and
 * sized by its width and height. The size is applied once, in the constructor. show and dismiss
 * add guards, so calls from another thread, on a finishing activity or on a detached window return
 * without effect.
 */
package com.selvalor.online.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.libframework.extraFunction.value.inflateLayout
import app.util.view.isTrue
import com.orhanobut.logger.Logger

abstract class BaseDialog constructor(ctx: Context, styleId: Int = 0) :
    Dialog(ctx, styleId) {
    abstract val layoutRes: Int

    //dp
    abstract val width: Int

    //dp
    abstract val height: Int
    private lateinit var mContentView: View

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContentView = context.inflateLayout(layoutRes)
        setContentView(mContentView)
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = window.attributes

            // Negative values pass through unchanged, so window constants such as MATCH_PARENT
            // (-1) and WRAP_CONTENT (-2) still work. Zero and positive values go through
            // ValueUtils.dp, e.g. 280 becomes ValueUtils.dp(280).
            layoutParams.width = if (width < 0) width else ValueUtils.dp(width)

            layoutParams.height = if (height < 0) height else ValueUtils.dp(height)
            window.attributes = layoutParams
        }
    }

    override fun show() {
       // Returns silently off the main thread, when the owner activity is finishing or destroyed,
       // or when already showing. Anything super.show throws is logged, not rethrown.
       if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
         if (ownerActivity?.isFinishing.isTrue()) {
            return
        }
       if (ownerActivity?.isDestroyed.isTrue()) {
            return
        }
        if (isShowing) return
        try {
            super.show()
        } catch (e: Exception) {
           Logger.e( e.toString())
        }
    }

    /**
     * Only dismisses while showing and while the window manager exists and the decor view still
     * has a parent.
     */
    override fun dismiss() {
        if (!isShowing) {
            return
        }
        if (window?.windowManager == null) {
            return
        }
        if (window?.decorView == null) {
            return
        }
        if (window?.decorView?.parent == null) {
            return
        }
        super.dismiss()
    }

    val contentView: View get() = mContentView
}
