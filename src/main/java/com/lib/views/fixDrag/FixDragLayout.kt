/*
 * Reports, from its own touch stream, whether a drag along its configured axis has begun. It tells
 * its parent to stop intercepting while that drag lasts, and does no interception of its own. Axis
 * and direction scale come from XML attributes stored on a SwipeGestureHelper.
 */
package com.lib.views.fixDrag

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.lib.views.R
import gesture.SwipeGestureHelper
import kotlin.math.abs

class FixDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DispatchTouchEventFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Although lazy, this is built during construction because the init block below reads it.
     */
    val helper: SwipeGestureHelper by lazy { SwipeGestureHelper(this) }

    init {
        with(helper) {
            // init params
            attrs?.let {
                view.context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout).run {
                    state = getInt(R.styleable.FixDragLayout_android_orientation, defaultOrientation)
                    scale = getFloat(R.styleable.FixDragLayout_scaleChildDirection, 1f)
                    recycle()
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        with(helper) {
            val view = view
            val touchSlop = touchSlop
            val action = ev.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                    dragging = false
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    dragging = false
                    view.parent
                        .requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Once dragging turns true it stays true until the next DOWN, UP or CANCEL,
                    // even if the finger drifts back.
                    if (!dragging) {
                        val mX = abs(ev.x - startX)
                        val mY = abs(ev.y - startY)
                        when (state) {
                            // horizontal
                            defaultOrientation -> {
                                // With touchSlop 16, a move of 20 horizontally and 30 vertically
                                // at scale 1 gives 20 > 8 but not 20 > 30, so no drag. At scale 2
                                // the test becomes 20 > 15, so a drag starts.
                                dragging =
                                    mX > touchSlop / 2 && mX > mY / scale
                            }

                            verticalOrientation -> {
                                dragging =
                                    mY > touchSlop / 2 && mY > mX / scale
                            }
                        }
                    }
                    // This runs on every MOVE and sends the current flag, so the parent is told
                    // both to stop and to resume intercepting.
                    view.parent
                        .requestDisallowInterceptTouchEvent(dragging)
                }
            }
        }
        // Always defers to FrameLayout's own result.
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val defaultOrientation: Int = 0
    }
}
