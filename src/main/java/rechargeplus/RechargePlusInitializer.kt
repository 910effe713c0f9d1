package rechargeplus

import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import common.CommonUtils

/**
 * The lazy values of [RechargePlusActivity], picked by [kind]: 0 its view binding, 1 the wallet it
 * pays into, 2 to 7 the extras RechargeHelper starts it with (liveId, liveTime, liveTask,
 * isFromFinancial, financialCash, financingAnnualizedIncome); a missing text extra reads as "".
 */
class RechargePlusInitializer(private val activity: RechargePlusActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> RechargePlusActivity.bindingOf(activity)
        1 -> AppRes.getWalletSelection(CommonUtils.getInt(activity, "walletSelectionType", WalletTypeSelection.WALLET_TRADING.value))
        2 -> CommonUtils.getStringExtra(activity, "liveId", "")
        3 -> CommonUtils.getStringExtra(activity, "liveTime", "")
        4 -> CommonUtils.getStringExtra(activity, "liveTask", "")
        5 -> CommonUtils.getBooleanExtra(activity, "isFromFinancial")
        6 -> CommonUtils.getStringExtra(activity, "financialCash", "")
        else -> CommonUtils.getStringExtra(activity, "financingAnnualizedIncome", "")
    }
}
