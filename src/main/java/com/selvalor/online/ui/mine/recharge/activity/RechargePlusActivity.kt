package com.selvalor.online.ui.mine.recharge.activity

import app.ui.actions.ActionHandler
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.events.EventDispatcher
import cn.hutool.core.io.ShimmerPlaceholder
import com.selvalor.online.R
import com.selvalor.online.adapter.MultiActionThunk
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.PayBean
import com.selvalor.online.bean.PayLimitWarnShowBean
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import com.selvalor.online.mvp.contract.RechargeContract
import com.selvalor.online.mvp.model.RechargeModel
import com.selvalor.online.mvp.presenter.RechargePresenter
import com.selvalor.online.ui.live.redPacket.helper.LiveRechargeWelfareHelper
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.recharge.adapter.RechargeChannelMoneyAdapter
import com.selvalor.online.ui.mine.recharge.helper.RechargePlusClickHandler
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ListSorter
import com.selvalor.online.utils.helper.LoadingHelper
import com.selvalor.online.utils.helper.TypefaceHelper
import com.selvalor.online.widget.popup.RechargeRetainPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.core.extraFunction.value.LazyVarThreadSafetyMode
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.NumberFormatUtils
import common.CommonUtils as UiUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.analytics.NamedValue
import router.ActivityRouter
import app.lazy.lazyVar
import common.CommonUtils as ImageUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.CollectionUtils
import app.util2.AppUtils
import popup.PopupConfig
import rechargeplus.RechargePlusInitializer
import rechargeplus.RetainPopupCallback
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.libframework.extraFunction.value.CoroutineHelper as SafeRunner
import com.selvalor.online.utils.ToastHelper
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Recharge screen. It loads payment channels, shows the first one, and derives the paid and
 * received amounts from the entered amount, the channel preferential and any matching bonus. It
 * also listens to its own amount field.
 */
class RechargePlusActivity : BaseMvpActivity<RechargePresenter, RechargeModel>(), RechargeContract.View, TextWatcher {

    @Suppress("UNCHECKED_CAST")
    val bindingLazy: Lazy<ActivityRechargePlusBinding> =
        lazy(RechargePlusInitializer(this, 0) as () -> ActivityRechargePlusBinding)
    val binding: ActivityRechargePlusBinding by bindingLazy

    @Suppress("UNCHECKED_CAST")
    var walletSelectionType: WalletTypeSelection by ActivityRouter.lazyVar(
        LazyVarThreadSafetyMode.SYNCHRONIZED,
        RechargePlusInitializer(this, 1) as () -> WalletTypeSelection
    )

