/*
 * Shows a countdown as two-digit minute and second boxes with a ":" between them, laid out
 * horizontally. setTimeDiff stores a target instant relative to ResourceUtils.currentTime(), and
 * setTimeWhen stores an absolute one. setText then turns the time left into whole seconds and
 * writes the boxes. startTimer schedules a CountDownTask on a fresh java.util.Timer every 100 ms.
 * Detaching cancels that timer, and the next attach restarts it only if the countdown was still
 * running. When the time left reaches zero, the timer is cancelled, running is cleared and the
 * time-over listener is called.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.facebook.internal.ViewRefreshTask
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import app.ui.CountDownTask
import textutils.TextStyleUtils
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions
import java.util.Timer

class CountDownViewMinSecond @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Target instant in the units of ResourceUtils.currentTime(). setText divides the difference
     * by 1000 to get seconds, so these are milliseconds.
     */
    private var targetTime: Long = 0
    private var timer: Timer? = null
    private var timerTask: CountDownTask? = null
    private val hourView: TextView = TextView(context)
    private val minuteView: TextView = TextView(context)
    private val secondView: TextView = TextView(context)
    private val hiddenView: TextView = TextView(context)
    private val splitView: TextView = TextView(context)

    /**
     * The color, size and background fields hold resource ids, not resolved values. TextStyleUtils
     * and setBackgroundResource resolve them in init.
     */
    private var minuteColor: Int = R.color.colorPrimaryBlue
    private var secondColor: Int = minuteColor
    /**
     * Set by startTimer and cleared when the countdown reaches zero. onAttachedToWindow reads it
     * to decide whether to restart.
     */
    private var running = false

    /**
     * Set on every detach. An attach restarts the timer only when both this and running are true,
     * and then clears it.
     */
    private var detached = false

    private var timeOverListener: (() -> Unit)? = null

    private val updateRunnable: Runnable = ViewRefreshTask(this, 23)

    private var minuteSize: Int = R.dimen.textSize12
    private var secondSize: Int = R.dimen.textSize12
    private var splitColor : Int = R.color.color_gray
    private var splitSize: Int = R.dimen.textSize12
    private var minuteBackground: Int = R.drawable.bg_countdown
    private var secondBackground: Int = R.drawable.bg_countdown
    /**
     * Pixel sizes. init first sets them from largeSize or smallSize, then overrides them with the
     * XML attributes when attrs is given.
     */
    private var timeWidth: Int
    private var splitWidth: Int
    private var totalHeight: Int

    init {
        // Layout preview takes sizes from dimension resources; at runtime they come from ValueFormatUtils.dp2px.
        val largeSize = if (isInEditMode) {
            CommonUtils.getDimension(this, R.dimen.textSize16).toInt()
        } else {
            ValueFormatUtils.dp2px(16)
        }
        val smallSize = if (isInEditMode) {
            CommonUtils.getDimension(this, R.dimen.textSize10).toInt()
        } else {
            ValueFormatUtils.dp2px(10)
        }
        timeWidth = largeSize
        splitWidth = smallSize
        totalHeight = largeSize
        // Attributes are read only when inflated from XML. widthSplit falls back to smallSize, as
        // when attrs is null.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            array.getResourceId(R.styleable.CountDownView_colorHour, R.color.colorPrimaryBlue)
            minuteColor = array.getResourceId(R.styleable.CountDownView_colorMinute, R.color.colorPrimaryBlue)
            secondColor = array.getResourceId(R.styleable.CountDownView_colorSecond, R.color.colorPrimaryBlue)
            array.getResourceId(R.styleable.CountDownView_sizeHour, R.dimen.textSize12)
            minuteSize = array.getResourceId(R.styleable.CountDownView_sizeMinute, R.dimen.textSize12)
            secondSize = array.getResourceId(R.styleable.CountDownView_sizeSecond, R.dimen.textSize12)
            splitColor = array.getResourceId(R.styleable.CountDownView_colorSplit, R.color.color_gray)
            splitSize = array.getResourceId(R.styleable.CountDownView_sizeSplit, R.dimen.textSize12)
            array.getResourceId(R.styleable.CountDownView_bgHour, R.drawable.bg_countdown)
            minuteBackground = array.getResourceId(R.styleable.CountDownView_bgMinute, R.drawable.bg_countdown)
            secondBackground = array.getResourceId(R.styleable.CountDownView_bgSecond, R.drawable.bg_countdown)
            // getDimensionPixelSize converts the attribute to whole pixels, and the fallbacks are
            // already in pixels.
            timeWidth = array.getDimensionPixelSize(R.styleable.CountDownView_widthTime, largeSize)
            splitWidth = array.getDimensionPixelSize(R.styleable.CountDownView_widthSplit, smallSize)
            totalHeight = array.getDimensionPixelSize(R.styleable.CountDownView_heightAll, largeSize)
            array.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // In the layout editor no children are added, so the preview shows an empty container.
        if (!isInEditMode) {
            addView(minuteView)
            // Each box gets the fixed height totalHeight and wraps its width, but is never
            // narrower than timeWidth (splitWidth for the colon).
            ViewExtensions.setSize(minuteView, ViewGroup.LayoutParams.WRAP_CONTENT, totalHeight)
            minuteView.minWidth = timeWidth
            TextStyleUtils.setTextColorRes(minuteView, minuteColor)
            TextStyleUtils.setTextSizeRes(minuteView, minuteSize)
            minuteView.setBackgroundResource(minuteBackground)
            minuteView.gravity = Gravity.CENTER
            minuteView.text = "00"
            addView(splitView)
            ViewExtensions.setSize(splitView, ViewGroup.LayoutParams.WRAP_CONTENT, totalHeight)
            splitView.minWidth = splitWidth
            TextStyleUtils.setTextColorRes(splitView, splitColor)
            TextStyleUtils.setTextSizeRes(splitView, splitSize)
            splitView.gravity = Gravity.CENTER
            splitView.text = ":"
            addView(secondView)
            ViewExtensions.setSize(secondView, ViewGroup.LayoutParams.WRAP_CONTENT, totalHeight)
            secondView.minWidth = timeWidth
            TextStyleUtils.setTextColorRes(secondView, secondColor)
            TextStyleUtils.setTextSizeRes(secondView, secondSize)
            secondView.setBackgroundResource(secondBackground)
            secondView.gravity = Gravity.CENTER
            secondView.text = "00"
        }
    }

    fun setTimeOverListener(listener: (() -> Unit)?) {
        timeOverListener = listener
    }

    private fun setText(targetTime: Long) {
        // Whole seconds left, truncated: 1,999 ms left gives 1, and a target in the past is
        // clamped to 0.
        var override = (targetTime - ResourceUtils.currentTime()) / 1000
        if (override < 0L) {
            override = 0L
        }
        // With 3,725 s left, hourValue is 1, minutes show 3725 % 3600 / 60 = 2 and seconds show
        // 3725 % 60 = 5, rendered "02" and "05". Above 99 hours, every box shows 99.
        val hourValue = override / 3600L
        if (hourValue > 99L) {
            hourView.setNumberText(99L)
            minuteView.setNumberText(99L)
            secondView.setNumberText(99L)
        } else {
            hourView.setNumberText(hourValue)
            minuteView.setNumberText(override % 3600L / 60L)
            secondView.setNumberText(override % 60L)
        }
        // This runs on every call once the time is up, so setTimeWhen with a past instant fires
        // the listener at once.
        if (override <= 0L) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    fun startTimer() {
        running = true
        // A cancelled Timer cannot schedule again, so the old timer and task are cancelled and a
        // new Timer is built on each call.
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = CountDownTask(this, 3)
        timerTask = task
        // The first run is immediate, then one run every 100 ms.
        timer?.schedule(task, 0L, 100L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running && detached) {
            detached = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // The timer is cancelled and released so it stops while the view is off screen.
        // removeCallbacks also drops any pending post of updateRunnable from this view's queue.
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(updateRunnable)
    }

    /**
     * Applies the same typeface to every text view the class holds, the colon included.
     */
    fun setFont(typeface: Typeface) {
        hourView.typeface = typeface
        minuteView.typeface = typeface
        secondView.typeface = typeface
        hiddenView.typeface = typeface
        splitView.typeface = typeface
    }

    fun setTimeDiff(diff: Long) {
        // diff is added to the current time, so 90,000 starts the boxes at "01" and "30".
        targetTime = ResourceUtils.currentTime() + diff
        setText(targetTime)
    }

    fun setTimeWhen(time: Long) {
        targetTime = time
        setText(targetTime)
    }

    companion object {
        // Redraws the countdown for the stored target time
        @JvmStatic
        fun refreshText(view: CountDownViewMinSecond) {
            view.setText(view.targetTime)
        }

        @JvmStatic
        fun TextView.setNumberText(value: Long) {
            // The tag caches the last number written. A tag that is not a Long counts as absent
            // and is overwritten. The text is set only when the value changes.
            val tag = getTag()
            val castedTag = tag as? Long?
            if (castedTag == null || castedTag != value) {
                setTag(value)
                // Always two digits: 0 or less gives "00", 7 gives "07", 42 gives "42" and 120
                // gives "99".
                val rendered = when {
                    value <= 0L -> "00"
                    value < 10L -> "0$value"
                    value > 99L -> "99"
                    else -> value.toString()
                }
                setText(rendered)
            }
        }
    }
}
