/*
 * A countdown widget lays out seven text views in a row: days, a "D" unit, hours, a colon,
 * minutes, a colon and seconds. Colors, text sizes, backgrounds and sizes are read from the
 * CountDownView attributes as resource ids and pixel sizes. setTimeWhen or setTimeDiff stores an
 * absolute deadline in targetTime, and setText turns the time left into the digit views.
 * startTimer schedules a CountDownTask on a Timer every 100 ms, detaching from the window stops
 * it, and attaching restarts it if the countdown was still running. When no time is left, setText
 * cancels the timer, clears running and calls the time-over listener.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.facebook.internal.ViewRefreshTask
import common.CommonUtils
import app.ui.CountDownTask
import io.reactivex.internal.observers.ValueFormatUtils
import textstyle.setTextColorRes
import textstyle.setTextSizeRes
import app.util.view.setMargins
import app.util.view.setSize
import java.util.Timer

class CountDownDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dayText = TextView(context)
    private val hourText = TextView(context)
    private val minuteText = TextView(context)
    private val secondText = TextView(context)
    /**
     * The "D" label is shown and hidden together with dayText, by setDigitText.
     */
    private val dayUnit = TextView(context)
    private val hourColon = TextView(context)
    private val minuteColon = TextView(context)

    /**
     * An absolute deadline in epoch milliseconds that reset recomputes from.
     */
    private var targetTime: Long = 0
    private var timer: Timer? = null
    private var tickTask: CountDownTask? = null
    /**
     * Invoked each time setText finds no time left, not only on the first.
     */
    private var timeOverListener: (() -> Unit)? = null
    /**
     * Set by startTimer and cleared only when the countdown reaches zero. Detaching does not clear
     * it, so onAttachedToWindow can resume.
     */
    private var running = false
    private var resumePending = false

    /**
     * This is removed from the view's queue on detach.
     */
    private val cleanupRunnable = ViewRefreshTask(this, 19)

    /**
     * These hold resource ids, not resolved colors or sizes. setTextColorRes, setTextSizeRes and
     * setBackgroundResource resolve them when the children are styled.
     */
    private var dayColor: Int = R.color.colorPrimaryBlue
    private var hourColor: Int = R.color.colorPrimaryBlue
    private var minuteColor: Int = R.color.colorPrimaryBlue
    private var secondColor: Int = R.color.colorPrimaryBlue

    private var daySize: Int = R.dimen.textSize12
    private var hourSize: Int = R.dimen.textSize12
    private var minuteSize: Int = R.dimen.textSize12
    private var secondSize: Int = R.dimen.textSize12

    private var daySplitColor: Int = R.color.color_gray
    private var splitColor: Int = R.color.color_gray

    private var daySplitSize: Int = R.dimen.textSize12
    private var splitSize: Int = R.dimen.textSize12

    private var dayBackground: Int = R.drawable.bg_countdown
    private var hourBackground: Int = R.drawable.bg_countdown
    private var minuteBackground: Int = R.drawable.bg_countdown
    private var secondBackground: Int = R.drawable.bg_countdown

    /**
     * These are pixel values that start from the defaults computed in init and can be overridden
     * by attributes.
     */
    private var timeWidth: Int = 0
    private var splitWidth: Int = 0

    private var daySplitWidth: Int = 0
    private var daySplitStartWidth: Int = 0
    private var daySplitEndWidth: Int = 0

    private var itemHeight: Int = 0

    init {
        // In edit mode the default sizes come from dimens; otherwise dp2px is used. The big
        // default feeds the time width and item height, and the small one feeds the split widths.
        val defaultTextSizeBig = if (isInEditMode) {
            CommonUtils.getDimension2(this, R.dimen.textSize16).toInt()
        } else {
            ValueFormatUtils.dp2px(16)
        }
        val defaultTextSizeSmall = if (isInEditMode) {
            CommonUtils.getDimension2(this, R.dimen.textSize10).toInt()
        } else {
            ValueFormatUtils.dp2px(10)
        }
        timeWidth = defaultTextSizeBig
        splitWidth = defaultTextSizeSmall
        daySplitWidth = defaultTextSizeSmall
        daySplitStartWidth = ValueFormatUtils.dp2px(0)
        daySplitEndWidth = ValueFormatUtils.dp2px(0)
        itemHeight = defaultTextSizeBig
        // Without attributes, the field initialisers and the defaults above stay in effect.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            dayColor = a.getResourceId(R.styleable.CountDownView_colorDay, R.color.colorPrimaryBlue)
            hourColor = a.getResourceId(R.styleable.CountDownView_colorHour, R.color.colorPrimaryBlue)
            minuteColor = a.getResourceId(R.styleable.CountDownView_colorMinute, R.color.colorPrimaryBlue)
            secondColor = a.getResourceId(R.styleable.CountDownView_colorSecond, R.color.colorPrimaryBlue)
            daySize = a.getResourceId(R.styleable.CountDownView_sizeDay, R.dimen.textSize12)
            hourSize = a.getResourceId(R.styleable.CountDownView_sizeHour, R.dimen.textSize12)
            minuteSize = a.getResourceId(R.styleable.CountDownView_sizeMinute, R.dimen.textSize12)
            secondSize = a.getResourceId(R.styleable.CountDownView_sizeSecond, R.dimen.textSize12)
            daySplitColor = a.getResourceId(R.styleable.CountDownView_colorSplitDay, R.color.color_gray)
            daySplitSize = a.getResourceId(R.styleable.CountDownView_sizeSplitDay, R.dimen.textSize12)
            splitColor = a.getResourceId(R.styleable.CountDownView_colorSplit, R.color.color_gray)
            splitSize = a.getResourceId(R.styleable.CountDownView_sizeSplit, R.dimen.textSize12)
            dayBackground = a.getResourceId(R.styleable.CountDownView_bgDay, R.drawable.bg_countdown)
            hourBackground = a.getResourceId(R.styleable.CountDownView_bgHour, R.drawable.bg_countdown)
            minuteBackground = a.getResourceId(R.styleable.CountDownView_bgMinute, R.drawable.bg_countdown)
            secondBackground = a.getResourceId(R.styleable.CountDownView_bgSecond, R.drawable.bg_countdown)
            timeWidth = a.getDimensionPixelSize(R.styleable.CountDownView_widthTime, defaultTextSizeBig)
            splitWidth = a.getDimensionPixelSize(R.styleable.CountDownView_widthSplit, defaultTextSizeSmall)
            daySplitWidth = a.getDimensionPixelSize(R.styleable.CountDownView_widthSplitDay, defaultTextSizeSmall)
            daySplitStartWidth = a.getDimensionPixelSize(
                R.styleable.CountDownView_widthSplitDayStart, ValueFormatUtils.dp2px(0)
            )
            daySplitEndWidth = a.getDimensionPixelSize(
                R.styleable.CountDownView_widthSplitDayEnd, ValueFormatUtils.dp2px(0)
            )
            itemHeight = a.getDimensionPixelSize(R.styleable.CountDownView_heightAll, defaultTextSizeBig)
            a.recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // In edit mode no children are added, so the layout preview shows an empty row.
        if (!isInEditMode) {
            addView(dayText)
            // Here -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the width, while the height is
            // fixed at itemHeight.
            dayText.setSize(-2, itemHeight)
            dayText.minWidth = timeWidth
            dayText.setTextColorRes(dayColor)
            dayText.setTextSizeRes(daySize)
            dayText.setBackgroundResource(dayBackground)
            dayText.gravity = Gravity.CENTER
            dayText.text = "00"

            addView(dayUnit)
            dayUnit.setSize(-2, itemHeight)
            dayUnit.minWidth = daySplitWidth
            dayUnit.setTextColorRes(daySplitColor)
            dayUnit.setTextSizeRes(daySplitSize)
            dayUnit.gravity = Gravity.CENTER
            dayUnit.setMargins(start = daySplitStartWidth, end = daySplitEndWidth)
            dayUnit.text = "D"

            addView(hourText)
            hourText.setSize(-2, itemHeight)
            hourText.minWidth = timeWidth
            hourText.setTextColorRes(hourColor)
            hourText.setTextSizeRes(hourSize)
            hourText.setBackgroundResource(hourBackground)
            hourText.gravity = Gravity.CENTER
            hourText.text = "00"

            addView(hourColon)
            styleSplitView(hourColon)

            addView(minuteText)
            minuteText.setSize(-2, itemHeight)
            minuteText.minWidth = timeWidth
            minuteText.setTextColorRes(minuteColor)
            minuteText.setTextSizeRes(minuteSize)
            minuteText.setBackgroundResource(minuteBackground)
            minuteText.gravity = Gravity.CENTER
            minuteText.text = "00"

            addView(minuteColon)
            styleSplitView(minuteColon)

            addView(secondText)
            secondText.setSize(-2, itemHeight)
            secondText.minWidth = timeWidth
            secondText.setTextColorRes(secondColor)
            secondText.setTextSizeRes(secondSize)
            secondText.setBackgroundResource(secondBackground)
            secondText.gravity = Gravity.CENTER
            secondText.text = "00"
        }
    }

    private fun setText(time: Long) {
        // Integer division truncates, so 1999 ms left counts as 1 second. A past deadline is
        // clamped to 0.
        var remain = (time - System.currentTimeMillis()) / 1000
        if (remain < 0) {
            remain = 0
        }

        // For example, 93784 seconds gives day 1, hour 7384/3600 = 2, minute 184/60 = 3 and second
        // 4, which shows as 1 D 02:03:04.
        val day = remain / (24 * 3600)
        val hour = remain % (24 * 3600) / 3600
        val minute = remain % 3600 / 60
        val second = remain % 60

        // Above 99 days every field shows 99, because the two-digit boxes cannot hold the real
        // value.
        if (day > 99) {
            setDigitText(99, dayText)
            setNumberTag(hourText, 99)
            setNumberTag(minuteText, 99)
            setNumberTag(secondText, 99)
        } else {
            setDigitText(day, dayText)
            setNumberTag(hourText, hour)
            setNumberTag(minuteText, minute)
            setNumberTag(secondText, second)
        }

        // running is cleared so a later re-attach does not restart an expired countdown.
        if (remain <= 0) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * The Long stored in the tag skips updates when the value has not changed. dayText and dayUnit
     * are always the views hidden when the value is 0 or below, whatever target is. Digits are not
     * zero-padded, so 5 shows as "5" and 0 shows as empty.
     */
    fun setDigitText(value: Long, target: TextView) {
        if (target.tag !is Long || target.tag != value) {
            target.tag = value
            dayText.visibility = if (value > 0) View.VISIBLE else View.GONE
            dayUnit.visibility = if (value > 0) View.VISIBLE else View.GONE
            target.text = when {
                value <= 0 -> ""
                value < 10 -> value.toString()
                value > 99 -> "99"
                else -> value.toString()
            }
        }
    }

    /**
     * Both colons share the split width, color and size, and take the item height.
     */
    fun styleSplitView(view: TextView) {
        view.setSize(-2, itemHeight)
        view.minWidth = splitWidth
        view.setTextColorRes(splitColor)
        view.setTextSizeRes(splitSize)
        view.gravity = Gravity.CENTER
        view.text = ":"
    }

    companion object {
        @JvmStatic
        fun reset(targetView: CountDownDayView) {
            targetView.setText(targetView.targetTime)
        }

        @JvmStatic
        fun setNumberTag(target: TextView, value: Long) {
            val old = target.tag
            if (old !is Long || old != value) {
                target.tag = value
                target.text = when {
                    value <= 0 -> "00"
                    value < 10 -> "0$value"
                    value > 99 -> "99"
                    else -> value.toString()
                }
            }
        }
    }

    fun setTimeWhen(time: Long) {
        targetTime = time
        setText(time)
    }

    fun setTimeDiff(time: Long) {
        // The argument is a duration in milliseconds from now, turned into an absolute deadline.
        targetTime = System.currentTimeMillis() + time
        setText(targetTime)
    }

    fun setTimeOverListener(timeOverListener: (() -> Any?)?) {
        // A lambda returning any value is wrapped into one returning Unit. Passing null clears the
        // listener.
        this.timeOverListener = timeOverListener?.let { { it(); Unit } }
    }

    /**
     * Any previous timer and task are cancelled first, so only one schedule runs at a time. A
     * cancelled Timer cannot be reused, so a new one is created, with the first run at once and
     * then every 100 ms.
     */
    fun startTimer() {
        running = true
        timer?.cancel()
        tickTask?.cancel()
        timer = Timer()
        val task = CountDownTask(this, 0)
        tickTask = task
        timer?.schedule(task, 0, 100)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only after a detach and only while the countdown has not expired.
        if (running && resumePending) {
            resumePending = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer and task are dropped so that startTimer on re-attach builds fresh ones.
        resumePending = true
        timer?.cancel()
        tickTask?.cancel()
        timer = null
        tickTask = null
        removeCallbacks(cleanupRunnable)
    }

    /**
     * Applies the typeface to all seven child text views, both digits and separators.
     */
    fun setFont(typeface: Typeface) {
        dayText.typeface = typeface
        hourText.typeface = typeface
        minuteText.typeface = typeface
        secondText.typeface = typeface
        dayUnit.typeface = typeface
        hourColon.setTypeface(typeface)
        minuteColon.setTypeface(typeface)
    }
}
