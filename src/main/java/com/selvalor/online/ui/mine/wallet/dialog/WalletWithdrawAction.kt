/*
 * Handles the withdraw dialog's clicks by a mode fixed at construction. Mode 0 opens the withdraw
 * page for the dialog's wallet type and logs the click under the dialog's source, while any other
 * mode opens a transfer out of the chosen wallet. Both paths dismiss the dialog first and read
 * from it afterwards.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper

/** Mode 0 opens the withdraw page; any other mode opens a transfer out of the selected wallet. */
class WalletWithdrawAction(
    private val dialog: WalletWithdrawDialog,
    private val view: View,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                InternalJumpHelper.openWithdraw(
                    dialog.walletType.value,
                    view.context
                )
                DataReportHelper.logEvent(
                    dialog.source,
                    0,
                    "Recharge Coin Click"
                )
            }

            else -> {
                dialog.dismiss()
                val type = dialog.walletType
                // Funds go from the selected wallet to the trading wallet, or to the hedging
                // wallet when trading itself is selected, so source and target always differ; a
                // context that is not a BaseActivity opens nothing.
                if (type != WalletTypeSelection.WALLET_TRADING) {
                    (view.context as? BaseActivity)?.let {
                        LoginGate.openTransfer(it, type.value, WalletTypeSelection.WALLET_TRADING.value)
                    }
                } else {
                    (view.context as? BaseActivity)?.let {
                        LoginGate.openTransfer(it, type.value, WalletTypeSelection.WALLET_HEDGING.value)
                    }
                }
            }
        }
    }
}
