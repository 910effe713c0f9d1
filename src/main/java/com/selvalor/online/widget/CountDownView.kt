/*
 * Shows a countdown to a fixed target time as hours, minutes and seconds in a horizontal row, with
 * one TextView per digit and a separator view after the hours and after the minutes. The target is
 * stored as an absolute millisecond time in timeWhen. Each render runs through setText, which
 * measures the remaining whole seconds against ResourceUtils.currentTime(), splits them into
 * units, and writes them into the digit views through setDigits. startTimer schedules a
 * CountDownTask on a java.util.Timer every 100 ms, and refreshTime is the static entry that
 * re-renders from timeWhen. A detach stops the timer, and a later reattach restarts it if the
 * countdown was still running.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.utils.ResourceUtils
import app.ui.CountDownTask
import app.util.view.setGone
import app.util.view.setMargins
import app.util.view.setSize
import app.util.view.show
import com.selvalor.libframework.extraFunction.value.dimension2
import com.selvalor.online.R
import com.meltelor.library_base.utils.DensityUtils
import com.facebook.internal.ViewRefreshTask
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Timer

class CountDownView : LinearLayout {
    /**
     * Each unit uses two single-digit views, tens then ones. setDigits stores the whole unit value
     * in each view's tag, not the single digit, so unchanged values are not rewritten.
     */
    private val hourTens = TextView(context)
    private val hourOnes = TextView(context)
    private val minuteTens = TextView(context)
    private val minuteOnes = TextView(context)
    private val secondTens = TextView(context)
    private val secondOnes = TextView(context)
    private val hourSeparator = TextView(context)
    private val minuteSeparator = TextView(context)

    /**
     * When this is true and at least one hour remains, setText hides the minute separator and both
     * seconds views, so only hours and minutes show. The flag is read only inside setText, so a
     * change appears on the next render.
     */
    private var doubleOnly = false

    fun setDoubleOnly(doubleOnly: Boolean) {
        this.doubleOnly = doubleOnly
        invalidate()
    }

    /**
     * This is the absolute target in milliseconds on the ResourceUtils.currentTime() clock. Every
     * render recomputes the remaining time from it, so the display does not drift with the timing
     * of ticks.
     */
    private var timeWhen = 0L

    private val refreshRunnable = ViewRefreshTask(this, 21)

    // Whether the countdown was started; it is restarted after a detach/reattach cycle.
    private var running = false
    /**
     * This is set on every detach. onAttachedToWindow restarts only when both this and running are
     * true, so the first attach never starts the timer.
     */
    private var pendingReattach = false

    private var timer: Timer? = null
    private var timerTask: CountDownTask? = null

    private var timeOverListener: (() -> Unit)? = null

    /**
     * The colour, size and background fields hold resource ids, not resolved values. They are
     * resolved only when the child views are styled in the constructor.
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

    /**
     * These are pixel values: the minimum width of each digit view, the minimum width of each
     * separator, and the height shared by all children.
     */
    private var widthTime = 0
    private var widthSplit = 0
    private var heightAll = 0

    fun setFont(typeface: Typeface) {
        hourTens.typeface = typeface
        hourOnes.typeface = typeface
        minuteTens.typeface = typeface
        minuteOnes.typeface = typeface
        secondTens.typeface = typeface
        secondOnes.typeface = typeface
        hourSeparator.typeface = typeface
        minuteSeparator.typeface = typeface
    }

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // In the layout editor the defaults come from dimension resources. At runtime they are 16
        // dp and 10 dp converted to pixels.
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

        // The one-argument constructor passes null attrs, so the defaults above are kept. Any
        // attribute missing from the XML falls back to the same default.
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

        // The layout preview gets only an empty horizontal container, because no children are
        // added or styled.
        if (isInEditMode) return

        // hour
        addView(hourTens)
        addView(hourOnes)

        hourTens.setSize(WRAP_CONTENT, heightAll)
        hourTens.minWidth = widthTime
        hourTens.setTextColor(ResourceUtils.getColor(colorHour))
        hourTens.setTextSize(TypedValue.COMPLEX_UNIT_PX, hourTens.context.resources.getDimension(sizeHour))
        hourTens.setBackgroundResource(bgHour)
        hourTens.gravity = Gravity.CENTER
        hourTens.text = "0"

        hourOnes.setSize(WRAP_CONTENT, heightAll)
        hourOnes.minWidth = widthTime
        hourOnes.setTextColor(ResourceUtils.getColor(colorHour))
        hourOnes.setTextSize(TypedValue.COMPLEX_UNIT_PX, hourOnes.context.resources.getDimension(sizeHour))
        hourOnes.setBackgroundResource(bgHour)
        hourOnes.gravity = Gravity.CENTER
        // The 2 dp start margin on each ones view separates it from its tens view.
        hourOnes.setMargins(start = DensityUtils.dpToPx(2.0f))
        hourOnes.text = "0"

        addView(hourSeparator)
        styleSeparator(hourSeparator)

        // minute
        addView(minuteTens)
        addView(minuteOnes)

        minuteTens.setSize(WRAP_CONTENT, heightAll)
        minuteTens.minWidth = widthTime
        minuteTens.setTextColor(ResourceUtils.getColor(colorMinute))
        minuteTens.setTextSize(TypedValue.COMPLEX_UNIT_PX, minuteTens.context.resources.getDimension(sizeMinute))
        minuteTens.setBackgroundResource(bgMinute)
        minuteTens.gravity = Gravity.CENTER
        minuteTens.text = "0"

        minuteOnes.setSize(WRAP_CONTENT, heightAll)
        minuteOnes.minWidth = widthTime
        minuteOnes.setTextColor(ResourceUtils.getColor(colorMinute))
        minuteOnes.setTextSize(TypedValue.COMPLEX_UNIT_PX, minuteOnes.context.resources.getDimension(sizeMinute))
        minuteOnes.setBackgroundResource(bgMinute)
        minuteOnes.gravity = Gravity.CENTER
        minuteOnes.setMargins(start = DensityUtils.dpToPx(2.0f))
        minuteOnes.text = "0"

        addView(minuteSeparator)
        styleSeparator(minuteSeparator)

        // second
        addView(secondTens)
        addView(secondOnes)

        secondTens.setSize(WRAP_CONTENT, heightAll)
        secondTens.minWidth = widthTime
        secondTens.setTextColor(ResourceUtils.getColor(colorSecond))
        secondTens.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTens.context.resources.getDimension(sizeSecond))
        secondTens.setBackgroundResource(bgSecond)
        secondTens.gravity = Gravity.CENTER
        secondTens.text = "0"

        secondOnes.setSize(WRAP_CONTENT, heightAll)
        secondOnes.minWidth = widthTime
        secondOnes.setTextColor(ResourceUtils.getColor(colorSecond))
        secondOnes.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondOnes.context.resources.getDimension(sizeSecond))
        secondOnes.setBackgroundResource(bgSecond)
        secondOnes.gravity = Gravity.CENTER
        secondOnes.setMargins(start = DensityUtils.dpToPx(2.0f))
        secondOnes.text = "0"
    }

    /**
     * Separators use widthSplit and the split colour and size, and they get no background, unlike
     * the digit views.
     */
    fun styleSeparator(separator: TextView) {
        separator.setSize(WRAP_CONTENT, heightAll)
        separator.minWidth = widthSplit
        separator.setTextColor(ResourceUtils.getColor(colorSplit))
        separator.setTextSize(TypedValue.COMPLEX_UNIT_PX, separator.context.resources.getDimension(sizeSplit))
        separator.gravity = Gravity.CENTER
        separator.text = " : "
    }

    /**
     * timeDiff is in milliseconds from now. The target is fixed at call time and rendered at once,
     * so a difference of zero or less invokes the time-over listener straight away.
     */
    fun setTimeDiff(timeDiff: Long) {
        timeWhen = ResourceUtils.currentTime() + timeDiff
        setText(timeWhen)
    }

    /**
     * timeWhen is an absolute millisecond timestamp. A time already past renders as zero and
     * invokes the time-over listener.
     */
    fun setTimeWhen(timeWhen: Long) {
        this.timeWhen = timeWhen
        setText(timeWhen)
    }

    fun setTimeOverListener(listener: (() -> Unit)?) {
        timeOverListener = listener
    }

    /**
     * Any previous Timer and task are cancelled first, so only one schedule ticks. The new task
     * runs immediately and then every 100 ms. running is set before scheduling, so a detach right
     * after still leads to a restart on reattach.
     */
    fun startTimer() {
        running = true
        timer?.cancel()
        timerTask?.cancel()

        timer = Timer()
        timerTask = CountDownTask(this, 2)
        timer?.schedule(timerTask!!, 0, 100L)
    }

    private fun setText(timeWhen: Long) {
        // Remaining time is in whole seconds, truncated, and negative values clamp to zero. For
        // example, 3,725,400 ms left gives 3725 s: hour 1, minute 125 / 60 = 2, and seconds 5,
        // written digit by digit as 0 1, 0 2, 0 5.
        var time = (timeWhen - ResourceUtils.currentTime()) / 1000L
        if (time < 0L) {
            time = 0L
        }

        val hour = time / 3600L
        // More than 99 hours does not fit two hour digits, so every digit view goes through
        // setZero. Visibility is left as it was.
        if (hour > 99L) {
            setZero(hourTens)
            setZero(hourOnes)

            setZero(minuteTens)
            setZero(minuteOnes)

            setZero(secondTens)
            setZero(secondOnes)
        } else {
            // With hours left, the hour views and hour separator are shown. Otherwise they are
            // gone, and the minute separator and seconds views are shown again even if doubleOnly
            // hid them earlier.
            if (hour > 0L) {
                hourSeparator.show()
                minuteSeparator.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                secondTens.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                secondOnes.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                hourTens.show()
                hourOnes.show()
                setDigits(hourTens, hour, 1)
                setDigits(hourOnes, hour, 2)
            } else {
                hourSeparator.setGone()
                hourTens.setGone()
                hourOnes.setGone()
                minuteSeparator.show()
                secondTens.show()
                secondOnes.show()
            }
            val minute = time % 3600L / 60L
            setDigits(minuteTens, minute, 1)
            setDigits(minuteOnes, minute, 2)

            val seconds = time % 60L
            setDigits(secondTens, seconds, 1)
            setDigits(secondOnes, seconds, 2)
        }
        // This runs on every render that sees zero, including a direct setTimeWhen or setTimeDiff
        // call with a past target, so the listener can fire more than once. The timer is
        // cancelled, but the task reference is kept until detach or the next startTimer.
        if (time <= 0L) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * The timer and task are stopped and dropped, and any queued refreshRunnable post is removed,
     * so nothing ticks while detached. pendingReattach records that a restart may be needed.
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
        fun refreshTime(countDownView: CountDownView) {
            // This re-renders from the stored target by the same path as setTimeWhen. It can reach
            // the private setText and timeWhen because it is inside the class.
            countDownView.setText(countDownView.timeWhen)
        }

        /**
         * This writes 99 with index 0, which falls through to the whole-value branch, so the view
         * shows "99". Clearing the tag afterwards forces the next setDigits call to rewrite the
         * text even when the value matches.
         */
        @JvmStatic
        fun setZero(textView: TextView) {
            setDigits(textView, 99L, 0)
            textView.tag = null
        }

        // index 1 shows the tens digit, index 2 the ones digit, anything else the whole value
        @JvmStatic
        fun setDigits(textView: TextView, digits: Long, index: Int?) {
            // The tag holds the last value written, and when it equals digits the text is left
            // alone. For example, hour 12 gives "1" for index 1 ((12 / 10) % 10) and "2" for index
            // 2. Values at or below 0 show "0", and values above 99 show "9", whatever the index.
            val tagDigit = textView.tag as? Long
            if (tagDigit == null || tagDigit != digits) {
                textView.tag = digits
                textView.text = when {
                    digits <= 0L -> "0"
                    digits > 99L -> "9"
                    index == 1 -> ((digits / 10) % 10L).toString()
                    index == 2 -> (digits % 10L).toString()
                    else -> digits.toString()
                }
            }
        }
    }
}
