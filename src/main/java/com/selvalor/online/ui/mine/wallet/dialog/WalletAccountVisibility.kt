package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import app.util.view.isTrue
/**
 * Shows the MT5 entry (mode 0) or the MT5 free entry (any other mode) only when
 * that type is not ignored by the dialog and the MT5 account is open.
 */
class WalletAccountVisibility(
    private val dialog: WalletAccountSelectionDialog,
    private val bean: WalletMt5AccountBean?,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Mode 0 maps to WALLET_MT5; every other value, negatives included, maps to
        // WALLET_MT5_FREE.
        val selection = if (mode == 0) WalletTypeSelection.WALLET_MT5 else WalletTypeSelection.WALLET_MT5_FREE
        p1.run {
            // An ignored type is GONE whatever the account state; otherwise visibility depends
            // only on isOpen passing isTrue().
            visibility = if (selection !in dialog.ignoreTypeList) {
                if (bean?.isOpen().isTrue()) View.VISIBLE else View.GONE
            } else View.GONE
        }
    }
}