    /**
     * Each of these lazies is resolved once, on first read, and keeps that value for the life of
     * the activity.
     */
    @Suppress("UNCHECKED_CAST")
    val liveIdLazy: Lazy<String> = lazy(RechargePlusInitializer(this, 2) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val sourceTimeLazy: Lazy<String> = lazy(RechargePlusInitializer(this, 3) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val liveTaskLazy: Lazy<String> = lazy(RechargePlusInitializer(this, 4) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val isFinancialLazy: Lazy<Boolean> = lazy(RechargePlusInitializer(this, 5) as () -> Boolean)
    @Suppress("UNCHECKED_CAST")
    val financialCashLazy: Lazy<String> = lazy(RechargePlusInitializer(this, 6) as () -> String)
    @Suppress("UNCHECKED_CAST")
    val financingIncomeLazy: Lazy<String> = lazy(RechargePlusInitializer(this, 7) as () -> String)

    var webOpened = false
    var showDecimals = true
    var dollarFirst = true
    var preferentialAmount: String? = null
    var orderMoney: String? = null
    var localAmount: String? = null
    var webUrl: String? = null

    var skeletonLoader: ShimmerPlaceholder? = null

    var payList: List<PaymentChannelBean.PayBean.PayListBean>? = null
    var rechargeChannel: PaymentChannelBean.PayBean.PayListBean? = null
    var bonusList: MutableList<BonusEventBean>? = null
    var moneyAdapter: RechargeChannelMoneyAdapter? = null
    var payLimitWarn: PayLimitWarnShowBean? = null
    var moneyList: ArrayList<String>? = null
    var exchangeRate: String? = null
    var unit: String? = null
    var selectedMoneyIndex: Int = 0

    override fun setLayoutId(): Int = R.layout.activity_recharge_plus

    override fun initData() {
        mPresenter?.loadPaymentChannels()
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.recharge))

        // Store the resolved wallet type back into the delegate
        val selectionInit = walletSelectionType
        walletSelectionType = selectionInit
        binding.tradingAccount.text = selectionInit.showAccountType()

        val action = RechargePlusClickHandler(this, 3)

        if (isFinancialLazy.value) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "financial_recharge_flow_entry")

            val etLocalAmount = binding.inputMoney
            // In the financial flow the amount is fixed to financialCashLazy, so typing and focus
            // are turned off on the input field.
            etLocalAmount.setFocusableInTouchMode(false)
            etLocalAmount.setKeyListener(null)
            etLocalAmount.setClickable(false)
            etLocalAmount.setFocusable(false)
            etLocalAmount.setKeyListener(null)
            etLocalAmount.isEnabled = false

            binding.inputMoney.setText(financialCashLazy.value)

            ViewExtensions.show(binding.financialRechargeLayout)
            ViewExtensions.gone(binding.rechargeMoneyList)

            action.invoke(financialCashLazy.value)

            binding.financialRechargeBottom.text = AppRes.getFormattedString(R.string.financial_home_popup_content, financingIncomeLazy.value + "%")
            binding.financialRechargeTop.text = AppRes.getStringById(R.string.financial_recharge)
            binding.financialRechargeTag.text = AppRes.getStringById(R.string.first_benefit)
        }

        // The id extra can arrive as the literal text "null", so that case is treated like an
        // empty id.
        liveIdLazy.value.takeIf { it.isNotEmpty() && it != "null" }?.let { liveId ->
            val liveRechargeWelfareHelper = LiveRechargeWelfareHelper(this)
            val id = ValueFormatUtils.parseIntOrDefault(liveId, 0)
            liveRechargeWelfareHelper.getLiveRechargeWelfare({ ActionHandler(binding, 23)(it) }, id)
        }

        getLiveTask().takeIf { it.isNotEmpty() && it == "liveGiftRecharge" }?.let {
            ViewExtensions.show(binding.livePerksLayout)
            binding.livePerks.text = AppRes.getStringById(R.string.perks)
            ViewExtensions.onClick(binding.livePerksIcon, RechargePlusClickHandler(this, 0))
        }

