/*
 * Shows a read-only bottom sheet listing the trading parameters of one MT5 account taken from the
 * `WalletMt5AccountBean` passed in. Every key label comes from a string resource. Spread,
 * leverage, charges and swap are inserted into their own resource templates. Max position, minimum
 * trading unit and step size are shown as given. The only action is the close button, which
 * dismisses the sheet.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.databinding.DialogWalletMt5AccountInfoBinding
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.widget.dialog.BaseFullBottomSheetFragment

class WalletMt5AccountInfoDialog(private val item: WalletMt5AccountBean) : BaseFullBottomSheetFragment() {

    private val layoutRes = R.layout.dialog_wallet_mt5_account_info

    override fun getDialogLayoutRes(): Int = layoutRes
    /**
     * Bound in `init`. Nothing else reads it before then.
     */
    private lateinit var binding : DialogWalletMt5AccountInfoBinding

    override fun View.init() {
        binding = DialogWalletMt5AccountInfoBinding.bind(this)
        binding.titleText.text = AppRes.getStringById(R.string.wallet_mt5_account_info_key)
        binding.spreadKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_spread_key)
        // A null field is replaced by "", so the template receives an empty string instead of
        // null. For example, a null spread yields the template text with an empty value.
        binding.spreadValueText.text = AppRes.getFormattedString(R.string.wallet_mt5_dialog_spread_value, item.spread ?: "")
        binding.leverageKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_leverage_key)
        binding.leverageValueText.text = AppRes.getFormattedString(R.string.wallet_mt5_dialog_leverage_value, item.leverage ?: "")
        binding.chargesKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_charges_key)
        binding.chargesValueText.text = AppRes.getFormattedString(R.string.wallet_mt5_dialog_charges_value, item.commission ?: "")
        binding.swapKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_swap_key)
        binding.swapValueText.text = AppRes.getFormattedString(R.string.wallet_mt5_dialog_swap_value, item.swap ?: "")
        binding.maxPositionKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_max_position_key)
        // Unlike the four fields above, max position skips any template and shows the bean's text
        // directly, or "" when it is null.
        binding.maxPositionValueText.text = item.maxPositionSize ?: ""
        binding.minTradingUnitKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_min_trading_unit_key)
        // Minimum trading unit and step size are assigned with no fallback and no template.
        binding.minTradingUnitValueText.text = item.minTradingUnit
        binding.stepSizeKeyText.text = AppRes.getStringById(R.string.wallet_mt5_dialog_step_size_key)
        binding.stepSizeValueText.text = item.stepSize
        // Closing is the sheet's only action, and it returns no result to the caller.
        binding.closeButton.setClick {
            dismiss()
        }
    }

}
