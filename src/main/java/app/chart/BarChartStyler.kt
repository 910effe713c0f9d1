/*
 * Keeps a bar chart and typeface for a BaseFragment, and on construction passes the fragment's
 * lifecycle with a MultiActionFunction of code 9 to CommonUtils.observeDestroy.
 */
package app.chart

import android.graphics.Typeface
import app.callbacks.MultiActionFunction
import app.util3.CommonUtils
import com.selvalor.online.base.fragment.BaseFragment
import com.github.mikephil.charting.charts.BarChart
import java.util.HashMap

class BarChartStyler(val fragment: BaseFragment,var chart: BarChart, val typeface: Typeface) {
    companion object {
        val cache = HashMap<Any, Any>()
    }

    init {
        CommonUtils.observeDestroy(fragment.lifecycle, MultiActionFunction(this, 9))
    }
}
