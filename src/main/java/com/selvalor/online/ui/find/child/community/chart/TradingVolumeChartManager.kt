/*
 * Sets up a bar chart for a trading report and fills it from a ReportChartBean. showReport styles
 * the chart, its axes and legend, turns touch off and attaches a TradingXAxisFormatter, then calls
 * updateChartData. updateChartData makes one bar per list item at that item's index and records
 * the item's x, read as a Long, in the shared xLabels map under the same index. The first update
 * builds a new BarDataSet; later updates reuse it and swap only its values. When the fragment's
 * lifecycle reaches destroy the chart reference is cleared, and after that every chart call does
 * nothing.
 */
package com.selvalor.online.ui.find.child.community.chart

import android.graphics.Typeface
import com.selvalor.libframework.extraFunction.value.getFragmentColor
import com.selvalor.libframework.extraFunction.value.getViewColor
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.libframework.extraFunction.value.toLongOrDefault
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.ItemReportChartBean
import com.selvalor.online.bean.ReportChartBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.orhanobut.logger.Logger
import java.text.DecimalFormat

@Suppress("NAME_SHADOWING")
/**
 * 图表管理器
 */
class TradingVolumeChartManager(
    private var fragment: BaseFragment?,
    private var chart: BarChart?,
    private val typeface: Typeface,
) {

    companion object {
        /**
         * Lives in the companion, so all instances share one map; each update clears it and
         * refills it, so it holds only the latest list.
         */
        val xLabels: HashMap<Int, Long> = HashMap()
    }

    /**
     * With chart null, every later chart?. call is skipped, and the manager no longer holds the
     * view.
     */
    private fun clearChartReference() {
        this.chart = null
    }

    init {
        // The fragment may be null here, in which case a null lifecycle is passed on.
        runOnDestroy(fragment?.lifecycle) {
            clearChartReference()
        }
    }

    /**
     * 更新图表数据
     */
    private fun updateChartData(list: List<ItemReportChartBean>?) {
        // Both lists grow in step, one item at a time, so the colour at index i belongs to bar i.
        val yVals = mutableListOf<BarEntry>()
        val colors = mutableListOf<Int>()
        xLabels.clear()
        // 填充数据
        list?.forEachIndexed { format, item ->
            val entry = BarEntry(format.toFloat(), item.y)
            // The list index is both the bar's x position and the map key: three items give bars
            // at x = 0, 1 and 2 and keys 0, 1 and 2.
            xLabels[format] = item.x.toLongOrDefault()
            Logger.e("test x = ${item.x} , y = ${item.y}")
            yVals.add(entry)

            // 设置固定蓝色
            fragment?.run {
                // A colour is added only while the fragment is non-null, so with a null fragment
                // the colours list stays empty.
                colors.add(getFragmentColor(com.selvalor.online.R.color.colorPrimaryBlue))
            }
        }
        // If the chart already holds data with a positive data set count, the first data set is reused
        // and only its values change. Colors, text size, typeface and formatter keep their values
        // from when the data set was first created.
        if (chart?.data?.dataSetCount.orZero() > 0) {
            val set = chart?.data?.getDataSetByIndex(0) as BarDataSet
            set.values = yVals
            // The data recomputes its min and max, and the chart then recalculates its axes for
            // the new values.
            chart?.data?.notifyDataChanged()
            chart?.notifyDataSetChanged()
        } else {
            // 创建数据集
            val set = BarDataSet(yVals, "Values")
            set.setColors(colors)

            // 创建BarData并设置属性
            val data = BarData(set)
            data.setValueTextSize(13f) // 设置字体大小
            data.setValueTypeface(typeface)
            data.setValueTextColors(colors)
            // The pattern "######.0" keeps one decimal and no leading zero, so 12.34 becomes
            // "12.3", 7 becomes "7.0" and 0.5 becomes ".5".
            data.setValueFormatter(DecimalValueFormatter()) // 使用一位小数格式化

            // Value labels are hidden, so the size, typeface, colour and formatter above only take
            // effect if drawing is turned back on.
            data.setDrawValues(false)
            // 更新图表
            chart?.data = data
            chart?.invalidate()
        }
    }

    // 使用一位小数的数值格式化器
    private class DecimalValueFormatter : IValueFormatter {
        private val mFormat = DecimalFormat("######.0")

        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler,
        ): String {
            return mFormat.format(value.toDouble())
        }
    }

    /**
     * A null bean passes a null list, which produces no entries, so the chart shows no bars.
     */
    fun showReport(bean: ReportChartBean?) {
        chart?.run {
            setBackgroundColor(getViewColor(com.selvalor.online.R.color.color_community_chart_bg))
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            // 禁用图表交互
            setTouchEnabled(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // Asks for six x-axis labels. The formatter gets the chart as it is at this call.
                setLabelCount(6)
                textColor = getViewColor(com.selvalor.online.R.color.color_ranking_number_normal)
                valueFormatter = TradingXAxisFormatter(chart)
                setCenterAxisLabels(true)
            }

            axisLeft.apply {
                setDrawGridLines(true)
                // A bottom space of 0 means the y axis starts right at the lowest value, with no
                // padding.
                spaceBottom = 0f
                setDrawAxisLine(false)
                gridColor = getViewColor(com.selvalor.online.R.color.color_split_line)
                textColor = getViewColor(com.selvalor.online.R.color.color_ranking_number_normal)
                zeroLineColor = getViewColor(com.selvalor.online.R.color.color_community_chart_zero_line) // 0值线颜色
            }

            axisRight.isEnabled = false // 禁用右侧坐标轴
            legend.isEnabled = false // 隐藏图例

            // 更新数据
            updateChartData(bean?.list)
        }
    }
}
