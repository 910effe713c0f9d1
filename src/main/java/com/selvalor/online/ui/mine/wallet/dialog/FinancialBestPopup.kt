/*
 * A centered popup that shows the best financial product's annual rate as a percentage on the
 * voucher card layout, with a main button and a secondary button. onCreate shows the secondary
 * button, which the coupon popup hides, fills every label from string resources, and wires both
 * buttons to FinancialBestClickListener with codes 0 and 1. The maximum width comes from
 * PopupUtils.scale applied to the app width and 0.8.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.content.Context
import app.util.view.clickNoRepeat
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupFinancialVoucherBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.ValueFormatUtils

class FinancialBestPopup(var mContext: Context, private val annualRate: String) : CenterPopupView(mContext) {
    /**
     * Bound lazily to popupImplView, so it is first created in onCreate, after the popup's content
     * layout exists.
     */
    private val binding by lazy { PopupFinancialVoucherBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher
    }

    override fun getMaxWidth(): Int {
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.financialVoucherButtonText.show()
        binding.financialVoucherButtonText.text = AppRes.getStringById(R.string.transfer_activate)
        // The secondary button opens the transfer into the hedging wallet (or the login), the main
        // one the hedging wallet's deposit; both then dismiss. The close icon only dismisses.
        binding.financialVoucherButtonText.clickNoRepeat(FinancialBestClickListener(this, 0))
        // The rate string is parsed with 0.0 as the fallback and scaled by 100 through BigDecimal,
        // and a trailing ".0" is then stripped. For example, "0.05" becomes 5, then "5.0", then
        // "5". "0.0525" gives "5.25", and an unparseable string gives "0".
        val formattedValue = ValueFormatUtils.parseDoubleOrDefault(annualRate, 0.0).toBigDecimal().movePointRight(2).toDouble().toString()
            .let {
                when {
                    it.endsWith(".0") -> it.removeSuffix(".0")
                    it.endsWith(".00") -> it.removeSuffix(".00")
                    else -> it
                }
            }
        // The "%" is passed as a separate suffix rather than joined into formattedValue.
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(formattedValue, "%", binding.voucherCard.rateText)
        binding.voucherCard.cardTitle.text = AppRes.getStringById(R.string.financial_best_card)
        binding.financialVoucherButton.clickNoRepeat(FinancialBestClickListener(this, 1))
        binding.financialVoucherTitle.text = AppRes.getStringById(R.string.account_not_activated)
        binding.voucherCard.annualizedText.text = AppRes.getStringById(R.string.withdraw_intercept_annualized)
        binding.advantage.text = AppRes.getStringById(R.string.financial_voucher_advantage)
        binding.interest.text = AppRes.getStringById(R.string.financial_voucher_interest)
        binding.safety.text = AppRes.getStringById(R.string.financial_voucher_safety)
        binding.highSpeed.text = AppRes.getStringById(R.string.financial_voucher_high_speed)
        binding.financialVoucherButton.text = AppRes.getStringById(R.string.recharge_now)
        binding.closeIcon.clickNoRepeat {
            dismiss()
        }
    }
}
