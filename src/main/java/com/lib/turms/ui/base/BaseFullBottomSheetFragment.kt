/*
 * Base for bottom sheet dialog fragments: subclasses name a layout and an init extension that
 * onCreateView runs on the inflated view, which is kept in dialogView. The dialog it creates turns
 * a tap outside the focused edit field into clearing that field's focus and hiding the keyboard,
 * and it hides the keyboard before any dismissal. show proceeds only on the main thread, only
 * while the fragment and its activity are in a usable state, and it throttles repeat calls.
 * dismiss allows state loss and logs failures.
 */
package com.lib.turms.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ui.view.ChatSpecialEditText

abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {

    var dialogView: View? = null
    /**
     * Subtracted from the display height in height; for example, a 2340 px display with topOffset
     * 200 gives 2140.
     */
    var topOffset = 0
    private var showTime = 0L
    val behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * dismissAllowingStateLoss is used so that closing after the host has saved its state does not
     * throw; any other exception is logged through getLogE.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    /**
     * Display height from the WindowManager minus topOffset, or 1920 when there is no context; if
     * the WindowManager cast fails, the point stays at 0 and the result is -topOffset.
     */
    val height: Int
        get() = context?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as? WindowManager?
            val point = Point()
            wm?.defaultDisplay?.getSize(point)
            point.y - topOffset
        } ?: 1920

    /**
     * Uses dialogView's window token; HIDE_NOT_ALWAYS leaves open a keyboard the user opened
     * explicitly.
     */
    fun hideSoftKeyboard() {
        val im = Turms.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(this.dialogView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun isShow() = this.dialog?.isShowing.getOrFalse() && !this.isRemoving

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.chat_TransparentBottomSheetStyle) {

            /**
             * Set by ACTION_MOVE and cleared by ACTION_DOWN, so ACTION_UP can tell a tap from a
             * drag.
             */
            private var flagMove = false

            private fun clearEditTextFocus(v: View?) {
                if (v is EditText) v.clearFocus()
            }

            /**
             * Returns v or its nearest ChatSpecialEditText ancestor, checking v and at most
             * maxTimes parents; with maxTimes 5 the sixth parent is never checked, and a negative
             * maxTimes or a non-View parent gives null.
             */
            private fun findSpecialEditTextParent(v: View, maxTimes: Int): View? {
                if (maxTimes >= 0) {
                    var view: View? = v
                    var times = 0
                    while (view !is ChatSpecialEditText) {
                        val parent = view?.parent
                        view = if (parent is View) parent else null
                        if (view == null) {
                            return null
                        }
                        if (times == maxTimes) {
                            return null
                        }
                        times++
                    }
                    return view
                }
                return null
            }

            /**
             * True when an edit field is focused and the raw touch lies outside its screen
             * rectangle, or outside the enclosing ChatSpecialEditText's rectangle when one is
             * found. Example: a field at (100, 200) sized 300x50 covers x 100..400 and y 200..250,
             * so a touch at (50, 220) returns true; edges count as inside.
             */
            private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
                if (v != null && (v is EditText || v is AppCompatEditText || v is ChatSpecialEditText)) {
                    val leftTop = intArrayOf(0, 0)
                    val view: View? = findSpecialEditTextParent(v, 5)
                    val height: Int
                    val width: Int
                    if (view != null) {
                        view.getLocationOnScreen(leftTop)
                        height = view.height
                        width = view.width
                    } else {
                        v.getLocationOnScreen(leftTop)
                        height = v.height
                        width = v.width
                    }
                    val left = leftTop[0]
                    val top = leftTop[1]
                    val bottom = top + height
                    val right = left + width
                    return !(
                            event.rawX.toInt() in left..right
                                    && event.rawY.toInt() in top..bottom)
                }
                return false
            }

            /**
             * Hides the keyboard while dialogView still has its window token, before the window
             * goes away.
             */
            override fun dismiss() {
                this@BaseFullBottomSheetFragment.hideSoftKeyboard()
                super.dismiss()
            }

            /**
             * Only a tap, meaning an ACTION_UP with no move since the last ACTION_DOWN, checks the
             * focused view and then uses the normal dialog dispatch; every other event goes to the
             * window first and falls back to onTouchEvent if the window does not consume it.
             */
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        flagMove = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        flagMove = true
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!flagMove) {
                            currentFocus?.let {
                                if (isShouldHideInput(it, ev)) {
                                    clearEditTextFocus(it)
                                    hideInputMethod(it)
                                }
                            }
                            return super.dispatchTouchEvent(ev)
                        }
                    }
                }

                if (window?.superDispatchTouchEvent(ev).getOrFalse()) {
                    return true
                }
                return onTouchEvent(ev)
            }

            fun hideInputMethod(v: View?) {
                (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                    v?.windowToken,
                    0
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogView = context?.inflate(getDialogLayoutRes())
        if (dialogView != null) {
            dialogView!!.init()
        }
        return this.dialogView
    }

    override fun onStart() {
        super.onStart()
        // Keeps the keyboard from opening by itself when the sheet appears.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    abstract fun getDialogLayoutRes(): Int

    abstract fun View.init()

    /**
     * Does nothing until the dialog exists and holds the design_bottom_sheet container, so it is
     * called once the dialog is up, as in onResume.
     */
    fun setExpand() {
        val bottomSheet = (this.dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout?) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If any guard fails, the call is dropped silently: the thread must be main, the fragment
        // must not be added or showing, the activity must be neither finishing nor destroyed, no
        // fragment may already use the tag, and the manager must be live.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            if (!isAdded && !isShow() && !this.activity?.isFinishing.getOrFalse()) {
                if (!this.activity?.isDestroyed.getOrFalse()) {
                    if (manager.findFragmentByTag(tag) == null && !manager.isDestroyed) {
                        // A call fewer than 500 getCurrentTimeNano units after the last accepted
                        // one is ignored; showTime starts at 0, so the first call passes.
                        if (getCurrentTimeNano() - showTime >= 500) {
                            showTime = getCurrentTimeNano()
                            try {
                                super.show(manager, tag)
                            } catch (e: Exception) {
                                getLogE(e)
                            }
                        }
                    }
                }
            }
        }
    }
}
