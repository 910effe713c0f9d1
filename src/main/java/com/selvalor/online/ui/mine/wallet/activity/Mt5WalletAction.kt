/*
 * Handles the MT5 wallet screen's callbacks, choosing a behaviour by caseId. Cases 0–12 are
 * explicit, and any other value shows the frozen-balance popup. Case 7 expects a Boolean, case 8
 * an Int and every other case a View, so a mismatched argument throws ClassCastException. Three
 * cases open info popups, and the withdraw case stores its dialog on the activity. The rest
 * delegate to static helpers on Mt5WalletActivity or navigate through TheRouter.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.view.View
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivityTradingWalletBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletWithdrawDialog
import com.fasterxml.jackson.annotation.AppRes
import com.therouter.TheRouter
import app.analytics.NamedValue

class Mt5WalletAction(
    val activity: Mt5WalletActivity,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val view0 = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_balance_usd),
                AppRes.getStringById(R.string.mine_msg),
                true
            )
            Unit
        }

        1 -> {
            val view1 = p1 as View
            // The list-wide refresh event is posted before this screen reloads its own data.
            EventBus.post(
                NamedValue("event_refresh_wallet_list", WalletTypeSelection.WALLET_MT5.value)
            )
            activity.refreshWalletData()
            Unit
        }

        2 -> Mt5WalletActivity.openAccountDetails(activity, p1 as View)
        3 -> {
            val view4 = p1 as View
            // The wallet selection comes from the current MT5 account's sign, and a null account
            // passes null through to getMt5WalletSelection.
            val dialog = WalletWithdrawDialog(
                AppRes.getMt5WalletSelection(activity.mt5Account?.accountSign),
                "Mt5Wallet"
            )
            // Each click overwrites any dialog reference already held by the activity.
            activity.withdrawDialog = dialog
            dialog.show(
                activity.childFragmentManager,
                "WalletWithdrawDialog@Mt5WalletActivity"
            )
            Unit
        }

        4 -> Mt5WalletActivity.onDepositClick(activity, p1 as View)
        5 -> Mt5WalletActivity.openTransferPage(activity, p1 as View)
        6 -> {
            val view8 = p1 as View
            // reads the router's static field before navigating
            TheRouter.parserList
            // Opens the KYC route using the activity's context, not an Activity reference.
            com.therouter.TheRouter.build("https://selvalor.com/security/kycAuthLevel3").navigation(
                activity.context
            )
            Unit
        }

        7 -> Mt5WalletActivity.applySwitchState(activity, p1 as Boolean)
        8 -> {
            // A nonzero value hides the confirm frame and zero shows it, so 3 gives GONE and 0
            // gives VISIBLE. The cast of mViewBind throws if the binding is not
            // ActivityTradingWalletBinding.
            val i = (p1 as Int)
            (activity.mViewBind as ActivityTradingWalletBinding).flConfirm.setVisibility(
                if (i != 0) View.GONE else View.VISIBLE
            )
            Unit
        }

        9 -> Mt5WalletActivity.openRecordPage(activity, p1 as View)
        10 -> Mt5WalletActivity.openSupport(activity, p1 as View)
        11 -> Mt5WalletActivity.showAccountQuestionPopup(activity, p1 as View)
        12 -> {
            val view = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_asset),
                AppRes.getStringById(R.string.position_asset_popup),
                false
            )
            Unit
        }

        else -> {
            val view2 = p1 as View
            activity.showMessagePopup(
                AppRes.getStringById(R.string.position_freeze),
                AppRes.getStringById(R.string.position_freeze_popup),
                false
            )
            Unit
        }
    }
}
