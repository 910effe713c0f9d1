/*
 * Draws a horizontal page indicator of rounded bars, one per item up to count, with the selected
 * bar in selectedColor and itemSelectedWidth. onPageSelected stores the position and invalidates.
 * onMeasure sizes the width from count, the bar widths and the spacing, and onDraw places the bars
 * from left to right. With a count of one or less, onDraw draws nothing and the measured width is
 * 0 unless the width spec is EXACTLY.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.text.modifiers.MathHelper
import com.selvalor.online.R
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils

class SimpleRectangleIndicator @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    var count = 0
    var selected = 0
    var rectF = RectF()
    var itemSelectedWidth = ValueFormatUtils.dp2px(10)
    var itemNorWidth = ValueFormatUtils.dp2px(10)
    var itemHeight = ValueFormatUtils.dp2px(2)
    var space = ValueFormatUtils.dp2px(5)
    var normalColor = CommonUtils.getColor3(this, R.color.colorInviteIndicatorNormal)
    var selectedColor = CommonUtils.getColor3(this, R.color.colorInviteIndicatorSelected)
    /**
     * Takes the value of itemHeight at construction, so a later change to itemHeight leaves the
     * corner radius as it was.
     */
    var radius = itemHeight
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = normalColor
    }

    /**
     * Marks the item at position as the selected one and redraws.
     */
    fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A single page or none gets no indicator.
        if (count <= 1) return

        val maxCount = count
        // Clamps an out-of-range selection to the last bar, so count 3 with selected 5 becomes 2.
        // A negative value is not clamped, and then no bar is highlighted.
        if (selected >= maxCount) {
            selected = maxCount - 1
        }

        var xOffset = 0f
        for (i in 0 until maxCount) {
            paint.color = if (selected == i) selectedColor else normalColor
            val width = (if (selected == i) itemSelectedWidth else itemNorWidth).toFloat()
            rectF.set(xOffset, 0f, xOffset + width, itemHeight.toFloat())
            // With the default 10dp bars and 5dp space, bar i starts at i × 15dp, so three bars
            // end at 40dp.
            xOffset += width + space
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Passes count − 1 normal widths, the one selected width and the count − 1 gaps to
        // MathHelper.multiplyAdd to get the content width.
        val measureWidth = if (count <= 1) 0 else MathHelper.multiplyAdd(
            count - 1,
            itemNorWidth,
            itemSelectedWidth,
            space * (count - 1)
        )
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val resultWidth = when (modeWidth) {
            // AT_MOST caps the content width at the parent's limit, EXACTLY takes the parent's
            // size, and UNSPECIFIED keeps the content width.
            MeasureSpec.AT_MOST -> measureWidth.coerceAtMost(sizeWidth)
            MeasureSpec.EXACTLY -> sizeWidth
            else -> measureWidth
        }

        // The height is always itemHeight, whatever the height spec says.
        setMeasuredDimension(resultWidth, itemHeight)
    }
}
