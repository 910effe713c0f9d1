/*
 * Bottom sheet for activating an MT5 wallet. Its layout holds title, content and loading texts
 * along with success labels for server, account and password. init binds the layout, stores the
 * binding in the binding field, fills every label from string resources, and then wires six
 * buttons to WalletMt5ActivateActions with codes 2 through 7. mt5Helper, walletType and
 * tradingHelper are public vars for callers to set, and only walletType gets an initial value
 * here.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletMt5ActivateBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.helper.ActivateMt5Action
import com.selvalor.online.ui.mine.wallet.helper.WalletDismissAction
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
class WalletMt5ActivateDialog : BaseFullBottomSheetFragment() {
    
    /**
     * Null until init runs. After that, any code that holds the dialog can reach its views through
     * this field.
     */
    var binding: DialogWalletMt5ActivateBinding? = null
    var mt5Helper: ActivateMt5Action? = null
    /**
     * Defaults to the MT5 wallet's int value. Because it is a plain var, any caller can replace
     * it.
     */
    var walletType: Int = WalletTypeSelection.WALLET_MT5.value
    var tradingHelper: WalletDismissAction? = null
    
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_activate

    override fun init(view: View): Unit = with(view) {
        val binding = DialogWalletMt5ActivateBinding.bind(this).also { this@WalletMt5ActivateDialog.binding = it }
        binding.titleText.text = AppRes.getStringById(R.string.mine_mt5_activate_dialog_title)
        binding.contentText.text = AppRes.getStringById(R.string.mine_mt5_activate_dialog_content)
        binding.activeButton.text = AppRes.getStringById(R.string.mine_active)

        binding.loadingText.text = AppRes.getStringById(R.string.mine_mt5_activate_dialog_loading)

        binding.successTitleText.text = AppRes.getStringById(R.string.mine_mt5_activate_success_dialog_title)
        // The hint joins three parts: the formatted success message with the user's email (an
        // empty string when email is null), a period, and the attention text. For example, a
        // message X becomes "X." with the attention string directly after it and no space in
        // between.
        binding.successHintText.text = AppRes.getFormattedString(R.string.mine_mt5_activate_success_dialog_hint, UserHelper.email ?: "")
            .plus(".").plus(AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_attention))
        binding.typeKeyText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_type_key)
        binding.serverKeyText.text = AppRes.getStringById(R.string.wallet_mt5_server_key)
        binding.accountKeyText.text = AppRes.getStringById(R.string.wallet_mt5_account_key)
        binding.pwdKeyText.text = AppRes.getStringById(R.string.wallet_mt5_pwd_reset_success_pwd_key)
        binding.successButton.text = AppRes.getStringById(R.string.mine_mt5_activate_success_dialog_button)
        
        // 设置点击事件
        binding.activeButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 2))
        // Every button gets its own action object that carries this dialog and a distinct code, so
        // the action can only tell the buttons apart by that code.
        binding.actionButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 3))
        binding.successButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 4))
        binding.closeButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 5))
        binding.cancelButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 6))
        binding.confirmButton.setClick(WalletMt5ActivateActions(this@WalletMt5ActivateDialog, 7))
    }
}
