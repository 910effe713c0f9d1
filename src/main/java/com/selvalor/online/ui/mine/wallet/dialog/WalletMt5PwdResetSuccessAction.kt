/*
 * Handles the clicks of the MT5 password reset success dialog. Mode 0 closes it and opens the app
 * store, and mode 1 only closes it. Mode 2, mode 3 and any other mode copy the account, password
 * or server text from the dialog's binding.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.utils.extra.TextViewUtils
import com.selvalor.online.utils.helper.NavigationHelper

/** Click actions of the MT5 password reset success dialog, chosen by [mode]. */
class WalletMt5PwdResetSuccessAction(private val dialog: WalletMt5PwdResetSuccessDialog, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.run {
            when (mode) {
                0 -> {
                    dismiss()
                    NavigationHelper.openAppStore(requireContext())
                }

                1 -> dismiss()

                2 -> {
                    TextViewUtils.copyText(binding!!.tvAccount)
                }

                3 -> {
                    TextViewUtils.copyText(binding!!.tvPassword)
                }

                else -> {
                    TextViewUtils.copyText(binding!!.tvServer)
                }
            }
        }
    }

}
