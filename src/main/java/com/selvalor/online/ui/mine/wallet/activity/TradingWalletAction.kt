/*
 * Handles the trading wallet screen's callbacks, choosing a behaviour by caseId. Cases 0–9 are
 * explicit, and any other value opens the withdraw dialog. Case 5 casts its argument to Boolean
 * and every other case casts it to View. Three cases reuse the same info popups as the MT5 action,
 * with identical string pairs and flags. The deposit and withdraw dialogs are stored on the
 * activity, and most other cases delegate to static helpers on TradingWalletActivity.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.view.View
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletDepositDialog
import com.selvalor.online.ui.mine.wallet.dialog.WalletWithdrawDialog
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue

class TradingWalletAction(
    val activity: TradingWalletActivity,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val view = p1 as View
            val dialog = WalletDepositDialog(
                WalletTypeSelection.WALLET_TRADING,
                "TradingWallet"
            )
            // Storing the dialog replaces any reference the activity held before, even if an
            // earlier dialog is still showing.
            activity.depositDialog = dialog
            dialog.show(
                activity.childFragmentManager,
                "WalletDepositDialog@TradingWalletActivty"
            )
            Unit
        }

        1 -> TradingWalletActivity.openBonusDetail(activity, p1 as View)
        2 -> {
            val view3 = p1 as View
            // The refresh runs in this order: it broadcasts a wallet-list refresh for the trading
            // wallet, requests order history through HedgingAccountHelper, and then reloads the
            // user. The user reload is skipped when mPresenter is null.
            EventBus.post(
                NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_TRADING.value)
            )
            HedgingAccountHelper.requestOrderHistory()
            activity.mPresenter?.loadUser()
            Unit
        }

        3 -> TradingWalletActivity.openWithdrawPage(activity, p1 as View)
        4 -> TradingWalletActivity.openTransferPage(activity, p1 as View)
        5 -> TradingWalletActivity.onSwitchChanged(activity, p1 as Boolean)
        6 -> {
            val view4 = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_asset),
                AppRes.getStringById(R.string.position_asset_popup),
                false
            )
            Unit
        }

        7 -> {
            val view5 = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_freeze),
                AppRes.getStringById(R.string.position_freeze_popup),
                false
            )
            Unit
        }

        // Only this balance popup passes true as the third argument, the same as the MT5 action's
        // case 0. The asset and freeze popups pass false.
        8 -> {
            val view6 = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_balance_usd),
                AppRes.getStringById(R.string.mine_msg),
                true
            )
            Unit
        }

        9 -> TradingWalletActivity.openDepositPage(activity, p1 as View)
        else -> {
            val view = p1 as View
            // Any caseId outside 0–9 lands here, which covers the withdraw button. The fragment
            // tag keeps the activity name exactly as spelled in the deposit case's tag.
            val dialog = WalletWithdrawDialog(
                WalletTypeSelection.WALLET_TRADING,
                "TradingWallet"
            )
            activity.withdrawDialog = dialog
            dialog.show(
                activity.childFragmentManager,
                "WalletWithdrawDialog@TradingWalletActivty"
            )
            Unit
        }
    }
}
