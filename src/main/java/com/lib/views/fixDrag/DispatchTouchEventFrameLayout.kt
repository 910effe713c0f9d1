/*
 * Lets an assigned listener decide touch dispatch: a non-null result is returned as is, and a null
 * result or no listener falls back to normal FrameLayout dispatch.
 */
package com.lib.views.fixDrag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

@SuppressLint("RtlHardcoded")
open class DispatchTouchEventFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return onDispatchTouchEventListener?.invoke(ev) ?: super.dispatchTouchEvent(ev)
    }

    var onDispatchTouchEventListener: ((MotionEvent) -> Boolean?)? = null

}
