package com.selvalor.online.ui.mine.child.hedging.transfer

import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog

/**
 * The wallet picked in the selection dialog, as the transfer page names the dialog's listener; a
 * pick without a wallet is not passed on.
 */
var WalletAccountSelectionDialog.onAccountSelected: (WalletTypeSelection) -> Unit
    get() = { type -> listener?.invoke(type) }
    set(value) {
        listener = { type -> if (type != null) value(type) }
    }
