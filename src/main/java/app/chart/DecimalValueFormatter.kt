/*
 * Formats chart numbers with a DecimalFormat and serves as both a value formatter and an axis
 * formatter. The axis form always appends " %", while the value form appends it only for modes
 * outside 0 to 3.
 */
package app.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import java.text.DecimalFormat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.utils.ViewPortHandler

class DecimalValueFormatter : IValueFormatter, IAxisValueFormatter {
    var format: DecimalFormat? = null
    val mode: Int

    private constructor(mode: Int, format: DecimalFormat?){
        this.mode = mode
        this.format = format
    }

    /**
     * Fixes mode at 3 and uses the argument as the number of decimal places.
     */
    constructor(mode: Int) : this(3, null) {
        setDecimalPlaces(mode)
    }

    /**
     * Modes other than 4 get a one-decimal pattern.
     */
    constructor(mode: Int, str: Byte):this(mode, if (mode == 4) null else DecimalFormat("######.0"))

    /**
     * Builds a grouped pattern with that many zeros after a point. For example, 2 gives
     * ###,###,###,##0.00, while 0 or less adds no point.
     */
    fun setDecimalPlaces(value: Int) {
        val stringBuffer = StringBuffer()
        for (i in 0 until value) {
            if (i == 0) {
                stringBuffer.append(".")
            }
            stringBuffer.append("0")
        }
        format = DecimalFormat("###,###,###,##0" + stringBuffer.toString())
    }
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = format!!.format(value.toDouble()) + " %"

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String = when (mode) {
        0, 1, 2, 3 -> format!!.format(value.toDouble())
        else -> format!!.format(value.toDouble()) + " %"
    }
}
