/*
 * Implements a FrameLayout panel that sits below its own visible area and can be dragged downward
 * to hide. It measures its children stacked and caps the total at the available height. A
 * touch-down records the starting point; each move shifts translationY by half the downward finger
 * travel. On release it animates either fully down or back to 0 against a 15% height threshold,
 * and reports visibility changes through the callback. The showing flag is shared with callers
 * through setShowing, so the callback fires only when the state actually flips.
 */
package com.meltelor.library_base.widget.slide

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * @description: 自定义可以屏幕下滑隐藏的layout
 */
@SuppressLint("MethodNameUnits")
open class BottomSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Example: with height 400, releasing with translationY above 60 hides the panel, which
         * means a finger drag of more than 120px from 0 because of slideFactor.
         */
        const val HIDE_BOTTOM_DISTANCE_FACTOR = 0.15f
        const val DEFAULT_STATE = 0
    }

    // 拖动时位移的阻尼因子
    private val slideFactor = 0.5f // 你可以根据需要调整这个因子

    private var startRawY = 0f
    private var startTranslationY = 0f
    private var dragging = false
    private var showing = false

    /**
     * Defaults to a no-op so the touch handler can call it before any listener is set.
     */
    private var onStatusAction: (Boolean) -> Unit = {}

    init {
        // 布局完成后先移到底部隐藏
        post { translationY = height.toFloat() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        var totalHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Heights are summed as if the children were stacked: children of 100 and 150 with 200
            // available give a height of 200.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            totalHeight += child.measuredHeight
        }

        // 将高度限制为 totalHeight 和 heightSize 中的较小值
        setMeasuredDimension(measuredWidth, totalHeight.coerceAtMost(heightSize))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any size change, including one while the panel is visible, moves it back fully
        // off-screen.
        translationY = h.toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startRawY = event.rawY
                startTranslationY = translationY
                // Returning true for ACTION_DOWN at the end is what makes the later MOVE and UP
                // events arrive here.
                dragging = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val diffY = event.rawY - startRawY
                    // Only drags below the start point move the panel, so it cannot be pulled
                    // above its resting position.
                    if (diffY > 0) {
                        translationY = startTranslationY + diffY * slideFactor
                    }
                } else {
                    return super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Compares the current offset rather than the finger distance, so a panel that
                    // is already partly hidden needs less drag.
                    if (translationY > height * HIDE_BOTTOM_DISTANCE_FACTOR) {
                        // 拖动超过距离阈值，执行隐藏操作
                        val animator = ValueAnimator.ofFloat(translationY, height.toFloat())
                        animator.duration = 200
                        animator.interpolator = DecelerateInterpolator()
                        animator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Float
                            translationY = value
                        }
                        animator.start()

                        if (showing) {
                            // The callback and flag change immediately, without waiting for the
                            // 200 ms animation.
                            onStatusAction(false) // 只有在需要的场合触发状态变化
                            showing = false
                        }
                    } else {
                        // 拖动未达到距离阈值，恢复到原始位置
                        val animator = ValueAnimator.ofFloat(translationY, 0f)
                        animator.duration = 200
                        animator.interpolator = DecelerateInterpolator()
                        animator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Float
                            translationY = value
                        }
                        animator.start()

                        if (!showing) {
                            onStatusAction(true) // 只有在需要的场合触发状态变化
                            showing = true
                        }
                    }
                    // Consumes the release so parent views do not also treat it as a click.
                    return true
                } else {
                    return super.onTouchEvent(event)
                }
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }

    fun setOnStatusAction(onStatusAction: (Boolean) -> Unit) {
        this.onStatusAction = onStatusAction
    }

    fun setShowing(showing: Boolean) {
        // This only updates the flag and does not move the view.
        this.showing = showing
    }
}
