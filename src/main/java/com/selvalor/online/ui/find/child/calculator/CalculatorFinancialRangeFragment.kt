/*
 * Shows an inline year-month-day wheel picker that starts on the fragment's date and is bounded by
 * a window about five days either side of it. date is a lazy mutable property built from
 * RangeFragmentArgs, and dateVar and date2 expose it to other objects. Selections and scroll
 * changes go to CallbackDispatcher and MultiCallbackListener instances. The picker is built in
 * initViewToViewCreated, attached inside rootFrame and shown at once, so it needs the binding to
 * exist first.
 */
package com.selvalor.online.ui.find.child.calculator

import android.os.Bundle
import android.widget.LinearLayout
import app.calculator.RangeFragmentArgs
import app.calculator.RangeFragmentFactory
import app.callback.CallbackDispatcher
import com.selvalor.online.utils.ResourceUtils
import app.lazy.lazyVar
import common.CommonUtils
import app.ui.callbacks.MultiCallbackListener
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentCalculatorFinancialRangeBinding
import com.selvalor.online.ui.home.child.AppExitClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.meltelor.core.extraFunction.value.LazyVarThreadSafetyMode
import com.meltelor.library_base.utils.DateUtils
import io.reactivex.internal.observers.ValueFormatUtils
import java.util.Calendar

/**
 * 计算器
 */
class CalculatorFinancialRangeFragment : BaseVBFragment<FragmentCalculatorFinancialRangeBinding>() {

    var date: Long by lazyVar(LazyVarThreadSafetyMode.NONE, RangeFragmentArgs(this, 0))
    val pickerTime by lazy(RangeFragmentArgs(this, 1))

    /** The picked date as MultiCallbackListener writes and reads it. */
    var dateVar: Long
        get() = date
        set(value) { date = value }
    val date2: Long get() = date

    companion object : RangeFragmentFactory()

    override fun setLayoutId(): Int {
        return R.layout.fragment_calculator_financial_range
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        val selectedDate = Calendar.getInstance().apply {
            // The index operator calls Calendar.set(year, month, day). The month is reduced by one
            // because Calendar months count from zero, so a formatted month of 3 becomes index 2,
            // March.
            this[ValueFormatUtils.parseIntOrDefault(DateUtils.formatYear(date), 0), ValueFormatUtils.parseIntOrDefault(DateUtils.formatMonth(date), 0) - 1] =
                ValueFormatUtils.parseIntOrDefault(DateUtils.formatDay(date), 0)
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val currentDate = date
        val dayOffset = ResourceUtils.daysToMillis(5)
        // A date of 30 March gives a window from 25 March to 4 April, before the start is moved to
        // the first of its month.
        val minTimestamp = currentDate - dayOffset
        val maxTimestamp = date + dayOffset
        // The start limit is pinned to day 1 of its month, so 25 March becomes 1 March; the end
        // limit keeps its day, so 4 April stays 4 April.
        startDate.set(
            ValueFormatUtils.parseIntOrDefault(DateUtils.formatYear(minTimestamp), 2018),
            ValueFormatUtils.parseIntOrDefault(DateUtils.formatMonth(minTimestamp), 1).minus(1), 1
        )
        endDate.set(
            ValueFormatUtils.parseIntOrDefault(DateUtils.formatYear(maxTimestamp), 2018),
            ValueFormatUtils.parseIntOrDefault(DateUtils.formatMonth(maxTimestamp), 1).minus(1),
            ValueFormatUtils.parseIntOrDefault(DateUtils.formatDay(maxTimestamp), 1)
        )
        val builder = TimePickerBuilder(_mActivity, CallbackDispatcher(23))
        builder.options.apply {
            layoutRes = R.layout.pickerview_custom_time
            customListener = CallbackDispatcher(24)
            // The six flags stand for year, month, day, hour, minute and second columns, so only
            // the date wheels are shown.
            type = booleanArrayOf(true, true, true, false, false, false)
            // Empty labels leave the wheels without unit suffixes.
            builder.setLabel("", "", "", "", "", "")
            dividerColor = CommonUtils.getColor(_mActivity, R.color.colorLiteBlue)
            dividerType = WheelView.DividerType.FILL
            textSize = 18
            // Inside this apply block, date, startDate and endDate name the options' Calendar
            // fields, so the fragment's Long date is not changed here. The explicit this. keeps
            // the option fields apart from the local Calendars of the same names.
            date = selectedDate
            bgColor = CommonUtils.getColor(_mActivity, R.color.white)
            this.startDate = startDate
            this.endDate = endDate
            // Lays the picker out inside the fragment's rootFrame instead of over the whole
            // window.
            decorView = viewBinding!!.rootFrame
            textColorCenter = CommonUtils.getColor(_mActivity, R.color.colorBlack)
            textColorOut = CommonUtils.getColor(_mActivity, R.color.colorGray)
            itemsVisibleCount = 3
            lineSpacingMultiplier = 3f
            // Changes made while scrolling are reported to a MultiCallbackListener that is built
            // with this fragment.
            timeSelectChangeListener = MultiCallbackListener(this@CalculatorFinancialRangeFragment, 4)
        }
        builder.build().apply {
            show(null)
            // The back key does not dismiss the picker.
            setKeyBackCancelable(false)
            // Sets a minimum height of 182 dp, converted to pixels for the device.
            rootView?.findViewById<LinearLayout>(R.id.timepicker)?.minimumHeight =
                ValueFormatUtils.dp2px(182) //设置最小高度
            rootView?.setOnClickListener(AppExitClickListener(1))
        }
    }

}
