package com.selvalor.online.ui.mine.wallet.activity

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup

// The names the wallet action classes (Mt5WalletAction, HedgingWalletAction) call on the wallet
// pages, each joined to the page member that does that job.

fun Mt5WalletActivity.Companion.applySwitchState(activity: Mt5WalletActivity, eyeClose: Boolean) =
    activity.applySwitchState(eyeClose)

fun Mt5WalletActivity.Companion.openAccountDetails(activity: Mt5WalletActivity, view: View) =
    activity.openAccountDetails(view)

fun Mt5WalletActivity.Companion.onDepositClick(activity: Mt5WalletActivity, view: View) =
    activity.onDepositClick(view)

fun Mt5WalletActivity.Companion.openTransferPage(activity: Mt5WalletActivity, view: View) =
    activity.openTransferPage(view)

fun Mt5WalletActivity.Companion.openRecordPage(activity: Mt5WalletActivity, view: View) =
    activity.openRecordPage(view)

fun Mt5WalletActivity.Companion.openSupport(activity: Mt5WalletActivity, view: View) =
    activity.openSupport(view)

fun Mt5WalletActivity.Companion.showAccountQuestionPopup(activity: Mt5WalletActivity, view: View) =
    activity.showAccountQuestionPopup(view)

/** The balance eye switch once it may change: stores the choice and redraws the balance. */
fun HedgingWalletActivity.Companion.toggleBalanceVisibility(activity: HedgingWalletActivity, open: Boolean) {
    AppCacheKeys.isEyeOpen.set(open)
    activity.updateBalanceDisplay()
}

/** The detail icon: the account details page. */
fun HedgingWalletActivity.Companion.openWalletDetail(activity: HedgingWalletActivity, view: View) =
    InternalJumpHelper.instance.openAccountDetails(activity._mActivity, "0")

/** The balance info icon: the same balance note the MT5 wallet page shows. */
fun HedgingWalletActivity.Companion.showInfoDialog(activity: HedgingWalletActivity, view: View) {
    val popup = MineMsgPopup(activity._mActivity, AppRes.getStringById(R.string.position_balance_usd), AppRes.getStringById(R.string.mine_msg), true)
    XPopup.Builder(activity._mActivity).asCustom(popup)
    popup.show()
}

/** The transfer, deposit and confirm buttons: the wallet transfer page (only from a BaseActivity). */
fun HedgingWalletActivity.Companion.showHelpDialog(activity: HedgingWalletActivity, view: View) {
    (activity._mActivity as? BaseActivity)?.let {
        LoginGate.openWalletTransfer(it, 0, 0, 7)
    }
}
