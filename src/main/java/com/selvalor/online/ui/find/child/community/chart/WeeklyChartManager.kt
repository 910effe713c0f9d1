/*
 * Sets up a weekly bar chart and fills it from a ReportChartBean, colouring each bar by whether
 * its item is a profit. showReport styles the chart and its axes and attaches a
 * WeeklyXAxisFormatter, then calls updateChartData. updateChartData turns the list items into bars
 * at their indices and stores each item's timeLong in the shared timeLabels map under the same
 * index. The first update creates the data set with its text and width settings. Later updates
 * reuse it, replacing the values and colours, and return before any BarData is built. The chart
 * reference is dropped when the fragment is destroyed, so later calls do nothing.
 */
package com.selvalor.online.ui.find.child.community.chart

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import com.selvalor.libframework.extraFunction.value.getAppColor
import com.selvalor.libframework.extraFunction.value.getViewColor
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.online.bean.ItemReportChartBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.utils.extra.ReportColors
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

@Suppress("NAME_SHADOWING")
/**
 * 图表管理器
 */
class WeeklyChartManager(
    fragment: Fragment,
    private var chart: BarChart?,
    private val typeface: Typeface,
) {
    companion object {
        /**
         * This map lives in the companion, so every instance shares it. Each update clears and
         * refills it, keyed by bar index.
         */
        val timeLabels: HashMap<Int, Long> = HashMap()
    }

    private fun clearChartReference() {
        chart = null
    }

    init {
        // 设置生命周期绑定
        runOnDestroy(fragment.lifecycle) {
            clearChartReference()
        }
    }

    /**
     * 更新图表数据
     */
    private fun updateChartData(list: List<ItemReportChartBean>?) {
        val yVals = mutableListOf<BarEntry>()
        val colors = mutableListOf<Int>()
        // ReportColors.getColor picks between the red and green resource ids by a boolean flag,
        // and getAppColor turns the chosen id into a colour int. This value uses false and
        // greenColor uses true, so which resource each gets depends on ReportColors.
        val redColor = ReportColors.getColor(
            false,
            com.selvalor.online.R.color.color_community_center_report_red,
            com.selvalor.online.R.color.color_community_center_report_green
        ).let(::getAppColor)
        val greenColor = ReportColors.getColor(
            true,
            com.selvalor.online.R.color.color_community_center_report_red,
            com.selvalor.online.R.color.color_community_center_report_green
        ).let(::getAppColor)
        timeLabels.clear()
        // 填充数据
        list?.forEachIndexed { format, item ->
            val entry = BarEntry(format.toFloat(), item.y)
            yVals.add(entry)

            // 根据item.isProfit设置颜色
            val color = if (item.isProfit) greenColor else redColor
            colors.add(color)
            // The list index is both the bar's x and the key: a second item with timeLong t goes
            // in as bar x = 1 and key 1 -> t.
            timeLabels[format] = item.timeLong   //缓存
        }

        // When the existing data reports a positive data set count, the values and the per-bar
        // colors computed above are replaced and the method returns early.
        val dataSet = if (chart?.data?.dataSetCount.orZero() > 0) {
            val set = chart?.data?.getDataSetByIndex(0) as BarDataSet
            set.values = yVals
            set.setColors(colors)
            set.setValueTextColors(colors)
            chart?.data?.notifyDataChanged()
            chart?.notifyDataSetChanged()
            return
        } else { // 创建数据集
            BarDataSet(yVals, "Values").apply {
                setColors(colors)
                setValueTextColors(colors)
            }
        }

        // 创建BarData并设置属性
        val data = BarData(dataSet).apply {
            setValueTextSize(13f) // 设置字体大小
            setValueTypeface(typeface)
            setValueFormatter(DecimalValueFormatter()) // 使用一位小数格式化
            // Bars sit at whole-number x values, so a width of 0.8 leaves a gap of 0.2 between
            // neighbouring bars.
            barWidth = 0.8f // 设置柱子宽度
            setDrawValues(false)
        }

        // 更新图表
        chart?.data = data
        // Redraws the chart with the new data.
        chart?.invalidate()
    }

    // 使用一位小数的数值格式化器
    private class DecimalValueFormatter : IValueFormatter {
        private val mFormat = DecimalFormat("######.0")

        override fun getFormattedValue(
            value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler,
        ): String {
            // With the pattern "######.0", 3.14 gives "3.1" and 0.5 gives ".5".
            return mFormat.format(value.toDouble())
        }
    }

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
                setTypeface(this@WeeklyChartManager.typeface)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = getViewColor(com.selvalor.online.R.color.color_ranking_number_normal)
                textSize = 10f
                setCenterAxisLabels(true)
                // A granularity of 1 keeps the axis labels at whole-number steps, which match the
                // bar indices.
                granularity = 1f
                valueFormatter = WeeklyXAxisFormatter(chart)
            }

            axisLeft.apply {
                setDrawLabels(true)
                // Adds 25 percent of the value range as padding above the top bar and below the
                // bottom bar.
                spaceTop = 25f
                spaceBottom = 25f
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = getViewColor(com.selvalor.online.R.color.color_split_line)
                textColor = getViewColor(com.selvalor.online.R.color.color_ranking_number_normal)
                // The grid lines are drawn thin, at 0.1, while the zero line below is drawn wider,
                // at 1, so that it stands out.
                setGridLineWidth(0.1f)
                setDrawZeroLine(true)
                zeroLineColor = getViewColor(com.selvalor.online.R.color.color_community_chart_zero_line) // 0值线颜色
                zeroLineWidth = 1f
            }

            axisRight.isEnabled = false // 禁用右侧坐标轴
            legend.isEnabled = false // 隐藏图例

            // 更新数据
            updateChartData(bean?.list)
        }
    }
}
