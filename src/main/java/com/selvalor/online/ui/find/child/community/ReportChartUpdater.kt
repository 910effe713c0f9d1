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
import com.facebook.internal.f1_2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.common.reflect.x_2
import density.DensityUtils
import extensions.isTrue
import extensions.orTrue
import app.scheduling.AxisValueFormatter
import io.reactivex.internal.observers.g_2
import resources.ResUtils
import app.util2.AppUtils
import kotlin.math.min

/**
 * Runnable that styles one of the fragment's three report charts and loads it with data. chartType
 * 0 drives the line chart growingUpChart, 1 drives the bar chart tradeVolumeChart, and any other
 * value drives weeklyProfitLossChart. Each run restyles the chart, then either refreshes the
 * existing data set or builds a new one.
 */
class ReportChartUpdater(
    val fragment: CommunityCenterReportFragment,
    val report: ReportChartBean?,
    val chartType: Int,
) : Runnable {

    override fun run() {
        when (chartType) {
            0 -> {
                fragment.setupSectionHeader(0)
                // orTrue means a null report or a null show flag still shows this chart. The other
                // two branches use isTrue, so there a null hides the chart.
                if (report?.show.orTrue()) {
                    if (fragment.reportHelper == null) {
                        // Created only on the first run and stored on the fragment, so later runs
                        // reuse the same helper and chart instead of rebuilding them.
                        fragment.reportHelper = x_2(
                            fragment,
                            fragment.mViewBind.growingUpChart,
                            fragment.getTypeface()
                        )
                    }
                    val reportHelper = fragment.reportHelper
                    if (reportHelper != null) {

                        val reportList = report?.list

                        // A null chart skips all styling and data. A non-null chart that is not a
                        // LineChart throws ClassCastException here.
                        val chart = reportHelper.c as LineChart?

                        if (chart != null) {
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            //禁用描述
                            chart.description.a = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)

                            val xAxis = chart.xAxis
                            xAxis.I = XAxis.XAxisPosition.BOTTOM
                            xAxis.t = false
                            xAxis.u = false
                            xAxis.w = false
                            // Caps the value at 5, but the lower bound applied afterwards wins if
                            // it is larger. Example: F = 8, E = 2 gives 5; F = 3, E = 2 gives 3.
                            xAxis.p =
                                min(5, xAxis.F).coerceAtLeast(xAxis.E)
                            xAxis.s = true

                            val timeFormatter = AxisValueFormatter(3)

                            xAxis.g = timeFormatter
                            xAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            val leftAxis = chart.axisLeft

                            leftAxis.M = 20f

                            leftAxis.t = true
                            leftAxis.u = false

                            //网格线
                            leftAxis.h = ResUtils.getViewColor(chart, R.color.color_split_line)

                            //数值标签
                            leftAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //零轴线
                            leftAxis.J = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            chart.axisRight.a = false

                            chart.legend.a = false
                            // Entries are built and loaded only when this cast yields a non-null
                            // fragment.
                            val appFragment = reportHelper.b as BaseFragment?
                            if (appFragment != null) {

                                // Points keep list order. A null list leaves values empty, so the
                                // refresh path below empties the existing set.
                                val values = ArrayList<Entry>()

                                if (reportList != null) {
                                    for ((index, item) in reportList.withIndex()) {
                                        values.add(
                                            Entry(
                                                item.x,
                                                item.y,
                                            )
                                        )
                                        g_2.j("item.x = ${item.x}")
                                        g_2.j("item.y = ${item.y}")
                                    }
                                }

                                //设置数据，先判断数据是否已存在
                                val count = chart.data?.c()
                                // Refresh only when the chart already holds data. Otherwise a new
                                // data set is built from scratch.
                                if (g_2.y(count) > 0) {
                                    // Only the data set at index 0 is replaced. It must be a
                                    // LineDataSet, as the first run creates it, or this cast
                                    // throws.
                                    val set1 = chart.data?.getDataSetByIndex(0) as LineDataSet
                                    set1.p = values
                                    set1.v0()

                                    chart.data?.a()

                                    chart.k()
                                } else {

                                    val set1 = LineDataSet(reportList, "DataSet 1")
                                    // Several fields set in this block (x, A, B, C, D, E, J, K, w)
                                    // are assigned again further down. The set keeps whichever
                                    // assignment comes last.
                                    set1.v = true
                                    set1.w = true

                                    set1.x = 0.5f
                                    set1.x = DensityUtils.dpToPx(0.5f)

                                    set1.y = Color.rgb(140, 234, 255)
                                    set1.A = 85

                                    set1.B = 2.5f
                                    set1.C = false
                                    set1.D = LineDataSet.Mode.LINEAR

                                    set1.E = null

                                    set1.F = -1
                                    set1.G = 8.0f
                                    set1.H = 4.0f
                                    set1.I = 0.2f

                                    set1.J = f1_2(26)

                                    set1.K = true
                                    set1.L = true

                                    set1.E = java.util.ArrayList()
                                    set1.E!!.clear()
                                    set1.E!!.add(Color.rgb(140, 234, 255))
                                    set1.D = LineDataSet.Mode.CUBIC_BEZIER
                                    set1.C = true
                                    set1.K = false
                                    // Whatever g_2.w returns is clamped to the range 0–10 before
                                    // dp-to-pixel conversion.
                                    set1.B = DensityUtils.dpToPx(g_2.w(0.5).coerceAtLeast(0f).coerceAtMost(10f))
                                    val color = ResUtils.getFragmentColor(appFragment, R.color.colorPrimaryBlue)

                                    if (set1.E == null) {
                                        set1.E = java.util.ArrayList()
                                    }
                                    // Clearing before adding leaves exactly one color,
                                    // colorPrimaryBlue, which replaces the rgb entry added above.
                                    set1.E!!.clear()
                                    set1.E!!.add(color)
                                    val fillColor = ResUtils.getFragmentColor(appFragment, R.color.colorPrimaryBlue)

                                    if (set1.a == null) {
                                        set1.a = java.util.ArrayList()
                                    }
                                    // Same reset for list a: it ends up holding only the single
                                    // fill color.
                                    set1.a!!.clear()
                                    set1.a!!.add(fillColor)
                                    set1.A = 100
                                    set1.w = false
                                    set1.J = androidx.camera.core.impl.e(reportHelper, 19)
                                    // create a data object with the data sets
                                    val data = LineData(set1)
                                    data.setValueTypeface(reportHelper.d as Typeface?)
                                    data.setValueTextSize(9f)
                                    data.i(false)

                                    set1.z = ResUtils.getFragmentDrawable(appFragment, R.drawable.shape_community_chart_gradient_blue_full)
                                    data.setValueFormatter(DecimalValueFormatter(0, 0.toByte()))

                                    // set data
                                    chart.setData(data)

                                }
                            }
                        }
                    }
                } else {
                    // Only the chart container is hidden here. The other two branches also hide
                    // their title row.
                    fragment.mViewBind.flGrowingUpChart.visibility = View.GONE
                }
                // Runs whether the chart was shown or hidden.
                fragment.hideGrowingUpIfEmpty()
            }
            1 -> {
                fragment.setupSectionHeader(3)
                if (report?.show.isTrue()) {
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

                        if (chart != null) {
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            chart.setDrawBarShadow(false)
                            chart.setDrawValueAboveBar(true)

                            //禁用描述
                            chart.description.a = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)

                            val xAxis = chart.xAxis
                            xAxis.I = XAxis.XAxisPosition.BOTTOM

                            xAxis.t = false
                            xAxis.u = false
                            // Same clamp as the line chart, but with an upper bound of 6. Example:
                            // F = 10, E = 2 gives 6.
                            xAxis.p =
                                min(6, xAxis.F).coerceAtLeast(xAxis.E)
                            xAxis.s = false
                            xAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //交易量
                            xAxis.g = AxisValueFormatter(4)
                            xAxis.w = true

                            val leftAxis = chart.axisLeft

                            leftAxis.t = true
                            leftAxis.u = false
                            leftAxis.M = 0f

                            //网格线
                            leftAxis.h = ResUtils.getViewColor(chart, R.color.color_split_line)

                            //数值标签
                            leftAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            //零轴线
                            leftAxis.J = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            chart.axisRight.a = false

                            chart.legend.a = false

                            //设置数据
                            val reportList = report?.list

                            val values = ArrayList<BarEntry>()
                            val colorsFill = ArrayList<Int>()

                            // The cache is shared through BarChartStyler rather than held per
                            // instance. It is cleared on every run, so a null list leaves it
                            // empty.
                            val cacheList = BarChartStyler.cache
                            cacheList.clear()
                            if (reportList != null) {
                                for ((index, value) in reportList.withIndex()) {
                                    // Bars sit at their list index, and the item's own x is stored
                                    // under that same index. Example: x values 1700.0, 1800.5,
                                    // 1900.0 give bars at 0, 1, 2 and the cache {0: 1700, 1: 1800,
                                    // 2: 1900}. toLong truncates the fraction.
                                    val entry = BarEntry(index.toFloat(), value.y)
                                    cacheList.put(index, value.x.toLong())
                                    g_2.j("test x = ${value.x} , y = ${value.y}")
                                    values.add(entry)
                                    // One color per bar, always the same blue, so colorsFill lines
                                    // up with values.
                                    colorsFill.add(ResUtils.getFragmentColor(chartStyler.fragment, R.color.colorPrimaryBlue))
                                }
                            }

                            //设置数据，先判断数据是否已存在
                            val dataSetCount = chart.data?.c()
                            // This path replaces only the entries. The colors built above are
                            // applied only when the set is first created.
                            if (g_2.y(dataSetCount) > 0) {
                                // Assumes index 0 is a BarDataSet, as the create path makes it;
                                // any other type throws here.
                                val set1 = chart.data?.getDataSetByIndex(0) as BarDataSet
                                set1.p = values
                                set1.v0()

                                chart.data?.a()

                                chart.k()
                            } else {

                                val barDataSet = BarDataSet(values)
                                barDataSet.a = colorsFill

                                val data = BarData(barDataSet)
                                data.setValueTextSize(13f)
                                data.setValueTypeface(chartStyler.typeface)

                                //遍历设置颜色
                                for (iDataSet in data.i) {
                                    iDataSet.W(colorsFill)
                                }

                                data.setValueFormatter(DecimalValueFormatter(1, 0.toByte()))

                                data.i(false)

                                chart.setData(data)
                                chart.invalidate()
                            }
                        }
                    }
                } else {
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
                        val tf = sectionHelper.typeface
                        val chart = sectionHelper.chart

                        if (chart != null) {
                            chart.setBackgroundColor(ResUtils.getViewColor(chart, R.color.color_community_chart_bg))

                            chart.setDrawBarShadow(false)
                            chart.setDrawValueAboveBar(true)

                            //禁用描述
                            chart.description.a = false

                            chart.setPinchZoom(false)

                            //背景
                            chart.setDrawGridBackground(false)

                            chart.setTouchEnabled(false)



                            val xAxis = chart.xAxis
                            xAxis.I = XAxis.XAxisPosition.BOTTOM
                            xAxis.d = tf
                            xAxis.t = false
                            xAxis.u = false
                            xAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)
                            xAxis.e = DensityUtils.dpToPx(10f)
                            xAxis.w = true
                            xAxis.q = 1f
                            xAxis.r = true

                            xAxis.g = AxisValueFormatter(5)

                            val leftAxis = chart.axisLeft
                            leftAxis.v = true
                            leftAxis.L = 25f
                            leftAxis.M = 25f
                            leftAxis.u = false
                            leftAxis.t = true
                            leftAxis.h = ResUtils.getViewColor(chart, R.color.color_split_line)

                            leftAxis.f = ResUtils.getViewColor(chart, R.color.color_ranking_number_normal)

                            leftAxis.i = DensityUtils.dpToPx(0.1f)
                            leftAxis.I = true
                            leftAxis.J = ResUtils.getViewColor(chart, R.color.color_community_chart_zero_line)

                            leftAxis.K = DensityUtils.dpToPx(1f)

                            chart.axisRight.a = false

                            chart.legend.a = false

                            val reportList = report?.list

                            val values = ArrayList<BarEntry>()


                            val colorsFill = ArrayList<Int>()
                            // Both calls pass the same two resources and differ only in the
                            // boolean, which decides the color that each variable receives.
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

                            // Shared cache, cleared each run and refilled with index → timeLong.
                            // Keys match bar x positions 0..n-1.
                            val cacheList = BarChartFragmentStyler.cache
                            cacheList.clear()
                            if (reportList != null) {
                                for ((index, item) in reportList.withIndex()) {
                                    values.add(BarEntry(index.toFloat(), item.y))
                                    // One color per bar, in list order: greenShade when isProfit
                                    // is true, redShade otherwise.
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
                            val dataSetCount = chart.data?.c()
                            // As with the volume chart, a refresh swaps the entries only. Colors
                            // chosen above for new profit/loss values are not applied to an
                            // existing set.
                            if (g_2.y(dataSetCount) > 0) {
                                val set1 = chart.data?.getDataSetByIndex(0) as BarDataSet
                                set1.p = values
                                set1.v0()

                                chart.data?.a()

                                chart.k()
                            } else {

                                val barDataSet = BarDataSet(values)
                                barDataSet.a = colorsFill
                                barDataSet.b = colorsFill

                                val data = BarData(barDataSet)
                                data.setValueTextSize(13f)
                                data.setValueTypeface(tf)

                                data.setValueFormatter(DecimalValueFormatter(2, 0.toByte()))

                                data.j = 0.8f
                                data.i(false)

                                chart.setData(data)
                                chart.invalidate()
                            }
                        }
                    }
                } else {
                    // Hides both the title row and the chart container.
                    fragment.mViewBind.rlWeeklyProfitLossTitle.visibility = View.GONE
                    fragment.mViewBind.flWeeklyProfitLossChart.visibility = View.GONE
                }
            }
        }
    }
}
