package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventRuleBinding
import com.selvalor.online.ui.discover.fragment.CommunityMessageFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialDaysFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.selvalor.online.ui.find.child.calculator.TradingCalculatorActivity
import com.selvalor.online.ui.mine.bonus.popup.BonusEventRulePopup
import com.selvalor.online.ui.mine.child.bonus.BonusOrderActivity
import com.lib.turms.ui.base.mvp.BaseFragment
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.partChat.dialog.MessagePopup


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


            1 -> BaseFragment.getImmersionBar(target as BaseFragment)


            2 -> BasePresenter.createLifecycleRegistry(target as BasePresenter)


            3 -> CommunityMessageFragment.createEmptyView(target as CommunityMessageFragment)


            4 -> BonusOrderActivity.bindActivityBinding(target as BonusOrderActivity)


            6 -> (target as CalculatorFinancialActivity).binding


            7 -> {
                val fragment = target as CalculatorFinancialDaysFragment
                val arguments = fragment.arguments
                // The 7 is used only when the fragment has no arguments; a bundle without cycleNum
                // gives getInt's default of 0.
                arguments?.getInt("cycleNum") ?: 7
            }


            8 -> CalculatorSymbolActivity.bindContainerOf(target as CalculatorSymbolActivity)


            9 -> TradingCalculatorActivity.bindContainerOf(target as TradingCalculatorActivity)


            10 -> MessagePopup.bindDialogBinding(target as MessagePopup)


            // Kinds 5 and 11 to 21 and the old last branch (Zendesk messaging and UI copies) are
            // never constructed: dropped.
            else -> null
        }
    }
}
