/*
 * Shows a bonus-event recharge order and lets the user pay it. initData asks the presenter for
 * payment channels and bonus payment data. showPaymentChannel then picks the channel whose payId
 * matches the order from the intent, fills the channel card and amount rows, and calls
 * updateAmountSummary. That method works out the discount or added money, the amount paid and the
 * amount in the channel's currency. selectedPayChannel is shared state that must be set before
 * updateAmountSummary or submitOrder do anything; selectedAmount, set by showAmounts, must also be
 * non-null before submitOrder hands both to BonusEventPayHelper.
 */
package com.selvalor.online.ui.mine.bonus.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Menu
import app.analytics.NamedValue
import app.bonus.event.BonusEventOrderClickHandler
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.bean.PaymentChannelBean.PayBean.PayListBean
import com.selvalor.online.databinding.ActivityBonusEventOrderBinding
import com.selvalor.online.ui.live.redPacket.helper.LiveRechargeWelfareHelper
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.bonus.bean.BonusEventOrderBean
import com.selvalor.online.ui.mine.bonus.helper.BonusEventPayHelper
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import com.selvalor.online.ui.mine.bonus.mvp.model.BonusEventModel
import com.selvalor.online.ui.mine.bonus.mvp.presenter.BonusEventPresenter
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.ListSorter
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class BonusEventOrderActivity : BaseMvpActivity<BonusEventPresenter, BonusEventModel>(), BonusEventContract.View {
    /**
     * Not synchronized, and the !! throws if mContainerView is still null, so the first access
     * must come after the container view exists, on the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBonusEventOrderBinding.bind(mContainerView!!) }
    /**
     * Null when the extra is absent; every use goes through ?. so a missing order leaves the
     * channel card and amount rows unfilled.
     */
    internal val orderBean by lazy { intent.getParcelableExtra<BonusEventOrderBean>("BonusEventOrderBean") }
    /**
     * The live and studio the event came from, under the keys its starters (ActionCallback,
     * BonusEventOrderAction) give them. Missing extras become empty strings, which also disables
     * the welfare lookup in initData.
     */
    private val orderId by lazy { intent.getStringExtra("liveId") ?: "" }
    private val tradeType by lazy { intent.getStringExtra("studioId") ?: "" }
    /**
     * Null when the extra is absent or not a WalletTypeSelection; passed to the pay helper as it
     * is.
     */
    private val walletType by lazy { intent.getSerializableExtra("walletType") as? WalletTypeSelection }

    /**
     * Replaced on each showPaymentChannel call, and null when the response lacks pay or payList.
     */
    internal var payList: List<PayListBean>? = null
    /**
     * Rebuilt by showOldFriendGears, with events whose state is 2 placed after all others.
     */
    internal var bonusEvents: ArrayList<BonusEventBean>? = null
    /**
     * updateAmountSummary returns early and submitOrder does nothing while this is null.
     */
    internal var selectedPayChannel: PayListBean? = null
    /**
     * Written only by showAmounts; submitOrder needs it non-null.
     */
    private var selectedAmount: String? = null
    internal var selectedIndex: Int = -1
    internal var pendingIndex: Int = -1

    override fun setLayoutId() = R.layout.activity_bonus_event_order 
    override fun regEvent() = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle(AppRes.getStringById(R.string.order_details))

        // Each clickable view gets its own BonusEventOrderClickHandler, built with this activity
        // and a distinct integer code.
        binding.llBonusOrderCash.setClick(BonusEventOrderClickHandler(this, 6))
        binding.clBonusOrderBank.setClick(BonusEventOrderClickHandler(this, 7))
        binding.ivBonusOrderAmountReceived.setClick(BonusEventOrderClickHandler(this, 0))
        binding.tvBonusRecharge.setClick(BonusEventOrderClickHandler(this, 1))

        binding.refreshLayout.setOnRefreshListener(TargetCallbackDispatcher(this, 27))
    }

    override fun initLanguageText() {
        binding.tvBonusOrderCashContent.text = AppRes.getStringById(R.string.recharge_amount)
        binding.tvBonusOrderBonus.text = AppRes.getStringById(R.string.bonus)
        binding.tvBonusOrderBank.text = AppRes.getStringById(R.string.select_payment_bank)
        binding.tvBonusRecharge.text = AppRes.getStringById(R.string.recharge_now)
        binding.tvBonusOrderAmountReceived.text = AppRes.getStringById(R.string.amount_received)
        binding.tvBonusRechargeMoney.text = AppRes.getStringById(R.string.actual_payment)
    }

    override fun initData() {
        // Both requests go out together; the amount rows fill only once the payment-channel
        // response arrives.
        mPresenter?.loadPaymentChannel()
        mPresenter?.requestBonusPayment(orderId, tradeType)
        // The welfare lookup runs only with a non-empty orderId, which is parsed to an int with 0
        // as the default; the result goes to a handler built with code 5.
        if (orderId.isNotEmpty()) {
            LiveRechargeWelfareHelper(this).getLiveRechargeWelfare({ BonusEventOrderClickHandler(this, 5)(it) }, ValueFormatUtils.parseIntOrDefault(orderId, 0))
        }
    }

    override fun startRefresh() { binding.refreshLayout.autoRefresh() }
    override fun stopRefresh() { binding.refreshLayout.finishRefresh() }

    override fun showPaymentChannel(bean: PaymentChannelBean?) {
        payList = bean?.pay?.payList
        if (payList != null) {
            // A channel matches when its payId, converted to int, equals the order's payId, e.g.
            // "12" matches 12. Without an order nothing matches and nothing is shown.
            val fetchedBean = payList?.firstOrNull { orderBean?.let { order -> ValueFormatUtils.toInt(it?.payId) == order.payId } ?: false }
            if (fetchedBean != null) {
                selectedPayChannel = fetchedBean
                showPayChannel(fetchedBean)
                // Must follow the assignment above, because updateAmountSummary returns early
                // while selectedPayChannel is null.
                orderBean?.run { showAmounts(cash, gear, perAmount); updateAmountSummary(cash) }
            }
        }
    }

    internal fun showAmounts(cash: String?, gear: String?, perAmount: String?) {
        // Stored so that submitOrder pays this same cash value.
        selectedAmount = cash
        val currency = "$"
        binding.tvBonusOrderCash.text = "$currency$cash"
        binding.tvBonusOrderBonusValue.text = "$currency$gear"
        binding.tvBonusOrderRebateRatioValue.text = AppRes.getFormattedString(R.string.bonus_order_rebate_ratio, perAmount.toString())
    }

    @SuppressLint("SetTextI18n")
    internal fun showPayChannel(bean: PayListBean) {
        AppRes.loadUrl(this, bean.payImgUrl, binding.ivRechargeIcon, 0, 0, 248)
        binding.tvRechargeName.text = bean.payName
        binding.tvRechargeTip1.text = bean.tip1

        // Only recommend 0 hides the badge; any other value shows it.
        if (bean.recommend == 0) {
            binding.stvRechargeState.setGone()
        } else {
            binding.stvRechargeState.show()
            binding.stvRechargeState.text = AppRes.getStringById(R.string.recharge_state)
        }

        // Only status 3 shows the maintained tag.
        if (bean.status == 3) {
            binding.stvRechargeWait.show()
            binding.stvRechargeWait.text = AppRes.getStringById(R.string.maintained)
        } else {
            binding.stvRechargeWait.setGone()
        }

        // Type 1 describes a discount, type 2 added money, and any other value hides the rebate
        // views. Sub-type 2 is a fraction shown as a percent: "0.05" × 100 = 5.00, which prints as
        // "5%". That sub-type needs a numeric string, since BigDecimal throws on anything else and
        // nothing here catches it.
        when (bean.preferentialType) {
            1 -> {
                binding.ivRechargeRebate.show()
                binding.tvRechargeRebate.show()
                binding.tvRechargeRebate.text = when (bean.discountType) {
                    0 -> "${AppRes.getStringById(R.string.highest_discount)} $${bean.discount}"
                    // The random sub-type shows a range from $0 up to discountRange.
                    1 -> "${AppRes.getStringById(R.string.highest_random_discount)} $0 - $${bean.discountRange}"
                    2 -> "${AppRes.getStringById(R.string.highest_discount)} ${(BigDecimal(bean.discount) * BigDecimal.valueOf(100)).dropZeroAfterPoint()}%"
                    else -> ""
                }
            }
            2 -> {
                binding.ivRechargeRebate.show()
                binding.tvRechargeRebate.show()
                binding.tvRechargeRebate.text = when (bean.addMoneyType) {
                    0 -> "${AppRes.getStringById(R.string.highest_add_money)} $${bean.addMoney}"
                    1 -> "${AppRes.getStringById(R.string.highest_random_add_money)} $0 - $${bean.addMoneyRange}"
                    2 -> "${AppRes.getStringById(R.string.highest_add_money)} ${(BigDecimal(bean.addMoney) * BigDecimal.valueOf(100)).dropZeroAfterPoint()}%"
                    else -> ""
                }
            }
            else -> {
                binding.ivRechargeRebate.setGone()
                binding.tvRechargeRebate.setGone()
            }
        }
    }

    /**
     * Zero is handled on its own so that a zero of any scale prints as "0". Otherwise trailing
     * zeros are stripped, and toPlainString keeps e.g. 500.00 as "500" rather than "5E+2".
     */
    private fun BigDecimal.dropZeroAfterPoint(): String {
        return if (signum() == 0) BigDecimal(BigInteger.ZERO, 0).toPlainString() else stripTrailingZeros().toPlainString()
    }

    internal fun updateAmountSummary(result: String?) {
        // A null amount or no selected channel leaves every row unchanged.
        result ?: return
        val channel = selectedPayChannel ?: return
        // Empty text becomes "0.0" and commas are removed, so "1,000" is read as 1000.
        val safeResult = if (TextUtils.isEmpty(result)) "0.0" else result
        val finalResult = safeResult.replace(",", "")

        // Only the literal "0" skips the preferential lookup; "0.0" still searches.
        val bean = findPreferential(finalResult, finalResult == "0")
        val amount = ValueFormatUtils.parseDoubleOrDefault(safeResult.replace(",", ""), 0.0)
        // paidAmount is what the user pays and finalAmount is what they receive; a discount lowers
        // the first, added money raises the second.
        var paidAmount = amount
        var finalAmount = amount
        var discount: String? = null
        var discountType: String? = null
        var discountSymbol: String? = null

        when {
            bean != null && channel.preferentialType == 1 -> {
                binding.llBonusOrderDiscount.show() 
                
                var discountAmount = 0.0
                // Types 0 and 1 subtract a fixed sum. Type 2 multiplies: 100 × "0.035" = 3.50
                // after rounding down to 2 places, so 96.50 is paid. A positive raw result of at
                // most 0.01 is raised to 0.01, e.g. 0.2 × 0.03 = 0.006 shows as "0.01", not
                // "0.00".
                when (bean.type) {
                    0, 1 -> {
                        discount = bean.preferential
                        paidAmount = amount - ValueFormatUtils.parseDoubleOrDefault(bean.preferential, 0.0)
                    }
                    2 -> {
                        discountAmount = ValueFormatUtils.parseDoubleOrDefault(bean.preferential, 0.0) * amount
                        discount = BigDecimal.valueOf(amount).multiply(BigDecimal(bean.preferential)).setScale(2, RoundingMode.DOWN).toPlainString()
                        if (discountAmount <= 0.01 && discountAmount > 0) {
                            discount = "0.01"
                        }
                        paidAmount = amount - ValueFormatUtils.parseDoubleOrDefault(discount, 0.0)
                    }
                }
                discountType = AppRes.getStringById(R.string.discount_title)
                discountSymbol = "-$"
            }
            bean != null && channel.preferentialType == 2 -> {
                binding.llBonusOrderDiscount.show() 

                var addMoneyAmount = 0.0
                // Same rules as the discount branch, but added to the received amount; with a
                // fixed "5" on 50, 55 is received and 50 is still paid.
                when (bean.type) {
                    0, 1 -> {
                        discount = bean.preferential
                        finalAmount = ValueFormatUtils.parseDoubleOrDefault(bean.preferential, 0.0) + amount
                    }
                    2 -> {
                        addMoneyAmount = ValueFormatUtils.parseDoubleOrDefault(bean.preferential, 0.0) * amount
                        discount = BigDecimal.valueOf(amount).multiply(BigDecimal(bean.preferential)).setScale(2, RoundingMode.DOWN).toPlainString()
                        if (addMoneyAmount <= 0.01 && addMoneyAmount > 0) {
                            discount = "0.01"
                        }
                        finalAmount = ValueFormatUtils.parseDoubleOrDefault(discount, 0.0) + amount
                    }
                }
                discountType = AppRes.getStringById(R.string.add_money_title)
                discountSymbol = "$"
            }
            // A tier was found, but the channel has no preferential type; discount stays null.
            bean != null -> binding.llBonusOrderDiscount.setGone()
        }

        binding.tvBonusOrderAmountReceivedValue.text = "$${ValueFormatUtils.formatNumber(finalAmount, 2, 2)}"
        binding.tvBonusRechargeMoneyValue.text = "$${ValueFormatUtils.formatNumber(paidAmount, 2, 2)}"
        // The channel's rate and the paid amount are each rounded to 2 places before multiplying;
        // rate 3.5 and paid 96.50 give 337.75, shown after channel.unit. channel.digits != 0 is
        // passed through to formatMoney.
        binding.tvBonusRechargeMoneyExchange.text = "${channel.unit} ${NumberFormatUtils.formatMoney((ValueFormatUtils.parseDoubleOrDefault(ValueFormatUtils.formatNumber(selectedPayChannel?.currency, 2, 2), 0.0) * ValueFormatUtils.parseDoubleOrDefault(ValueFormatUtils.formatNumber(paidAmount, 2, 2), 0.0)).toString(), channel.digits != 0)}"

        // The discount row ends up visible only when a discount text was set; with no matching
        // tier it is hidden here.
        discount?.run {
            binding.llBonusOrderDiscount.show()
            binding.tvBonusOrderDiscount.text = discountType
            binding.tvBonusOrderDiscountValue.text = "$discountSymbol$this"
        } ?: binding.llBonusOrderDiscount.setGone()
    }

    // Exact-amount preferential first, otherwise the first tier of the sorted list whose amount does not exceed the given one
    private fun findPreferential(
        result: String,
        isEmptyAmount: Boolean
    ): PayListBean.PreferentialBean? {
        if (isEmptyAmount) return null
        // Category 0 matches by string equality, so "100" does not match "100.00". A null or
        // non-ArrayList preferentialList throws on the cast and is caught, giving null.
        return try {
            val channel = selectedPayChannel ?: return null
            val bonusList = channel.preferentialList as ArrayList<PayListBean.PreferentialBean>
            bonusList.firstOrNull { it.category == 0 && it.amount == result }
                ?: bonusList.apply { ListSorter.sort(this) }.firstOrNull {
                    it.category == 1 && ValueFormatUtils.parseDoubleOrDefault(it.amount, 0.0) <= ValueFormatUtils.parseDoubleOrDefault(result, 0.0)
                }
        } catch (e: Exception) {
            null
        }
    }

    internal fun submitOrder() {
        val channel = selectedPayChannel
        val amount = selectedAmount
        // Does nothing until both a channel and an amount have been shown; orderId and tradeType
        // are forwarded as read from the intent.
        if (channel != null && amount != null) {
            BonusEventPayHelper(this).getBonusEventPay(channel, amount, walletType, orderId, tradeType)
        }
    }

    /**
     * This screen shows no banner, so the callback has an empty body.
     */
    override fun showBonusBanner(imgUrl: String?) {}

    /**
     * Splits events into non-ended ones first and those with state 2 last, keeping their order:
     * [A(1), B(2), C(0)] becomes [A, C, B]. Null entries go with the first group, and a null
     * result yields an empty list rather than null.
     */
    override fun showOldFriendGears(result: List<BonusEventBean>?) {
        val orderBonus: List<BonusEventBean>
        val endBonus: List<BonusEventBean>
        if (result == null) {
            orderBonus = emptyList()
            endBonus = emptyList()
        } else {
            val serOrderBonus = ArrayList<BonusEventBean>()
            val serEndBonus = ArrayList<BonusEventBean>()
            result.forEach {
                if (it != null && it.getState() == 2) {
                    serEndBonus.add(it)
                } else {
                    serOrderBonus.add(it)
                }
            }
            orderBonus = serOrderBonus
            endBonus = serEndBonus
        }

        ArrayList<BonusEventBean>().apply {
            addAll(orderBonus)
            addAll(endBonus)
        }.also { bonusEvents = it }
    }

    override fun onEventBus(bean: NamedValue?) {
        // The base handling runs first. "event_live_exit_pip" closes the screen.
        // "event_recharge_information" clears the channel's first-pay flag before resubmitting, so
        // the resubmitted order carries the channel with that flag already false.
        super.onEventBus(bean)
        when(bean?.name) {
            "event_live_exit_pip" -> {
                finish()
            }
            "event_recharge_information" -> {
                selectedPayChannel?.setFirstPay(false)
                submitOrder()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        // The menu item's action view, when present, gets a click handler built with code 4.
        menu.findItem(R.id.item_network_detection).actionView?.run {
            this.setClick(BonusEventOrderClickHandler(this@BonusEventOrderActivity, 4))
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val defaultValue = 0
    }
}
