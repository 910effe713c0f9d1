/*
 * Receives the cycle chosen in the popup and stores all four values on the activity. It then
 * refreshes the cycle and date labels and recomputes the result. The stored fields are what
 * CalculatorClickHandler passes to the next popup.
 */
package app.calculator

import android.support.v4.media.TextHelper
import app.util.view.setGone
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityCalculatorFinancialBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.fasterxml.jackson.annotation.AppRes
import java.text.SimpleDateFormat

class FinancialRangeCallback(
    private val view: ActivityCalculatorFinancialBinding,
    private val activity: CalculatorFinancialActivity,
) : Function4<Int, Int, Long, Long, Unit> {
    override fun invoke(
        pendingDays: Int,
        cycleDays: Int,
        startTimestamp: Long,
        endTimestamp: Long,
    ) {
        activity.pendingDays = pendingDays
        activity.cycleDays = cycleDays
        activity.startTimestamp = startTimestamp
        activity.endTimestamp = endTimestamp

        val tvShowValue = view.tvCycleValue
        val tvCycleValue = view.tvCycleDateValue
        // The cycle label is the day count, a space and the localized day string, for example 30
        // followed by that string.
        tvShowValue.text = "$cycleDays ${AppRes.getStringById(R.string.day)}"
        // The date range label appears only when pendingDays is exactly 1, formatted as
        // "(start-end)" with both dates in MM/dd/yyyy. Any other value sets the label gone, so it
        // takes no space.
        if (activity.pendingDays == 1) {
            tvCycleValue.show()
            tvCycleValue.text = TextHelper.concat(
                "(",
                TextHelper.formatDate(activity.startTimestamp, SimpleDateFormat("MM/dd/yyyy")),
                "-",
                TextHelper.formatDate(activity.endTimestamp, SimpleDateFormat("MM/dd/yyyy")),
                ")"
            )
        } else {
            tvCycleValue.setGone()
        }
        // Recalculation comes last, so updateResult sees the cycle values stored above.
        activity.updateResult(view.etAmountValue.text)
    }
}
