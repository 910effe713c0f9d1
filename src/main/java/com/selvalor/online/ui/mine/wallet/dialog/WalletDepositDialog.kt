/*
 * Shows a bottom sheet offering deposit, crypto deposit and transfer-in options for the wallet
 * `type` it was opened with, and keeps the given `source` alongside it. Each option row gets a
 * `WalletDepositClickListener` built from this sheet and its root view. The close row just
 * dismisses the sheet.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletDepositBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.widget.dialog.BaseFullBottomSheetFragment

/**
 * @description  钱包充值弹窗
 */
class WalletDepositDialog(internal val type: WalletTypeSelection, internal val source: String ) : BaseFullBottomSheetFragment() {

    private val layoutRes = R.layout.dialog_wallet_deposit
    override fun getDialogLayoutRes(): Int = layoutRes

    private lateinit var binding: DialogWalletDepositBinding

    /**
     * Inside this extension, `this` is the sheet's root view and `this@WalletDepositDialog` is the
     * fragment. The listeners below pass both.
     */
    override fun View.init() {
        binding = DialogWalletDepositBinding.bind(this)
        binding.titleText.text = AppRes.getStringById(R.string.wallet_trading_button_deposit)
        binding.depositText.text = AppRes.getStringById(R.string.wallet_deposit_dialog_deposit)
        binding.depositCoinText.text = AppRes.getStringById(R.string.wallet_deposit_dialog_deposit_coin)
        binding.transferInText.text = AppRes.getStringById(R.string.wallet_deposit_dialog_transfer_in)

        // Each option row dismisses the sheet and opens its page for the sheet's wallet type: the
        // deposit, the crypto deposit, the transfer in.
        binding.depositLayout.setClick(WalletDepositClickListener(this@WalletDepositDialog, this, 0))

        // Unlike the rows above and below, this call passes the view first and the fragment
        // second, with no index. It therefore relies on a different constructor or default
        // arguments of `WalletDepositClickListener`.
        binding.depositCoinLayout.setClick(WalletDepositClickListener(this, this@WalletDepositDialog))
        binding.transferInLayout.setClick(WalletDepositClickListener(this@WalletDepositDialog, this, 2))

        // The close row dismisses without opening any page.
        binding.closeLayout.setClick {
            dismiss()
        }
    }
}
