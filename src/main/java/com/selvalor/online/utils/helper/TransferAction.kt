/*
 * When invoked, opens HedgingTransferActivity through InternalJumpHelper with the withdraw type,
 * recharge type and withdraw amount captured at construction.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import androidx.core.os.bundleOf
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity

internal class TransferAction(
    private val context: Context,
    private val withdrawType: Int,
    private val rechargeType: Int,
    private val withdrawMoney: String?
): () -> Unit {
    override fun invoke() {
        InternalJumpHelper.launchActivityVia(
            context,
            HedgingTransferActivity::class.java,
            bundleOf(
                "wallet_selection_withdraw_type" to withdrawType,
                "wallet_selection_recharge_type" to rechargeType,
                "wallet_selection_withdraw_money" to withdrawMoney
            ))
    }
}
