/*
 * Renders the financial wallet screen: a totals card, rapid and prime interest cards filled from a
 * HedgingInfoBean, and a rapid-profit coupon panel that shows one of three layouts (task, coupon
 * or detail) chosen from a FinancialCouponsBean. The presenter pushes data in through the contract
 * View methods. Click handlers and countdown callbacks built here hold this fragment and lead back
 * into it or into the companion helpers, which reload coupons, receive tasks or open popups.
 * Monetary text goes through setMaskedText, so the eye state in AppCacheKeys decides whether real
 * amounts or asterisks appear. Refresh and eye events re-run both renders.
 */
package com.selvalor.online.ui.mine.wallet.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.wallet.callbacks.FinancialWalletCallback
import app.wallet.callbacks.FinancialWalletClickHandler
import app.wallet.callbacks.FinancialWalletColorSetter
import app.callbacks.AppDefaultsFunction
import app.wallet.callbacks.FinancialCouponClickHandler
import app.wallet.callbacks.FinancialWalletPopupCallback
import app.wallet.callbacks.WalletProgressAnimator
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.bean.FinancialReceiveInterestBean
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.databinding.FragmentWalletFinancialBinding
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherReceivePopup
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract
import com.selvalor.online.ui.mine.wallet.mvp.model.FinancialWalletModel
import com.selvalor.online.ui.mine.wallet.mvp.presenter.FinancialWalletPresenter
import com.selvalor.online.utils.CurrencyFormatter
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.FinanceDetailsPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.util.view.ViewExtensions

/**
 * Keeps state between renders: the last hedging data, the coupon last shown in the detail layout,
 * and the fold flag that decides whether the rapid and prime cards are visible.
 */
class FinancialWalletFragment : BaseMvpVBFragment<FinancialWalletPresenter, FinancialWalletModel, FragmentWalletFinancialBinding>(), FinancialWalletContract.View {

    var isTimeOver: Boolean = false

    /**
     * Overwritten on every showHedgingInfo call, including with null.
     */
    var hedgingInfo: HedgingInfoBean? = null

    /**
     * Set by showRapidProfitDetail and read by showReceiveInterest for its totalIncome, so it
     * stays null until a detail layout has been rendered.
     */
    var currentCoupon: FinancialCoupon? = null

    /**
     * Computed on first access and reused afterwards; setMaskedText compares both the current and
     * the new text against it.
     */
    val maskedPlaceholder: String by lazy { AppDefaultsFunction(23).invoke() as String }

    /** The rapid and prime cards are unfolded; the fold arrow flips it. */
    var rapidProfitTaskEnabled: Boolean = true


