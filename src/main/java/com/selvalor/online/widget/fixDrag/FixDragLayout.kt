/*
 * Frame layout that passes its XML attributes to a FixDragHelper when it is built. The helper also
 * sees each intercepted event, and the intercept result is left to DispatchTouchEventFrameLayout.
 */
package com.selvalor.online.widget.fixDrag

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.selvalor.online.widget.DispatchTouchEventFrameLayout
import kotlin.jvm.JvmOverloads

/**
 * 可修正拖拽的布局
 */
class FixDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DispatchTouchEventFrameLayout(context, attrs, defStyleAttr) {

    val helper by lazy { FixDragHelper(this) }

    /**
     * Reading helper here forces the lazy instance into existence during construction, before any
     * event arrives.
     */
    init {
        helper.initAttrs(attrs)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        helper.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
