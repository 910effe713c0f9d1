/*
 * Handles clicks on FinancialBestPopup, where invokeType picks the action and every branch ends by
 * dismissing the popup. Code 0 sends a logged-in user to the wallet type screen through LoginGate
 * and anyone else to LoginHomeActivity. Code 1 opens recharge details for the hedging wallet, and
 * any other code just closes the popup.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper

class FinancialBestClickListener(
    private val popupView: FinancialBestPopup,
    private val invokeType: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (invokeType) {
            // login
            0 -> {
                val context = popupView.mContext
                if (UserHelper.isLoggedIn()) {
                    (context as? BaseActivity)?.let {
                        LoginGate.launchWalletType(it, 0, 0, 7)
                    }
                } else {
                    InternalJumpHelper.launchActivity(context, LoginHomeActivity::class.java, null)
                }
                popupView.dismiss()
            }
            // openRechargeDetailed
            1 -> {
                // The wallet type is passed as the enum's int value, not as the enum itself.
                InternalJumpHelper.openRechargeDetailed(
                    popupView.mContext,
                    walletType = WalletTypeSelection.WALLET_HEDGING.value
                )
                popupView.dismiss()
            }
            // close
            else -> popupView.dismiss()
        }
    }
}
