/*
 * Shows a financial return calculator. The amount typed into etAmountValue drives updateResult,
 * which multiplies it by an annual rate read from a string resource and by cycleDays, spreads that
 * over a 365-day year, and writes the total, daily and converted results into the bound views.
 * initLanguageText fills the static labels. initView wires the back, cycle, calculate and formula
 * views to handlers, attaches a soft-keyboard listener and runs one calculation at "0.0" so the
 * result fields start filled. cycleDays, startTimestamp and endTimestamp are public mutable
 * fields, so the handlers built with this activity can reach them.
 */
package com.selvalor.online.ui.find.child.calculator

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.calculator.CalculatorClickHandler
import app.calculator.FinancialDetailClickHandler
import app.calculator.FinancialKeyBoardCallback
import com.selvalor.online.utils.ResourceUtils
import app.factory.ObjectProvider
import common.CommonUtils
import statusbar.StatusBarHelper
import app.util.view.ViewExtensions
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityCalculatorFinancialBinding
import com.selvalor.online.ui.find.child.calculator.helper.SoftKeyBoardListener
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 计算器
 */
class CalculatorFinancialActivity : BaseActivity() {
    /**
     * Bound lazily to mContainerView, so it must not be read before the base class has set that
     * view; the !! throws if it is still null.
     */
    val binding by lazy {
        ActivityCalculatorFinancialBinding.bind(mContainerView!!)
    }

    var pendingDays: Int = 0
    var isCalculating: Boolean = false
    /**
     * Set by the soft-keyboard listener when the keyboard shows (true) or hides (false).
     */
    @JvmField
    var keyboardVisible: Boolean = false
    var cycleDays = 7//默认7天
    /**
     * One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an Int before it is subtracted
     * from the Long time.
     */
    var startTimestamp = ResourceUtils.currentTimeMillis() - (1 * 24 * 60 * 60 * 1000)//默认开始时间是前一天
    var endTimestamp = ResourceUtils.currentTimeMillis()//默认结束时间是今天
    /**
     * Read once on first use; updateResult parses it as the multiplier for the converted revenue
     * and falls back to 1.0 when it is not a number.
     */
    @Suppress("UNCHECKED_CAST") val annualizedRate: String by lazy(ObjectProvider(21) as () -> String)
    @Suppress("UNCHECKED_CAST") val rateUnit: String? by lazy(ObjectProvider(22) as () -> String?)
    @Suppress("UNCHECKED_CAST") val currencyId: Int? by lazy(ObjectProvider(23) as () -> Int?)
    override fun initLanguageText() {
        with(binding) {
            tvTitle.text = AppRes.getStringById(R.string.financial_calculator)
            tvExpectedTotalReturn.text = AppRes.getStringById(R.string.expected_total_return)
            tvDailyReturn.text = AppRes.getStringById(R.string.daily_return)

            tvCycle.text = AppRes.getStringById(R.string.cycle)
            tvAnnualized.text = AppRes.getStringById(R.string.annualized)
            tvAmount.text = AppRes.getStringById(R.string.money)
            tvFormula.text = AppRes.getStringById(R.string.financial_total_what_title)
            tvCalculate.text = AppRes.getStringById(R.string.calculate)

            tvAnnualizedValue.text = AppRes.getStringById(R.string.annualized_default)
            // The label uses the current cycleDays, so with the default it reads 7 followed by the
            // localized day word.
            tvCycleValue.text = "${cycleDays} ${AppRes.getStringById(R.string.day)}"
        }
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, CommonUtils.getColor(this, R.color.colorLiteBlue))
        ScreenHelper.setStatusBarDarkMode(this, true)
        with(binding) {
            ViewExtensions.setClick(ivBack, FinancialDetailClickHandler(this@CalculatorFinancialActivity, 0x00))
            // forEach hands both the cycle value text and its icon to one CalculatorClickHandler
            // instance, so a tap on either is handled the same way.
            arrayOf<View>(tvCycleValue, ivCycle).forEach(CalculatorClickHandler(
                    this@CalculatorFinancialActivity, binding, 1
                )
            )
            ViewExtensions.setClick(tvCalculate, CalculatorClickHandler(binding, this@CalculatorFinancialActivity))
            ViewExtensions.setClick(llFormula, FinancialDetailClickHandler(this@CalculatorFinancialActivity, 0x01))
            etAmountValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs on every keystroke, so results update live without pressing calculate. An
                // emptied field is computed as "0.0", so the result views show zeros instead of
                // keeping old numbers.
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                    // 如果当前文本为空，按"0.0"计算
                    val currentText = if (p0.isNullOrEmpty()) {
                        "0.0" // 输入空时默认使用"0.0"
                    } else {
                        p0 // 保留用户输入的内容
                    }
                    updateResult(currentText)
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        val keyBoardCallback = FinancialKeyBoardCallback(this)
        // The keyboard listener is attached only while the activity is neither finishing nor
        // destroyed.
        if (!isFinishing && !isDestroyed) {
            SoftKeyBoardListener(this, this).listener = keyBoardCallback
        }
        // Seeds the result views with a zero amount before any input arrives.
        updateResult("0.0")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_calculator_financial
    }

