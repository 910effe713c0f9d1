package calculator.listeners

import android.view.View
import com.selvalor.online.ui.find.child.calculator.popup.CalculatorFinancialPopup

/**
 * Buttons of the financial-cycle sheet: 0 (close) and 1 (cancel) only close it; 2 (confirm) hands
 * the chosen tab (0 days, 1 range), the day count and the range bounds to the sheet's listener,
 * then closes it.
 */
class CalculatorClickAction(private val popup: CalculatorFinancialPopup, private val code: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (code == 2) {
            popup.listener.invoke(popup.tabIndex, popup.days, popup.rangeStart, popup.rangeEnd)
        }
        popup.dismiss()
    }
}
