/*
 * Shows a fixed-size spinner whose frame animation runs only while the dialog is visible. show
 * skips the call unless the dialog is hidden, the caller is on the main thread, and neither the
 * owner activity nor the context activity is finishing. needNotFocusable can be called before or
 * after show, and the window is made non-focusable in either case. The animation is stopped on
 * both dismiss and detach.
 */
package com.lib.turms.ui.partGeneral.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.WindowManager
import com.lib.turms.R
import com.lib.turms.databinding.ChatDialogLoadingBinding
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ui.base.BaseDialog

class LoadingDialog(private val ctx: Context, val cancelable: Boolean = true) :
    BaseDialog(ctx, R.style.chat_LoadingDialog) {

    override val dialogLayout: Int
        get() = R.layout.chat_dialog_loading

    override val dialogWidth: Int
        get() = 120

    override val dialogHeight: Int
        get() = 120

    /**
     * Remembered so that show can apply the flag when needNotFocusable ran before the window was
     * shown.
     */
    private var flagNotFocusable = false;

    private val binding: ChatDialogLoadingBinding by lazy {
        ChatDialogLoadingBinding.bind(dialogView)
    }

    private var animation: AnimationDrawable? = null

    init {
        setCancelable(cancelable)
        binding.imgLoading.setImageResource(R.drawable.chat_anim_loading)
        // The safe cast leaves animation null if the drawable is not an AnimationDrawable, and
        // every later start or stop call is null-safe.
        animation = binding.imgLoading.drawable as? AnimationDrawable
    }

    fun needNotFocusable() {
        this.flagNotFocusable = true

        // If the dialog is already visible, the flag is applied at once. Otherwise show applies it
        // later.
        if (this.isShowing) {
            getWindow()?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Animation calls are made only on the main thread, and any exception is logged rather
        // than thrown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()
            } catch (e: Exception) {
                e.getLogE()
            }
        }
    }

    override fun show() {
        // A second show while visible, or a call from a thread without a looper or from a
        // background looper, is silently ignored.
        if (!this.isShowing && Looper.myLooper() != null && Looper.myLooper() === Looper.getMainLooper()) {
            if (ownerActivity?.isFinishing.getOrFalse()) return
            val activity = context as? Activity
            if (activity?.isFinishing.getOrFalse()) return

            if (flagNotFocusable) {
                getWindow()?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    animation?.start()
                } catch (e: Exception) {
                    e.getLogE()
                }
            }
            super.show()
        }
    }

    override fun dismiss() {
        // The stop is skipped off the main thread, but super.dismiss still runs from any thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                animation?.stop()
            } catch (e: Exception) {
                e.getLogE()
            }
        }
        super.dismiss()
    }

}
