/*
 * An abstract bottom-sheet fragment that inflates the subclass's layout and runs its init on it.
 * It hosts the layout in a BottomSheetDialog that hides the soft keyboard when a tap lands outside
 * the focused edit field. show is heavily guarded and debounced to 500 ms, dismiss never throws
 * and allows state loss, and onDismiss forwards to one optional listener. installShowListener and
 * setExpand act on the live dialog, so they only take effect once onCreateDialog has produced it.
 */
package com.selvalor.online.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.selvalor.libframework.extraFunction.value.TimeUtil
import com.selvalor.libframework.extraFunction.value.inflateLayout
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.lib.views.dialog.SpecialEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Called on the freshly inflated layout in onCreateView, before it is returned; skipped when
     * inflation yields null.
     */
    abstract fun View.init()

    abstract fun getDialogLayoutRes(): Int

    /**
     * Time of the last accepted show call, in TimeUtil milliseconds; the starting 0 lets the first
     * show through.
     */
    private var lastShowTime = 0L
    var dialogView: View? = null
        private set


    private fun setBottomSheetNotHideable(di: DialogInterface) {
        val bottomSheetDialog = di as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior
        behavior?.isHideable = false
    }


    /**
     * Does nothing while dialog is null, so call it after the dialog exists. Once the dialog is
     * shown, its behavior is made non-hideable.
     */
    fun installShowListener() {
        dialog?.setOnShowListener { di ->
            setBottomSheetNotHideable(di)
        }
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss and drops any exception, so a dismiss
     * after state save neither throws nor reports failure.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
    }

    /**
     * False while the fragment is being removed, even if the dialog still reports showing.
     */
    fun isShow(): Boolean {
        return dialog?.isShowing.isTrue() && !isRemoving
    }

    fun hideSoftKeyboard() {
        val imm = MyApplication.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dialogView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle) {
            /**
             * Reset on ACTION_DOWN and set on any ACTION_MOVE, so on ACTION_UP it tells a tap from
             * a drag.
             */
            private var mTouchMoved = false

            private fun clearEditTextFocus(v: View?) {
                if (v != null) {
                    if (v is EditText)
                        v.clearFocus()
                }
            }

            /**
             * Tests v itself, then up to recursionTimes ancestors, and stops early at a parent
             * that is not a View. With 5, v and parents 1 to 5 are tested; the 6th is reached but
             * null is returned. A negative count returns null at once, and 0 tests only v.
             */
            private fun findSpecialEditTextParent(v: View, recursionTimes: Int): View? {
                if (recursionTimes < 0)
                    return null
                var currentView = v;
                var i = 0
                while (currentView !is SpecialEditText) {
                    if (currentView.parent !is View)
                        return null
                    currentView = currentView.parent as View
                    if (i == recursionTimes) {
                        return null
                    }
                    i++
                }

                return currentView
            }

            /**
             * True when the focused field is an edit text and the touch lies outside its screen
             * bounds (edges inclusive), or outside its enclosing SpecialEditText's bounds.
             */
            private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
                if (v != null && (v is EditText || v is AppCompatEditText || v is SpecialEditText)) {
                    val l = intArrayOf(0, 0)
                    var h: Int
                    var w: Int
                    // If a SpecialEditText lies within five levels above the focused view, its
                    // bounds are used instead. Taps elsewhere inside that compound field then keep
                    // the keyboard.
                    var specialEditTextParentView = findSpecialEditTextParent(v, 5)
                    if (specialEditTextParentView != null) {
                        specialEditTextParentView.getLocationOnScreen(l)
                        h = specialEditTextParentView.height
                        w = specialEditTextParentView.width
                    } else {
                        v.getLocationOnScreen(l)
                        h = v.height
                        w = v.width
                    }

                    val left = l[0]
                    val top = l[1]
                    val bottom = top + h
                    val right = left + w

                    val x = event.rawX
                    // Raw coordinates are truncated before the range check. With left 100 and
                    // width 200 the range is 100..300, so rawX 300.7 counts as inside and 301.0 as
                    // outside.
                    if (x.toInt() in left..right) {
                        val y = event.rawY
                        if (y.toInt() !in top..bottom) {
                            return true
                        }
                    } else {
                        return true
                    }
                }
                return false
            }

            override fun dismiss() {
                // Hides the keyboard first, then lets the dialog close.
                hideSoftKeyboard()
                super.dismiss()
            }

            /**
             * On a tap (ACTION_UP with no ACTION_MOVE since ACTION_DOWN), it clears focus and
             * hides the keyboard if the tap missed the focused field, then uses the normal dialog
             * dispatch. Every other event, including ACTION_UP after a drag, goes to the window
             * first. It falls back to onTouchEvent only when the window did not consume the event.
             */
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mTouchMoved = false
                    }
                    MotionEvent.ACTION_MOVE -> mTouchMoved = true
                    MotionEvent.ACTION_UP -> {
                        if (!mTouchMoved) {
                            val v = currentFocus
                            if (isShouldHideInput(v, event)) {
                                clearEditTextFocus(v)
                                hideInputMethod(v)
                            }
                            return super.dispatchTouchEvent(event)
                        }
                    }
                }
                val window = window
                return if (window?.superDispatchTouchEvent(event).isTrue()) {
                    true
                } else onTouchEvent(event)
            }

            protected fun hideInputMethod(v: View?) {
                val mInputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                mInputMethodManager?.hideSoftInputFromWindow(v?.windowToken, 0)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialogView stays null when the fragment has no context, and that null is returned to the
        // framework.
        dialogView = context?.inflateLayout(getDialogLayoutRes())
        dialogView?.let {
            it.init()
        }
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the keyboard is not raised automatically when the sheet
        // appears or comes back.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun setExpand() {
        // Looks up Material's design_bottom_sheet container; if the dialog or that view is
        // missing, nothing happens.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Each guard returns silently: off the main thread, when already added or showing, when
        // the activity is finishing or destroyed, when the tag is already in this manager, when
        // the manager is destroyed, or within 500 ms of the last accepted call.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        if (isAdded) return
        if (isShow()) return
        if (activity?.isFinishing.isTrue()) {
            return
        }
        if (activity?.isDestroyed.isTrue()) {
            return
        }
        if (manager.findFragmentByTag(tag) != null) {
            return
        }
        if (manager.isDestroyed) {
            return
        }
        // E.g. with an accepted call at 10,000 ms, a call at 10,300 (a gap of 300) is dropped and
        // one at 10,600 passes. lastShowTime is set before super.show, so a show that then throws
        // still restarts the 500 ms window.
        if (TimeUtil.currentTimeMillis() - lastShowTime < 500) {
            return
        }
        lastShowTime = TimeUtil.currentTimeMillis()
        try {
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }

    /** Runs when the sheet's dialog is dismissed. */
    private var dismissListener: ((android.content.DialogInterface) -> Any?)? = null

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnDismissListener(listener: (android.content.DialogInterface) -> Any?) {
        dismissListener = listener
    }

    /**
     * The listener runs after the fragment's own dismiss handling.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }
}
