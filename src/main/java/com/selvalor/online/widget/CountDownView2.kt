/*
 * Shows a countdown to a fixed target time as three two-digit fields for hours, minutes and
 * seconds, separated by colon views. The target is kept as an absolute millisecond time in
 * timeWhen. setText recomputes the remaining whole seconds against System.currentTimeMillis() and
 * writes each unit through setDigits, which zero-pads the unit and skips the write when the unit
 * is unchanged. startTimer schedules a CountDownTask2 on a java.util.Timer every 100 ms, and
 * refreshTime re-renders from the stored target. A detach cancels the timer, and a reattach
 * restarts it only if the countdown was still running.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.CountDownTask2
import app.util.view.setSize
import app.util2.setTextColorRes
import app.util2.setTextSizeRes
import com.selvalor.libframework.extraFunction.value.dimension2
import com.selvalor.online.R
import com.facebook.internal.ViewRefreshTask
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Timer
import java.util.TimerTask

class CountDownView2 : LinearLayout {
    /**
     * Each unit has one view holding a two-digit string, and each view's tag caches the last value
     * written to it.
     */
    private val hourText = TextView(context)
    private val minuteText = TextView(context)
    private val secondText = TextView(context)
    private val hourSeparator = TextView(context)
    private val minuteSeparator = TextView(context)

    /**
     * This is the absolute target in milliseconds on the System.currentTimeMillis() clock, and
     * every render recomputes the remaining time from it.
     */
    private var timeWhen = 0L

    /**
     * This is public and exposed as a plain Java field. In this class it is used only on detach,
     * to remove any pending post.
     */
    @JvmField
    val refreshRunnable = ViewRefreshTask(this, 22)

    // Whether the countdown was started; it is restarted after a detach/reattach cycle.
    private var running = false
    /**
     * This is set on every detach, and a restart on attach needs both this and running, so the
     * first attach never starts the timer.
     */
    private var pendingReattach = false

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private var timeOverListener: (() -> Unit)? = null

    /**
     * These fields hold resource ids. They are applied through setTextColorRes, setTextSizeRes and
     * setBackgroundResource when the children are styled in the constructor.
     */
    private var colorHour = 0
    private var colorMinute = 0
    private var colorSecond = 0

    private var sizeHour = 0
    private var sizeMinute = 0
    private var sizeSecond = 0

    private var colorSplit = 0
    private var sizeSplit = 0

    private var bgHour = 0
    private var bgMinute = 0
    private var bgSecond = 0

    private var widthTime = 0
    private var widthSplit = 0
    private var heightAll = 0

    fun setFont(typeface: Typeface) {
        hourText.typeface = typeface
        minuteText.typeface = typeface
        secondText.typeface = typeface
        hourSeparator.typeface = typeface
        minuteSeparator.typeface = typeface
    }

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // In the layout editor the defaults come from dimension resources. At runtime they are 16
        // dp and 10 dp in pixels.
        val defaultTime = if (isInEditMode) dimension2(R.dimen.textSize16).toInt() else ValueFormatUtils.dp2px(16)
        val defaultSplit = if (isInEditMode) dimension2(R.dimen.textSize10).toInt() else ValueFormatUtils.dp2px(10)

        colorHour = R.color.colorPrimaryBlue
        colorMinute = R.color.colorPrimaryBlue
        colorSecond = R.color.colorPrimaryBlue

        sizeHour = R.dimen.textSize12
        sizeMinute = R.dimen.textSize12
        sizeSecond = R.dimen.textSize12

        colorSplit = R.color.color_gray
        sizeSplit = R.dimen.textSize12

        bgHour = R.drawable.bg_countdown
        bgMinute = R.drawable.bg_countdown
        bgSecond = R.drawable.bg_countdown

        widthTime = defaultTime
        widthSplit = defaultSplit
        heightAll = defaultTime

        // With null attrs, as from the one-argument constructor, the defaults stay. Missing XML
        // attributes fall back to the same values.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            colorHour = array.getResourceId(R.styleable.CountDownView_colorHour, R.color.colorPrimaryBlue)
            colorMinute = array.getResourceId(R.styleable.CountDownView_colorMinute, R.color.colorPrimaryBlue)
            colorSecond = array.getResourceId(R.styleable.CountDownView_colorSecond, R.color.colorPrimaryBlue)

            sizeHour = array.getResourceId(R.styleable.CountDownView_sizeHour, R.dimen.textSize12)
            sizeMinute = array.getResourceId(R.styleable.CountDownView_sizeMinute, R.dimen.textSize12)
            sizeSecond = array.getResourceId(R.styleable.CountDownView_sizeSecond, R.dimen.textSize12)

            colorSplit = array.getResourceId(R.styleable.CountDownView_colorSplit, R.color.color_gray)
            sizeSplit = array.getResourceId(R.styleable.CountDownView_sizeSplit, R.dimen.textSize12)

            bgHour = array.getResourceId(R.styleable.CountDownView_bgHour, R.drawable.bg_countdown)
            bgMinute = array.getResourceId(R.styleable.CountDownView_bgMinute, R.drawable.bg_countdown)
            bgSecond = array.getResourceId(R.styleable.CountDownView_bgSecond, R.drawable.bg_countdown)

            widthTime = array.getDimensionPixelSize(R.styleable.CountDownView_widthTime, defaultTime)
            widthSplit = array.getDimensionPixelSize(R.styleable.CountDownView_widthSplit, defaultSplit)
            heightAll = array.getDimensionPixelSize(R.styleable.CountDownView_heightAll, defaultTime)

            array.recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // The layout preview gets an empty container, because the children are never added.
        if (isInEditMode) return

        // hour
        addView(hourText)
        hourText.setSize(WRAP_CONTENT, heightAll)
        hourText.minWidth = widthTime
        hourText.setTextColorRes(colorHour)
        hourText.setTextSizeRes(sizeHour)
        hourText.setBackgroundResource(bgHour)
        hourText.gravity = Gravity.CENTER
        hourText.text = "00"

        addView(hourSeparator)
        styleSeparator(hourSeparator)

        // minute
        addView(minuteText)
        minuteText.setSize(WRAP_CONTENT, heightAll)
        minuteText.minWidth = widthTime
        minuteText.setTextColorRes(colorMinute)
        minuteText.setTextSizeRes(sizeMinute)
        minuteText.setBackgroundResource(bgMinute)
        minuteText.gravity = Gravity.CENTER
        minuteText.text = "00"

        addView(minuteSeparator)
        styleSeparator(minuteSeparator)

        // second
        addView(secondText)
        secondText.setSize(WRAP_CONTENT, heightAll)
        secondText.minWidth = widthTime
        secondText.setTextColorRes(colorSecond)
        secondText.setTextSizeRes(sizeSecond)
        secondText.setBackgroundResource(bgSecond)
        secondText.gravity = Gravity.CENTER
        secondText.text = "00"
    }

    /**
     * Separators use widthSplit and the split colour and size, show a bare ":", and get no
     * background.
     */
    fun styleSeparator(separator: TextView) {
        separator.setSize(WRAP_CONTENT, heightAll)
        separator.minWidth = widthSplit
        separator.setTextColorRes(colorSplit)
        separator.setTextSizeRes(sizeSplit)
        separator.gravity = Gravity.CENTER
        separator.text = ":"
    }

    /**
     * timeDiff is in milliseconds from now and fixes the target at call time. A value of zero or
     * less renders "00" and invokes the listener at once.
     */
    fun setTimeDiff(timeDiff: Long) {
        timeWhen = System.currentTimeMillis() + timeDiff
        setText(timeWhen)
    }

    fun setTimeWhen(timeWhen: Long) {
        this.timeWhen = timeWhen
        setText(timeWhen)
    }

    fun setTimeOverListener(listener: (() -> Unit)?) {
        timeOverListener = listener
    }

    /**
     * Earlier timers and tasks are cancelled so only one schedule runs. The new task fires
     * immediately and then every 100 ms, and running is set first so a detach right after still
     * restarts on reattach.
     */
    fun startTimer() {
        running = true
        timer?.cancel()
        timerTask?.cancel()

        timer = Timer()
        timerTask = CountDownTask2(this, 1)
        timer?.schedule(timerTask!!, 0, 100L)
    }

    private fun setText(timeWhen: Long) {
        // Remaining time is in whole seconds, and negative values clamp to zero. For example,
        // 125,900 ms gives 125 s: hour 0 shows "00", minute 2 shows "02", and seconds 5 shows
        // "05".
        var time = (timeWhen - System.currentTimeMillis()) / 1000L
        if (time < 0L) {
            time = 0L
        }

        val hour = time / 3600L
        // Over 99 hours every field shows "99". The hour field is never hidden, so under one hour
        // it shows "00".
        if (hour > 99L) {
            setDigits(hourText, 99L)
            setDigits(minuteText, 99L)
            setDigits(secondText, 99L)
        } else {
            setDigits(hourText, hour)
            val minute = time % 3600L / 60L
            setDigits(minuteText, minute)
            val seconds = time % 60L
            setDigits(secondText, seconds)
        }
        // This fires on every render that reaches zero, including setTimeWhen with a past time, so
        // the listener can run more than once. Only the timer is cancelled here.
        if (time <= 0L) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * This stops and drops the timer and task and removes queued refreshRunnable posts, so nothing
     * ticks while detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingReattach = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(refreshRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running && pendingReattach) {
            pendingReattach = false
            startTimer()
        }
    }

    companion object {
        @JvmStatic
        fun refreshTime(countDownView: CountDownView2) {
            // This re-renders from the stored target by the same path as setTimeWhen.
            countDownView.setText(countDownView.timeWhen)
        }

        @JvmStatic
        fun setDigits(textView: TextView, digits: Long) {
            // The text is rewritten only when the cached tag differs. Values at or below 0 give
            // "00", values 1 to 9 are zero-padded (7 gives "07"), values above 99 are capped at
            // "99", and the rest print as they are.
            val tagDigit = textView.tag as? Long
            if (tagDigit == null || tagDigit != digits) {
                textView.tag = digits
                textView.text = when {
                    digits <= 0L -> "00"
                    digits < 10L -> "0$digits"
                    digits > 99L -> "99"
                    else -> digits.toString()
                }
            }
        }
    }
}
