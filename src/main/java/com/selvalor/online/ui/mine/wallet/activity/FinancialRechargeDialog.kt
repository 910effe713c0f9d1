package com.selvalor.online.ui.mine.wallet.activity

import android.app.Activity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * The deposit offered from the financial event page: the recharge flow for the hedging wallet,
 * which holds the financial products.
 */
class FinancialRechargeDialog private constructor() {

    fun show(activity: Activity, isFromFinancial: Boolean) {
        InternalJumpHelper.openRechargeDetailed(
            activity,
            walletType = WalletTypeSelection.WALLET_HEDGING.value,
            isFromFinancial = isFromFinancial
        )
    }

    companion object {
        @JvmStatic
        fun instance(): FinancialRechargeDialog = FinancialRechargeDialog()
    }
}
