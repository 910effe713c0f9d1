/*
 * Card view that passes its XML attributes to a FixDragHelper when it is built. The helper also
 * sees every event that reaches onInterceptTouchEvent.
 */
package com.selvalor.online.widget.fixDrag

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import kotlin.jvm.JvmOverloads

/**
 * 可修正拖拽的卡片
 */
class FixDragCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val helper by lazy { FixDragHelper(this) }

    /**
     * Reading helper here creates it during construction, so the attrs reach it before any touch
     * event.
     */
    init {
        helper.initAttrs(attrs)
    }

    /**
     * The helper only observes the event. Whether to intercept is still decided by CardView.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        helper.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