    /**
     * Confirms a received task with a success popup. Back presses and outside taps do not close
     * it, and the confirm callback is built with this fragment.
     */
    override fun onTaskReceived() {
        val config = PopupConfig()
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.autoOpenSoftInput = false
        config.isMoveUpToKeyboard = true
        config.popupPosition = null
        config.navigationBarColor = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isRequestFocus = true
        config.isDarkTheme = false
        config.isClickThrough = false
        config.isDestroyOnDismiss = false
        config.isDismissOnBackPressed = false
        config.isDismissOnTouchOutside = false

        val popupView: BasePopupView = UniversalPopup(
            _mActivity,
            R.drawable.ic_deal_success,
            AppRes.getStringById(R.string.received_success),
            confirmText = AppRes.getStringById(R.string.know),
            onConfirmClick = FinancialWalletPopupCallback(this)
        )
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * Reloads coupons after one is used, so the panel moves to the coupon's new layout.
     */
    override fun onCouponUsed() {
        mPresenter?.loadFinancialCoupons()
    }

    /**
     * Left empty; view setup is done in initViewToViewCreated.
     */
    override fun initData() = Unit

    override fun initView(savedInstanceState: Bundle?) = Unit

    /**
     * Hands the model and this view to the presenter. The nullable cast skips the wiring when
     * mPresenter is null.
     */
    override fun initPresenter() {
        (mPresenter as FinancialWalletPresenter?)?.setMV(mModel, this)
    }

    /**
     * Swaps the rapid card's countdown for the static over text and switches the icon and
     * background to the paused variants. showHedgingInfo calls it when the expiration time has
     * already passed.
     */
    fun showTimeOver() {
        ViewExtensions.setGone(mViewBind.cdvFinancialRapid)
        ViewExtensions.show(mViewBind.tvFinancialRapidTimeOver)
        mViewBind.tvFinancialRapidTimeOver.setText(AppRes.getStringById(R.string.over))

        mViewBind.ivFinancialRapidTime.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.ic_rapid_profit_detail_time_pause))
        mViewBind.layoutFinancialRapidTime.setBackgroundResource(R.drawable.shape_rapid_profit_time_detail_pause)
    }

    /**
     * Fills the detail layout and hides the task and coupon layouts, so only one of the three
     * shows. progressStatus drives the rest: 2 hides the progress widgets, 1 shows a live
     * countdown in place of the time label, and 0 shows the progress bar with paused wording.
     */
    fun showRapidProfitDetail(coupon: FinancialCoupon) {
        ViewExtensions.show(mViewBind.clRapidProfit)
        // Stored before rendering so that a later showReceiveInterest can show this coupon's
        // totalIncome.
        currentCoupon = coupon
        ViewExtensions.show(mViewBind.clRapidProfitDetail)

        ViewUtils.applyToViews(
            mViewBind.clRapidProfitTask, mViewBind.clRapidProfitCoupon,
            item = { view -> view.visibility = View.GONE }
        );

        (mViewBind.tvRapidProfitDetailName).text = coupon.name

        setMaskedText(this, mViewBind.tvRapidProfitDetail, "+${CurrencyFormatter.formatCurrencyDefault(2, coupon.income)}")
        ViewUtils.runAction(CaseSwitchFunction(13, this, coupon))
        setMaskedText(
            this,
            mViewBind.tvRapidProfitLimitDetail,
            AppRes.getFormattedString(R.string.financial_voucher_limit, CurrencyFormatter.formatCurrencyDefault(2, coupon.cash))
        )
        (mViewBind.tvRapidProfitDetailAnnualized).text = AppRes.getStringById(R.string.annualized) + " ${coupon.financingAnnualizedIncome}%"
        // Status 2 hides the progress bar, the state label, the accrued money and the expected
        // label together.
        if (coupon.progressStatus == 2) {
            ViewUtils.applyToViews(
                mViewBind.clRapidProfitProgress, mViewBind.tvRapidProfitStateDetail,
                mViewBind.tvRapidProfitMoneyDetail, mViewBind.tvRapidProfitExpectedDetail,
                item = { view -> view.visibility = View.GONE }
            )
        } else {
            ViewUtils.applyToViews(
                mViewBind.clRapidProfitProgress, mViewBind.tvRapidProfitStateDetail,
                mViewBind.tvRapidProfitMoneyDetail, mViewBind.tvRapidProfitExpectedDetail,
                item = { view -> view.visibility = View.VISIBLE }
            )

            mViewBind.pbRapidProfitDetail.setProgressDrawable(
                CommonUtils.getDrawable(this, coupon.rapidProfitDetailProgressDrawable)
            )
            mViewBind.tvRapidProfitExpectedDetail.text = AppRes.getStringById(R.string.rapid_profit_expected_detail)
            // financingTime is given in hours, progressTime in milliseconds
            val progressRatio = ValueFormatUtils.toDouble(coupon.progressTime) / (coupon.financingTime?.times(3600000L)?.toDouble()
                ?: 1.0)
            // Example: financingTime 24 gives 86,400,000 ms, and progressTime 21,600,000 gives a
            // ratio of 0.25 and 25 here. toInt truncates toward zero.
            val progressPercent: Int = (progressRatio * 100).toInt()
            // Posted to the UI task queue with the computed percent instead of being set directly
            // on pbRapidProfitDetail.
            CommonHelper.postUITask((WalletProgressAnimator(progressPercent, this)))
            // Only status 1 reads as live; 0 and any other value in this branch read as suspended.
            mViewBind.tvRapidProfitStateDetail.setText(
                AppRes.getStringById(
                    if (coupon.progressStatus != 1) R.string.suspension_interest else R.string.living
                )
            )
            setMaskedText(
                this,
                mViewBind.tvRapidProfitMoneyDetail,
                (CurrencyFormatter.formatCurrencyDefault(2, coupon.totalIncome))
            )
        }

        (mViewBind.tvRapidProfitDetailButton).text = coupon.rapidProfitDetailButtonText
        (mViewBind.tvRapidProfitDetailButton).setSolid(CommonUtils.getColor(this, coupon.rapidProfitDetailButtonColor))
        ViewExtensions.setClick(
            mViewBind.tvRapidProfitDetailButton,
            FinancialCouponClickHandler(coupon, this, 0)
        )
        (mViewBind.tvRapidProfitDetailBottom).text = coupon.rapidProfitDetailBottomText
        // The countdown shows only for status 1 with time left. With financingTime 24 (86,400,000
        // ms) and progressTime 90,000,000, it stays hidden even though the status is 1.
        mViewBind.cdvFinancialDetail.setVisibility(
            if (coupon.progressStatus == 1)
                if (ValueFormatUtils.toLong(coupon.financingTime?.times(3600000L)) <= ValueFormatUtils.toLong(coupon.progressTime)) View.GONE
                else View.VISIBLE
            else View.GONE
        )
        // Status 1 uses the countdown instead, so the static time label is hidden then.
        mViewBind.tvRapidProfitTimeDetail.visibility = if (coupon.progressStatus == 1) View.GONE else View.VISIBLE
        (mViewBind.tvRapidProfitTimeDetail).setTextColor(CommonUtils.getColor(this, coupon.rapidProfitTimeDetailTextColor))
        mViewBind.layoutRapidProfitTimeDetail.setBackgroundResource(coupon.rapidProfitTimeDetailDrawable)
        mViewBind.ivRapidProfitTimeDetail.setImageDrawable(CommonUtils.getDrawable(this, coupon.rapidProfitTimeDetailIcon))
        when (coupon.progressStatus) {
            0 -> (mViewBind.tvRapidProfitTimeDetail).text = AppRes.getStringById(R.string.pause)
            2 -> (mViewBind.tvRapidProfitTimeDetail).text = AppRes.getStringById(R.string.completed)
            else -> {
                // Example: financingTime 2 hours and progressTime 3,000,000 ms leave 7,200,000 −
                // 3,000,000 = 4,200,000 ms to count down. A zero or negative remainder starts no
                // timer.
                val remainingTime = ValueFormatUtils.toLong(coupon.financingTime?.times(3600000L)) - ValueFormatUtils.toLong(coupon.progressTime)
                if (remainingTime > 0L) {

                    // The font, the start value and the expiry listener are all set before
                    // startTimer is called.
                    mViewBind.cdvFinancialDetail.setFont(Typeface.createFromAsset(ResourceUtils.appAssets(), "fonts/DIN-Regular.ttf"))
                    mViewBind.cdvFinancialDetail.setTimeDiff(remainingTime)
                    mViewBind.cdvFinancialDetail.setTimeOverListener(
                        FinancialWalletCallback(0, this)
                    )
                    mViewBind.cdvFinancialDetail.startTimer()
                }
            }
        }
    }

    /**
     * Chooses what the rapid-profit panel shows. A non-null newCouponsBean takes precedence, and
     * oldCouponsBean is then ignored. For the new coupon only state 2 renders; any other state
     * hides the panel. Otherwise the old coupon picks the task (0), coupon (1) or detail (2)
     * layout, and a null bean or any other state hides the panel. Whenever a coupon exists, its
     * info icons are bound even if the panel ends up hidden.
     */
    override fun showFinancialCoupons(financialCouponsBean: FinancialCouponsBean?) {
        if (financialCouponsBean?.newCouponsBean != null) {
            financialCouponsBean.newCouponsBean?.let { coupon ->
                when (coupon.enabled) {
                    2 -> {
                        showRapidProfitDetail(coupon)
                    }

                    else -> {
                        ViewExtensions.setGone(mViewBind.clRapidProfit)
                    }
                }
                bindCouponActions(coupon)
            }
            // Returning here keeps the old coupon from overwriting the new coupon's layout.
            return
        }
        // Covers both a null bean and a bean whose two coupons are both null.
        if (financialCouponsBean?.oldCouponsBean == null) {
            ViewExtensions.setGone(mViewBind.clRapidProfit)
            return
        }
        financialCouponsBean.oldCouponsBean?.let { coupon ->
            when (coupon.enabled) {
                0 -> {
                    ViewExtensions.show(mViewBind.clRapidProfit)
                    ViewExtensions.show(mViewBind.clRapidProfitTask)
                    ViewUtils.applyToViews(
                        mViewBind.clRapidProfitCoupon, mViewBind.clRapidProfitDetail,
                        item = {view ->
                            view.visibility = View.GONE }
                    );
                    (mViewBind.tvRapidProfitTaskName).text = coupon.name
                    (mViewBind.tvRapidProfitTaskContent).text =
                        AppRes.getFormattedString(R.string.financial_rapid_profit_task, coupon.progressTarget ?: "")
                    (mViewBind.tvRapidProfitTaskAnnualizedValue).text = "${coupon.financingAnnualizedIncome}%"
                    setMaskedText(
                        this,
                        mViewBind.tvRapidProfitInvestmentLimitTask,
                        AppRes.getFormattedString(R.string.financial_voucher_limit, CurrencyFormatter.formatCurrencyDefault(2, coupon.cash))
                    )
                    // Example: progress "3" and progressTarget "12" give 3 / 12 * 100 = 25. An
                    // unparseable progress counts as 0. An unparseable target falls back to 1.0,
                    // so the raw progress is multiplied by 100.
                    mViewBind.pbRapidProfitTask.setProgress((ValueFormatUtils.parseDoubleOrDefault(coupon.progress, 0.0) / ValueFormatUtils.parseDoubleOrDefault(coupon.progressTarget, 1.0) * 100).toInt())
                    (mViewBind.tvRapidProfitTaskProgress).text = coupon.progress
                    (mViewBind.tvRapidProfitTaskTarget).text = "/${coupon.progressTarget}${AppRes.getStringById(R.string.lot)}"
                    // Replaces the default label set in initLanguageText with the coupon's own
                    // task text.
                    mViewBind.tvRapidProfitTaskButton.text = coupon.rapidProfitTaskText
                    ViewExtensions.setClick(
                        mViewBind.tvRapidProfitTaskButton,
                        FinancialCouponClickHandler(coupon, this, 2)
                    )
                }
                1 -> {
                    ViewExtensions.show(mViewBind.clRapidProfit)
                    ViewExtensions.show(mViewBind.clRapidProfitCoupon)

                    ViewUtils.applyToViews(
                        mViewBind.clRapidProfitTask, mViewBind.clRapidProfitDetail,
                        item = { view -> view.visibility = View.GONE }
                    );

                    (mViewBind.tvRapidProfitCouponName).text = coupon.name
                    (mViewBind.tvRapidProfitCouponAnnualized).text = "${coupon.financingAnnualizedIncome}%"
                    setMaskedText(
                        this,
                        mViewBind.tvRapidProfitCouponLimit,
                        AppRes.getFormattedString(R.string.financial_voucher_limit, CurrencyFormatter.formatCurrencyDefault(2, coupon.cash))
                    )

                    ViewExtensions.setClick(mViewBind.tvRapidProfitCouponButton, FinancialCouponClickHandler(this, coupon))
                }

                2 -> {
                    showRapidProfitDetail(coupon)
                }

                else -> {
                    ViewExtensions.setGone(mViewBind.clRapidProfit)
                }
            }
            bindCouponActions(coupon)
        }

    }

    /**
     * Applies one handler instance, built for this coupon, to all three info icons. Whichever
     * layout is visible, its info icon acts on this coupon.
     */
    fun bindCouponActions(coupon: FinancialCoupon) {
        ViewUtils.applyToViews(mViewBind.ivRapidProfitTaskInfo, mViewBind.ivRapidProfitCouponInfo, mViewBind.ivRapidProfitDetailInfo,
            item = FinancialCouponClickHandler(coupon, this, 4));
    }

    /**
     * Shows the received-interest popup with the totalIncome of the coupon stored by
     * showRapidProfitDetail and the response's clickUrl. It then reloads coupons so the panel
     * reflects the receipt. A null response still opens the popup, with a null link.
     */
    override fun showReceiveInterest(financialReceiveInterestBean: FinancialReceiveInterestBean?) {
        val config = PopupConfig()
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.autoOpenSoftInput = false
        config.isMoveUpToKeyboard = true
        config.popupPosition = null
        config.navigationBarColor = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isRequestFocus = true
        config.isDarkTheme = false
        config.isClickThrough = false
        config.isDestroyOnDismiss = false
        config.isDismissOnBackPressed = false
        config.isDismissOnTouchOutside = false

        val popupView: BasePopupView = FinancialVoucherReceivePopup(
            _mActivity,
            currentCoupon?.totalIncome,
            financialReceiveInterestBean?.clickUrl
        )
        popupView.popupInfo = config
        popupView.show()

        mPresenter?.loadFinancialCoupons()
    }

    /**
     * Renders the totals and the rapid and prime cards. A null bean is stored but changes no text,
     * so earlier values stay on screen. Each card is hidden when its section of the bean is null.
     * When the section is present, the card's visibility follows rapidProfitTaskEnabled.
     */
    override fun showHedgingInfo(hedgingInfoBean: HedgingInfoBean?) {
        hedgingInfo = hedgingInfoBean;

        hedgingInfoBean?.let {
            setMaskedText(this, mViewBind.tvFinancialTotalAssetsValue, CurrencyFormatter.formatCurrencyDefault(2, it.interestBalance))
            setMaskedText(
                this,
                mViewBind.tvFinancialTotalProfitValue,
                "+${CurrencyFormatter.formatCurrencyDefault(2, it.settlement)}"
            )

            ViewUtils.runAction(CaseSwitchFunction(14, this, it))
            setMaskedText(
                this,
                mViewBind.tvFinancialTotalCumulativeValue,
                CurrencyFormatter.formatCurrencyDefault(2, it.totalInterest)
            )
            (mViewBind.tvFinancialTotalAnnualizedValue).text = formatPercent(it.maxInterest)
            val bestInterest = it.bestInterest
            if (bestInterest != null) {
                mViewBind.clFinancialRapid.visibility = if (rapidProfitTaskEnabled) View.VISIBLE else View.GONE
                (mViewBind.tvFinancialRapidTitle).text = bestInterest.name
                setMaskedText(
                    this,
                    mViewBind.tvFinancialRapidAmountMax,
                    AppRes.getFormattedString(R.string.financial_amount_max, CurrencyFormatter.formatCurrencyDefault(2, bestInterest.amount))
                )
                // Unlike the other amounts, interestBalance is shown as-is after a dollar sign,
                // without CurrencyFormatter.
                setMaskedText(this, mViewBind.tvFinancialRapidAmountValue, "$${bestInterest.interestBalance}")
                (mViewBind.tvFinancialRapidAnnualizedValue).text = formatPercent(bestInterest.interest)
                setMaskedText(
                    this,
                    mViewBind.tvFinancialRapidIncomeValue,
                    "+${CurrencyFormatter.formatCurrencyDefault(2, bestInterest.settlement)}"
                )

                ViewUtils.runAction(FinancialWalletColorSetter(this, bestInterest, 0))


                // The countdown runs only while the parsed expirationTime is later than
                // ResourceUtils.currentTime(). A missing or unparseable time parses to 0 and goes
                // to showTimeOver. Example: an expiration 90,000 ahead of now starts the timer
                // with a difference of 90,000.
                if (ValueFormatUtils.parseLongOrDefault(bestInterest.expirationTime, 0L) > ResourceUtils.currentTime()) {

                    // Restores the running look and reverses any earlier showTimeOver, because the
                    // same views are reused across renders.
                    ViewExtensions.show(mViewBind.cdvFinancialRapid)
                    ViewExtensions.setGone(mViewBind.tvFinancialRapidTimeOver)
                    mViewBind.ivFinancialRapidTime.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.ic_rapid_profit_detail_time))
                    mViewBind.layoutFinancialRapidTime.setBackgroundResource(R.drawable.shape_rapid_profit_time_detail)
                    mViewBind.cdvFinancialRapid.setFont(Typeface.createFromAsset(ResourceUtils.appAssets(), "fonts/DIN-Regular.ttf"))
                    mViewBind.cdvFinancialRapid.setTimeDiff(ValueFormatUtils.parseLongOrDefault(bestInterest.expirationTime, 0L) - ResourceUtils.currentTime())
                    mViewBind.cdvFinancialRapid.setTimeOverListener(
                        FinancialWalletCallback(1, this)
                    )
                    mViewBind.cdvFinancialRapid.startTimer()
                } else {
                    showTimeOver()
                }
            } else {
                ViewExtensions.setGone(mViewBind.clFinancialRapid)
            }
            val standardInterest = it.standardInterest
            if (standardInterest != null) {
                // Follows the same fold flag as the rapid card; the prime card has no countdown.
                mViewBind.clFinancialPrime.visibility = if (rapidProfitTaskEnabled) View.VISIBLE else View.GONE
                (mViewBind.tvFinancialPrimeTitle).text = standardInterest.name
                setMaskedText(this, mViewBind.tvFinancialPrimeAmountValue, "$${standardInterest.interestBalance}")
                (mViewBind.tvFinancialPrimeAnnualizedValue).text = formatPercent(standardInterest.interest)
                setMaskedText(
                    this,
                    mViewBind.tvFinancialPrimeIncomeValue,
                    "+${CurrencyFormatter.formatCurrencyDefault(2, standardInterest.settlement)}"
                )

                ViewUtils.runAction(FinancialWalletColorSetter(this, standardInterest, 1))

            } else {
                ViewExtensions.setGone(mViewBind.clFinancialPrime)
            }
        }
    }

    /**
     * Calls super first, then sets the labels and binds the three header info icons. Each icon's
     * handler is built with its own index and this fragment.
     */
    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        initLanguageText()
        ViewExtensions.setClick(mViewBind.ivFinancialTotalInfo, FinancialWalletClickHandler(0, this))
        ViewExtensions.setClick(mViewBind.ivFinancialPrimeInfo, FinancialWalletClickHandler(1, this))
        ViewExtensions.setClick(mViewBind.ivFinancialRapidInfo, FinancialWalletClickHandler(2, this))

    }

    /**
     * Sets static labels from string resources. The default text for tvRapidProfitTaskButton is
     * replaced whenever a task coupon renders.
     */
    override fun initLanguageText() {
        mViewBind.tvFinancialTotalTitle.text = AppRes.getStringById(R.string.financial_total_title)
        mViewBind.tvFinancialTotalTitleStandard.text = AppRes.getStringById(R.string.financial_total_title_standard)
        mViewBind.tvFinancialTotalAssets.text = AppRes.getStringById(R.string.financial_total_assets)
        mViewBind.tvFinancialTotalAnnualized.text = AppRes.getStringById(R.string.annualized)
        mViewBind.tvFinancialTotalProfit.text = AppRes.getStringById(R.string.financial_total_profit)
        mViewBind.tvFinancialTotalCumulative.text = AppRes.getStringById(R.string.financial_total_cumulative)
        mViewBind.tvFinancialRapidAnnualized.text = AppRes.getStringById(R.string.annualized)
        mViewBind.tvFinancialRapidIncome.text = AppRes.getStringById(R.string.financial_income)
        mViewBind.tvFinancialPrimeTitleValue.text = AppRes.getStringById(R.string.financial_prime_title_value)
        mViewBind.tvFinancialPrimeAmount.text = AppRes.getStringById(R.string.financial_amount)
        mViewBind.tvFinancialRapidAmount.text = AppRes.getStringById(R.string.financial_amount)
        mViewBind.tvFinancialPrimeAnnualized.text = AppRes.getStringById(R.string.annualized)
        mViewBind.tvFinancialPrimeIncome.text = AppRes.getStringById(R.string.financial_income)
        mViewBind.tvRapidProfitTaskAnnualized.text = AppRes.getStringById(R.string.annualized)
        mViewBind.tvRapidProfitInvestmentChoice.text = AppRes.getStringById(R.string.rapid_profit_investment_choice)
        mViewBind.tvRapidProfitTaskButton.text = AppRes.getStringById(R.string.to_trade)
        mViewBind.tvRapidProfitCoupon.text = AppRes.getStringById(R.string.rapid_profit_coupon)
        mViewBind.tvRapidProfitCouponButton.text = AppRes.getStringById(R.string.begin_financial)
        mViewBind.tvRapidProfitIncomeDetail.text = AppRes.getStringById(R.string.rapid_profit_income_detail)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_wallet_financial
    }

    /**
     * Both the refresh event and the eye event reload coupons and re-render the hedging data held
     * in HedgingAccountHelper. Every setMaskedText call therefore runs again against the current
     * eye state. Other event names are ignored.
     */
    override fun receiveEvent(event: NamedValue) {

        when (event.name) {
            "event_refresh_wallet_refresh", "event_hedging_wallet_eyes" -> {
                mPresenter?.loadFinancialCoupons()
                showHedgingInfo(HedgingAccountHelper.hedgingInfo)
            }

            else -> Unit
        }
    }

    override fun regEvent() = true

    companion object {

        /**
         * Once progress reaches the target, the task is received through the presenter; before
         * that, the coupon's clickUrl is opened. Example: progress "10" with target "10" receives,
         * while "4" with "10" opens the link. An unparseable target defaults to 0.0 here, so any
         * progress of zero or more counts as reached.
         */
        @JvmStatic
        fun handleCouponAction(
            coupon: FinancialCoupon,
            fragment: FinancialWalletFragment,
            view: View
        ) {
            val progressValue = ValueFormatUtils.parseDoubleOrDefault(coupon.progress, 0.0)
            val limitValue = ValueFormatUtils.parseDoubleOrDefault(coupon.progressTarget, 0.0)

            if (progressValue >= limitValue) {
                fragment.mPresenter?.receiveTask(TaskReceiveRequestBean(coupon.id, 41))
            } else {
                ViewUtils.runAction(OpenUriOrWalletTransferAction(fragment._mActivity, coupon.clickUrl, ""))
            }
        }


        /**
         * Acts only for progressStatus 0 and 2. Status 0 opens the wallet flow through LoginGate
         * when the host activity is a BaseActivity. Status 2 asks the presenter to load interest
         * for the current user's sid and the coupon id, sending an unparseable sid as 0. Status 1
         * and other values do nothing.
         */
        @JvmStatic
        fun handleCouponStatusClick(
            coupon: FinancialCoupon,
            fragment: FinancialWalletFragment,
            view: View
        ) {
            when (coupon.progressStatus) {
                0 -> (fragment._mActivity as? BaseActivity)?.let {
                    LoginGate.launchWalletType(it, 0, 0, 7)
                }
                2 -> fragment.mPresenter?.loadFinancialInterest(ValueFormatUtils.parseLongOrDefault(UserHelper.getSid(), 0L), ValueFormatUtils.toLong(coupon.id))
            }
        }


        /**
         * Starts from a config built for the clicked view, then overwrites it so the details popup
         * has no anchor view and closes on a back press or an outside tap.
         */
        @JvmStatic
        fun showFinanceDetails(fragment: FinancialWalletFragment, view: View) {
            val config: PopupConfig = kotlin.reflect.jvm.internal.PopupUtils.newPopupConfig(view, "it")
            config.isDismissOnBackPressed = true
            config.isDismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.isMoveUpToKeyboard = true
            config.popupPosition = null
            config.navigationBarColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isDarkTheme = false
            config.isClickThrough = false
            config.isDestroyOnDismiss = false

            val popupView: BasePopupView = FinanceDetailsPopup(fragment._mActivity)
            popupView.popupInfo = config
            popupView.show()
        }

        /**
         * Builds the explanation text from the coupon: formatted cash, the annualized rate with a
         * percent sign, financingTime in hours, and whole days from integer division. Example:
         * financingTime 36 fills in "36" and "1"; 72 fills in "72" and "3". The popup closes on a
         * back press or an outside tap.
         */
        @JvmStatic
        fun showRapidProfitInfo(
            coupon: FinancialCoupon,
            fragment: FinancialWalletFragment,
            view: View
        ) {
            val title = AppRes.getStringById(R.string.rapid_profit_task_what_title)
            val text = AppRes.getFormattedString(
                R.string.rapid_profit_task_what_content,
                CurrencyFormatter.formatCurrencyDefault(2, coupon.cash),
                android.support.v4.media.TextHelper.concat(coupon.financingAnnualizedIncome, "%"),
                coupon.financingTime.toString(),
                (ValueFormatUtils.toInt(coupon.financingTime) / 24).toString()
            )

            val config = PopupConfig()
            config.isDismissOnBackPressed = true
            config.isDismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.watchView = null
            config.autoOpenSoftInput = false
            config.isMoveUpToKeyboard = true
            config.popupPosition = null
            config.navigationBarColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isDarkTheme = false
            config.isClickThrough = false
            config.isDestroyOnDismiss = false

            val popupView: BasePopupView = MineMsgPopup(fragment._mActivity, title, text, false)
            popupView.popupInfo = config
            popupView.show()
        }

        @JvmStatic
        fun formatPercent(value: String?): String =
            "${ValueFormatUtils.parseDoubleOrDefault(value, 0.0).toBigDecimal().movePointRight(2).toDouble()}%"

        // Shows the value, or a mask while amounts are hidden; a real value already shown
        // is not replaced by the placeholder.
        @JvmStatic
        fun setMaskedText(fragment: FinancialWalletFragment, textView: TextView, newText: String) {

            // Example with the eye open: a view showing "1,200.00" keeps that text when newText
            // equals maskedPlaceholder. An empty view, a view showing "******" or a view showing
            // the placeholder takes the new text. With the eye closed, every call writes "******"
            // whatever newText is.
            val placeholderText = fragment.maskedPlaceholder
            val openEyeStatus = AppCacheKeys.isEyeOpen.get()

            if (textView.text.toString().length > 0 && textView.text != "******" &&
                textView.text.toString() != placeholderText && newText == placeholderText && openEyeStatus
            ) {
                return
            }
            textView.text = if (!openEyeStatus) "******" else newText
        }

    }

}
