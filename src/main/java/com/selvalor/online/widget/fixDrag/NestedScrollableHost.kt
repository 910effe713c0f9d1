/*
 * Wraps a single scrollable child inside a ViewPager2 so that drags along the pager's axis go to
 * the child while it can still scroll that way. On ACTION_DOWN, dispatchTouchEvent turns off the
 * nearest ancestor pager's user input, and handleInterceptTouchEvent asks the parents not to
 * intercept. Once a move passes touch slop, a perpendicular drag or a child at its edge hands the
 * gesture back to the parents. ACTION_UP or ACTION_CANCEL re-enables the pager.
 */
package com.selvalor.online.widget.fixDrag

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvalor.online.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.sign

/**
 * 嵌套滑动控制
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * When true, a drag along the pager's axis is kept from the parents even if the child cannot
     * scroll that way.
     */
    private var blockScroll = false
    /**
     * Divides the distance along the pager's axis before the slop and direction checks. The
     * default of 1 leaves both distances unscaled.
     */
    private var scaleFactor = 1f
    /**
     * Walks up the ancestors to the first ViewPager2 and caches it on first use. It is null when
     * there is none, and then every intercept check returns null.
     */
    private val parentViewPager by lazy {
        var result: View? = parent as? View
        while (result != null && result !is ViewPager2) {
            result = result.parent as? View
        }
        return@lazy result as? ViewPager2
    }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NestedScrollableHost).apply {
                blockScroll = getBoolean(R.styleable.NestedScrollableHost_blockScroll, false)
                scaleFactor = getFloat(R.styleable.FixDragLayout_scaleChildDirection, 1f)
                recycle()
            }
        }
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta, meaning the finger moves right or down, gives direction -1, which asks
        // whether the child can scroll back toward its start. Orientation 0 is horizontal and 1 is
        // vertical, matching RecyclerView's constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent): Boolean? {
        // A null result leaves interception unchanged, while true or false tells the parents to
        // stay out or step in.
        val orientation = parentViewPager?.orientation ?: return null

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return null
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // Keeps ancestors from taking the gesture before its direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == RecyclerView.HORIZONTAL

            // the distance along the pager's direction is divided by scaleFactor
            val scaledDx = abs(dx) * if (isVpHorizontal) 1 / scaleFactor else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else 1 / scaleFactor
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // On a vertical pager the test flips, so a larger horizontal distance counts as
                // perpendicular.
                val isPerpendicular = if (isVpHorizontal) scaledDy > scaledDx else scaledDy < scaledDx
                if (isPerpendicular) {
                    // Gesture is perpendicular, allow all parents to intercept
                    return false
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy) || blockScroll) {
                        // Child can scroll, disallow all parents to intercept
                        return true
                    }
                    // Child cannot scroll, allow all parents to intercept
                    parentViewPager?.isUserInputEnabled = true
                    return false
                }
            }
        }
        // do nothing
        return null
    }

    /**
     * Every branch still returns super's result. The handler only changes whether the parents may
     * intercept.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (handleInterceptTouchEvent(ev)) {
            true -> {
                parent.requestDisallowInterceptTouchEvent(true)
                super.onInterceptTouchEvent(ev)
            }
            false -> {
                parent.requestDisallowInterceptTouchEvent(false)
                super.onInterceptTouchEvent(ev)
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Runs before onInterceptTouchEvent, so the pager is disabled before any direction
                // check. Only up, cancel, or a parallel drag the child cannot follow turns it back
                // on.
                parentViewPager?.isUserInputEnabled = false
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parentViewPager?.isUserInputEnabled = true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
