/*
 * Draws a filled, smoothed line chart of report points with a gradient under the curve. bindChart
 * styles the chart and its axes, then passes the points to updateChartData. On the first call
 * updateChartData builds a new data set. When the chart already has one, it swaps that set's
 * values and notifies the chart. The chart and fragment references are cleared when the fragment's
 * lifecycle reports destruction; after that, bindChart does nothing and updateChartData returns
 * early.
 */
package com.selvalor.online.ui.find.child.community.chart

import android.graphics.Typeface
import com.selvalor.libframework.extraFunction.value.floatOrZero
import com.selvalor.libframework.extraFunction.value.getFragmentColor
import com.selvalor.libframework.extraFunction.value.getFragmentDrawable
import com.selvalor.libframework.extraFunction.value.getViewColorOf
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.observeDestroy
import com.selvalor.libframework.extraFunction.value.toFloatOrDefault
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.ItemReportChartBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.ViewPortHandler

class GrowingUpChartManager constructor(
    private var fragment: BaseFragment?,
    private var chart: LineChart?,
    private val font: Typeface
) {

    init {
        fragment?.lifecycle.observeDestroy {
            release()
        }
    }

    private fun release() {
        chart = null
        fragment = null
    }

    private fun updateChartData(list: List<ItemReportChartBean>?) {
        // Colours and drawables come from the fragment, so without it nothing is built or updated.
        val fragment = this.fragment ?: return
        //点
        val values = ArrayList<Entry>().apply {
            list?.forEach {
                this.add(Entry(it.x, it.y))
                Logger.e("item.x = ${it.x}")
                Logger.e("item.y = ${it.y}")
            }
        }
        //线
        if (chart?.data?.dataSetCount.orZero() > 0) {
            val data = chart?.data as? LineData
            (data?.getDataSetByIndex(0) as LineDataSet).values = values
            (chart?.data as? LineData)?.notifyDataChanged()
            chart?.notifyDataSetChanged()
        }
        //面
        else {
            // Runs only when the chart has no data yet, so this styling is applied once and kept
            // on later updates.
            val set1 = LineDataSet(list, "DataSet 1").apply {
                //是否曲线
                this.mode = LineDataSet.Mode.CUBIC_BEZIER
                //是否填充线面
                this.setDrawFilled(true)
                //是否绘制折线的点
                this.setDrawCircles(false)
                //设置线宽
                this.lineWidth = 0.5.toFloatOrDefault()
                //设置线的颜色
                this.setColor(fragment.getFragmentColor(R.color.colorPrimaryBlue))
                //线面色
                this.fillColor = fragment.getFragmentColor(R.color.colorPrimaryBlue)
                //设置线面透明度 0-255
                this.fillAlpha = 100
                //是否绘制高亮线（按下点时候的选中线）
                this.setDrawHorizontalHighlightIndicator(false)
                //设置填充线最小高度计算
                this.fillFormatter = IFillFormatter { firstLineDataSet, dataProvider ->
                    chart?.axisLeft?.axisMinimum.floatOrZero()
                }
            }
            val data = LineData(set1).apply {
                this.setValueTypeface(font)
                this.setValueTextSize(9f)
                /**
                 * 不显示点的值
                 */
                this.setDrawValues(false)
                //设置背景
                set1.setFillDrawable(fragment.getFragmentDrawable(R.drawable.shape_community_chart_gradient_blue_full))
                // Values are not drawn because setDrawValues(false) is set, so this formatter only
                // matters if value drawing is turned on.
                this.setValueFormatter(DecimalValueFormatter())
            }
            //chart
            chart?.data = data
        }
    }

    /**
     *   数字格式化
     */
    private class DecimalValueFormatter : IValueFormatter {
        /**
         * The pattern always prints one decimal and drops a zero integer part, so 12.34 becomes
         * "12.3" and 0.5 becomes ".5".
         */
        private val mFormat = DecimalFormat("######.0")
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            index: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return mFormat.format(value.toDouble())
        }
    }

    //-------------------
    //数据源
    //-------------------
    fun bindChart(list: List<ItemReportChartBean>?) {
        // A released chart makes this call do nothing.
        chart?.let {
            it.setBackgroundColor(it.getViewColorOf(R.color.color_community_chart_bg))

            it.description.isEnabled = false

            it.setPinchZoom(false)
            it.setDrawGridBackground(false)
            // With touch off there is no highlighting, dragging or zooming, so the chart is
            // display only.
            it.setTouchEnabled(false)

            //x轴
            val xAxis = it.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setCenterAxisLabels(false)
            xAxis.setCenterAxisLabels(false)
            // Passing true forces exactly five labels spaced evenly across the x range, wherever
            // the points fall.
            xAxis.setLabelCount(5, true)
            xAxis.valueFormatter = XAxisLabelFormatter(chart)
            xAxis.setTextColor(it.getViewColorOf(R.color.color_ranking_number_normal))

            //左轴
            val leftAxis = it.axisLeft
            leftAxis.setDrawGridLines(true)
            // Adds empty space below the lowest point equal to 20 percent of the value range.
            leftAxis.spaceBottom = 20f
            leftAxis.setDrawAxisLine(false)
            leftAxis.gridColor = it.getViewColorOf(R.color.color_split_line)
            leftAxis.textColor = it.getViewColorOf(R.color.color_ranking_number_normal)
            leftAxis.setZeroLineColor(it.getViewColorOf(R.color.color_community_chart_zero_line))

            // 右轴
            val rightAxis = it.axisRight
            // Only the left axis shows y values.
            rightAxis.isEnabled = false

            it.legend.isEnabled = false

            // Runs after all styling, so the first data set is created on a fully configured
            // chart.
            updateChartData(list)
        }
    }
}
