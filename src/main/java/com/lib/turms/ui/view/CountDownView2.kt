/*
 * Shows a live HH:MM:SS countdown to an absolute wall-clock target, built from three digit
 * TextViews separated by two ":" views. A java.util.Timer ticks every 100 ms on its own thread and
 * only posts one shared Runnable, so every redraw in setText happens on the UI thread. setText
 * computes the whole seconds left, fills the digit views through setNumber, and when it reaches
 * zero it cancels the timer and calls the time-over listener. The countDownStarted and
 * hasDetachedFromWindow flags let a running countdown stop while detached and restart when the
 * view is attached again.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.dimen
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.textSize
import java.util.Timer
import java.util.TimerTask

class CountDownView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:
Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Absolute target in milliseconds, compared against System.currentTimeMillis(). It stays 0
     * until setTimeDiff, setTimeWhen or start(timeStamp) sets it.
     */
    private var timeStampTarget: Long = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Uses one instance so that removeCallbacks can drop ticks that are already posted but not yet
     * run.
     */
    private val runnable = Runnable { setText(timeStampTarget) }
    /**
     * Layout previews take these from dimen resources. At runtime they are 16.dp and 10.dp, and
     * they serve as the default digit width, separator width and row height.
     */
    private val pt16 = if (isInEditMode) dimen(R.dimen.chat_textSize15).toInt() else 16.dp
    private val pt10 = if (isInEditMode) dimen(R.dimen.chat_textSize9).toInt() else 10.dp

    private val txtHour = TextView(context)
    private val txtMin = TextView(context)
    private val txtSec = TextView(context)
    private val txtSplit = TextView(context)
    private val txtSplit2 = TextView(context)

    private var colorHour = R.color.chat_textBlue
    private var colorMin = R.color.chat_textBlue
    private var colorSec = R.color.chat_textBlue
    private var sizeHour = R.dimen.chat_textSize11
    private var sizeMin = R.dimen.chat_textSize11
    private var sizeSec = R.dimen.chat_textSize11
    private var colorSplit = R.color.chat_textGray2
    private var sizeSplit = R.dimen.chat_textSize11
    private var bgHour = R.color.transparent
    private var bgMin = R.color.transparent
    private var bgSec = R.color.transparent
    private var widthTime = pt16
    private var widthSplit = pt10
    private var mHeight = pt16

    /**
     * When both flags are true at attach time, ticking resumes. Detaching clears the timer but
     * keeps countDownStarted.
     */
    private var countDownStarted = false
    private var hasDetachedFromWindow: Boolean = false
    private var onTimeOverListener: (() -> Unit)? = null

    init {
        attrs?.let {
            // Colors, text sizes and backgrounds are stored as resource ids and only applied in
            // initText. Widths and height are resolved to pixels here. Any attribute that is
            // absent keeps the default shown, and the TypedArray is recycled afterwards.
            context.obtainStyledAttributes(it, R.styleable.CountDownView).apply {
                colorHour = getResourceId(R.styleable.CountDownView_colorHour, R.color.chat_textBlue)
                colorMin = getResourceId(R.styleable.CountDownView_colorMinute, R.color.chat_textBlue)
                colorSec = getResourceId(R.styleable.CountDownView_colorSecond, R.color.chat_textBlue)
                sizeHour = getResourceId(R.styleable.CountDownView_sizeHour, R.dimen.chat_textSize11)
                sizeMin = getResourceId(R.styleable.CountDownView_sizeMinute, R.dimen.chat_textSize11)
                sizeSec = getResourceId(R.styleable.CountDownView_sizeSecond, R.dimen.chat_textSize11)
                colorSplit = getResourceId(R.styleable.CountDownView_colorSplit, R.color.chat_textGray2)
                sizeSplit = getResourceId(R.styleable.CountDownView_sizeSplit, R.dimen.chat_textSize11)
                bgHour = getResourceId(R.styleable.CountDownView_bgHour, R.color.transparent)
                bgMin = getResourceId(R.styleable.CountDownView_bgMinute, R.color.transparent)
                bgSec = getResourceId(R.styleable.CountDownView_bgSecond, R.color.transparent)
                widthTime = getDimensionPixelSize(R.styleable.CountDownView_widthTime, pt16)
                widthSplit = getDimensionPixelSize(R.styleable.CountDownView_widthSplit, pt10)
                mHeight = getDimensionPixelSize(R.styleable.CountDownView_heightAll, pt16)

            }.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        initText()
    }

    private fun initText() {
        // In edit mode no children are added, so a layout preview shows an empty row.
        if (isInEditMode) {
            return
        }
        // The order of the addView calls fixes the visual order: hour, ":", minute, ":", second.
        addView(txtHour)
        txtHour.size(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight)
        txtHour.minWidth = widthTime
        txtHour.textColor(colorHour)
        txtHour.textSize(sizeHour)
        txtHour.background(bgHour)
        txtHour.gravity = Gravity.CENTER
        txtHour.text = "00"
        addView(txtSplit)
        split(txtSplit)
        addView(txtMin)
        txtMin.size(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight)
        txtMin.minWidth = widthTime
        txtMin.textColor(colorMin)
        txtMin.textSize(sizeMin)
        txtMin.background(bgMin)
        txtMin.gravity = Gravity.CENTER
        txtMin.text = "00"
        addView(txtSplit2)
        split(txtSplit2)
        addView(txtSec)
        txtSec.size(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight)
        txtSec.minWidth = widthTime
        txtSec.textColor(colorSec)
        txtSec.textSize(sizeSec)
        txtSec.background(bgSec)
        txtSec.gravity = Gravity.CENTER
        txtSec.text = "00"
    }

    /**
     * For example, 7 shows "07", 150 shows "99", and -3 shows "00".
     */
    private fun setNumber(view: TextView, number: Long) {
        // the last shown number is kept in the tag to skip redundant updates
        if ((view.tag as? Long) == number) {
            return
        }
        view.tag = number
        view.text = when {
            number <= 0 -> "00"
            number < 10 -> "0$number"
            number > 99 -> "99"
            else -> number.toString()
        }
    }

    private fun setText(time: Long) {
        // Integer division drops partial seconds. For example, 3,725,400 ms left gives figure
        // 3725, hour 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, which displays 01:02:05.
        var figure = (time - System.currentTimeMillis()) / 1000
        if (figure < 0) {
            figure = 0
        }
        val hour = figure / 3600
        // At 100 hours or more, all three fields show 99 instead of a real minute and second
        // split.
        if (hour > 99) {
            setNumber(txtHour, 99)
            setNumber(txtMin, 99)
            setNumber(txtSec, 99)
        } else {
            setNumber(txtHour, hour)
            setNumber(txtMin, figure % 3600 / 60)
            setNumber(txtSec, figure % 60)
        }

        // Any call that finds zero seconds left invokes the listener. This includes setTimeDiff or
        // setTimeWhen with a target already in the past, even when no countdown was started.
        if (figure <= 0) {
            timer?.cancel()
            countDownStarted = false
            onTimeOverListener?.invoke()
        }
    }


    private fun split(view: TextView): TextView {
        view.size(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight)
        view.minWidth = widthSplit
        view.textColor(colorSplit)
        view.textSize(sizeSplit)
        view.gravity = Gravity.CENTER
        view.text = ":"
        return view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts with the stored absolute target, so time that passed while detached is already
        // counted down.
        if (countDownStarted && hasDetachedFromWindow) {
            hasDetachedFromWindow = false
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Records the detach so that onAttachedToWindow can restart only a countdown that was
        // running.
        hasDetachedFromWindow = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)
    }


    /**
     * Leaves the digits as they are. Because the target is absolute, a later start() shows the
     * remaining time as if there had been no pause.
     */
    fun pause() {
        countDownStarted = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)
    }

    fun setFont(typeface: Typeface) {
        txtHour.typeface = typeface
        txtMin.typeface = typeface
        txtSec.typeface = typeface
        txtSplit.typeface = typeface
        txtSplit2.typeface = typeface
    }

    /**
     * Relative to now, in milliseconds. For example, 90,000 shows 00:01:30.
     */
    fun setTimeDiff(time: Long) {
        // The relative value becomes an absolute target and is drawn once. The countdown only
        // keeps moving after start().
        timeStampTarget = System.currentTimeMillis() + time
        setText(timeStampTarget)
    }

    fun setTimeOverListener(listener: (() -> Unit)?) {
        this.onTimeOverListener = listener
    }

    fun setTimeWhen(time: Long) {
        timeStampTarget = time
        setText(timeStampTarget)
    }

    /**
     * Before making a new Timer, any existing one is cancelled, so at most one timer posts ticks.
     */
    fun start(timeStamp: Long) {
        timeStampTarget = timeStamp
        countDownStarted = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(runnable)
            }
        }
        timerTask = task
        // There is no initial delay, then about ten ticks per second. The displayed second
        // therefore changes within roughly 100 ms of the real boundary.
        timer?.schedule(task, 0, 100)
    }

    fun stop() {
        countDownStarted = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)
        // Setting the numbers to 0 shows "00" and updates the tags, so later ticks are compared
        // against zero.
        setNumber(txtHour, 0)
        setNumber(txtMin, 0)
        setNumber(txtSec, 0)
    }

    /**
     * This reuses the target set earlier. With the initial value 0, the first tick shows 00:00:00
     * and fires the time-over listener.
     */
    fun start() {
        countDownStarted = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(runnable)
            }
        }
        timerTask = task
        timer?.schedule(task, 0, 100)
    }
}