        binding.inputMoney.addTextChangedListener(this)
        ViewExtensions.onClick(binding.bankLayout, RechargePlusClickHandler(this, 5))
        ViewExtensions.onClick(binding.tradingAccount, RechargePlusClickHandler(this, 6))
        ViewExtensions.onClick(binding.rechargeMoneyIcon, RechargePlusClickHandler(this, 7))
        ViewExtensions.onClick(binding.channelDiscountIcon, RechargePlusClickHandler(this, 8))
        ViewExtensions.onClick(binding.exchangeMoneyIcon, RechargePlusClickHandler(this, 9))
        ViewExtensions.onClick(binding.rechargeSwitchIcon, RechargePlusClickHandler(this, 10))
        ViewExtensions.onClick(binding.rechargeSubmit, RechargePlusClickHandler(this, 11))
        // The skeleton covers flRecharge while the channels load. showPaymentChannel acts on it
        // once they arrive.
        skeletonLoader = LoadingHelper.showSkeleton(binding.rootFrame, R.layout.skeleton_recharge)
    }

    override fun regEvent(): Boolean = true

    override fun initLanguageText() {
        binding.rechargeTo.text = AppRes.getStringById(R.string.recharge_to)
        binding.rechargeBonus.text = AppRes.getStringById(R.string.recharge_bonus)
        binding.rechargeMoney.text = AppRes.getStringById(R.string.amount_received)
        binding.rechargeTime.text = AppRes.getStringById(R.string.recharge_popup_time)
        binding.rechargeSubmit.text = AppRes.getStringById(R.string.recharge_now)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_customer_service, menu)
        menu?.findItem(R.id.item_customer_service)?.actionView?.let {
            ViewExtensions.onClick(it, RechargePlusClickHandler(this, 1))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun receiveEvent(event: NamedValue) {
        // The channel's first-pay flag is cleared before the popup-or-submit path runs again.
        if (event?.name == "event_recharge_information") {
            rechargeChannel?.setFirstPay(false)
            showPopupOrSubmit()
        }
    }

    /**
     * A notice popup is shown first only when the channel has isShowPop == 1, and its OK button
     * submits. Otherwise the recharge is submitted directly.
     */
    fun showPopupOrSubmit() {
        val currentPayList = rechargeChannel
        if (currentPayList != null && currentPayList.isShowPop == 1) {
            val config = PopupConfig()
            config.dismissOnBackPressed = true
            config.dismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.touchPoint = null
            config.isDarkTheme = false
            config.hasShadowBg = true
            config.popupAnimation = null
            config.shadowBgColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isClickThrough = false
            config.isDestroyOnDismiss = false
            config.keepScreenOn = false
            val popupView: BasePopupView = UniversalPopup(
                context = this,
                onOkClick = { submitRecharge() },
                priceTitleString = rechargeChannel?.popTitle,
                priceContentString = rechargeChannel?.popContent,
                cancel = AppRes.getStringById(R.string.know)
            )
            popupView.popupInfo = config
            popupView.show()
        } else {
            submitRecharge()
        }
    }

    override fun showPayResult(payBean: PayBean?) {
        if (isFinancialLazy.value) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "financial_recharge_complete")
        }

        webUrl = payBean?.payUrl
        // An external URL opens outside the app and leaves webOpened false, so no retain popup
        // follows it.
        if (ViewExtensions.isTrue(payBean?.isExternalWeb)) {
            UiUtils.openUrl(this, webUrl)
        } else {
            val isNoHead = ViewExtensions.isTrue(payBean?.isNoHead)
            val bundle = Bundle().apply {
                if (isNoHead) putString("web_no_head", "web_no_head")
                putString("web_url", webUrl)
                putString("web_title", AppRes.getStringById(R.string.recharge))
                putString("web_from", "recharge")
            }
            startActivityForResult(WebActivity::class.java, bundle, REQUEST_CODE_RECHARGE)
            EventDispatcher.post(NamedValue("event_join_recharge_web"))
            webOpened = true
        }

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge_goto_web")
        // Hides the loading view that submitRecharge shows.
        binding.rechargeLoading.smoothToHide()
    }

    override fun showPaymentChannel(bean: PaymentChannelBean?) {
        skeletonLoader?.hide()
        payList = bean?.pay?.payList
        // The first channel is selected by default. A null list leaves rechargeChannel null, so
        // bindChannelInfo and updateChannel return without changes.
        rechargeChannel = payList?.let { CollectionUtils.firstOrNullSafe(it) as PaymentChannelBean.PayBean.PayListBean? }
        bonusList = bean?.bonus

        // showPayLimitWarn reads rechargeChannel?.rechargeMax, so the channel is assigned before
        // the warning is requested.
        mPresenter?.loadPayLimitWarn()
        bindChannelInfo()
        updateChannel()
    }

    fun bindChannelInfo() {
        val localRechargeChannel = rechargeChannel ?: return

        ImageUtils.loadImage(binding.bankIcon, localRechargeChannel.payImgUrl.orEmpty())
        binding.bankName.text = localRechargeChannel.payName.orEmpty()
        binding.bankRecommend.isVisible = localRechargeChannel.recommend != 0
        binding.bankRecommend.text = AppRes.getStringById(R.string.recharge_state)
        binding.bankCommon.isVisible = localRechargeChannel.lastUse == 1
        binding.bankCommon.text = AppRes.getStringById(R.string.common_used)

        // preferentialType 1 labels a discount and 2 labels an added amount. Within each, type 0
        // is a fixed amount, 1 is a random range starting at $0, and 2 is a ratio. Unknown
        // sub-types keep the badge visible with empty text. Any other preferentialType hides it.
        val discountText = when (localRechargeChannel.preferentialType) {
            1 -> {
                ViewExtensions.show(binding.bankDiscount)
                when (localRechargeChannel.discountType) {
                    0 -> "${ResourceUtils.getString(R.string.highest_discount)} $${localRechargeChannel.discount}"
                    1 -> "${ResourceUtils.getString(R.string.highest_random_discount)} $0 - $${localRechargeChannel.discountRange}"
                    2 -> {
                        val title = ResourceUtils.getString(R.string.highest_discount)
                        // The ratio is shown as a percentage with trailing zeros dropped. For
                        // example, "0.05" × 100 = 5.00, which is shown as "5%". A zero ratio is
                        // replaced by an unscaled zero so that it prints as "0%".
                        val decimal = BigDecimal(localRechargeChannel.discount).multiply(BigDecimal.valueOf(100L))
                        "$title ${(if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()).toPlainString()}%"
                    }
                    else -> ""
                }
            }
            2 -> {
                ViewExtensions.show(binding.bankDiscount)
                when (localRechargeChannel.addMoneyType) {
                    0 -> "${ResourceUtils.getString(R.string.highest_add_money)} $${localRechargeChannel.addMoney}"
                    1 -> "${ResourceUtils.getString(R.string.highest_random_add_money)} $0 - $${localRechargeChannel.addMoneyRange}"
                    2 -> {
                        val title = ResourceUtils.getString(R.string.highest_add_money)
                        val decimal = BigDecimal(localRechargeChannel.addMoney).multiply(BigDecimal.valueOf(100L))
                        "$title ${(if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()).toPlainString()}%"
                    }
                    else -> ""
                }
            }
            else -> {
                ViewExtensions.gone(binding.bankDiscount)
                null
            }
        }
        // A null result leaves the previous text in place, but the badge is already gone in that
        // case.
        discountText?.let { binding.bankDiscount.text = it }
    }

    fun updateChannel() {
        val localRechargeChannel = rechargeChannel ?: return

        // Decimals are always shown in dollar-first mode. In local mode they are shown only when
        // the channel's digits value is non-zero.
        showDecimals = dollarFirst || localRechargeChannel.digits != 0
        unit = localRechargeChannel.unit
        exchangeRate = ValueFormatUtils.formatNumber(localRechargeChannel.currency, 0, 3)

        // Prices come as one "|"-separated string and blank pieces are dropped. For example,
        // "100|500||0" becomes ["100", "500", "0"].
        val priceList = localRechargeChannel.prices.split("|").filterTo(ArrayList()) { it.isNotBlank() }
        // Free typing is allowed only when the channel has isInput == 0 and its price list holds a
        // "0" entry. For example, "100|500|0" with isInput 0 is editable, but "100|500" is not,
        // whatever isInput is.
        val isEditable = !(localRechargeChannel.isInput != 0 || !priceList.contains("0"))

        // Crypto channels, and channels with inputCash == 0, hide the currency switch and the
        // exchange row.
        val mode = if (localRechargeChannel.extra.equals("crypto") || localRechargeChannel.inputCash == 0) 1 else 0
        binding.rechargeSwitchIcon.isInvisible = mode != 0
        binding.exchangeLayout.isVisible = mode == 0
        binding.inputMoneyUnit.text = if (dollarFirst) "$" else unit
        binding.exchangeUnit.text = if (dollarFirst) unit else "$"

        binding.inputMoney.run {
            isFocusableInTouchMode = isEditable
            isClickable = isEditable
            isFocusable = isEditable
            isEnabled = isEditable
        }

        // With an empty price list, the previous adapter and displayed amount are left as they
        // are.
        moneyList = priceList
        if (priceList.isNotEmpty()) {
            selectedMoneyIndex = 0
            setupMoneyAdapter()
            (CollectionUtils.firstOrNullSafe(priceList) as String?)?.let { updateMoneyDisplay(it); updatePreferential(it) }
        }

        // This simulates a tap on the switch registered in initView. It runs after the first
        // amount is shown, so the tap acts on that amount.
        if (localRechargeChannel.defaultUnit == 1) {
            binding.rechargeSwitchIcon.callOnClick()
        }
    }

    /**
     * The adapter copies the current dollarFirst, exchangeRate and showDecimals values. It has to
     * be rebuilt after any of them change.
     */
    fun setupMoneyAdapter() {
        val adapter = RechargeChannelMoneyAdapter(R.layout.item_recharge_money)
        adapter.list = bonusList
        adapter.selectedPosition = selectedMoneyIndex
        adapter.dollarMode = dollarFirst
        adapter.rate = exchangeRate
        adapter.useDecimals = showDecimals
        moneyAdapter = adapter
        RecyclerViewUtils.bindAdapter(binding.rechargeMoneyList, adapter, 3)
        ViewExtensions.disableItemAnimation(binding.rechargeMoneyList)
        moneyAdapter?.setNewData(moneyList)
        moneyAdapter?.setOnItemClickListener(CallbackAdapter(18, this, binding))
    }

    fun updatePreferential(localAmount: String?) {
        val localRechargeChannel = rechargeChannel ?: return
        // Commas are stripped so that formatted input such as "1,000" can be compared and parsed.
        // Null or empty input is treated as "0.0".
        val amountStr = localAmount?.takeIf { it.isNotEmpty() }?.replace(",", "") ?: "0.0"

        val preferentialList = localRechargeChannel.preferentialList
        // Category 0 entries match the amount only as the exact same string, so "100.00" does not
        // match "100". Any exception here, including a list that is not an ArrayList or an amount
        // that does not parse, leaves no preferential selected.
        var selectedPreferential = if (amountStr != "0") {
            try {
                preferentialList.firstOrNull { it.category == 0 && it.amount == amountStr }
                    ?: run {
                        // Otherwise sort the list and take the first threshold the amount reaches
                        ListSorter.sort(preferentialList as ArrayList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>)
                        preferentialList.firstOrNull { it.category == 1 && it.amount.toDouble() <= amountStr.toDouble() }
                    }
            } catch (e: Exception) {
                null
            }
        } else null

        var preAmount: String? = null
        var price = ValueFormatUtils.parseDoubleOrDefault(amountStr, 0.0)
        var payPrice = price

        // A bonus applies only when its cash equals the entered amount exactly and its state is
        // not 2.
        val currentBonus = bonusList?.find { ValueFormatUtils.parseDoubleOrDefault(it.cash, 0.0) == price && it.getState() != 2 }

        var preferentialTypeName: String? = null
        var minusString: String? = "+$"

        if (currentBonus != null) {
            ViewExtensions.show(binding.rechargeBonusLayout)
            binding.rechargeBonusMoney.text = "+$${currentBonus.gear} ${AppRes.getStringById(R.string.bonus)}"
            binding.rechargeBonusMoneyPer.text = "${AppRes.getStringById(R.string.bonus_event_per_amount)}$${currentBonus.perAmount}"
            ViewExtensions.onClick(binding.rechargeBonusIcon, RechargePlusClickHandler(this, 2))
        } else ViewExtensions.gone(binding.rechargeBonusLayout)

        if (selectedPreferential != null) {
            when (localRechargeChannel.preferentialType) {
                1 -> {
                    ViewExtensions.show(binding.channelDiscountLayout)
                    when (selectedPreferential.type) {
                        0, 1 -> {
                            preAmount = selectedPreferential.preferential
                            // For types 0 and 1 the fixed preferential is taken off what is paid,
                            // and the received amount stays the same. For example, price 100 with
                            // "5" gives payPrice 95, and the received amount stays $100.00.
                            payPrice = price - ValueFormatUtils.parseDoubleOrDefault(preAmount, 0.0)
                        }
                        2 -> {
                            val discount = ValueFormatUtils.parseDoubleOrDefault(selectedPreferential.preferential, 0.0) * price
                            // The ratio amount is rounded down to cents. For example, price 100 ×
                            // "0.035" gives "3.50", and 33.33 × "0.1" gives "3.33". A result of
                            // 0.009 becomes "0.00" here and is then lifted to "0.01" by the rule
                            // below.
                            preAmount = BigDecimal.valueOf(price).multiply(BigDecimal(selectedPreferential.preferential))
                                .setScale(2, RoundingMode.DOWN).toPlainString()
                            // A non-zero discount below one cent still counts as one cent
                            if (discount > 0.0 && discount <= 0.01) preAmount = "0.01"
                            payPrice = price - ValueFormatUtils.parseDoubleOrDefault(preAmount, 0.0)
                        }
                    }
                    preferentialTypeName = AppRes.getStringById(R.string.chan_offer_discount)
                    // Only the discount mode prefixes the amount with a minus sign. Bonus mode
                    // keeps the default "+$".
                    minusString = "-$"
                }
                2 -> {
                    ViewExtensions.show(binding.channelDiscountLayout)
                    when (selectedPreferential.type) {
                        0, 1 -> {
                            preAmount = selectedPreferential.preferential
                            // In bonus mode the preferential is added to the received amount, and
                            // payPrice keeps the original value. For example, price 100 with "10"
                            // shows $110.00 received and $100.00 to pay.
                            price = ValueFormatUtils.parseDoubleOrDefault(preAmount, 0.0) + price
                        }
                        2 -> {
                            val bonus = ValueFormatUtils.parseDoubleOrDefault(selectedPreferential.preferential, 0.0) * price
                            preAmount = BigDecimal.valueOf(price).multiply(BigDecimal(selectedPreferential.preferential))
                                .setScale(2, RoundingMode.DOWN).toPlainString()
                            // A non-zero bonus below one cent still counts as one cent
                            if (bonus > 0.0 && bonus <= 0.01) preAmount = "0.01"
                            price = ValueFormatUtils.parseDoubleOrDefault(preAmount, 0.0) + price
                        }
                    }
                    preferentialTypeName = AppRes.getStringById(R.string.chan_offer_bonus)
                }
                else -> ViewExtensions.gone(binding.channelDiscountLayout)
            }
        }

        // Kept so that submitRecharge can send it. Null means no preferential applies.
        this.preferentialAmount = preAmount
        binding.rechargeMoneyValue.text = "$" + ValueFormatUtils.formatNumber(price, 2, 2)
        // The local amount is the exchange rate times payPrice. For example, a rate of 15000 and a
        // payPrice of 95 show 1425000 in the channel unit.
        binding.finalMoney.text = if (dollarFirst) "$" + ValueFormatUtils.formatNumber(payPrice, 2, 2) else localRechargeChannel.unit + " " + NumberFormatUtils.formatMoney(ValueFormatUtils.formatNumber(ValueFormatUtils.parseDoubleOrDefault(exchangeRate, 0.0) * payPrice, 0, 3), showDecimals)
        preAmount?.let {
            ViewExtensions.show(binding.channelDiscountLayout)
            binding.channelDiscount.text = preferentialTypeName
            binding.channelDiscountMoney.text = minusString + it
        } ?: ViewExtensions.gone(binding.channelDiscountLayout)

        if (getLiveTask().isNotEmpty() && getLiveTask() == "liveGiftRecharge") {
            // The perk is ten times payPrice, capped at the number held in the
            // perks_content_num_bd string. For example, payPrice 50 gives 500 unless that string
            // holds a smaller number.
            val givenValue = minOf(payPrice * 10, ValueFormatUtils.parseDoubleOrDefault(AppRes.getStringById(R.string.perks_content_num_bd), 0.0))
            binding.livePerksMoney.text = "+${ValueFormatUtils.formatNumber(givenValue, 2, 2)}${AppRes.getStringById(R.string.bdc)}"
        }
    }

    /**
     * The input field shows dollars or local currency depending on dollarFirst, and the secondary
     * line shows the other. The setText calls also fire onTextChanged.
     */
    fun updateMoneyDisplay(localAmount: String?) {
        val formattedDollar = NumberFormatUtils.formatMoney(localAmount, true)
        val doubleAmount = ValueFormatUtils.parseDoubleOrDefault(localAmount, 0.0)
        val formattedLocal = NumberFormatUtils.formatMoney((ValueFormatUtils.parseDoubleOrDefault(exchangeRate, 0.0) * doubleAmount).toString(), showDecimals)

        if (dollarFirst) {
            binding.inputMoney.setText(formattedDollar)
            binding.exchangeMoney.text = formattedLocal
        } else {
            binding.inputMoney.setText(formattedLocal)
            binding.exchangeMoney.text = formattedDollar
        }
        ViewExtensions.moveCursorToEnd(binding.inputMoney)
    }

    override fun showPayLimitWarn(payLimitWarnShowBean: PayLimitWarnShowBean?) {
        payLimitWarn = payLimitWarnShowBean
        ToastHelper.bindLimitWarn(binding, rechargeChannel?.rechargeMax, payLimitWarn)
    }

    /**
     * Empty input disables the pay button and resets every derived amount to zero. Non-empty input
     * enables the button and reformats the text.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val isEmpty = charSequence?.trim().isNullOrEmpty()

        binding.rechargeSubmit.apply {
            background = if (isEmpty) ImageUtils.getDrawable3(R.drawable.shape_cancel_button, this) else ImageUtils.getDrawable3(R.drawable.shape_confirm_button, this)
            isEnabled = !isEmpty
        }

        if (isEmpty) {
            // The zero shown for local currency has no decimals when dollars come first, and two
            // decimals when they do not.
            binding.exchangeMoney.text = if (dollarFirst) "0" else "0.00"
            ViewExtensions.gone(binding.channelDiscountLayout)
            binding.rechargeMoneyValue.text = "$0.00"
            binding.finalMoney.text = if (dollarFirst) "$0.00" else "${rechargeChannel?.unit} 0.00"
            binding.inputMoney.textSize = 14f
            binding.inputMoney.typeface = TypefaceHelper.regularTypeface
        } else {
            // The listener is removed while the entered text is reformatted, so text set during
            // the reformat does not call back into onTextChanged. It is added again once the text
            // size and typeface are set.
            binding.inputMoney.removeTextChangedListener(this)
            SafeRunner.run(MultiActionThunk(charSequence, 8, this, binding))
            binding.inputMoney.textSize = 32f
            binding.inputMoney.typeface = TypefaceHelper.boldTypeface
            binding.inputMoney.addTextChangedListener(this)
        }
    }

    fun submitRecharge() {
        val localRechargeChannel = rechargeChannel ?: return
        val requestUrl = localRechargeChannel.requestUrl ?: return
        binding.rechargeLoading.smoothToShow()
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge")

        // An http(s) requestUrl is opened directly as a page. Any other value goes to the
        // presenter as the request target.
        if (requestUrl.startsWith("http")) {
            webUrl = requestUrl
            startActivityForResult(WebActivity::class.java, Bundle().apply { putString("web_url", requestUrl); putString("web_title", AppRes.getStringById(R.string.recharge)); putString("web_from", "recharge") }, REQUEST_CODE_RECHARGE)
            EventDispatcher.post(NamedValue("event_join_recharge_web"))
            webOpened = true
            binding.rechargeLoading.smoothToHide()
        } else {
            if (!UserHelper.isLoggedIn()) {
                binding.rechargeLoading.smoothToHide()
                return
            }
            mPresenter?.submitPayment(PayRequestBean().apply {
                orderMoney = this@RechargePlusActivity.orderMoney
                localAmount = this@RechargePlusActivity.localAmount
                payId = localRechargeChannel.payId
                // The preferential amount is sent only when it is non-empty.
                this@RechargePlusActivity.preferentialAmount?.takeIf { it.isNotEmpty() }?.let { preferentialAmount = this@RechargePlusActivity.preferentialAmount }
                if (liveIdLazy.value.isNotEmpty() && liveIdLazy.value != "null") {
                    sourceType = 1
                    sourceId = liveIdLazy.value
                }
                if (sourceTimeLazy.value.isNotEmpty()) {
                    sourceTime = sourceTimeLazy.value
                }
                // This runs after the live check, so a financial recharge reports sourceType 5
                // even when a live id is present.
                if (isFinancialLazy.value) {
                    sourceType = 5
                }
                // While the bonus block is visible the task is "oldFriendRechargeTask" and any
                // live task moves to task1. Otherwise the live task, if any, is sent as task.
                if (binding.rechargeBonusLayout.isVisible) {
                    task = "oldFriendRechargeTask"
                    if (getLiveTask().isNotEmpty()) task1 = getLiveTask()
                } else {
                    if (getLiveTask().isNotEmpty()) task = getLiveTask()
                }
                isNeedPreferential = 1
            }, requestUrl, AppUtils.getPlatformName(
                when (walletSelectionType) {
                    WalletTypeSelection.WALLET_MT5 -> 1
                    WalletTypeSelection.WALLET_MT5_FREE -> 2
                    WalletTypeSelection.WALLET_HEDGING -> 3
                    else -> 0
                }
            ))
        }
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        binding.rechargeLoading.smoothToHide()
        if (!message.isNullOrEmpty()) {
            UiUtils.toastShort(message)
        }
    }

    override fun onPayFailed() {
        binding.rechargeLoading.smoothToHide()
        ActivityRouter.route(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The retain popup appears only on an OK result from the in-app recharge page that this
        // screen opened.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_RECHARGE && webOpened) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "recharge_keep_user")

            val config = PopupConfig()
            config.autoDismiss = true
            config.atView = null
            config.touchPoint = null
            config.isDarkTheme = false
            config.hasShadowBg = true
            config.popupAnimation = null
            config.shadowBgColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isClickThrough = false
            config.isDestroyOnDismiss = false
            config.keepScreenOn = false
            // The retain popup can be closed only through its own controls, not by back or an
            // outside tap.
            config.dismissOnBackPressed = false
            config.dismissOnTouchOutside = false
            val popupView: BasePopupView = RechargeRetainPopup(
                this,
                if (liveIdLazy.value.isEmpty() || liveIdLazy.value == "null") 0 else 1,
                RetainPopupCallback(this)
            )
            popupView.popupInfo = config
            popupView.show()
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this screen as the watcher of its own input field.
        binding.inputMoney.removeTextChangedListener(this)
    }

    fun getLiveTask(): String {
        return liveTaskLazy.value
    }

    companion object {

        /**
         * Shared by both WebActivity launches and checked in onActivityResult.
         */
        private const val REQUEST_CODE_RECHARGE = 2077

        // Binds the activity's content view
        @JvmStatic
        fun bindingOf(activity: RechargePlusActivity): ActivityRechargePlusBinding {
            // Throws if mContainerView is null, so this must only be called after the content view
            // exists.
            return ActivityRechargePlusBinding.bind(activity.mContainerView!!)
        }
    }
}
