/*
 * Lets the user pick a cycle length from a wheel of 1 to 365 days, each labeled with the localized
 * day word. The wheel starts on selectedDay, which LazyTargetDispatcher produces lazily. As soon
 * as the view is set up, a NamedValue event named event_calculator_financial_days is posted with
 * that day. Later wheel selections go to a LifecycleCallback built with the same list of day
 * numbers.
 */
package com.selvalor.online.ui.find.child.calculator

import account.listeners.LifecycleCallback
import account.listeners.TypedCallbackHolder
import android.os.Bundle
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import common.CommonUtils
import app.ui.factory.LazyTargetDispatcher
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentCalculatorFinancialDaysBinding
import com.contrarywind.view.WheelView
import com.fasterxml.jackson.annotation.AppRes
import app.events.EventBus

/**
 * 计算器
 */
class CalculatorFinancialDaysFragment : BaseVBFragment<FragmentCalculatorFinancialDaysBinding>() {

    @Suppress("UNCHECKED_CAST") val selectedDay: Int by lazy(LazyTargetDispatcher(this, 7) as () -> Int)

    override fun setLayoutId(): Int {
        return R.layout.fragment_calculator_financial_days
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        val range = 1..365
        // days and data share indexes: index i stands for day i + 1 in both lists.
        val days = range.toList()
        val data = range.map { it.toString() + AppRes.getStringById(R.string.day) }.toList()
        with(viewBinding!!) {
            wheelView.adapter = TypedCallbackHolder(data, 4)
            // The index is the day minus one, so the default 7 lands on index 6.
            wheelView.currentItem = selectedDay - 1
            // The wheel is cyclic, so scrolling past 365 wraps back to 1.
            wheelView.setCyclic(true)
            wheelView.setTextSize(18f)
            wheelView.setDividerColor(CommonUtils.getColor(_mActivity, R.color.colorLiteBlue))
            wheelView.setTextColorCenter(CommonUtils.getColor(_mActivity, R.color.colorBlack))
            wheelView.setTextColorOut(CommonUtils.getColor(_mActivity, R.color.colorGray))
            wheelView.setDividerType(WheelView.DividerType.FILL)
            wheelView.setItemsVisibleCount(4)
            wheelView.setLineSpacingMultiplier(3f)
            wheelView.setOnItemSelectedListener(LifecycleCallback(days, 3))
            // Reports the preselected day before any scroll, using the same minus-one index into
            // days.
            EventBus.post(
                NamedValue(
                    "event_calculator_financial_days", CollectionUtils.getOrNullSafe(selectedDay - 1, days)
                )
            )
        }
    }

}
