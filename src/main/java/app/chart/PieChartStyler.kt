/*
 * Keeps a pie chart, typeface and report fragment, and registers the fragment's lifecycle with
 * CommonUtils.observeDestroy through a MultiActionFunction of code 7.
 */
package app.chart

import android.graphics.Typeface
import app.callbacks.MultiActionFunction
import app.util3.CommonUtils
import com.selvalor.online.ui.find.child.community.CommunityCenterReportFragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry

class PieChartStyler(var fragment: CommunityCenterReportFragment, var chart: PieChart, val typeface: Typeface, defColors: ArrayList<Int>) {
    init {
        CommonUtils.observeDestroy(fragment.lifecycle, MultiActionFunction(this, 7))
    }

    /**
     * Starts empty and is assigned after the init block above, because Kotlin runs initializers
     * and init blocks in declaration order.
     */
    val colors = ArrayList<Int>()
    val labels = ArrayList<PieEntry>()
}