    @SuppressLint("SetTextI18n")
    fun updateResult(amountText: CharSequence?) {
        // The trimmed text is parsed with 0.0 as the fallback value.
        val amount = ValueFormatUtils.parseBigDecimalOrDefault(amountText.toString().trim(), 0.0)

        with(binding) {
            // The rate comes from the annualized_default_num resource, not from the annualizedRate
            // field, which only feeds the converted line below.
            val annualRate = ValueFormatUtils.parseDoubleOrDefault(AppRes.getStringById(R.string.annualized_default_num), 0.0)
            // Return = amount × rate × days / 365. Division with a RoundingMode keeps the
            // dividend's scale. For example, 1000 at rate 0.05 for 7 days gives 350 / 365 ≈
            // 0.9589.
            val result =
                amount.multiply(ValueFormatUtils.toBigDecimal(annualRate)).multiply(ValueFormatUtils.toBigDecimal(cycleDays))
                    .divide(
                        BigDecimal.valueOf(365L), RoundingMode.HALF_EVEN
                    )
            // Fixed to two decimals, so the example shows $0.96.
            val formattedTotalReturn = result.setScale(2, BigDecimal.ROUND_HALF_UP)
            tvExpectedTotalReturnValue.text = "${"$"}${formattedTotalReturn}"
            // Skipping a zero cycle avoids the ArithmeticException from dividing by zero; the
            // daily field then keeps its previous text.
            if (cycleDays != 0) {
                // The daily share keeps the total's two decimals with half-even rounding, so 0.96
                // / 7 = 0.137… shows as +$0.14.
                tvDailyReturnValue.text = "${"+$"}${
                    formattedTotalReturn.divide(
                        ValueFormatUtils.toBigDecimal(cycleDays), RoundingMode.HALF_EVEN
                    )
                }"
            }

            // Converts the rounded total, not the raw result, so the converted figure inherits the
            // two-decimal rounding; for example, 0.96 × 7.2 gives 6.912.
            val revenue = ValueFormatUtils.toDouble(formattedTotalReturn) * ValueFormatUtils.parseDoubleOrDefault(annualizedRate, 1.0)
            // When currencyId is null, 2 is passed in its place for both formatting calls. The
            // text then gets thousands grouping and the rateUnit suffix, which is empty when null.
            val formatValue = AppRes.formatDecimal(currencyId ?: 2, 4, revenue)
            val formatThousands = NumberFormatUtils.formatThousands(currencyId ?: 2, formatValue)
            tvRevenueCurrency.text = "${"≈"} ${formatThousands} ${rateUnit ?: ""}"
        }
    }

}
