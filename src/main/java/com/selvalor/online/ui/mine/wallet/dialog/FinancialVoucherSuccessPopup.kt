/*
 * Shows a centered popup announcing that a financial coupon was received, with the coupon's cash
 * limit and annualized income taken from `bean`. The confirm button runs the caller's `listener`
 * and then dismisses. The close icon only dismisses, so the callback fires only on confirm. When
 * `bean` is null, the limit and annualized fields keep whatever the layout gives them.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.content.Context
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.databinding.PopupFinancialVoucherSuccessBinding
import com.selvalor.online.utils.CurrencyFormatter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils

class FinancialVoucherSuccessPopup(
    var mContext: Context, var bean: FinancialCoupon?,
    var listener: (() -> Unit)?,
) :
    CenterPopupView(mContext) {

    private val binding by lazy {
        PopupFinancialVoucherSuccessBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher_success
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.financialVoucherTitle.text = AppRes.getStringById(R.string.received_success)
        binding.financialVoucherButton.text = AppRes.getStringById(R.string.see_rewards)

        binding.couponLayout.annualizedLabel.text = AppRes.getStringById(R.string.withdraw_intercept_annualized)

        // A null coupon skips both value fields, while the title, button and label are still set
        // above.
        bean?.let {
            binding.couponLayout.limitText.text = AppRes.getFormattedString(
                R.string.financial_voucher_limit,
                CurrencyFormatter.formatCurrencyDefault(2, it.cash)
            )
            // Shows `financingAnnualizedIncome` with a "%" suffix through `TextViewHelper`, for
            // example 5 becomes "5%".
            androidx.core.graphics.TextViewHelper.setTextWithSuffix(it.financingAnnualizedIncome, "%", binding.couponLayout.annualizedValueText)
        }

        // The callback runs before `dismiss()`, so it still runs while the popup is showing.
        binding.financialVoucherButton.setClick {
            listener?.invoke()
            dismiss()
        }
        // Closing here never calls `listener`.
        binding.closeIcon.setClick {
            dismiss()
        }
    }
}
