/*
 * Shows a date range with start and end buttons, "to" and "total" labels and a day count, above a
 * pager whose pages come from pagerAdapter. startDate and endDate are lazy mutable properties, and
 * newInstance puts both into the arguments under the keys startDate and endDate. receiveEvent
 * handles the events event_calculator_financial_range_start and
 * event_calculator_financial_range_end. It stores the Long tag, refreshes the matching button and
 * recomputes the count. Page changes and checks on rangeGroup go to a DispatchLambda and a
 * RangeGroupCheckListener built with this fragment.
 */
package com.selvalor.online.ui.find.child.calculator

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.NamedValue
import app.calculator.RangeGroupCheckListener
import app.calculator.RangeGroupFragmentArgs
import app.calculator.RangeFragmentFactory
import app.dispatch2.DispatchLambda
import app.lazy.lazyVar
import app.util.view.WidgetExtensions
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentCalculatorFinancialRangeGroupBinding
import com.selvalor.online.utils.helper.TabLayoutAdapter
import com.meltelor.core.extraFunction.value.LazyVarThreadSafetyMode
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes

/**
 * 计算器
 */
class CalculatorFinancialRangeGroupFragment : BaseVBFragment<FragmentCalculatorFinancialRangeGroupBinding>() {

    companion object : RangeFragmentFactory() {
        @JvmStatic
        fun newInstance(startDate: Long, endDate: Long) =
            CalculatorFinancialRangeGroupFragment().apply {
                arguments = bundleOf(
                    "startDate" to startDate, "endDate" to endDate
                )
            }
    }

    var startDate: Long by lazyVar(LazyVarThreadSafetyMode.NONE, RangeGroupFragmentArgs(this, 0))
    var endDate: Long by lazyVar(LazyVarThreadSafetyMode.NONE, RangeGroupFragmentArgs(this, 1))
    @JvmField val fragmentList = lazy(RangeGroupFragmentArgs(this, 2))
    @Suppress("UNCHECKED_CAST") val pagerAdapter: TabLayoutAdapter by lazy(RangeGroupFragmentArgs(this, 3) as () -> TabLayoutAdapter)

    override fun setLayoutId(): Int {
        return R.layout.fragment_calculator_financial_range_group
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        with(viewBinding!!) {
            rangeStartButton.text = DateUtils.formatDate(startDate)
            rangeEndButton.text = DateUtils.formatDate(endDate)
            rangeToText.text = AppRes.getStringById(R.string.to)
            rangeTotalText.text = AppRes.getStringById(R.string.total)

            WidgetExtensions.doOnPageChange(vpRange, DispatchLambda(this@CalculatorFinancialRangeGroupFragment, 24))
            rangeGroup.setOnCheckedChangeListener(RangeGroupCheckListener(this@CalculatorFinancialRangeGroupFragment))
            // Shows the count from the initial dates right away, before any event arrives.
            updateTotalDays()
            vpRange.adapter = pagerAdapter
            // Keeps the pages within two of the current one alive instead of rebuilding them on
            // each swipe.
            vpRange.offscreenPageLimit = 2
        }
    }

    fun updateTotalDays() {
        // Integer division by 86,400,000 ms drops partial days, and negative results become 0. An
        // end 2.5 days after the start shows 2; an end before the start shows 0.
        val totalDays = ((endDate - startDate) / (24 * 60 * 60 * 1000)).toInt().coerceAtLeast(0)
        viewBinding!!.rangeTotalValueText.text = AppRes.getFormattedString(
            R.string.total_days, totalDays.toString()
        )
    }

    override fun receiveEvent(event: NamedValue) {
        when {
            event?.name == "event_calculator_financial_range_start" -> {
                // The tag must be a Long or the cast throws ClassCastException. The button and the
                // count are refreshed right after, so they match the new start.
                startDate = event.tag as Long
                viewBinding!!.rangeStartButton.text = DateUtils.formatDate(startDate)
                updateTotalDays()
            }

            event?.name == "event_calculator_financial_range_end" -> {
                // The end date follows the same steps: store the Long tag, refresh its button,
                // recount.
                endDate = event.tag as Long
                viewBinding!!.rangeEndButton.text = DateUtils.formatDate(endDate)
                updateTotalDays()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }
}
