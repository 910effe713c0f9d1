/*
 * A text view that, while isLinkIsResponseLongClick is false and the text holds clickable spans,
 * drops a touch-up that comes too long after its touch-down. That keeps a long press, for example
 * to copy, from also opening a link. Text with no ClickableSpan, and every other action, goes to
 * the normal handling.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.ktUtil.getCurrentTimeNano

/**
 * Judging by the length of the click time, the problem of long press copy taking up the listed content.
 */
open class ControlClickSpanTextView : AppCompatTextView {
    /**
     * Are the long-pressed links responsive.
     */
    var isLinkIsResponseLongClick = false
    /**
     * Time of the last ACTION_DOWN, taken from getCurrentTimeNano.
     */
    private var mTime: Long = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val text = text ?: return super.onTouchEvent(event)
        if (!isLinkIsResponseLongClick) {
            if (text is Spannable) {
                val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
                if (spans == null || spans.isEmpty()) {
                    return super.onTouchEvent(event)
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Records the time only; the down event still reaches the normal handling
                        // through the final return.
                        mTime = getCurrentTimeNano()
                    }
                    MotionEvent.ACTION_UP -> {
                        // When more than 500 units of getCurrentTimeNano pass between down and up,
                        // returning true consumes the up event, so the normal handling never gets
                        // it and the span is not clicked.
                        return if (getCurrentTimeNano() - mTime > 500L) {
                            true
                        } else {
                            super.onTouchEvent(event)
                        }
                    }
                    else -> {
                        return super.onTouchEvent(event)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
