/*
 * Dialog base whose constructor removes the title, inflates the subclass layout and sizes the
 * window from the subclass dimensions. dialogLayout, dialogWidth and dialogHeight are read during
 * construction, so they must not depend on fields the subclass sets later. dismiss and show are
 * guarded so that they quietly do nothing in unsafe states.
 */
package com.lib.turms.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate
import com.lib.turms.main.util.LogUtil

abstract class BaseDialog : Dialog {

    /**
     * 布局文件
     */
    @get:LayoutRes
    abstract val dialogLayout: Int

    /**
     * 弹窗布局
     */
    var dialogView: View

    /**
     * 弹窗宽度，单位：dp
     */
    abstract val dialogWidth: Int

    /**
     * 弹窗高度，单位：dp
     */
    abstract val dialogHeight: Int

    /**
     * 弹窗样式
     */
    constructor(ctx: Context, styleId: Int = 0) : super(ctx, styleId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogView = context.inflate(dialogLayout)
        setContentView(dialogView)
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            val lp = attributes
            // Negative values such as -1 or -2 pass through as layout constants, while 0 and above
            // go through getDp as dp; -2 stays -2, and 300 becomes getDp(300).
            lp.width = if (dialogWidth < 0) dialogWidth else getDp(dialogWidth)
            lp.height = if (dialogHeight < 0) dialogHeight else getDp(dialogHeight)
            attributes = lp
        }
    }

    /**
     * 仅在窗口仍附着于WindowManager时执行dismiss
     */
    override fun dismiss() {
        // Does nothing unless the dialog is showing and its decor view still has a parent.
        if (this.isShowing) {
            val decorView = window?.windowManager
            if (decorView != null && window?.decorView != null && window?.decorView?.parent != null) {
                super.dismiss()
            }
        }
    }

    /**
     * 确保Dialog是在主线程中执行show
     */
    override fun show() {
        // A call from any thread other than main returns without showing anything, and is not
        // posted to the main thread.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) return
        // A null ownerActivity counts as false here, so only a known finishing or destroyed owner,
        // or an already showing dialog, blocks the call.
        if ((ownerActivity?.isFinishing).getOrFalse() || (ownerActivity?.isDestroyed).getOrFalse() || isShowing) return
        try {
            super.show()
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }
}
