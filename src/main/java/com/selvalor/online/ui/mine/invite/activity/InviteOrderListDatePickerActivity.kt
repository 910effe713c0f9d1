/*
 * Shows a year-and-month wheel picker inside the layout's picker container, starting at the "date"
 * extra and limited to the span from the first day of the "date_start" month up to now. The wheels
 * update the label and the selectedDate field as they move. Reset closes the screen with no
 * result, and confirm returns RESULT_OK carrying the picked milliseconds.
 */
package com.selvalor.online.ui.mine.invite.activity

import android.content.Intent
import android.os.Bundle
import app.util.view.setClick
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityInviteOrderListDatePickerBinding
import com.contrarywind.view.WheelView
import com.meltelor.library_base.utils.DateUtils
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import com.selvalor.online.utils.ResourceUtils
class InviteOrderListDatePickerActivity : BaseActivity() {
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInviteOrderListDatePickerBinding.bind(mContainerView!!)
    }
    override fun setLayoutId(): Int = R.layout.activity_invite_order_list_date_picker
    internal var selectedDate: Long = DateUtils.getCurrentTime()
    /**
     * The default start lies ResourceUtils.getOffsetMillis(5) milliseconds before now. A
     * "date_start" extra replaces it.
     */
    private var startTime: Long = DateUtils.getCurrentTime() - ResourceUtils.getOffsetMillis(5)
    private var endTime: Long = DateUtils.getCurrentTime()
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        // A null bundle keeps the field's value. A bundle without "date" falls back to the current
        // time instead.
        selectedDate = bundle?.getLong("date", DateUtils.getCurrentTime()) ?: selectedDate
        startTime = bundle?.getLong("date_start",startTime)?:startTime

        ValueFormatUtils.logE("dateText startTime = $startTime")
        endTime = bundle?.getLong("date_end",endTime) ?: endTime
    }
    override fun initLanguageText() {
        binding.cancelText.text =(ResourceUtils.getString(R.string.reset))
        binding.confirmText.text =(ResourceUtils.getString(R.string.confirm))
    }
    override fun initView() {
        binding.timeText.text = DateUtils.formatYearMonth(selectedDate)
        //时间选择器 ，自定义布局

        val selectedDate = Calendar.getInstance()
        // This local Calendar shadows the field, so this.selectedDate reads the stored millis.
        // Calendar months count from zero, so a formatted month of 3 becomes index 2.
        selectedDate[DateUtils.formatYear(this.selectedDate).toInt(), DateUtils.formatMonth(this.selectedDate).toInt() - 1] = DateUtils.formatDay(this.selectedDate).toInt()
        val startDate: Calendar = Calendar.getInstance()
        ValueFormatUtils.logE("dateText startTime2 = $startTime")
        val years = DateUtils.formatYear(startTime)
        val months = DateUtils.formatMonth(startTime)
        ValueFormatUtils.logE("dateText startTime3 = $years-$months")
        // Unparsable parts fall back to 2018 and 1. The day is set to 1 so the whole starting
        // month stays selectable.
        startDate[ValueFormatUtils.parseIntOrDefault(years, 2018), ValueFormatUtils.parseIntOrDefault(months, 1) - 1] = 1
        // 系统当前时间
        val endDate: Calendar = Calendar.getInstance()
        val builder = TimePickerBuilder(this) { _, _ -> }
        builder.setLayoutRes(R.layout.pickerview_custom_time) { }
        // Only the first two flags are true, which turns on just the year and month wheels.
        builder.setType(booleanArrayOf(true, true, false, false, false, false))
        builder.setLabel("", "", "", "", "", "")
        builder.setDividerColor(resources.getColor(R.color.colorInviteButton))
        builder.setDividerType(WheelView.DividerType.FILL)
        builder.setContentTextSize(13)
        builder.setDate(selectedDate)
        builder.setBgColor(resources.getColor(R.color.white))
        // The upper bound is the moment initView runs, not the endTime field.
        builder.setRangDate(startDate, endDate)
        // The picker attaches inside pickerContainer instead of the window's root view.
        builder.setDecorView(binding.pickerContainer)
        builder.setTextColorCenter(resources.getColor(R.color.colorBlack))
        builder.setTextColorOut(resources.getColor(R.color.color_gray))
        builder.setItemVisibleCount(4)
        builder.setLineSpacingMultiplier(3.0f)
        // The label and the picked month follow the wheels live; the select callback on the
        // builder ignores its arguments.
        builder.setTimeSelectChangeListener { date ->
            this.selectedDate = date.time
            binding.timeText.text = DateUtils.formatYearMonth(date.time)
        }
        val timePickerView = builder.build()
        timePickerView.show(binding.timeText)
        // The back key does not dismiss the picker view.
        timePickerView.setKeyBackCancelable(false)
        binding.cancelText.setClick {
            finish()
        }
        binding.confirmText.setClick {
            // The returned extras are "date_type" set to 1 and "date" holding the last value the
            // wheels reported, or the starting date if they were never moved.
            setResult(RESULT_OK, Intent().putExtra("date_type", 1).putExtra("date", this.selectedDate))
            finish()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
