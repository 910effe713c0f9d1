/*
 * Bottom sheet that asks the user to confirm an MT5 password reset. init binds the layout into
 * binding, sets the title, content and confirm texts, and hooks the confirm button to
 * WalletMt5PwdResetConfirmAction code 0 and the cancel button to code 1. listener is a nullable
 * public field for callers to set.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.wallet.callbacks.Mt5WalletPwdResetAction
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletMt5PwdResetConfirmBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
class WalletMt5PwdResetConfirmDialog : BaseFullBottomSheetFragment() {

    var binding: DialogWalletMt5PwdResetConfirmBinding? = null
    var listener: Mt5WalletPwdResetAction? = null
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_pwd_reset_confirm

    override fun init(view: View): Unit = with(view) {
        val binding = DialogWalletMt5PwdResetConfirmBinding.bind(this).also { this@WalletMt5PwdResetConfirmDialog.binding = it }
        binding.titleText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_rest_confirm_title)
        binding.contentText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_confirm_content)
        // Only the confirm button gets text here; the cancel button keeps whatever its layout
        // defines.
        binding.confirmButton.text = AppRes.getStringById(R.string.confirm)
        binding.confirmButton.setClick(WalletMt5PwdResetConfirmAction(this@WalletMt5PwdResetConfirmDialog, 0))
        binding.cancelButton.setClick(WalletMt5PwdResetConfirmAction(this@WalletMt5PwdResetConfirmDialog, 1))
    }
}
