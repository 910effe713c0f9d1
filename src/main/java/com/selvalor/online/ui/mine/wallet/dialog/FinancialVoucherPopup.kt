/*
 * A centered popup that promotes a financial coupon. It shows the coupon's annualized income with
 * a "%" suffix and its cash amount in the card title. It logs a show event and click events
 * carrying the cash amount: type 1 for the main button and type 2 for close. On create it also
 * starts a main-dispatcher request for the hedging security-account info, and a successful reply
 * is stored through HedgingAccountHelper; that job is cancelled on dismiss. The main button
 * fetches the info again and opens the deposit page when logged in, or opens the login otherwise,
 * and then dismisses.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.content.Context
import androidx.core.os.bundleOf
import app.util.view.clickNoRepeat
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.databinding.PopupFinancialVoucherBinding
import com.selvalor.online.ui.mine.wallet.PathConstants
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST
import ssl.ApiClient

class FinancialVoucherPopup(var mContext: Context, var bean: FinancialCoupon) : CenterPopupView(mContext) {
    private val binding by lazy { PopupFinancialVoucherBinding.bind(popupImplView) }
    /**
     * Holds only the fetch started in onCreate; the fetch started from the main button goes
     * through uiScope and is not tracked here.
     */
    var job: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_voucher
    }

    override fun getMaxWidth(): Int {
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        // 初始化代码，类似于 Android 中的 onCreate
        AnalyticsEvents.trackEvent(
            AnalyticsEvents.buildCommonBundle(),
            "financial_popup_show"
        )
        binding.financialVoucherButtonText.gone()
        val financialVoucherBean = bean
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(financialVoucherBean.financingAnnualizedIncome, "%", binding.voucherCard.rateText)
        // A null cash amount is formatted as an empty string in the card title.
        binding.voucherCard.cardTitle.text = AppRes.getFormattedString(R.string.financial_voucher_card, financialVoucherBean.cash ?: "")
        binding.financialVoucherButton.clickNoRepeat {
            AnalyticsEvents.trackEvent(
                bundleOf(
                    "type" to 1,
                    "amt" to financialVoucherBean.cash
                ),
                "financial_popup_click"
            )
            if (isLogIn()) {
                uiScope {
                    getHedgingAccountData()
                }
                // The deposit page opens straight away, without waiting for the account fetch
                // launched just above.
                toMediumActivity(PathConstants.MEDIUM_DEPOSIT, openMT5Cash = financialVoucherBean.cash)
            } else {
                toLogin()
            }
            dismiss()
        }
        binding.financialVoucherTitle.text = AppRes.getStringById(R.string.account_not_activated)
        binding.voucherCard.annualizedText.text = AppRes.getStringById(R.string.withdraw_intercept_annualized)
        binding.advantage.text = AppRes.getStringById(R.string.financial_voucher_advantage)
        binding.interest.text = AppRes.getStringById(R.string.financial_voucher_interest)
        binding.safety.text = AppRes.getStringById(R.string.financial_voucher_safety)
        binding.highSpeed.text = AppRes.getStringById(R.string.financial_voucher_high_speed)
        binding.financialVoucherButton.text = AppRes.getStringById(R.string.recharge_now)
        binding.closeIcon.clickNoRepeat {
            AnalyticsEvents.trackEvent(
                bundleOf(
                    "type" to 2,
                    "amt" to financialVoucherBean.cash
                ),
                "financial_popup_click"
            )
            dismiss()
        }
        // Cancelling first keeps at most one tracked fetch running if onCreate runs again.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            getHedgingAccountData()
        }
    }

    /**
     * A Retrofit service with a body-less POST. The Call and its result are declared nullable,
     * which is why the await below is null-safe.
     */
    interface HedgingAccountApiService {
        @POST("/msa/api-funds/security-account/info")
        fun loadHedgingAccountData(): Call<BaseResponseBean<HedgingInfoBean>?>?
    }

    private suspend fun getHedgingAccountData() {
        val call = ApiClient.retrofit.create(HedgingAccountApiService::class.java).loadHedgingAccountData()
        // A failed request is treated like an empty response
        val response = try {
            call?.await()
        } catch (e: Exception) {
            null
        }
        // A failed or null response leaves isOk null, so the data is saved only when isTrue holds
        // for a reply that reports success.
        if (response?.isOk.isTrue) {
            response?.data?.let {
                HedgingAccountHelper.saveHedgingInfo(it)
            }
        }
    }

    override fun onDismiss() {
        // Stops only the fetch held in job; the fetch launched from the main button keeps running.
        job?.cancel()
    }
}
