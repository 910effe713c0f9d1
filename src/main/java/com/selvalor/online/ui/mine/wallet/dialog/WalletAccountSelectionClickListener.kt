/*
 * Maps invokeType to a wallet-account choice in WalletAccountSelectionDialog. Code 1 only
 * dismisses. Codes 2, 3, 4 and any value other than 0 or 1 dismiss the dialog and then pass one
 * WalletTypeSelection to the optional listener. Code 0 does not close anything; it sets the
 * visibility of the clicked view.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.base.SocketType

class WalletAccountSelectionClickListener(
    private val dialog: WalletAccountSelectionDialog,
    private val invokeType: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (invokeType) {
            // The view stays visible only when WALLET_TRADING is absent from ignoreTypeList and
            // the user has a REAL account. For example, listing trading in ignoreTypeList hides
            // the view even when a real account exists.
            0 -> it.visibility = if (!dialog.ignoreTypeList.contains(WalletTypeSelection.WALLET_TRADING)
                && UserHelper.hasAccount(SocketType.REAL)) View.VISIBLE else View.GONE
            3 -> {
                dialog.dismiss()
                dialog.listener?.invoke(WalletTypeSelection.WALLET_MT5)
            }
            1 -> dialog.dismiss()
            2 -> {
                dialog.dismiss()
                dialog.listener?.invoke(WalletTypeSelection.WALLET_TRADING)
            }
            4 -> {
                dialog.dismiss()
                dialog.listener?.invoke(WalletTypeSelection.WALLET_MT5_FREE)
            }
            else -> {
                dialog.dismiss()
                dialog.listener?.invoke(WalletTypeSelection.WALLET_HEDGING)
            }
        }
    }
}
