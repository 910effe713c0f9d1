/*
 * Shows a bottom sheet that lists the trading, MT5 standard, MT5 commission-free and hedging
 * accounts, each with its balance from `HedgingAccountHelper`. A check mark marks the currently
 * selected `type`. Tapping an account row passes that account's `WalletTypeSelection` to
 * `listener` and then dismisses the sheet. The hedging row is hidden when `ignoreTypeList` holds
 * `WALLET_HEDGING`. `listener` should be assigned before the user taps, because a null listener
 * makes a row tap only dismiss.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import androidx.core.view.isVisible
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogWalletAccountSelectionBinding
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.widget.dialog.BaseFullBottomSheetFragment
import utils.ViewUtils
/**
 * @description    Wallet: Account Selection.
 */
class WalletAccountSelectionDialog(
    private val type: WalletTypeSelection,
    internal val ignoreTypeList: ArrayList<WalletTypeSelection>
) : BaseFullBottomSheetFragment() {
    private val layoutRes = R.layout.dialog_wallet_account_selection
    override fun getDialogLayoutRes(): Int {
        return layoutRes
    }
    /**
     * Assigned in `init`; any access before the view is bound throws.
     */
    private lateinit var binding: DialogWalletAccountSelectionBinding
    /**
     * Receives the chosen account type. It stays null unless the caller sets it.
     */
    var listener : ((type: WalletTypeSelection?) -> Unit)? = null
    /**
     * This is a constant true, so the block guarded by it always runs.
     */
    private val enableAccountClick = true
    override fun View.init() {
        binding = DialogWalletAccountSelectionBinding.bind(this)

        with(binding) {
            // Each check mark shows only when `type` equals its account, so at most one is
            // visible.
            ivTradingCheck.isVisible = type == WalletTypeSelection.WALLET_TRADING
            ivMt5Check.isVisible = type == WalletTypeSelection.WALLET_MT5
            ivMt5CheckFree.isVisible = type == WalletTypeSelection.WALLET_MT5_FREE
            ivHedgingCheck.isVisible = type == WalletTypeSelection.WALLET_HEDGING
            tradingValueText.text = HedgingAccountHelper.getBalanceDisplay()
            ViewUtils.setClicks(arrayOf(tradingSplitView, tradingLayout)) {
                listener?.invoke(WalletTypeSelection.WALLET_TRADING)
                dismiss()
            }
            if (enableAccountClick){
                ViewUtils.setClicks(arrayOf(tradingLayout, tradingSplitView)) {
                    listener?.invoke(WalletTypeSelection.WALLET_TRADING)
                    dismiss()
                }
            }

            // Sign 1 fetches the account shown under the standard MT5 label, and sign 2 below
            // fetches the commission-free one.
            val mt5Info = HedgingAccountHelper.getAccountBySign(1)
            ViewUtils.setClicks(arrayOf(mt5SplitView, mt5Layout)) {
                listener?.invoke(WalletTypeSelection.WALLET_MT5)
                dismiss()
            }
            // If the account or its balance is null, the text is set to null and the row shows no
            // balance.
            mt5ValueText.text = mt5Info?.balance?.takeIf { mt5Info != null }?.run {
                CurrencyFormatter.formatCurrencySafe(this, true, false, 2)
            }

            val mt5FreeInfo = HedgingAccountHelper.getAccountBySign(2)
            ViewUtils.setClicks(arrayOf(mt5FreeSplitView, mt5FreeLayout)) {
                listener?.invoke(WalletTypeSelection.WALLET_MT5_FREE)
                dismiss()
            }
            mt5ValueFreeText.text = mt5FreeInfo?.balance?.takeIf { mt5FreeInfo != null }?.run {
                CurrencyFormatter.formatCurrencySafe(this, true, false, 2)
            }

            // Only the hedging row reads `ignoreTypeList`; the other rows are always visible.
            clHedging.isVisible = !ignoreTypeList.contains(WalletTypeSelection.WALLET_HEDGING)
            // A missing hedging account or balance leaves this text null, in the same way as the
            // MT5 rows.
            hedgingValueText.text = HedgingAccountHelper.getHedgingInfo()?.balance?.run {
                CurrencyFormatter.formatCurrencySafe(this, true, false, 2)
            }

            titleText.text = AppRes.getStringById(R.string.wallet_account_selection_dialog_title)
            tradingKeyText.text = AppRes.getStringById(R.string.wallet_trading_title)
            ViewUtils.setClicks(arrayOf(mt5AccountTypeButton, mt5AccountTypeFreeButton)) {

            }
            mt5KeyText.text = AppRes.getStringById(R.string.wallet_mt5_type_standard)
            mt5KeyFreeText.text = AppRes.getStringById(R.string.wallet_mt5_type_commission_free)

            hedgingKeyText.text = AppRes.getStringById(R.string.asset_hedging_accounts_title_new)

            // Closing dismisses the sheet without calling `listener`.
            closeLayout.setClick {
                dismiss()
            }

            // Each row tap reports the type first and then dismisses, so the caller gets the
            // choice before the sheet goes away.
            tradingLayout.setClick {
                listener?.invoke(WalletTypeSelection.WALLET_TRADING)
                dismiss()
            }

            mt5Layout.setClick {
                listener?.invoke(WalletTypeSelection.WALLET_MT5)
                dismiss()
            }

            mt5FreeLayout.setClick {
                listener?.invoke(WalletTypeSelection.WALLET_MT5_FREE)
                dismiss()
            }

            clHedging.setClick {
                listener?.invoke(WalletTypeSelection.WALLET_HEDGING)
                dismiss()
            }
        }
    }
}
