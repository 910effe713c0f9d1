package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventRuleBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialDaysFragment
import com.selvalor.online.ui.mine.bonus.popup.BonusEventRulePopup


/**
 * One lazy factory shared by many screens. Kind picks the branch, and target must be the class
 * cast in that branch, or invoke throws ClassCastException.
 */
class LazyTargetDispatcher(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds above 21, and any negative kind, fall through to the TextCellView branch.
        return when (kind) {

            0 -> {
                val popupView = (target as BonusEventRulePopup).popupImplView
                PopupBonusEventRuleBinding.bind(popupView)
            }


            // Kinds 1 to 4 (a fragment's immersion bar, a presenter's lifecycle registry, the message
            // list's empty view and a screen binding) are never constructed: dropped.


            6 -> (target as CalculatorFinancialActivity).binding


            7 -> {
                val fragment = target as CalculatorFinancialDaysFragment
                val arguments = fragment.arguments
                // The 7 is used only when the fragment has no arguments; a bundle without cycleNum
                // gives getInt's default of 0.
                arguments?.getInt("cycleNum") ?: 7
            }


            // Kinds 8 to 10 (two calculator screens' bindings and a chat popup's binding) are never
            // constructed: dropped.


            // Kinds 5 and 11 to 21 and the old last branch (Zendesk messaging and UI copies) are
            // never constructed: dropped.
            else -> null
        }
    }
}
