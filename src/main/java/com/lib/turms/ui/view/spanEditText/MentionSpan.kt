/*
 * Renders a mention as a rounded, bordered chip image that the span base class draws inline. The
 * label paint copies the edit text's size and typeface. getSize reports the chip width and forces
 * the label's font metrics onto the line, and getBitmap paints the border, the fill and the label.
 */
package com.lib.turms.ui.view.spanEditText

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.widget.EditText
import com.lib.turms.R
import com.lib.turms.ktUtil.dp

class MentionSpan(
    data: MentionText,
    editText: EditText,
) : TextSpan<MentionText>(data) {

    /**
     * Size and typeface come from the host EditText so the chip label matches the surrounding
     * text; colours come from app resources.
     */
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = editText.textSize
        typeface = editText.typeface
        color = editText.context.resources.getColor(R.color.chat_mentionText)
    }

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        color = editText.context.resources.getColor(R.color.chat_mentionTextBg)
    }

    /**
     * Painted first as a full-size rounded rect; the fill drawn inset by bgBorder over it leaves
     * only a ring of this colour visible.
     */
    private val bgPaintBorder = Paint().apply {
        isAntiAlias = true
        color = editText.context.resources.getColor(R.color.chat_mentionTextBorder)
    }

    /**
     * Padding, border and corner constants are in dp and are converted to pixels once, at
     * construction.
     */
    private val bgPaddingHorizontal = BG_PADDING_HORIZONTAL.dp
    private val bgPaddingVertical = BG_PADDING_VERTICAL.dp

    private val bgBorder = BG_BORDER.dp.toFloat()
    private val bgCorner = BG_ROUND.dp.toFloat()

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
        // Lowers the bottom handed to the base draw by the label descent plus vertical padding,
        // which moves where the base span places the drawable.
        val newBottom = bottom + textPaint.fontMetricsInt.descent + bgPaddingVertical
        super.draw(canvas, text, start, end, x, top, y, newBottom, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Replacing the line metrics with the label paint's metrics keeps the line tall enough for
        // the chip, even when the span's own paint differs.
        fm?.apply {
            ascent = textPaint.fontMetricsInt.ascent
            descent = textPaint.fontMetricsInt.descent
            top = textPaint.fontMetricsInt.top
            bottom = textPaint.fontMetricsInt.bottom
        }
        // Label width plus padding on both sides, the same width getBitmap uses; for example, 40px
        // of text with 3px padding gives 46.
        return textPaint.measureText(data.text).toInt() + (2 * bgPaddingHorizontal)
    }

    override fun getBitmap(): Bitmap {
        // Height runs from ascent to descent, plus vertical padding above and below.
        val textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
        val height = textHeight + (2 * bgPaddingVertical)
        val width = textPaint.measureText(data.text) + (2 * bgPaddingHorizontal)
        val bitmap = Bitmap.createBitmap(
            width.toInt(),
            height.toInt(),
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(0f, 0f, width, height, bgCorner, bgCorner, bgPaintBorder)
        // The fill is inset by the border width on every side, and its corner radius shrinks by
        // the same amount so the ring keeps an even thickness.
        canvas.drawRoundRect(
            bgBorder,
            bgBorder,
            width - bgBorder,
            height - bgBorder,
            bgCorner - bgBorder,
            bgCorner - bgBorder,
            bgPaint
        )
        // The baseline sits above the bitmap's bottom by the font's bottom metric plus the
        // vertical padding.
        canvas.drawText(
            data.text,
            bgPaddingHorizontal.toFloat(),
            height - textPaint.fontMetrics.bottom - bgPaddingVertical,
            textPaint
        )
        return bitmap
    }

    companion object {
        const val BG_PADDING_HORIZONTAL = 1
        const val BG_PADDING_VERTICAL = 0.5
        const val BG_BORDER = 0.6
        const val BG_ROUND = 2
    }
}
