/*
 * Infers soft keyboard show and hide for an Activity by reading the decor view's visible display
 * frame on each global layout pass, and reports the height change to one callback. create builds
 * the instance; init attaches the layout listener and registers it as a lifecycle observer.
 * onLayoutChanged compares each new height with the last recorded one and posts show or hide to
 * the main looper. release, run from onDestroy, sets the released flag, detaches the layout
 * listener, clears references and drops pending posts.
 */
package com.selvalor.online.utils.listener

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SoftKeyBoardListener private constructor(
    private val activity: Activity,
    private val owner: LifecycleOwner?
) : DefaultLifecycleObserver {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardHide(height: Int)
        fun keyBoardShow(height: Int)
    }

    companion object {
        /**
         * Create a SoftKeyBoardListener bound to lifecycle.
         * लाइफसाइकिल बंधा हुआ SoftKeyBoardListener बनाएँ.
         */
        fun create(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            listener: OnSoftKeyBoardChangeListener?
        ): SoftKeyBoardListener? {
            // Returns null rather than attaching to a window that is finishing or destroyed, or
            // when there is no callback to report to.
            if (activity.isFinishing || activity.isDestroyed || listener == null) return null
            return SoftKeyBoardListener(activity, lifecycleOwner).apply {
                setListener(listener)
            }
        }
    }

    private var listener: OnSoftKeyBoardChangeListener? = null
    private var lastVisibleHeight = 0
    private var decorView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Notifications are posted here, so they run after the current layout pass; release removes
     * any still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var released = false

    init {
        attachLayoutListener()
        owner?.lifecycle?.addObserver(this)
    }

    /**
     * Attach onGlobalLayout listener to track keyboard visibility.
     * कीबोर्ड दृश्यता को ट्रैक करने के लिए onGlobalLayout लिसनर अटैच करें.
     */
    private fun attachLayoutListener() {
        if (activity.isFinishing || activity.isDestroyed) return
        decorView = try {
            activity.window?.decorView
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } ?: return
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }
        try {
            decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handle layout height changes to infer keyboard state.
     * कीबोर्ड स्थिति के लिए लेआउट ऊँचाई बदलावों को संभालें.
     */
    private fun onLayoutChanged() {
        if (released || decorView == null) return
        try {
            val rect = Rect()
            decorView?.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            // The first measured frame only sets the baseline, so no callback fires for it.
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight
                return
            }
            if (lastVisibleHeight == visibleHeight) return
            // Only changes over 200 pixels count; for example, a baseline of 2000 dropping to 1200
            // posts show with 800 and makes 1200 the new baseline. Smaller changes leave the
            // baseline as it was, so several of them in a row add up against it.
            if (lastVisibleHeight - visibleHeight > 200) {
                val height = (lastVisibleHeight - visibleHeight)
                handler.post { notifyKeyBoardShow(height) }
                lastVisibleHeight = visibleHeight
                return
            }
            // Mirror case: growing from 1200 back to 2000 posts hide with 800 and resets the
            // baseline to 2000.
            if (visibleHeight - lastVisibleHeight > 200) {
                val height = (visibleHeight - lastVisibleHeight)
                handler.post { notifyKeyBoardHide(height) }
                lastVisibleHeight = visibleHeight
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatch keyboard show callback.
     * कीबोर्ड show कॉलबैक भेजें.
     */
    private fun notifyKeyBoardShow(height: Int) {
        if (released) return
        listener?.keyBoardShow(height)
    }

    /**
     * Dispatch keyboard hide callback.
     * कीबोर्ड hide कॉलबैक भेजें.
     */
    private fun notifyKeyBoardHide(height: Int) {
        if (released) return
        listener?.keyBoardHide(height)
    }

    /**
     * Remove listeners and clear references.
     * लिसनर हटाएँ और रेफ़रेंस क्लियर करें.
     */
    fun release() {
        // Set first so that layout passes or posted notifications arriving during teardown return
        // early.
        released = true
        val dv = decorView
        val ll = layoutListener
        if (dv != null && ll != null) {
            try {
                dv.viewTreeObserver.removeOnGlobalLayoutListener(ll)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        listener = null
        decorView = null
        layoutListener = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Register the keyboard change callback.
     * कीबोर्ड बदलाव कॉलबैक रजिस्टर करें.
     */
    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Because of this, callers that pass a lifecycle owner do not need to call release
        // themselves.
        release()
    }
}
