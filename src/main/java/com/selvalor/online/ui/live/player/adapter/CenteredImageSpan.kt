package com.selvalor.online.ui.live.player.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * An icon inside a danmaku line: [drawable] drawn [size] px square, centred on the text line, with
 * [marginEnd] px of space after it.
 */
class CenteredImageSpan(
    private val drawable: Drawable,
    private val size: Int,
    private val marginEnd: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            // The line grows when the icon is taller than the text, keeping the icon centred.
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            val extra = (size - textHeight).coerceAtLeast(0) / 2
            fm.ascent = textFm.ascent - extra
            fm.descent = textFm.descent + extra
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return size + marginEnd
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // Centre of the text between ascent and descent, measured from the baseline y.
        val centerY = y + (fm.descent + fm.ascent) / 2
        val left = x.toInt()
        val iconTop = centerY - size / 2
        drawable.setBounds(left, iconTop, left + size, iconTop + size)
        drawable.draw(canvas)
    }
}
