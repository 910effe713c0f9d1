/*
 * Shows a centered popup confirming that an income voucher was received, with the amount in
 * `money` formatted to two decimal places and one button that only closes the popup. `onCreate`
 * fills every text from string resources through the lazy binding. The width cap comes from the
 * app width and a factor of 0.8.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.content.Context
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupFinancialVoucherReceiveBinding
import com.selvalor.online.utils.CurrencyFormatter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils

class FinancialVoucherReceivePopup(var mContext: Context, var money: String?, var clickUrl: String?) :
    CenterPopupView(mContext) {

    /**
     * This is lazy so the binding is created on first use in `onCreate` and not when the popup is
     * constructed.
     */
    private val binding by lazy {
        PopupFinancialVoucherReceiveBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher_receive
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.financialVoucherTitle.text = AppRes.getStringById(R.string.received_success_income)
        // `money` is nullable and goes straight to the formatter, so its output decides what shows
        // for a missing amount.
        binding.financialVoucherMoney.text =
            CurrencyFormatter.formatCurrencyDefault(2, money)
        binding.financialVoucher.text = AppRes.getStringById(R.string.query_now)
        // Tapping this button only dismisses the popup.
        binding.financialVoucher.setClick {
            dismiss()
        }
    }
}
