/*
 * Builds and styles a pie chart from report items, with one slice per item sized by its volume and
 * coloured by its symbol's configured colour. bindReport sets up the chart and a tap listener,
 * then hands the item list to populateData, which refills the shared entries and colour lists and
 * attaches new data. The entries list is the same instance that getEntries returns and that the
 * listener edits when it relabels the tapped slice. When the fragment's lifecycle reports
 * destruction, the fragment and chart references are dropped and every chart update is skipped
 * through safe calls.
 */
package com.selvalor.online.ui.find.child.community.chart

import android.graphics.Color
import android.graphics.Typeface
import com.selvalor.libframework.extraFunction.value.getFragmentColor
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.libframework.extraFunction.value.observeDestroy
import com.selvalor.libframework.extraFunction.value.toFloatOrDefault
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.bean.ItemReportChartBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight

/**
 * 饼状图
 */
class BreedPreferenceChartManager constructor(
    private var fragment: BaseFragment?,
    private var chart: PieChart?,
    private val font: Typeface,
    private val defColors: ArrayList<Int>
) {

    /**
     * Shared with callers through getEntries and with the selection listener; populateData clears
     * and refills this same instance rather than replacing it, so references held elsewhere stay
     * current.
     */
    private val entries = ArrayList<PieEntry>()
    /**
     * Holds one colour per entry, in the same order, so slice i is drawn with sliceColors[i].
     */
    private val sliceColors = ArrayList<Int>()

    init {
        fragment?.lifecycle.observeDestroy {
            release()
        }
    }

    private fun release() {
        chart = null
        fragment = null
    }

    /**
     * Each item becomes one slice whose label and data both hold the symbol; the data copy lets
     * the listener restore the plain label after showing a value. A null list leaves the chart
     * with no slices.
     */
    private fun populateData(list: List<ItemReportChartBean>?) {
        entries.clear()
        sliceColors.clear()
        list?.forEach {
            entries.add(PieEntry(it.volume.toFloatOrDefault(), it.symbol, it.symbol))
            try {
                // If the symbol has no bean, no colour or an unparseable colour string, parsing
                // throws and the catch uses primary blue instead, or 0 (fully transparent) once
                // the fragment is gone.
                val symbol = GlobalDataHelper.getSymbolBean(it.symbol)
                sliceColors.add(Color.parseColor(symbol?.color))
            } catch (e: Exception) {
                sliceColors.add(fragment?.getFragmentColor(R.color.colorPrimaryBlue) ?: 0)
            }
        }
        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.sliceSpace = 2f
        dataSet.selectionShift = 5f
        dataSet.colors = sliceColors
        dataSet.valueLinePart1OffsetPercentage = 80f
        dataSet.valueLinePart1Length = 0.6f
        dataSet.valueLinePart2Length = 0.6f
        // Value text sits outside each slice on a leader line coloured like its slice.
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.isUsingSliceColorAsValueLineColor = true
        dataSet.setAutomaticallyDisableSliceSpacing(true)
        val color = fragment?.getFragmentColor(R.color.text_white)
        // Every value text gets the same colour.
        dataSet.setValueTextColors(
            arrayListOf(
                color,
                color,
                color,
                color,
                color
            )
        )
        val data: PieData = PieData(dataSet)
        // Together with setUsePercentValues(true) from bindReport, each value shows its share of
        // the total, so volumes 30 and 10 display as 75 and 25 percent.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(14f)
        data.setValueTypeface(font)
        data.setDrawValues(true)
        chart?.data = data
        chart?.invalidate()
    }

    //-------------------
    //chart
    //-------------------
    fun getChart(): PieChart? {
        // Returns null after the fragment has been destroyed.
        return chart
    }

    //-------------------
    //entries
    //-------------------
    fun getEntries(): ArrayList<PieEntry> {
        // Returns the live list, not a copy; its contents change on each bindReport and its labels
        // change on each tap.
        return entries
    }

    /**
     * The chart is styled before populateData runs, so the new data is drawn with these settings.
     * Nothing happens once the chart is released, and a null bean clears the chart to no slices.
     */
    fun bindReport(bean: ReportChartBean?) {
        chart?.let {
            it.setUsePercentValues(true)
            it.description.isEnabled = false
            it.setExtraOffsets(30F, 5F, 30F, 5F)
            it.setDragDecelerationFrictionCoef(0.95f)
            it.setCenterTextTypeface(font)
            it.setDrawHoleEnabled(false)
            it.setDrawCenterText(false)
            it.setTransparentCircleRadius(61f)
            it.setEntryLabelTextSize(10F)
            it.setDrawEntryLabels(true)//是否显示扇区图上文字
            it.setRotationAngle(0F)// 初始旋转角度
            it.setHighlightPerTapEnabled(true)
            // add a selection listener
            chart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Labels are reset first so only one slice shows a value. A slice with symbol A
                // and volume 12 reads "A", then "A" with "12.0" on a second line, which is the raw
                // volume, not the percentage.
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    //清除以前所有的值
                    entries.forEach { entry ->
                        entry.label = entry.data.toString()
                    }
                    val entry = e as? PieEntry//e不是PieEntry时为null
                    entry?.let { e ->
                        val label = e.data
                        val y = e.value
                        e.label = "$label\n$y"//在饼图上展示选择的值
                    }
                    chart?.invalidate()
                }

                // Restores every label to its bare symbol so no slice keeps the value line.
                override fun onNothingSelected() {
                    entries.forEach { entry ->
                        entry.label = entry.data.toString()
                    }
                }

            })
            val legend = it.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP //垂直方向
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT // 水平方向
            legend.orientation = Legend.LegendOrientation.VERTICAL// 排列方向
            legend.setDrawInside(false)
            // The alignment settings above have no visible effect because the legend is hidden, so
            // only the slice labels and colours identify symbols.
            legend.isEnabled = false
            it.setRotationEnabled(false)
            populateData(bean?.list)
        }
    }
}
