/*
 * Wraps a text range in a ReplacementSpan that paints a drawable behind the text and then draws
 * the text over it, optionally recolored. getSize reserves the span's width (text plus left and
 * right padding, at least 20 px) and widens the line's font metrics by the vertical padding plus
 * half the line spacing. draw then takes the line's top and bottom, derives the drawable's box
 * from them, paints it, and draws the text at the original baseline.
 */
package com.lib.turms.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.lib.turms.ktUtil.toSafeFloat
import com.lib.turms.ktUtil.toSafeInt
import kotlin.math.max

internal class BackgroundDrawableSpan(
    val drawable: Drawable?,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingBottom: Int = 0,
    @ColorInt val textColor: Int? = null,
    val lineSpacing: Int = 4,
) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        // The anonymous span reads the constructor fields directly, and each setSpan call creates
        // a new span instance.
        val builtInSpan =
            object : ReplacementSpan() {
                override fun draw(
                    canvas: Canvas,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    x: Float,
                    top: Int,
                    y: Int,
                    bottom: Int,
                    paint: Paint,
                ) {
                    // An empty or out-of-range [start, end) draws nothing.
                    if (start < end && start >= 0 && end <= text.length) {
                        var txtWidth = paint.measureText(text, start, end)
                        txtWidth += paddingLeft + paddingRight.toFloat()

                        // The same 20 px floor as in getSize keeps the background as wide as the
                        // space reserved; text measuring 10 px with 4 px padding on each side
                        // gives 18, which is raised to 20.
                        txtWidth = max(txtWidth, 20f)

                        val width: Int = txtWidth.toSafeInt()
                        // Half the line spacing is trimmed from the top and the bottom, using
                        // integer division: a lineSpacing of 4 trims 2 px from each, and a
                        // lineSpacing of 5 also trims 2.
                        val newTop: Int = top + (lineSpacing / 2)
                        val newBottom: Int = bottom - (lineSpacing / 2)
                        // For example, with top 0, bottom 40, lineSpacing 4 and vertical padding 2
                        // and 2, newTop is 2, newBottom is 38, and the height is 36 + 4 = 40.
                        val height: Int = max(
                            (newBottom - newTop + paddingTop + paddingBottom),
                            20,
                        )

                        // The bounds start at the origin, so the canvas translation alone sets
                        // where the drawable lands.
                        drawable?.setBounds(0, 0, width, height)
                        // save and restore keep the translation from shifting the drawText call
                        // below.
                        canvas.save()
                        //背景绘画的高度及坐标,整体对于底部的偏移
                        canvas.translate(x, newTop.toSafeFloat() - paddingTop)
                        drawable?.draw(canvas)
                        canvas.restore()

                        // Copying the paint keeps the color change off the paint that the layout
                        // shares with the rest of the text.
                        val txtPaint = Paint(paint)
                        if (null != textColor) {
                            txtPaint.color = textColor
                        }

                        // The text is shifted right by paddingLeft and keeps the line's baseline
                        // y.
                        canvas.drawText(
                            text,
                            start,
                            end,
                            x + paddingLeft,
                            y.toSafeFloat(),
                            txtPaint,
                        )
                    }
                }

                override fun getSize(
                    paint: Paint,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    fm: FontMetricsInt?,
                ): Int {
                    //获取span所需宽度，并设置高度
                    var size = paint.measureText(text, start, end)
                    size = size + paddingLeft + paddingRight
                    val min: Int = max(size.toSafeInt(), 20)
                    if (null != fm) { //fm的高宽可根据需要设置，可大可小
                        // The adjustment starts from the paint's own metrics rather than fm's
                        // current values. For example, with an ascent of -30, paddingTop 2 and
                        // lineSpacing 4, fm.ascent becomes -30 - 2 - 2 = -34.
                        val defaultPaintFm = paint.fontMetricsInt

                        val halfLine = lineSpacing / 2
                        fm.ascent = defaultPaintFm.ascent - paddingTop - halfLine
                        fm.descent = defaultPaintFm.descent + paddingBottom + halfLine
                        fm.top = defaultPaintFm.top - paddingTop - halfLine
                        fm.bottom = defaultPaintFm.bottom + paddingBottom + halfLine
                    }
                    return min
                }
            }
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not covered by the background.
        spannable.setSpan(builtInSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
