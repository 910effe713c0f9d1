package com.selvalor.online.ui.mine.wallet.dialog

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.wallet.PathConstants
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenWalletPopupHelper
import com.meltelor.library_base.helper.UserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// What the wallet dialogs call under their own names: for the voucher popup's button the login
// state, a main-thread coroutine that outlives the popup, the deposit page with the voucher and
// the login page; for the deposit and withdraw sheets the members below.

internal fun FinancialVoucherPopup.isLogIn(): Boolean = UserHelper.isLoggedIn()

internal fun FinancialVoucherPopup.uiScope(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, block = block)

/** Opens a page named in [PathConstants]; the deposit goes to the hedging wallet with the voucher cash. */
internal fun FinancialVoucherPopup.toMediumActivity(path: String, openMT5Cash: String?) {
    when (path) {
        PathConstants.MEDIUM_DEPOSIT -> InternalJumpHelper.openRechargeDetailed(
            mContext,
            walletType = WalletTypeSelection.WALLET_HEDGING.value,
            financialCash = openMT5Cash,
            financingAnnualizedIncome = bean.financingAnnualizedIncome
        )
    }
}

internal fun FinancialVoucherPopup.toLogin() = InternalJumpHelper.openLoginActivity(mContext, null, null, null)

/** The wallet the withdraw sheet was opened for. */
internal val WalletWithdrawDialog.walletType: WalletTypeSelection get() = type

/** The digital wallet account: the token fetched for it (empty until the wallet is opened). */
internal val CheeseHubUtil.accountId: String? get() = token

/** Opens the digital wallet first; [callback] gets the popup's positive result. */
internal fun OpenWalletPopupHelper.show(activity: BaseActivity, callback: (Any) -> Unit) =
    toWallet(activity) { result -> result?.let(callback) }
