/*
 * Bottom sheet shown around a withdrawal. It logs a withdraw_intercept_popup analytics event,
 * fills three title and content pairs plus the confirm and cancel labels, and loads financial
 * coupons. Cancel and confirm taps go to WithdrawInterceptAction with codes 0 and 1. The coupon
 * result is handed to WithdrawInterceptCouponFunction wrapped in a WalletDispatchFunction, and
 * highlightAnnualized rewrites the annualized line with an interest value.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupWithdrawInterceptBinding
import com.selvalor.online.ui.mine.wallet.helper.FinancialEventHelper
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.DisposeAction
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.util3.CommonUtils
import app.util.view.ViewExtensions

/**
 * confirmAction and cancelAction are nullable, so a popup can be built without either.
 */
class WithdrawInterceptPopup(
    val mContext: Context,
    val confirmAction: OpenUriOrWalletTransferAction?,
    val cancelAction: DisposeAction?
) : BottomPopupView(mContext) {

    private val mBinding by lazy { PopupWithdrawInterceptBinding.bind(popupImplView) }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * 高亮显示年化利率
         */
        @JvmStatic
        fun highlightAnnualized(popup: WithdrawInterceptPopup, interest: String) {
            // Formats withdraw_intercept_annualized_financial with interest and the
            // annualized_financial_value text. Both substrings are then marked as clickable spans
            // tied to PopupValueProvider 18 and 19 and drawn in colorWithdrawInterceptAnnualized.
            AppRes.setClickableSpanText(
                popup.mBinding.annualizedText,
                AppRes.getFormattedString(
                    R.string.withdraw_intercept_annualized_financial,
                    interest,
                    AppRes.getStringById(R.string.annualized_financial_value)
                ),
                arrayOf(
                    interest to PopupValueProvider(18),
                    AppRes.getStringById(R.string.annualized_financial_value) to PopupValueProvider(19)
                ),
                false,
                CommonUtils.getColor4(
                    popup.mContext,
                    R.color.colorWithdrawInterceptAnnualized
                )
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdraw_intercept
    }

    override fun onCreate() {
        // The event is tracked on each creation, stamped with the current time to the minute.
        val bundle = AnalyticsEvents.buildCommonBundle()
        bundle.putString("time", DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime()));
        AnalyticsEvents.trackEvent(bundle, "withdraw_intercept_popup");

        // The unformatted template shows first; highlightAnnualized replaces it with the
        // filled-in, highlighted text.
        mBinding.annualizedText.text = AppRes.getStringById(R.string.withdraw_intercept_annualized_financial)

        mBinding.titleFirstText.text = AppRes.getStringById(R.string.withdraw_intercept_title_first)
        mBinding.contentFirstText.text = AppRes.getStringById(R.string.withdraw_intercept_content_first)

        mBinding.titleSecondText.text = AppRes.getStringById(R.string.withdraw_intercept_title_second)
        mBinding.contentSecondText.text = AppRes.getStringById(R.string.withdraw_intercept_content_second)

        mBinding.titleThirdText.text = AppRes.getStringById(R.string.withdraw_intercept_title_third)
        mBinding.contentThirdText.text = AppRes.getStringById(R.string.withdraw_intercept_content_third)

        mBinding.confirmButton.text = AppRes.getStringById(R.string.withdraw_intercept_confirm)
        mBinding.cancelText.text = AppRes.getStringById(R.string.withdraw_intercept_cancel)

        ViewExtensions.setClick(mBinding.cancelText, WithdrawInterceptAction(this, 0))
        ViewExtensions.setClick(mBinding.confirmButton, WithdrawInterceptAction(this, 1))

        // mContext is passed on as a BaseActivity only when it is one; any other context gives the
        // helper null.
        val financialEventHelper = FinancialEventHelper(mContext as? BaseActivity)
        financialEventHelper.loadFinancialCoupons(WalletDispatchFunction(WithdrawInterceptCouponFunction(this), 0))
    }
}
