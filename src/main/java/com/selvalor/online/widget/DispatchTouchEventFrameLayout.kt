/*
 * Lets a caller intercept every touch event before normal dispatch. A non-null Boolean from
 * onDispatchTouchEventListener becomes the result and children never see the event, while null or
 * no listener falls back to FrameLayout's dispatch.
 */
package com.selvalor.online.widget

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

    var onDispatchTouchEventListener: ((MotionEvent) -> Boolean?)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = onDispatchTouchEventListener?.invoke(ev)
        return result ?: super.dispatchTouchEvent(ev)
    }
}
