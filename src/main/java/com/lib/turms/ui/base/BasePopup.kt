/*
 * Base PopupWindow whose content view is inflated from the subclass's layout at construction and
 * sized from the subclass's width and height. Every show path first checks that it is on the main
 * thread, that the owning activity is not finishing and that the anchor or parent view is
 * attached, then calls PopupWindow and swallows any exception; if a check fails, nothing happens.
 * dismiss likewise acts only while showing and ignores failures.
 */
package com.lib.turms.ui.base

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate

/**
 * 弹窗的基类
 */

abstract class BasePopup(private val ctx: Context) : PopupWindow() {

    var dialogView: View

    /**
     * Runs in the base constructor, so overrides of dialogLayout, dialogWidth and dialogHeight
     * must not read subclass fields, which are not yet set. Negative sizes pass through unchanged
     * (-1 stays -1), while zero and positive ones go through getDp.
     */
    init {
        this.dialogView = ctx.inflate(dialogLayout)
        val mContentView = this.dialogView
        contentView = mContentView
        width = if (dialogWidth() < 0) dialogWidth() else getDp(dialogWidth())
        height = if (dialogHeight() < 0) dialogHeight() else getDp(dialogHeight())
    }

    abstract val dialogLayout: Int
    abstract fun dialogHeight(): Int
    abstract fun dialogWidth(): Int


    override fun dismiss() {
        if (!this.isShowing) return
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Places the popup at the top of the activity's decor view with no offset, through the guarded
     * showAtLocation.
     */
    fun show(act: Activity) {
        showAtLocation(act.window.decorView, Gravity.TOP, 0, 0)
    }

    /**
     * The owning activity is taken from dialogView's context; with a non-Activity context the
     * finishing check is skipped.
     */
    override fun showAsDropDown(anchor: View?) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper() && this.dialogView.context != null) {
            val context = this.dialogView.context
            val act = if (context is Activity) context else null
            if (act?.isFinishing.getOrFalse()) return
            if (anchor == null || !anchor.isAttachedToWindow) {
                return
            }
            try {
                super.showAsDropDown(anchor)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unlike the drop-down variants, this checks the constructor context and also rejects a
     * destroyed activity; a non-Activity context skips both activity checks.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            val act = if (ctx is Activity) ctx else null
            if (act?.isFinishing.getOrFalse()) return
            if (act?.isDestroyed.getOrFalse()) return
            if (parent == null || !parent.isAttachedToWindow) {
                return
            }
            try {
                super.showAtLocation(parent, gravity, x, y)
            } catch (e: Exception) {
            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper() && this.dialogView.context != null) {
            val context = this.dialogView.context
            val act = if (context is Activity) context else null
            if (act?.isFinishing.getOrFalse()) return
            if (anchor == null || !anchor.isAttachedToWindow) {
                return
            }
            try {
                super.showAsDropDown(anchor, xoff, yoff)
            } catch (e: Exception) {
            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper() && this.dialogView.context != null) {
            val context = this.dialogView.context
            val act = if (context is Activity) context else null
            if (act?.isFinishing.getOrFalse()) return
            if (anchor == null || !anchor.isAttachedToWindow) {
                return
            }
            try {
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            } catch (e: Exception) {
            }
        }
    }
}
