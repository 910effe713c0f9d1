package com.selvalor.online.ui.find.child.community.chart

import android.graphics.Typeface
import com.selvalor.libframework.extraFunction.value.floatOrZero
import com.selvalor.libframework.extraFunction.value.getFragmentColor
import com.selvalor.libframework.extraFunction.value.getFragmentDrawable
import com.selvalor.libframework.extraFunction.value.getViewColorOf
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.libframework.extraFunction.value.toFloatValue
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.ItemReportChartBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import y3.k_2

class GrowingUpChartManager constructor(
    private var fragment: BaseFragment?,
    private var chart: LineChart?,
    private val font: Typeface
) {

    init {
        fragment?.lifecycle.runOnDestroy {
            release()
        }
    }

    private fun release() {
        chart = null
        fragment = null
    }

    private fun updateChartData(list: List<ItemReportChartBean>?) {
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
        if (chart?.data?.f().orZero() > 0) {
            val data = chart?.data as? k_2
            (data?.e(0) as LineDataSet).j(values)
            (chart?.data as? k_2)?.s()
            chart?.n()
        }
        //面
        else {
            val set1 = LineDataSet(list, "DataSet 1").apply {
                //是否曲线
                this.t(LineDataSet.Mode.CUBIC_BEZIER)
                //是否填充线面
                this.setDrawFilled(true)
                //是否绘制折线的点
                this.r(false)
                //设置线宽
                this.o(0.5.toFloatValue())
                //设置线的颜色
                this.q(fragment.getFragmentColor(R.color.colorPrimaryBlue))
                //线面色
                this.c(fragment.getFragmentColor(R.color.colorPrimaryBlue))
                //设置线面透明度 0-255
                this.m(100)
                //是否绘制高亮线（按下点时候的选中线）
                this.l(false)
                //设置填充线最小高度计算
                this.s { firstLineDataSet, dataProvider ->
                    chart?.axisLeft?.q().floatOrZero()
                }
            }
            val data = k_2(set1).apply {
                this.x(font)
                this.w(9f)
                /**
                 * 不显示点的值
                 */
                this.t(false)
                //设置背景
                set1.n(fragment.getFragmentDrawable(R.drawable.shape_community_chart_gradient_blue_full))
                this.u(DecimalValueFormatter())
            }
            //chart
            chart?.data = data
        }
    }

    /**
     *   数字格式化
     */
    private class DecimalValueFormatter : IValueFormatter {
        private val mFormat = DecimalFormat("######.0")
        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            index: Int,
            viewPortHandler: e4.i
        ): String {
            return mFormat.format(value.toDouble())
        }
    }

    //-------------------
    //数据源
    //-------------------
    fun bindChart(list: List<ItemReportChartBean>?) {
        chart?.let {
            it.setBackgroundColor(it.getViewColorOf(R.color.color_community_chart_bg))

            it.description.g(false)

            it.setPinchZoom(false)
            it.setDrawGridBackground(false)
            it.setTouchEnabled(false)

            //x轴
            val xAxis = it.xAxis
            xAxis.X(XAxis.XAxisPosition.BOTTOM)
            xAxis.K(false)
            xAxis.J(false)
            xAxis.I(false)
            xAxis.I(false)
            xAxis.Q(5, true)
            xAxis.T(XAxisLabelFormatter(chart))
            xAxis.h(it.getViewColorOf(R.color.color_ranking_number_normal))

            //左轴
            val leftAxis = it.axisLeft
            leftAxis.K(true)
            leftAxis.m0(20f)
            leftAxis.J(false)
            leftAxis.N(it.getViewColorOf(R.color.color_split_line))
            leftAxis.h(it.getViewColorOf(R.color.color_ranking_number_normal))
            leftAxis.o0(it.getViewColorOf(R.color.color_community_chart_zero_line))

            // 右轴
            val rightAxis = it.axisRight
            rightAxis.g(false)

            it.legend.g(false)

            updateChartData(list)
        }
    }
}
