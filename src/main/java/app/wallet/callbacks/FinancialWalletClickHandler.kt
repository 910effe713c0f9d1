/*
 * Handles clicks on a financial wallet fragment according to its mode. Mode 0 shows finance
 * details for the clicked view, and mode 1 opens the financial calculator activity. Any other mode
 * flips rapidProfitTaskEnabled on the fragment, then sets the fold icon and the visibility of two
 * cards from the new flag value and from hedgingInfo.
 */
package app.wallet.callbacks

import com.selvalor.online.ui.mine.wallet.fragment.financialFoldImage
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.mine.wallet.fragment.FinancialWalletFragment
import app.util3.CommonUtils

class FinancialWalletClickHandler(private val mode: Int, private val fragment: FinancialWalletFragment) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val v = p1 as View
                return FinancialWalletFragment.showFinanceDetails(fragment, v)
            }
            1 -> {
                fragment.startActivity(CalculatorFinancialActivity::class.java)
                return Unit
            }
            else -> {
                // Toggles the folded state and shows only the cards that have an interest
                fragment.rapidProfitTaskEnabled = !fragment.rapidProfitTaskEnabled
                // The icon follows the flag's new value: the up arrow when the section is enabled,
                // the down arrow when it is not.
                fragment.mViewBind.financialFoldImage.setImageDrawable(CommonUtils.getDrawable2(fragment, if (fragment.rapidProfitTaskEnabled) R.drawable.ic_wallet_financial_up else R.drawable.ic_wallet_financial_down))
                // A card is visible only when the flag is true and its interest is non-null, and a
                // null hedgingInfo hides both cards. For example, with the flag true, bestInterest
                // set and standardInterest null, only the rapid card shows.
                fragment.mViewBind.clFinancialRapid.visibility = if (fragment.rapidProfitTaskEnabled && fragment.hedgingInfo?.bestInterest != null) View.VISIBLE else View.GONE
                fragment.mViewBind.clFinancialPrime.visibility = if (fragment.rapidProfitTaskEnabled && fragment.hedgingInfo?.standardInterest != null) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
