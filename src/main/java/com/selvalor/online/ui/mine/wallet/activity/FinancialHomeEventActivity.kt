/*
 * Shows a promotional financing-event screen. It fills recharge, interest and duration texts from
 * a coupon, shows a countdown window measured from the user's registration time, and offers a
 * button that opens the recharge dialog. The coupon comes from the launching intent when present;
 * otherwise the presenter loads it and returns it through showFinancialCoupons. Hedging account
 * info is requested on every start and stored through HedgingAccountHelper. initLanguageText first
 * fills the texts with placeholders, which showCoupon overwrites once a coupon is available.
 */
package com.selvalor.online.ui.mine.wallet.activity

import android.graphics.Typeface
import com.selvalor.online.utils.ColorUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.bean.FinancialReceiveInterestBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.databinding.ActivityFinancialHomeEventBinding
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.FinancialWalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.FinancialWalletPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ResourceUtils as SystemUtils
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils

class FinancialHomeEventActivity :
    BaseMvpActivity<FinancialWalletPresenter, FinancialWalletModel>(), FinancialWalletContract.View {
    /**
     * Binds lazily to mContainerView, so it must not be read before the base class has set that
     * view, or the !! throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFinancialHomeEventBinding.bind(
            mContainerView!!
        )
    }
    /**
     * Null when the intent has no "coupon" extra or it is not a FinancialCoupon, and initData then
     * falls back to fetching coupons.
     */
    private val coupon: FinancialCoupon? by lazy {
        intent.getSerializableExtra("coupon") as? FinancialCoupon
    }

    override fun onTaskReceived() {}

    /**
     * A null coupon changes nothing, so the placeholder texts from initLanguageText stay visible.
     * The cash amount is shown in green inside the recharge line, and its click action does
     * nothing.
     */
    private fun showCoupon(coupon: FinancialCoupon?) {
        binding.run {
            coupon?.let {
                AppRes.setClickableSpanText(
                    binding.tvFinancialHomeEventTopRecharge,
                    AppRes.getFormattedString(
                        R.string.financial_home_event_top_recharge,
                        "$" + (it.cash ?: "")
                    ), arrayOf("$" + (it.cash ?: "") to {}), false,
                    ColorUtils.getColor(this@FinancialHomeEventActivity, R.color.colorGreen)
                )
                binding.financialHomeEventTopCouponText.text = AppRes.getFormattedString(
                    R.string.financial_home_event_top_coupon,
                    "${it.financingAnnualizedIncome ?: ""}%"
                )
                // financingTime is treated as hours and shown in whole days through integer
                // division: 72 becomes 3, and 30 becomes 1.
                binding.financialHomeEventTitleText.text = AppRes.getFormattedString(
                    R.string.tv_financial_home_event_time_title,
                    (ValueFormatUtils.toInt(it.financingTime) / 24).toString()
                )
                // Opens the recharge dialog and then finishes this screen, so returning does not
                // land back here.
                binding.financialHomeEventButton.setClick {
                    FinancialRechargeDialog.instance().show(this@FinancialHomeEventActivity, false)
                    finish()
                }
            }
        }
    }

    override fun onCouponUsed() {}
    override fun setLayoutId(): Int {
        return R.layout.activity_financial_home_event
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.financial_home_event_title))
        val countDownView = binding.countdownView
        // The resource holds a number of hours, with 24 used when it cannot be parsed, converted
        // to milliseconds: 24 gives 86,400,000.
        val time =
            ValueFormatUtils.parseIntOrDefault(AppRes.getStringById(R.string.financial_home_event_time), 24) * (60 * 60 * 1000L)
        // Time elapsed since registration; a missing regTime counts as 0, which makes delta equal
        // to the current epoch time and the window already over.
        val delta = SystemUtils.nowMillis() - ValueFormatUtils.parseLongOrDefault(UserHelper.getCurrentUser()?.regTime, 0L)
        val diff = time - delta
        // Example: a 24-hour window and registration 25 hours ago gives a negative diff, so the
        // countdown is hidden instead of started.
        if (diff <= 0) {
            countDownView.gone()
        } else {
            val fontNumber =
                Typeface.createFromAsset(SystemUtils.getAssets(), "fonts/DIN-Medium.ttf")
            countDownView.setFont(fontNumber)
            countDownView.setTimeDiff(diff)
            // Hides the view when the countdown reaches zero.
            countDownView.setTimeOverListener { countDownView.gone() }
            countDownView.startTimer()
        }

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "financial_detail_show")
        getToolBar()?.setNavigationOnClickListener { finish() }
    }

    /**
     * A coupon from the intent is shown directly without a request; the hedging account is loaded
     * in both cases.
     */
    override fun initData() {
        if (coupon == null) {
            mPresenter?.loadFinancialCoupons()
        } else {
            showCoupon(coupon)
        }
        mPresenter?.loadHedgingAccount()
    }

    override fun showFinancialCoupons(bean: FinancialCouponsBean?) {
        // Only the new-user coupon inside the response is displayed; a null bean leaves the
        // placeholders.
        showCoupon(bean?.newCouponsBean)
    }

    override fun showHedgingInfo(bean: HedgingInfoBean?) {
        // Only non-null info is saved, so earlier stored data is kept when the response is empty.
        bean?.let { HedgingAccountHelper.saveHedgingInfo(it) }
    }

    override fun initLanguageText() {
        binding.run {
            financialHomeEventTitleText.text = AppRes.getFormattedString(
                R.string.tv_financial_home_event_time_title,
                AppRes.getStringById(R.string.placeholder)
            )
            financialHomeEventContentText.text =
                AppRes.getStringById(R.string.tv_financial_home_event_time_content)
            financialHomeEventButton.text = AppRes.getStringById(R.string.recharge_now)
            financialHomeEventBottomText.text =
                AppRes.getStringById(R.string.tv_financial_home_event_time_bottom)
            binding.tvFinancialHomeEventTopRecharge.text = AppRes.getFormattedString(
                R.string.financial_home_event_top_recharge, AppRes.getStringById(R.string.placeholder)
            )
            binding.financialHomeEventTopCouponText.text = AppRes.getFormattedString(
                R.string.financial_home_event_top_coupon, AppRes.getStringById(R.string.placeholder)
            )
        }
    }

    override fun showReceiveInterest(bean: FinancialReceiveInterestBean?) {
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }

}
