/*
 * Configures and fills one of three report charts on CommunityCenterReportFragment, picked by
 * chartType: 0 is a line chart, 1 a trade volume bar chart and any other value a weekly
 * profit/loss bar chart. Each branch sets its section header, then, if the report's show flag
 * passes, creates its chart helper on the fragment once and reuses it later. Styling is reapplied
 * on every run; a new data set is built only when the chart has none, otherwise the first set gets
 * new values. Bar branches rebuild a static index-to-time cache on their styler class; when show
 * fails, chart views are hidden.
 */
package com.selvalor.online.ui.find.child.community

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import app.chart.BarChartFragmentStyler
import app.chart.BarChartStyler
import app.chart.DecimalValueFormatter
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.ReportChartBean
import com.facebook.internal.LibraryAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.common.reflect.ReportChartHolder
import com.meltelor.library_base.utils.DensityUtils
import app.util.view.isTrue
import app.util.view.orTrue
import app.scheduling.AxisValueFormatter
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResUtils
import app.util2.AppUtils
import kotlin.math.min

class ReportChartUpdater(
    val fragment: CommunityCenterReportFragment,
    val report: ReportChartBean?,
    val chartType: Int,
) : Runnable {

    /**
     * Views are changed directly here, so whatever executes this Runnable has to run it on the
     * main thread.
     */
    override fun run() {
        when (chartType) {
            0 -> {
                // Called before the show check, so the header is set up even when the chart ends
                // up hidden.
                fragment.setupSectionHeader(0)
                // Uses orTrue where the bar branches use isTrue; how a null report or null show
                // flag counts is decided by those two helpers.
                if (report?.show.orTrue()) {
                    // Created only on the first run and kept on the fragment, so later runs reuse
                    // the same chart and take the refresh path below.
                    if (fragment.reportHelper == null) {
                        fragment.reportHelper = ReportChartHolder(
                            fragment,
                            fragment.mViewBind.growingUpChart,
                            fragment.getTypeface()
                        )
                    }
                    val reportHelper = fragment.reportHelper
                    if (reportHelper != null) {

                        val reportList = report?.list

                        // as LineChart? lets a null chart through but throws ClassCastException if
                        // the holder's chart is some other type.
                        val chart = reportHelper.chart as LineChart?

                        if (chart != null) {
                            // Background, axes and legend are set on every run, not just the
                            // first, so a reused chart gets them again.
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            //禁用描述
                            chart.description.isEnabled = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)

                            val xAxis = chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            xAxis.setDrawGridLines(false)
                            xAxis.setDrawAxisLine(false)
                            xAxis.setCenterAxisLabels(false)
                            // force = true makes MPAndroidChart place exactly five evenly spaced
                            // labels, whatever the x values are.
                            xAxis.setLabelCount(5, true)

                            val timeFormatter = AxisValueFormatter(3)

                            xAxis.valueFormatter = timeFormatter
                            xAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            val leftAxis = chart.axisLeft

                            // Adds 20 percent of the axis range below the lowest value so the
                            // curve does not sit on the bottom edge.
                            leftAxis.spaceBottom = 20f

                            leftAxis.setDrawGridLines(true)
                            leftAxis.setDrawAxisLine(false)

                            //网格线
                            leftAxis.gridColor = ResUtils.getViewColor(chart, R.color.color_split_line)

                            //数值标签
                            leftAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //零轴线
                            leftAxis.zeroLineColor = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            // Only the left axis carries value labels; the right axis and the
                            // legend are turned off.
                            chart.axisRight.isEnabled = false

                            chart.legend.isEnabled = false
                            // The fragment is needed for the color and drawable lookups; if the
                            // holder has none, the chart is styled but gets no data.
                            val appFragment = reportHelper.fragment as BaseFragment?
                            if (appFragment != null) {

                                val values = ArrayList<Entry>()

                                // Copies each item into a new Entry with its own x and y, logging
                                // both; these copies are used on the refresh path.
                                if (reportList != null) {
                                    for ((index, item) in reportList.withIndex()) {
                                        values.add(
                                            Entry(
                                                item.x,
                                                item.y,
                                            )
                                        )
                                        ValueFormatUtils.logE("item.x = ${item.x}")
                                        ValueFormatUtils.logE("item.y = ${item.y}")
                                    }
                                }

                                //设置数据，先判断数据是否已存在
                                val count = chart.data?.dataSetCount
                                // A chart with no data gives a null count; an existing data set
                                // means a previous run already built the chart.
                                if (ValueFormatUtils.toInt(count) > 0) {
                                    // Assumes the first set is a LineDataSet; its values are
                                    // swapped and the set, the data and the chart are each
                                    // notified so bounds are recomputed before redraw.
                                    val set1 = chart.data?.getDataSetByIndex(0) as LineDataSet
                                    set1.values = values
                                    set1.notifyDataSetChanged()

                                    chart.data?.notifyDataChanged()

                                    chart.notifyDataSetChanged()
                                } else {

                                    // The first build wraps report.list itself, so its items must
                                    // be Entry objects for this call to compile.
                                    val set1 = LineDataSet(reportList, "DataSet 1")
                                    // Several properties set in this block (line width, fill, mode, circle colors,
                                    // fill formatter, circles, fill alpha, horizontal highlight)
                                    // are assigned again further down. The set keeps whichever
                                    // assignment comes last.
                                    set1.setDrawVerticalHighlightIndicator(true)
                                    set1.setDrawHorizontalHighlightIndicator(true)

                                    set1.setHighlightLineWidth(0.5f)

                                    set1.fillColor = Color.rgb(140, 234, 255)
                                    set1.fillAlpha = 85

                                    set1.lineWidth = 2.5f
                                    set1.setDrawFilled(false)
                                    set1.mode = LineDataSet.Mode.LINEAR

                                    set1.circleColors = null

                                    // -1 is the int for opaque white (0xFFFFFFFF), used as the
                                    // circle hole color.
                                    set1.setCircleColorHole(-1)
                                    set1.circleRadius = 8.0f
                                    set1.circleHoleRadius = 4.0f
                                    set1.cubicIntensity = 0.2f

                                    set1.fillFormatter = LibraryAdapter()

                                    set1.setDrawCircles(true)
                                    set1.setDrawCircleHole(true)

                                    set1.circleColors = java.util.ArrayList()
                                    set1.circleColors!!.clear()
                                    set1.circleColors!!.add(Color.rgb(140, 234, 255))
                                    // Curved line; the cubicIntensity of 0.2 set above controls
                                    // how strongly it bends between points.
                                    set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                                    set1.setDrawFilled(true)
                                    set1.setDrawCircles(false)
                                    // Whatever ValueFormatUtils.dp2pxFloat returns is clamped to the range 0–10 before
                                    // dp-to-pixel conversion.
                                    set1.lineWidth = ValueFormatUtils.dp2pxFloat(0.5)
                                    // After the clear below, circleColors holds only this color;
                                    // the cyan added a few lines earlier is removed.
                                    val color = ResUtils.getFragmentColor(appFragment, R.color.colorPrimaryBlue)

                                    if (set1.circleColors == null) {
                                        set1.circleColors = java.util.ArrayList()
                                    }
                                    set1.circleColors!!.clear()
                                    set1.circleColors!!.add(color)
                                    val fillColor = ResUtils.getFragmentColor(appFragment, R.color.colorPrimaryBlue)

                                    if (set1.colors == null) {
                                        set1.colors = java.util.ArrayList()
                                    }
                                    // Same reset for the colors list: it ends up holding only the single
                                    // fill color.
                                    set1.colors!!.clear()
                                    set1.colors!!.add(fillColor)
                                    // fillAlpha runs from 0 to 255, so 100 is about 39 percent
                                    // opacity.
                                    set1.fillAlpha = 100
                                    set1.setDrawHorizontalHighlightIndicator(false)
                                    set1.fillFormatter = LibraryAdapter()
                                    // create a data object with the data sets
                                    val data = LineData(set1)
                                    data.setValueTypeface(reportHelper.typeface as Typeface?)
                                    data.setValueTextSize(9f)
                                    // Point values are not drawn on the line.
                                    data.setDrawValues(false)

                                    // With a fill drawable set, MPAndroidChart fills the area
                                    // under the line with this gradient instead of fillColor and
                                    // fillAlpha.
                                    set1.fillDrawable = ResUtils.getFragmentDrawable(appFragment, R.drawable.shape_community_chart_gradient_blue_full)
                                    data.setValueFormatter(DecimalValueFormatter(0, 0.toByte()))

                                    // set data
                                    chart.setData(data)

                                }
                            }
                        }
                    }
                } else {
                    // Only the chart frame is hidden here; the two bar branches also hide their
                    // title rows.
                    fragment.mViewBind.flGrowingUpChart.visibility = View.GONE
                }
                // Runs whether or not the chart was shown, after any data has been set.
                fragment.hideGrowingUpIfEmpty()
            }
            1 -> {
                fragment.setupSectionHeader(3)
                if (report?.show.isTrue()) {
                    // Created once and cached on the fragment as dataHelper, like the line chart's
                    // helper.
                    if (fragment.dataHelper == null) {
                        fragment.dataHelper = BarChartStyler(
                            fragment,
                            fragment.mViewBind.tradeVolumeChart,
                            fragment.getTypeface()
                        )
                    }
                    val chartStyler = fragment.dataHelper
                    if (chartStyler != null) {
                        val chart = chartStyler.chart

                        // A null chart skips everything, including the cache update below.
                        if (chart != null) {
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            chart.setDrawBarShadow(false)
                            chart.setDrawValueAboveBar(true)

                            //禁用描述
                            chart.description.isEnabled = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)

                            val xAxis = chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM

                            xAxis.setDrawGridLines(false)
                            xAxis.setDrawAxisLine(false)
                            // force = false: MPAndroidChart treats 6 as a guide and may place
                            // fewer labels.
                            xAxis.setLabelCount(6, false)
                            xAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //交易量
                            xAxis.valueFormatter = AxisValueFormatter(4)
                            // Labels are centered between axis entries rather than on them.
                            xAxis.setCenterAxisLabels(true)

                            val leftAxis = chart.axisLeft

                            leftAxis.setDrawGridLines(true)
                            leftAxis.setDrawAxisLine(false)
                            // No space below the minimum, so bars start right at the bottom of the
                            // axis.
                            leftAxis.spaceBottom = 0f

                            //网格线
                            leftAxis.gridColor = ResUtils.getViewColor(chart, R.color.color_split_line)

                            //数值标签
                            leftAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //零轴线
                            leftAxis.zeroLineColor = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            chart.axisRight.isEnabled = false

                            chart.legend.isEnabled = false

                            //设置数据
                            val reportList = report?.list

                            val values = ArrayList<BarEntry>()
                            val colorsFill = ArrayList<Int>()

                            // Static map shared through BarChartStyler; cleared first so indices
                            // from an earlier, longer report do not remain. Example: a run with 5
                            // items followed by one with 3 would otherwise keep keys 3 and 4.
                            val cacheList = BarChartStyler.cache
                            cacheList.clear()
                            if (reportList != null) {
                                for ((index, value) in reportList.withIndex()) {
                                    // Bars sit at x = 0, 1, 2… by position, not at item.x; the
                                    // real x goes into the cache under the same index, truncated
                                    // by toLong, so 12.9 is stored as 12.
                                    val entry = BarEntry(index.toFloat(), value.y)
                                    cacheList.put(index, value.x.toLong())
                                    ValueFormatUtils.logE("test x = ${value.x} , y = ${value.y}")
                                    values.add(entry)
                                    // One identical fill color per bar, so colors line up with
                                    // entries by index.
                                    colorsFill.add(ResUtils.getFragmentColor(chartStyler.fragment, R.color.colorPrimaryBlue))
                                }
                            }

                            //设置数据，先判断数据是否已存在
                            val dataSetCount = chart.data?.dataSetCount
                            // Refresh path: only values are replaced; the colors list from the
                            // first build stays on the set.
                            if (ValueFormatUtils.toInt(dataSetCount) > 0) {
                                val set1 = chart.data?.getDataSetByIndex(0) as BarDataSet
                                set1.values = values
                                set1.notifyDataSetChanged()

                                chart.data?.notifyDataChanged()

                                chart.notifyDataSetChanged()
                            } else {

                                val barDataSet = BarDataSet(values, "Values")
                                barDataSet.colors = colorsFill

                                val data = BarData(barDataSet)
                                data.setValueTextSize(13f)
                                data.setValueTypeface(chartStyler.typeface)

                                //遍历设置颜色
                                for (iDataSet in data.dataSets) {
                                    // Each value label takes the color of its bar.
                                    iDataSet.setValueTextColors(colorsFill)
                                }

                                data.setValueFormatter(DecimalValueFormatter(1, 0.toByte()))

                                data.setDrawValues(false)

                                chart.setData(data)
                                // Forces a redraw once the first data is attached.
                                chart.invalidate()
                            }
                        }
                    }
                } else {
                    // Both the title row and the chart frame are hidden.
                    fragment.mViewBind.rlTradeVolumeTitle.visibility = View.GONE
                    fragment.mViewBind.flTradeVolumeChart.visibility = View.GONE
                }
            }
            else -> {
                fragment.setupSectionHeader(2)
                if (report?.show.isTrue()) {
                    if (fragment.sectionHelper == null) {
                        fragment.sectionHelper = BarChartFragmentStyler(
                            fragment,
                            fragment.mViewBind.weeklyProfitLossChart,
                            fragment.getTypeface()
                        )
                    }
                    val sectionHelper = fragment.sectionHelper
                    if (sectionHelper != null) {
                        // The helper's typeface is used for both x labels and value text.
                        val tf = sectionHelper.typeface
                        val chart = sectionHelper.chart

                        if (chart != null) {
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            chart.setDrawBarShadow(false)
                            chart.setDrawValueAboveBar(true)

                            //禁用描述
                            chart.description.isEnabled = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)



                            val xAxis = chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            xAxis.typeface = tf
                            xAxis.setDrawGridLines(false)
                            xAxis.setDrawAxisLine(false)
                            xAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)
                            xAxis.textSize = 10f
                            xAxis.setCenterAxisLabels(true)
                            // Granularity 1 keeps labels on whole indices, matching the bar
                            // positions.
                            xAxis.granularity = 1f

                            xAxis.valueFormatter = AxisValueFormatter(5)

                            val leftAxis = chart.axisLeft
                            leftAxis.setDrawLabels(true)
                            // 25 percent of the range is added above the maximum and below the
                            // minimum, leaving room on both sides of the zero line drawn below.
                            leftAxis.spaceTop = 25f
                            leftAxis.spaceBottom = 25f
                            leftAxis.setDrawAxisLine(false)
                            leftAxis.setDrawGridLines(true)
                            leftAxis.gridColor = ResUtils.getViewColor(chart, R.color.color_split_line)

                            leftAxis.textColor = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            // Very thin grid lines, so the zero line of width 1 stands out against
                            // them.
                            leftAxis.setGridLineWidth(0.1f)
                            leftAxis.setDrawZeroLine(true)
                            leftAxis.zeroLineColor = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            leftAxis.zeroLineWidth = 1f

                            chart.axisRight.isEnabled = false

                            chart.legend.isEnabled = false

                            val reportList = report?.list

                            val values = ArrayList<BarEntry>()


                            val colorsFill = ArrayList<Int>()
                            // The two lookups differ only in the last argument: false gives
                            // redShade and true gives greenShade; pickColorByTheme decides which
                            // resource each one maps to.
                            val redShade = ResUtils.getAppColor(
                                AppUtils.pickColorByTheme(
                                    R.color.color_community_center_report_red,
                                    R.color.color_community_center_report_green,
                                    false
                                )
                            )
                            val greenShade = ResUtils.getAppColor(
                                AppUtils.pickColorByTheme(
                                    R.color.color_community_center_report_red,
                                    R.color.color_community_center_report_green,
                                    true
                                )
                            )

                            val cacheList = BarChartFragmentStyler.cache
                            cacheList.clear()
                            if (reportList != null) {
                                for ((index, item) in reportList.withIndex()) {
                                    values.add(BarEntry(index.toFloat(), item.y))
                                    // Color follows isProfit, not the sign of y: profit items get
                                    // greenShade, all others redShade.
                                    if (item.isProfit) {
                                        colorsFill.add(greenShade)
                                    } else {
                                        colorsFill.add(redShade)
                                    }
                                    //缓存每个索引对应的时间
                                    cacheList.put(index, item.timeLong)
                                }
                            }

                            //设置数据，先判断数据是否已存在
                            val dataSetCount = chart.data?.dataSetCount
                            // Unlike the volume chart, a refresh also reapplies the colors chosen
                            // above for the new profit/loss values to the existing set.
                            if (ValueFormatUtils.toInt(dataSetCount) > 0) {
                                val set1 = chart.data?.getDataSetByIndex(0) as BarDataSet
                                set1.values = values
                                set1.colors = colorsFill
                                set1.setValueTextColors(colorsFill)
                                set1.notifyDataSetChanged()

                                chart.data?.notifyDataChanged()

                                chart.notifyDataSetChanged()
                            } else {

                                val barDataSet = BarDataSet(values, "Values")
                                barDataSet.colors = colorsFill
                                // Value text colors follow the bar colors, per item.
                                barDataSet.setValueTextColors(colorsFill)

                                val data = BarData(barDataSet)
                                data.setValueTextSize(13f)
                                data.setValueTypeface(tf)

                                data.setValueFormatter(DecimalValueFormatter(2, 0.toByte()))

                                // Bars span 0.8 of each unit step, leaving a 0.2 gap between
                                // neighbours at x = 0, 1, 2…
                                data.barWidth = 0.8f
                                data.setDrawValues(false)

                                chart.setData(data)
                                // Forces a redraw once the first data is attached.
                                chart.invalidate()
                            }
                        }
                    }
                } else {
                    // Both the title row and the chart frame are hidden.
                    fragment.mViewBind.rlWeeklyProfitLossTitle.visibility = View.GONE
                    fragment.mViewBind.flWeeklyProfitLossChart.visibility = View.GONE
                }
            }
        }
    }
}
