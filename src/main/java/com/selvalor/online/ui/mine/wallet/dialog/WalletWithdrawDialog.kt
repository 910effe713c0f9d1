/*
 * Bottom sheet that offers two ways to move funds out of a wallet: withdraw or transfer out. init
 * binds the layout, sets three texts, and wires the withdraw and transfer-out options to
 * WalletWithdrawAction codes 0 and 1. The close button goes to ActionHandler code 29.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.ui.actions.ActionHandler
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletWithdrawBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
/**
 * init never reads type or source; both are public vals kept for code that holds the dialog.
 */
class WalletWithdrawDialog(val type : WalletTypeSelection, val source : String) : BaseFullBottomSheetFragment() {
    
    var binding: DialogWalletWithdrawBinding? = null
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_withdraw

    override fun init(view: View): Unit = with(view) {
        val binding = DialogWalletWithdrawBinding.bind(this).also { this@WalletWithdrawDialog.binding = it }
        
        // 设置文字内容
        binding.transferOutTitle.text = AppRes.getStringById(R.string.wallet_trading_button_transfer_out)
        
        binding.withdrawButton.text = AppRes.getStringById(R.string.wallet_withdraw_dialog_withdraw)
        
        binding.transferOutButton.text = AppRes.getStringById(R.string.wallet_withdraw_dialog_transfer_out)
        
        // 设置点击事件
        binding.withdrawOption.setClick(WalletWithdrawAction(this@WalletWithdrawDialog, this, 0))
        
        // The click targets are the option rows, not the withdrawButton and transferOutButton
        // whose texts are set above. Each action also gets the root view as its second argument.
        binding.transferOutOption.setClick(WalletWithdrawAction(this@WalletWithdrawDialog, this, 1))
        
        binding.closeButton.setClick(ActionHandler(this@WalletWithdrawDialog, 29))
    }
}
