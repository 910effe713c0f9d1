/*
 * Converts an amount typed by the user into a quantity of the selected coin, using the coin's rate
 * and decimal digits. The coin comes from the "default_data" extra, from a new intent or from an
 * EVENT_CHANGE_COIN_OTHER event; each of these ends in refreshResult, which redraws the coin
 * header and rate and clears the input. One text watcher computes amount × rate truncated to the
 * coin's digits, and the other cuts typed decimals beyond those digits.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.databinding.ActivityCalculatorBinding
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import app.analytics.NamedValue
import app.util.view.onClick
import app.util.view.orFalse
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import utils.ViewUtils as ExceptionUtils

class CalculatorActivity : BaseActivity() {

    internal var coinBean: ItemCoinNoOrderBean? = null

    /**
     * On first access !! throws if mContainerView is still null; NONE adds no locking, so the
     * binding must be used from one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCalculatorBinding.bind(mContainerView!!)
    }

    override fun setLayoutId() = R.layout.activity_calculator

    /**
     * Clearing the input at the end runs the watchers with empty text, so no result computed for
     * an earlier coin stays on screen.
     */
    private fun refreshResult() {
        run {
            val mIconSize34px = 18
            val mIconSize60px = 30
            // Placeholders are reset before the null check, so a missing coin still clears the old
            // results.
            refreshPlaceholders()
            val coinBean = coinBean ?: return
            ScreenHelper.loadImage(binding.ivCoinIcon, this, coinBean.payImgUrl,
                ValueFormatUtils.dp2px(mIconSize60px), ValueFormatUtils.dp2px(mIconSize60px), 0, 0, 112)
            ScreenHelper.loadImage(binding.ivCoinIconSmall, this, coinBean.payImgUrl,
                ValueFormatUtils.dp2px(mIconSize34px), ValueFormatUtils.dp2px(mIconSize34px), 0, 0, 112)
            binding.tvCoin.text = coinBean.code
            binding.tvUnit.text = coinBean.code

            binding.llDiscount.isVisible = coinBean.hasDiscount.orFalse()
            // Type 1 labels the row as a discount, type 2 as bounds, and any other value leaves
            // the label blank.
            binding.tvDiscountKey.text = when (coinBean.preferentialType) {
                1 -> {
                    AppRes.getStringById(R.string.recharge_calculator_result_discount)
                }
                2 -> {
                    AppRes.getStringById(R.string.recharge_calculator_result_bounds)
                }
                else -> {
                    ""
                }
            }
            val code = coinBean.code ?: ""
            binding.tvExchangeRateUnit.text = "(USD:$code)"
            // a zero value is replaced by a plain zero instead of stripping its trailing zeros
            val rate = coinBean.currencyBig?.let {
                if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
            }?.toPlainString()
            // A rate of 7.50 shows "1:7.5", 100 shows "1:100" because toPlainString avoids the
            // 1E+2 form, and a null rate shows "1:--".
            binding.tvExchangeRateValue.text = "1:${rate ?: "--"}"


            binding.tvCancel.text = AppRes.getStringById(R.string.recharge_calculator_to_recharge)
            //edit value
            binding.edit.setText("")
        }
    }

    private fun refreshPlaceholders() {
        binding.tvChargeQuantityValue.text = AppRes.getStringById(R.string.placeholder)
        binding.tvDiscountValue.text = "${AppRes.getStringById(R.string.placeholder)} $"
        binding.tvAmountValue.text = AppRes.getStringById(R.string.placeholder)
    }

    /**
     * A bundle without a coin under "default_data", or with another type there, sets coinBean to
     * null; a null bundle keeps the current coin.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        bundle?.let {
            coinBean = it.getSerializable("default_data") as? ItemCoinNoOrderBean
        }
    }

    override fun initView() {
        setTitle(AppRes.getStringById(R.string.recharge_calculator_title))
        hideToolBarLine()
        super.initLanguageText()
        binding.tvCoupon.text = AppRes.getStringById(R.string.recharge_calculator_result_coupon)
        binding.tvInputTitle.text = AppRes.getStringById(R.string.recharge_calculator_input_title)
        binding.edit.hint = AppRes.getStringById(R.string.recharge_calculator_input_hint)
        binding.tvResultTitle.text = AppRes.getStringById(R.string.recharge_calculator_result_title)
        binding.tvChargeQuantityKey.text = AppRes.getStringById(R.string.recharge_calculator_result_charge_quantity)
        binding.tvExchangeRateKey.text = AppRes.getStringById(R.string.recharge_calculator_result_exchange_rate)
        binding.tvDiscountKey.text = AppRes.getStringById(R.string.recharge_calculator_result_bounds)
        binding.tvAmountKey.text = AppRes.getStringById(R.string.recharge_calculator_result_amount)
        binding.stvConfirm.text = AppRes.getStringById(R.string.recharge_calculator_to_recharge)
        binding.tvCancel.text = AppRes.getStringById(R.string.recharge_calculator_to_recharge)

        refreshPlaceholders()

        binding.rlSelectionCoin.onClick {
            CoinSelectorClickHandler(this, 0).invoke(it)
        }
        binding.stvConfirm.onClick {
            finish()
        }
        binding.tvCancel.onClick {
            finish()
        }
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.trim().let {
                    val v = it ?: ""
                    if (v.isEmpty()) {
                        refreshPlaceholders()
                    } else {
                        ExceptionUtils.safeRun {
                            // BigDecimal(v) throws NumberFormatException on partial input such as
                            // "." or "-", before either view is updated.
                            val amount = BigDecimal(v)
                            val rate = coinBean?.currencyBig ?: BigDecimal.ZERO
                            // With input 1, rate 0.3333 and 2 digits, the product is truncated by
                            // DOWN to 0.33; 8 digits are used when the coin or its digits are
                            // missing, and a null rate gives 0.
                            val quantity = amount.multiply(rate)
                                .setScale(coinBean?.digits ?: 8, RoundingMode.DOWN)
                            binding.tvChargeQuantityValue.text = quantity.stripTrailingZeros().toPlainString()
                            binding.tvAmountValue.text = amount.toPlainString()
                        }
                    }
                }
            }

        })

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Deleting a character fires this watcher again, so excess digits go one per pass;
            // "0.123456789" with 8 digits has its dot at 1 and 9 decimals, so the character at 10
            // is removed, leaving "0.12345678".
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().trim()
                val index = value.indexOf(".")
                if (index >= 0) {
                    val decimal = value.substring((index + 1), value.length).length
                    // Same default of 8 as the result scale, so typed precision matches the
                    // truncation in the other watcher.
                    val count = coinBean?.digits ?: 8
                    if (decimal > count) {
                        s?.delete((index + count + 1), (index + count + 2))
                    }
                }
            }
        })

        // Called after both watchers are attached so its clearing of the input passes through
        // them.
        refreshResult()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getParams(intent.extras)
        refreshResult()
    }

    override fun receiveEvent(event: NamedValue) {
        super.receiveEvent(event)
        // Only this event name is handled, and only when its tag is an ItemCoinNoOrderBean; any
        // other tag is ignored.
        when (event?.name) {
            "EVENT_CHANGE_COIN_OTHER" -> {
                (event?.tag as? ItemCoinNoOrderBean)?.let {
                    coinBean = it
                    refreshResult()
                }
            }
        }
    }

    override fun regEvent() = true
}
