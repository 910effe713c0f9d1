/*
 * Shows a countdown as four boxed units (days, hours, minutes, seconds) separated by colons, with
 * all child views built in code from styleable attributes. setTimeWhen or setTimeDiff sets an
 * absolute target time, and updateDisplay turns the time left into whole units and writes them
 * into the number views; refreshText also reaches updateDisplay. startTimer schedules a
 * CountDownTask on a java.util.Timer every 100 ms. Detaching stops that timer, and reattaching
 * restarts it while timerRunning is still set. When no time is left the timer is cancelled,
 * timerRunning is cleared and the time-over listener is called.
 */
package com.selvalor.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.facebook.internal.ViewRefreshTask
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import app.ui.CountDownTask
import textutils.TextStyleUtils as AppUtils
import app.util.view.setSize
import java.util.Timer

/**
 * 倒计时单元组件 — 天/时/分/秒 + 分隔符
 *
 * 每个时间单元是一个带背景的 LinearLayout，
 * 内部只有 2 个 TextView：数字 + 单位标注。
 * 时间相同时不触发 setText，避免无效重绘和闪烁。
 * attach/detach 时自动暂停/恢复定时器。
 */
class CountDownUnitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Absolute end time in epoch milliseconds; setTimeDiff and setTimeWhen write it and
     * refreshText rereads it.
     */
    private var targetTime = 0L
    /**
     * Both are rebuilt by every startTimer call, since a cancelled java.util.Timer or TimerTask
     * cannot be scheduled again; onDetachedFromWindow sets both to null.
     */
    private var timer: Timer? = null
    private var tickTask: CountDownTask? = null
    /**
     * Set by startTimer and left true across a detach so onAttachedToWindow can resume; only
     * updateDisplay clears it, once no time is left.
     */
    private var timerRunning = false
    /**
     * Set on every detach and cleared only when a reattach restarts the timer.
     */
    private var detached = false
    private var timeOverCallback: (() -> Unit)? = null

    /**
     * Only used to drop any pending post of it from this view's queue in onDetachedFromWindow.
     */
    private val removeRunnable = ViewRefreshTask(this, 20)

    // 4 个单元的数字/单位视图
    private val dayView = TextView(context)
    private val hourView = TextView(context)
    private val minuteView = TextView(context)
    private val secondView = TextView(context)

    /**
     * Fixed unit letters D, H, M and S shown after each number.
     */
    private val dayLabel = TextView(context)
    private val hourLabel = TextView(context)
    private val minuteLabel = TextView(context)
    private val secondLabel = TextView(context)

    /**
     * Colons after the day, hour and minute units; daySeparator is also hidden together with the
     * day unit.
     */
    private val daySeparator = TextView(context)
    private val hourSeparator = TextView(context)
    private val minuteSeparator = TextView(context)

    /**
     * These color, size and background fields hold resource IDs, not resolved values; only init
     * reads them while building the children, so changing them later restyles nothing.
     */
    private var colorDay = R.color.colorPrimaryBlue
    private var colorHour = R.color.colorPrimaryBlue
    private var colorMinute = R.color.colorPrimaryBlue
    private var colorSecond = R.color.colorPrimaryBlue

    private var sizeDay = R.dimen.textSize12
    private var sizeHour = R.dimen.textSize12
    private var sizeMinute = R.dimen.textSize12
    private var sizeSecond = R.dimen.textSize12

    private var colorSplit = R.color.color_gray
    private var sizeSplit = R.dimen.textSize12
    /**
     * In the layout editor this size comes from the textSize16 dimension through CommonUtils, at
     * runtime from dp2px(16); it is the default for heightAll.
     */
    private val dimenSplit = if (isInEditMode) CommonUtils.getDimension(this, R.dimen.textSize16).toInt() else ValueFormatUtils.dp2px(16)
    /**
     * Same pattern with the 10 size; it is the default minimum width of each colon.
     */
    private val textDimen = if (isInEditMode) CommonUtils.getDimension(this, R.dimen.textSize10).toInt() else ValueFormatUtils.dp2px(10)
    private var bgDay = R.drawable.bg_countdown
    private var bgHour = R.drawable.bg_countdown
    private var bgMinute = R.drawable.bg_countdown
    private var bgSecond = R.drawable.bg_countdown

    /**
     * Minimum width applied to each colon separator.
     */
    private var widthSplit = textDimen

    /**
     * Height given to every unit box and every separator so they line up in the row.
     */
    private var heightAll = dimenSplit

    private lateinit var layoutDay: LinearLayout
    private lateinit var layoutHour: LinearLayout
    private lateinit var layoutMinute: LinearLayout
    private lateinit var layoutSecond: LinearLayout

    init {
        // widthSplitDayStart / widthSplitDayEnd 的默认值，结果未使用
        ValueFormatUtils.dp2px(0)
        ValueFormatUtils.dp2px(0)

        // Without attributes every style field keeps its default above.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)

            colorDay = a.getResourceId(R.styleable.CountDownView_colorDay, R.color.colorPrimaryBlue)
            colorHour = a.getResourceId(R.styleable.CountDownView_colorHour, R.color.colorPrimaryBlue)
            colorMinute = a.getResourceId(R.styleable.CountDownView_colorMinute, R.color.colorPrimaryBlue)
            colorSecond = a.getResourceId(R.styleable.CountDownView_colorSecond, R.color.colorPrimaryBlue)

            sizeDay = a.getResourceId(R.styleable.CountDownView_sizeDay, R.dimen.textSize12)
            sizeHour = a.getResourceId(R.styleable.CountDownView_sizeHour, R.dimen.textSize12)
            sizeMinute = a.getResourceId(R.styleable.CountDownView_sizeMinute, R.dimen.textSize12)
            sizeSecond = a.getResourceId(R.styleable.CountDownView_sizeSecond, R.dimen.textSize12)

            a.getResourceId(R.styleable.CountDownView_colorSplitDay, R.color.color_gray)
            a.getResourceId(R.styleable.CountDownView_sizeSplitDay, R.dimen.textSize12)

            colorSplit = a.getResourceId(R.styleable.CountDownView_colorSplit, R.color.color_gray)
            sizeSplit = a.getResourceId(R.styleable.CountDownView_sizeSplit, R.dimen.textSize12)

            bgDay = a.getResourceId(R.styleable.CountDownView_bgDay, R.drawable.bg_countdown)
            bgHour = a.getResourceId(R.styleable.CountDownView_bgHour, R.drawable.bg_countdown)
            bgMinute = a.getResourceId(R.styleable.CountDownView_bgMinute, R.drawable.bg_countdown)
            bgSecond = a.getResourceId(R.styleable.CountDownView_bgSecond, R.drawable.bg_countdown)

            a.getDimensionPixelSize(R.styleable.CountDownView_widthTime, dimenSplit)

            // With attributes but no widthSplit, the separator width stays textDimen, as without
            // attributes.
            widthSplit = a.getDimensionPixelSize(R.styleable.CountDownView_widthSplit, textDimen)

            a.getDimensionPixelSize(R.styleable.CountDownView_widthSplitDay, dimenSplit)
            a.getDimensionPixelSize(R.styleable.CountDownView_widthSplitDayStart, ValueFormatUtils.dp2px(0))
            a.getDimensionPixelSize(R.styleable.CountDownView_widthSplitDayEnd, ValueFormatUtils.dp2px(0))

            heightAll = a.getDimensionPixelSize(R.styleable.CountDownView_heightAll, dimenSplit)
            // recycle releases the TypedArray, so it must not be read after this.
            a.recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // In the layout editor no children are added, so the preview shows an empty row.
        if (!isInEditMode) {
            // 结果未使用
            ValueFormatUtils.dp2px(4)

            // ——— 天 ———
            initNumberView(dayView, colorDay, sizeDay)
            // Labels use a fixed gray but follow the number's size resource, so each letter scales
            // with its digits.
            initLabelView(dayLabel, R.color.color_gray, sizeDay, "D")
            layoutDay = createUnitLayout(bgDay)
            layoutDay.addView(dayView)
            layoutDay.addView(dayLabel)
            addView(layoutDay)

            // Separators follow the day, hour and minute units only, giving seven children: unit,
            // colon, unit, colon, unit, colon, unit.
            initSeparatorView(daySeparator)
            addView(daySeparator)

            // ——— 时 ———
            initNumberView(hourView, colorHour, sizeHour)
            initLabelView(hourLabel, R.color.color_gray, sizeHour, "H")
            layoutHour = createUnitLayout(bgHour)
            layoutHour.addView(hourView)
            layoutHour.addView(hourLabel)
            addView(layoutHour)

            initSeparatorView(hourSeparator)
            addView(hourSeparator)

            // ——— 分 ———
            initNumberView(minuteView, colorMinute, sizeMinute)
            initLabelView(minuteLabel, R.color.color_gray, sizeMinute, "M")
            layoutMinute = createUnitLayout(bgMinute)
            layoutMinute.addView(minuteView)
            layoutMinute.addView(minuteLabel)
            addView(layoutMinute)

            initSeparatorView(minuteSeparator)
            addView(minuteSeparator)

            // ——— 秒 ———
            initNumberView(secondView, colorSecond, sizeSecond)
            initLabelView(secondLabel, R.color.color_gray, sizeSecond, "S")
            layoutSecond = createUnitLayout(bgSecond)
            layoutSecond.addView(secondView)
            layoutSecond.addView(secondLabel)
            addView(layoutSecond)
        }
    }

    companion object {
        @JvmStatic
        fun refreshText(view: CountDownUnitView) {
            // Recomputes from the stored targetTime, so repeated calls change text only when a
            // unit's value has changed.
            view.updateDisplay(view.targetTime)
        }

        private fun initNumberView(view: TextView, color: Int, size: Int) {
            view.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            AppUtils.setTextColorRes(view, color)
            AppUtils.setTextSizeRes(view, size)
            view.gravity = Gravity.CENTER
            // The text starts at 00 but the tag stays unset, so the first setNumberText call
            // always writes text.
            view.text = "00"
        }

        private fun initLabelView(view: TextView, color: Int, size: Int, unit: String) {
            view.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            AppUtils.setTextColorRes(view, color)
            AppUtils.setTextSizeRes(view, size)
            view.gravity = Gravity.CENTER
            view.text = unit
            // 3dp left padding separates the letter from its number.
            view.setPadding(ValueFormatUtils.dp2px(3), 0, 0, 0)
        }

        /** 时间未变化时不触发 setText，避免无效重绘 */
        private fun setNumberText(view: TextView, value: Long) {
            // The tag holds the last value written; a null or non-Long tag counts as no cache.
            val lastValue = view.tag as? Long
            if (lastValue != null && lastValue == value) return
            view.tag = value
            // Clamped to two digits: 0 or less shows 00, 7 shows 07, 45 shows 45 and 150 shows 99.
            // The tag keeps the raw value, so a change from 150 to 200 still rewrites 99.
            view.text = when {
                value <= 0 -> "00"
                value < 10 -> "0$value"
                value > 99 -> "99"
                else -> value.toString()
            }
        }
    }

    private fun initSeparatorView(separator: TextView) {
        // Height heightAll matches the unit boxes, and minWidth widthSplit keeps the colons evenly
        // sized.
        separator.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, heightAll)
        separator.minWidth = widthSplit
        AppUtils.setTextColorRes(separator, colorSplit)
        AppUtils.setTextSizeRes(separator, sizeSplit)
        separator.gravity = Gravity.CENTER
        separator.text = ":"
        // With font padding off, the -1dp translationY moves the colon glyph up within its
        // heightAll box.
        separator.setIncludeFontPadding(false)
        separator.setTranslationY(ValueFormatUtils.dp2px(-1).toFloat())
    }

    private fun createUnitLayout(bgRes: Int): LinearLayout {
        val layout = LinearLayout(context)
        // The width wraps the number and letter plus 4dp on each side, while the height is fixed
        // to heightAll.
        layout.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, heightAll)
        layout.setBackgroundResource(bgRes)
        layout.gravity = Gravity.CENTER
        layout.orientation = HORIZONTAL
        layout.setPadding(ValueFormatUtils.dp2px(4), 0, ValueFormatUtils.dp2px(4), 0)
        return layout
    }



    // 天数变化时才刷新；天数为 0 时隐藏天单元及其分隔符
    private fun updateUnitText(value: Long, view: TextView) {
        // Only called with dayView; the day box (the view's parent) and daySeparator change
        // visibility only when the day count changes, so both stay in step.
        val lastValue = view.tag as? Long
        if (lastValue == null || lastValue != value) {
            view.tag = value
            view.parent?.let {
                if (it is View) {
                    it.visibility = if (value > 0) View.VISIBLE else View.GONE
                }
            }
            daySeparator.visibility = if (value > 0) View.VISIBLE else View.GONE
            // No zero padding here: 5 days shows 5, 0 days shows empty text while hidden, and over
            // 99 shows 99.
            view.text = when {
                value <= 0 -> ""
                value < 10 -> "$value"
                value > 99 -> "99"
                else -> value.toString()
            }
        }
    }
    /** 启动定时器 */
    fun startTimer() {
        // Any earlier timer and task are cancelled first, so two timers never tick at once.
        timerRunning = true
        timer?.cancel()
        tickTask?.cancel()
        timer = Timer()
        val task = CountDownTask(this, 1)
        tickTask = task
        // First run immediately, then every 100 ms; that is finer than the one-second display, and
        // the tag caches leave the text untouched when updateDisplay is called again within the
        // same second.
        timer?.schedule(task, 0, 100)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only a countdown that was running when detached; a finished one, with
        // timerRunning false, stays stopped.
        if (timerRunning && detached) {
            detached = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // timerRunning is left as is, so the next attach can restart the timer.
        detached = true
        timer?.cancel()
        tickTask?.cancel()
        timer = null
        tickTask = null
        removeCallbacks(removeRunnable)
    }

    /**
     * Applies to all eleven text views, including the labels and colons; colors and sizes stay as
     * set in init.
     */
    fun setFont(typeface: Typeface) {
        dayView.typeface = typeface
        hourView.typeface = typeface
        minuteView.typeface = typeface
        secondView.typeface = typeface
        dayLabel.typeface = typeface
        hourLabel.typeface = typeface
        minuteLabel.typeface = typeface
        secondLabel.typeface = typeface
        daySeparator.typeface = typeface
        hourSeparator.typeface = typeface
        minuteSeparator.typeface = typeface
    }

    /**
     * diff is milliseconds from now; it becomes an absolute targetTime so later refreshes keep
     * counting down. Neither setter starts the timer.
     */
    fun setTimeDiff(diff: Long) {
        targetTime = System.currentTimeMillis() + diff
        updateDisplay(targetTime)
    }

    /**
     * Replaces any earlier listener; null removes it.
     */
    fun setTimeOverListener(listener: (() -> Unit)?) {
        timeOverCallback = listener
    }

    /**
     * whenTime is an absolute epoch time in milliseconds.
     */
    fun setTimeWhen(whenTime: Long) {
        targetTime = whenTime
        updateDisplay(targetTime)
    }

    private fun updateDisplay(target: Long) {
        // Integer division drops partial seconds, so 1999 ms left gives 1 s; a past target clamps
        // to 0.
        var diff = (target - System.currentTimeMillis()) / 1000
        if (diff < 0) diff = 0

        // Example: 93784 s gives 1 day, 2 h (7384 / 3600), 3 min (184 / 60) and 4 s.
        val days = diff / (3600 * 24)
        val h = (diff % (3600 * 24)) / 3600
        val mi = (diff % 3600) / 60
        val s = diff % 60
        // Beyond 99 days every unit shows 99 instead of the real hours, minutes and seconds.
        if (days > 99) {
            updateUnitText(99, dayView);

            setNumberText(hourView, 99);
            setNumberText(minuteView, 99);
            setNumberText(secondView, 99)
        } else {
            updateUnitText(days, dayView);
            setNumberText(hourView, h);
            setNumberText(minuteView, mi);
            setNumberText(secondView, s)
        }


        // Every call that finds no time left cancels the timer, clears timerRunning and invokes
        // the listener, so setting a past time fires it as well.
        if (diff <= 0) {
            timer?.cancel()
            timerRunning = false
            timeOverCallback?.invoke()
        }
    }
}
