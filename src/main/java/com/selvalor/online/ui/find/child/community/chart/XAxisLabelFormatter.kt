package com.selvalor.online.ui.find.child.community.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.meltelor.library_base.utils.DateUtils

/**
 * X labels of the growing-up line chart: the x value is the point's time in milliseconds.
 */
class XAxisLabelFormatter(private val chart: LineChart?) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return DateUtils.formatShortDate(value.toLong())
    }
}
