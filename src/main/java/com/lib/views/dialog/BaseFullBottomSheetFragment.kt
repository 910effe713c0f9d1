/*
 * Hosts a bottom sheet whose content view is inflated from a subclass layout and handed to init
 * before being returned. show passes through several guards and a 500 ms throttle. The dialog
 * built in onCreateDialog watches tap gestures: a tap outside the focused edit field drops focus
 * and hides the keyboard. The dialog also hides the keyboard before it dismisses, and onStart
 * starts the window with the keyboard hidden.
 */
package com.lib.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.views.R
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
@Deprecated("请改用com.dana.library_base.base.BaseBottomDialogFragment")
abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {
    var contentView: View? = null
        private set

    @get:LayoutRes
    abstract val dialogLayoutRes: Int
    private var lastShowTime: Long = 0

    /**
     * All guards must pass: main thread, not added, not showing, live activity, no fragment under
     * the same tag, live manager and 500 ms since the last attempt. For example, calls at 1000 and
     * 1300 ms leave the second ignored (300 < 500). If any guard fails the call silently does
     * nothing, and any exception from the show is swallowed.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper() && !isAdded && !isShow) {
            if (activity?.isFinishing != true && activity?.isDestroyed != true && manager.findFragmentByTag(
                    tag
                ) == null && !manager.isDestroyed
            ) {
                if ((ResourceUtils.nowMillis() - lastShowTime) >= 500) {
                    // The timestamp is taken before the show, so a show that throws still blocks
                    // retries for 500 ms.
                    lastShowTime = ResourceUtils.nowMillis()
                    try {
                        super.show(manager, tag)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Dismisses allowing state loss, ignoring any failure.
     */
    final override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    /**
     * A dialog that is still showing counts as not shown once the fragment is being removed.
     */
    val isShow: Boolean get() = dialog?.isShowing == true && !isRemoving

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = object : BottomSheetDialog(context, R.style.TransparentBottomSheetStyle) {
            // Set by any ACTION_MOVE and cleared on ACTION_DOWN, so only an UP with no move in
            // between counts as a tap.
            private var moved = false
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_UP -> if (!moved) {
                        val v = currentFocus
                        if (v != null && (v is EditText || v is AppCompatEditText || v is SpecialEditText)) {
                            var view: View? = null
                            // The loop checks the focused view and at most five ancestors,
                            // stopping early at the first non-View parent.
                            var i = 0
                            var p: View? = v
                            // look for an enclosing SpecialEditText among the focused view and its parents
                            while (i < 6 && p is View) {
                                if (p is SpecialEditText) {
                                    view = p
                                    break
                                }
                                p = p.parent as? View
                                i++
                            }
                            val location = intArrayOf(0, 0)
                            val height: Int
                            val width: Int
                            // The enclosing SpecialEditText's bounds, when found, replace the
                            // focused view's own bounds for the hit test.
                            if (view == null) {
                                v.getLocationOnScreen(location)
                                height = v.height
                                width = v.width
                            } else {
                                view.getLocationOnScreen(location)
                                height = view.height
                                width = view.width
                            }
                            val left = location[0]
                            val top = location[1]
                            val bottom = top + height
                            val rawX = ev.rawX.toInt()
                            // touch outside the edit field: drop focus and keyboard
                            if (!(rawX in left..left + width && ev.rawY.toInt() in top..bottom)) {
                                // Only a plain EditText loses focus here, but the keyboard is
                                // hidden for every matched field type.
                                if (v is EditText) v.clearFocus()
                                // 隐藏软键盘
                                val imm =
                                    this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm?.hideSoftInputFromWindow(v.windowToken, 0)
                            }
                        }
                        // A tap always returns here, so the fall-through below handles only
                        // non-tap UPs and other actions.
                        return super.dispatchTouchEvent(ev)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        moved = true
                    }

                    MotionEvent.ACTION_DOWN -> moved = false
                }
                val window = window
                // A touch the window does not consume goes to onTouchEvent.
                return if (window?.superDispatchTouchEvent(ev) == true) true else onTouchEvent(ev)
            }

            override fun dismiss() {
                val inputMethodManager =
                    AppContextHolder.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The token comes from the fragment's content view; if that view was never
                // inflated, null is passed.
                inputMethodManager.hideSoftInputFromWindow(
                    this@BaseFullBottomSheetFragment.contentView?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                super.dismiss()
            }
        }
        return dialog
    }

    abstract fun init(view: View)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val ctx = context
        // Cleared first so a failed inflate, or a missing context, leaves null rather than the
        // view from an earlier creation; in that case init is not called.
        contentView = null
        if (ctx != null) {
            contentView = CommonUtils.inflateViewFromContext(dialogLayoutRes, ctx)
        }
        if (contentView != null) {
            init(contentView!!)
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
