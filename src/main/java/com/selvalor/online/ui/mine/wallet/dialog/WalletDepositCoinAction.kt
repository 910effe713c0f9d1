package com.selvalor.online.ui.mine.wallet.dialog

import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * Mode 0 closes the deposit dialog on click; any other mode opens the coin
 * recharge when the received result is true.
 */
class WalletDepositCoinAction(private val dialog: WalletDepositDialog, private val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            // This mode ignores p1.
            0 -> dialog.dismiss()

            else -> if (p1 as Boolean) {
                dialog.context?.run {
                    InternalJumpHelper.openCoinsRecharge(this)
                    DataReportHelper.logEvent(
                        dialog.source,
                        0,
                        "Recharge Coin Click"
                    )
                }
            }
        }
    }
}
