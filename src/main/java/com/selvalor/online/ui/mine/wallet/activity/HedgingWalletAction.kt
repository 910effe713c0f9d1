/*
 * Handles the hedging wallet screen's click and toggle callbacks, choosing one behaviour by the
 * caseId fixed at construction so that one class can serve several listeners. Case 0 casts its
 * argument to Boolean and every other case casts it to View, so the wrong argument type throws
 * ClassCastException. Most cases call static helpers on HedgingWalletActivity, while the withdraw,
 * deposit and refresh cases act directly on the activity.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.view.View
import app.events.EventBus
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletDepositDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletWithdrawDialog
import app.analytics.NamedValue

class HedgingWalletAction(
    val activity: HedgingWalletActivity,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> HedgingWalletActivity.toggleBalanceVisibility(activity, p1 as Boolean)

        1 -> HedgingWalletActivity.openWalletDetail(activity, p1 as View)

        2 -> {
            val view2 = p1 as View
            // A new dialog is built on each click and, unlike the trading and MT5 actions, no
            // reference to it is kept on the activity.
            val dialog = WalletWithdrawDialog(
                WalletTypeSelection.WALLET_HEDGING,
                "HedgingWallet"
            )
            dialog.show(
                activity.childFragmentManager,
                "WalletWithdrawDialog@HedgingWalletActivity"
            )
            Unit
        }

        3 -> {
            val it = p1 as View
            val dialog = WalletDepositDialog(
                WalletTypeSelection.WALLET_HEDGING,
                "HedgingWallet"
            )
            dialog.show(
                activity.childFragmentManager,
                "WalletDepositDialog@HedgingWalletActivity"
            )
            Unit
        }

        4 -> HedgingWalletActivity.showInfoDialog(activity, p1 as View)

        5 -> HedgingWalletActivity.showHelpDialog(activity, p1 as View)

        else -> {
            val view = p1 as View
            // Any caseId outside 0–5 ends up here: it first broadcasts a wallet-list refresh
            // tagged with the hedging wallet value, then reloads the hedging account. The reload
            // is skipped when mPresenter is null.
            EventBus.post(
                NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_HEDGING.value)
            )
            activity.mPresenter?.loadHedgingAccount(true)
            Unit
        }
    }
}
