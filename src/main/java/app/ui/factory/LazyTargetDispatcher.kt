package app.ui.factory

import com.selvalor.online.databinding.PopupBonusEventRuleBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialDaysFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.selvalor.online.ui.find.child.calculator.TradingCalculatorActivity
import com.selvalor.online.ui.discover.fragment.CommunityMessageFragment
import com.selvalor.online.ui.mine.child.bonus.BonusOrderActivity
import com.lib.turms.ui.partChat.dialog.MessagePopup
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


            // Kinds 1 and 2 called BaseFragment.getImmersionBar and BasePresenter.createLifecycleRegistry,
            // which those classes do not hold: dropped.
            3 -> CommunityMessageFragment.createEmptyView(target as CommunityMessageFragment)


            4 -> (target as BonusOrderActivity).binding


            6 -> (target as CalculatorFinancialActivity).binding


            7 -> {
                val fragment = target as CalculatorFinancialDaysFragment
                val arguments = fragment.arguments
                // The 7 is used only when the fragment has no arguments; a bundle without cycleNum
                // gives getInt's default of 0.
                arguments?.getInt("cycleNum") ?: 7
            }


            8 -> (target as CalculatorSymbolActivity).binding


            9 -> (target as TradingCalculatorActivity).binding


            10 -> (target as MessagePopup).binding


            // Kinds 5 and 11 to 21 and the old last branch called QuickReplyOptionView.c,
            // GuideArticleViewerBottomSheetFragment.k4 and other members of Zendesk's messaging and UI
            // internals, which the tree does not hold (no registry serves Zendesk's library): dropped.
            else -> null
        }
    }
}
