/*
 * Routes each click of the deposit dialog to the recharge page, the coin recharge or a wallet
 * transfer, by a mode fixed at construction, and each path closes the dialog and reads its type or
 * source. When no account id is present, the coin path hands off to OpenWalletPopupHelper with a
 * WalletDepositCoinAction of mode 1, which opens the coin recharge only if it is later given true.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenWalletPopupHelper

/**
 * Click actions of the deposit dialog:
 * mode 0 opens the recharge page, mode 1 opens the coin recharge and
 * any other mode opens a transfer into the selected wallet.
 */
class WalletDepositClickListener(
    private val dialog: WalletDepositDialog,
    private val view: View,
    private val mode: Int
) : Function1<View, Unit> {

    /**
     * Takes the same two parameters in swapped order and fixes mode at 1, the coin recharge path.
     */
    constructor(view: View, dialog: WalletDepositDialog) : this(dialog, view, 1)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                InternalJumpHelper.openRechargeDetailed(view.context, walletType = dialog.type.value)
                DataReportHelper.logEvent(
                    dialog.source,
                    0,
                    "Recharge Click"
                )
            }

            1 -> {
                val source = dialog.source
                // A context that is not a BaseActivity returns here, before dismiss(), so the
                // dialog stays open and nothing opens.
                val activity = view.context as? BaseActivity ?: return
                dialog.dismiss()
                val account = CheeseHubUtil.accountId
                if (!account.isNullOrEmpty()) {
                    dialog.context?.let {
                        InternalJumpHelper.openCoinsRecharge(it)
                        DataReportHelper.logEvent(
                            source,
                            0,
                            "Recharge Coin Click"
                        )
                    }
                } else {
                    // No account yet: let the helper handle it first, then open the coin recharge
                    OpenWalletPopupHelper(activity, source).show(activity, WalletDepositCoinAction(dialog, 1))
                }
            }

            else -> {
                dialog.dismiss()
                val type = dialog.type
                val activity = view.context as? BaseActivity
                // A non-trading wallet is funded from the trading wallet, and the trading wallet
                // is funded from the hedging wallet, so source and target never match.
                if (type != WalletTypeSelection.WALLET_TRADING) {
                    activity?.let {
                        LoginGate.openTransfer(it, WalletTypeSelection.WALLET_TRADING.value, type.value)
                    }
                } else {
                    activity?.let {
                        LoginGate.openTransfer(it, WalletTypeSelection.WALLET_HEDGING.value, type.value)
                    }
                }
            }
        }
    }
}
