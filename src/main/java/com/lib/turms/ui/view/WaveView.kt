/*
 * Turns a stream of amplitude samples into a scrolling bar chart. addData stores each sample's
 * absolute value, raises the scale maximum when allowed, drops the oldest samples that no longer
 * fit the width and asks for a redraw only once the throttle interval has passed. onDraw then
 * walks the list from its end, putting the newest bar at the right edge and stepping left. clear
 * empties the list and redraws at once, without the throttle.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lib.turms.R

/**
 * The waveform of the voice recording: every [addData] value (the recorder's amplitude) becomes a
 * vertical bar, newest on the right, scaled against [maxValue] (or against the largest value seen
 * when isMaxConstant is false); a base line runs through the middle when drawBaseLine is set.
 * Redraws at most once per invalidateTime milliseconds.
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The pixel defaults below are 2 dp, so on a density-2 screen the bar width and the gap are
     * both 4 px.
     */
    private val density = resources.displayMetrics.density
    private var waveColor = Color.GRAY
    private var baselineColor = Color.GRAY
    private var drawBaseLine = true
    private var invalidateTime = 50L
    private var isMaxConstant = false
    private var maxValue = 100
    private var space = 2f * density
    private var waveStrokeWidth = 2f * density

    private val data = ArrayList<Int>()
    private var lastInvalidate = 0L
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
            waveColor = a.getColor(R.styleable.WaveView_waveColor, waveColor)
            baselineColor = a.getColor(R.styleable.WaveView_baselineColor, baselineColor)
            drawBaseLine = a.getBoolean(R.styleable.WaveView_drawBaseLine, drawBaseLine)
            // The attribute is read as an int and widened, because the field is compared against
            // millisecond timestamps as a Long.
            invalidateTime = a.getInt(R.styleable.WaveView_invalidateTime, invalidateTime.toInt()).toLong()
            isMaxConstant = a.getBoolean(R.styleable.WaveView_isMaxConstant, isMaxConstant)
            maxValue = a.getInt(R.styleable.WaveView_maxValue, maxValue)
            space = a.getDimension(R.styleable.WaveView_space, space)
            waveStrokeWidth = a.getDimension(R.styleable.WaveView_waveStokeWidth, waveStrokeWidth)
            a.recycle()
        }
        wavePaint.color = waveColor
        wavePaint.strokeWidth = waveStrokeWidth
        wavePaint.strokeCap = Paint.Cap.ROUND
        basePaint.color = baselineColor
        // The base line is always 1 dp thick, whatever waveStrokeWidth is.
        basePaint.strokeWidth = density
    }

    fun addData(value: Int) {
        val v = if (value < 0) -value else value
        if (!isMaxConstant && v > maxValue) maxValue = v
        data.add(v)
        // Only as many bars as fit the width are kept.
        val fit = if (width > 0) (width / (waveStrokeWidth + space)).toInt() + 1 else Int.MAX_VALUE
        // Example: a width of 300 px with 4 px bars and 4 px gaps keeps 300 / 8 = 37, plus one, so
        // 38 samples. Before layout the width is 0 and nothing is trimmed.
        while (data.size > fit) data.removeAt(0)
        val now = System.currentTimeMillis()
        if (now - lastInvalidate >= invalidateTime) {
            lastInvalidate = now
            invalidate()
        }
    }

    fun clear() {
        data.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        if (drawBaseLine) canvas.drawLine(0f, centerY, width.toFloat(), centerY, basePaint)
        // With a maximum of 0 or below the bars are skipped, since the scale below divides by it;
        // the base line is still drawn.
        if (maxValue <= 0) return
        val step = waveStrokeWidth + space
        // Starts half a stroke in from the right, so the round-capped newest bar stays inside the
        // view.
        var x = width - waveStrokeWidth / 2
        for (i in data.indices.reversed()) {
            if (x < 0) break
            // Values above the maximum are capped, so a bar never passes the top or bottom.
            // Example: height 200, maximum 100 and value 50 give half 50, a bar from y 50 to 150.
            val half = (data[i].coerceAtMost(maxValue).toFloat() / maxValue) * centerY
            canvas.drawLine(x, centerY - half, x, centerY + half, wavePaint)
            x -= step
        }
    }
}
