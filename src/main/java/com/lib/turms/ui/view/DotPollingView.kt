package com.lib.turms.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The "other side is typing" mark: a row of dots, one of them lit at a time, the light moving
 * along the row while [show] runs; [hide] stops it.
 */
class DotPollingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotCount = 3
    private val dotRadius = 3f * resources.displayMetrics.density
    private val dotGap = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var lit = 0
    private var animator: ValueAnimator? = null

    fun show() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofInt(0, dotCount).apply {
            duration = 900L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val index = (it.animatedValue as Int).coerceAtMost(dotCount - 1)
                if (index != lit) {
                    lit = index
                    invalidate()
                }
            }
            start()
        }
    }

    fun hide() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        hide()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (dotCount * dotRadius * 2 + (dotCount - 1) * dotGap).toInt() + paddingLeft + paddingRight
        val h = (dotRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        var cx = paddingLeft + dotRadius
        for (i in 0 until dotCount) {
            paint.alpha = if (i == lit) 255 else 90
            canvas.drawCircle(cx, cy, dotRadius, paint)
            cx += dotRadius * 2 + dotGap
        }
    }
}
