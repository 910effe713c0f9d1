package com.meltelor.library_base.widget.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meltelor.library_base.R

/**
 * A label on a filled band (android:colorBackground); with triangle set, the band's right end is
 * cut on the slant. Text, colour, size, style, gravity and padding are the TextView's own.
 */
class SlantedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bandPath = Path()
    private var triangle = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlantedTextView)
        bandPaint.color = a.getColor(R.styleable.SlantedTextView_android_colorBackground, Color.TRANSPARENT)
        triangle = a.getBoolean(R.styleable.SlantedTextView_triangle, false)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        bandPath.reset()
        bandPath.moveTo(0f, 0f)
        bandPath.lineTo(w, 0f)
        bandPath.lineTo(if (triangle) w - h else w, h)
        bandPath.lineTo(0f, h)
        bandPath.close()
        canvas.drawPath(bandPath, bandPaint)
        super.onDraw(canvas)
    }
}
