package app.scheduling

import app.chart.BarChartFragmentStyler
import app.chart.BarChartStyler
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.base.fragment.BaseFragment
import com.selvalor.online.ui.find.child.community.CommunityCenterHistoryFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.roundToInt

/**
 * X labels of the community report charts, by kind: 4 the trading volume bars (times kept in
 * BarChartStyler.cache by bar index), 5 the weekly profit bars (BarChartFragmentStyler.cache),
 * any other kind a line chart whose x value is the time itself.
 */
class AxisValueFormatter(val kind: Int) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val time: Long = when (kind) {
            4 -> BarChartStyler.cache[value.roundToInt()] as? Long ?: return ""
            5 -> BarChartFragmentStyler.cache[value.roundToInt()] as? Long ?: return ""
            else -> value.toLong()
        }
        return DateUtils.formatShortDate(time)
    }

    companion object {
        /**
         * A community center tab page: the user's posts (tagged "CommunityCenterHistory"), which
         * reads the "sid" the switcher puts in its arguments.
         */
        @JvmStatic
        fun newInstance(type: Int): BaseFragment = CommunityCenterHistoryFragment()

        /** Body of the symbols (varieties) request: all symbols, no filter. */
        @JvmStatic
        fun getVarietiesParams(): RequestBody = "{}".toRequestBody("application/json".toMediaType())
    }
}
