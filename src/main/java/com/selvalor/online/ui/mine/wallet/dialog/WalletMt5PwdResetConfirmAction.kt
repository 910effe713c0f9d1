package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View

/** Mode 0 confirms the reset and notifies the listener; any other mode only closes the dialog. */
class WalletMt5PwdResetConfirmAction(private val dialog: WalletMt5PwdResetConfirmDialog, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.run {
            when (mode) {
                0 -> {
                    // Closes first, so the listener runs with this dialog already dismissed; a
                    // null listener only closes.
                    dismiss()
                    listener?.invoke()
                }

                else -> dismiss()
            }
        }
    }
}
