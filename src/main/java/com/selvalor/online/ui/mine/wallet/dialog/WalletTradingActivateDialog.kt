/*
 * Bottom sheet that prompts the user to activate the trading wallet by recharging. init binds the
 * layout and sets the title, content and recharge texts. It wires the close button to
 * ActionHandler with code 28 and the recharge button to DispatchLambda with code 24.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.ui.actions.ActionHandler
import app.ui.actions.DispatchLambda
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletTradingActivateBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment
import app.util.view.setClick
class WalletTradingActivateDialog : BaseFullBottomSheetFragment() {

    var binding: DialogWalletTradingActivateBinding? = null
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_trading_activate

    override fun init(view: View): Unit = with(view) {
        val binding = DialogWalletTradingActivateBinding.bind(this).also { this@WalletTradingActivateDialog.binding = it}
        binding.closeButton.setClick(ActionHandler(this@WalletTradingActivateDialog, 28))
        binding.titleText.text = AppRes.getStringById(R.string.mine_trading_activate_dialog_title)
        binding.contentText.text = AppRes.getStringById(R.string.mine_trading_activate_dialog_content)
        binding.rechargeButton.text = AppRes.getStringById(R.string.recharge_now)
        // Unlike the close handler, DispatchLambda takes the code as its first argument and also
        // receives the bound root view as its third.
        binding.rechargeButton.setClick(DispatchLambda(24, this@WalletTradingActivateDialog, this))
    }
}
