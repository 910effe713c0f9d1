/*
 * Packs three unrelated actions behind one no-argument function. The mode decides how owner and
 * data are cast, and wrong types throw ClassCastException when invoked. Mode 0 recomputes a
 * calculator screen from an amount string and the selected coinBean: the coin amount, its USD
 * value and, when hasDiscount holds, a deducted coin amount or a USD gift. Mode 1 opens a store
 * page for the id in owner. Any other mode routes a TradActivity wallet popup result to a
 * CoinsMixedActionHandler.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 组合 Lambda，通过 mode 控制具体执行逻辑。
 * 0. (owner: String, data: CalculatorActivity)
 * 1. (owner: String, data: CoinsRechargeActivity)
 * 2. (owner: TradActivity, data: CoinsMixedActionHandler)
 */
class CoinActionHandler(
    val mode: Int,
    val owner: Any,
    val data: Any
) : () -> Unit {

    // 1. View: CoinsRechargeActivity, owner: String
    constructor(view: CoinsRechargeActivity, s: String) : this(1, s, view)

    override fun invoke() {
        when (mode) {
            // 0. CalculatorActivity
            0 -> {
                val view = data as CalculatorActivity
                val s = owner as String

                val number = ValueFormatUtils.parseBigDecimalOrDefault(s, 0.0)
                number.toPlainString()
                // Written first with no space before the code. Only the preferentialType 1 branch
                // may overwrite it.
                view.binding.tvCoinAmount.text = "$s${view.coinBean?.code ?: ""}"

                val currentNum = ValueFormatUtils.toBigDecimal(view.coinBean?.currencyBig)
                // When currencyBig is not above zero, nothing below runs. The USD text, the
                // discount text and llDiscount's visibility then keep what they showed before.
                if (currentNum > BigDecimal.ZERO) {

                    // Converts with digits + 1 decimals, where digits defaults to 8, and
                    // truncates. Example: s = 100, digits 2 and currencyBig 7 give 100.000 / 7 =
                    // 14.285, which is displayed as 14.29 $.
                    val usdtNum = number.setScale((view.coinBean?.digits ?: 8) + 1, RoundingMode.DOWN)
                        .divide(currentNum, (view.coinBean?.digits ?: 8) + 1, RoundingMode.DOWN)

                    val isDiscount = ViewExtensions.isTrue(view.coinBean?.hasDiscount)
                    view.binding.llDiscount.visibility = if (isDiscount) View.VISIBLE else View.GONE
                    if (!isDiscount) {
                        view.binding.tvUsdAmount.text = usdtNum
                            .setScale(2, RoundingMode.HALF_UP).toPlainString() + " $"
                    }else{
                        when (view.coinBean?.preferentialType) {
                            1 -> {
                                // discountType 0 or 1 deducts discount as a fixed coin amount.
                                // Type 2 treats it as a ratio of the typed amount, so 100 with
                                // discount 0.1 deducts 10. Any other value deducts zero.
                                val num1 = when (view.coinBean?.discountType) {
                                    0, 1 -> {
                                        val number1 = ValueFormatUtils.toBigDecimal(view.coinBean?.discount)
                                        number1
                                    }
                                    2 -> {
                                        val s1 = ValueFormatUtils.toBigDecimal(view.coinBean?.discount)
                                        val r1 = number.multiply(s1)
                                        r1
                                    }
                                    else -> BigDecimal.ZERO
                                }
                                if(ValueFormatUtils.toBigDecimal(view.coinBean?.currencyBig) > BigDecimal.ZERO) {
                                    // The deduction is applied only when it is smaller than the
                                    // amount. With digits 2, an amount of 100 and a deduction of
                                    // 10 show 10.00 as the discount and 90.00 as the coin amount.
                                    // Otherwise both views keep their earlier text.
                                    if (number > num1) {
                                        view.binding.tvDiscountValue.text = num1
                                            .setScale(
                                                view.coinBean?.digits ?: 8,
                                                RoundingMode.HALF_UP
                                            ).toPlainString() + " ${view.coinBean?.code}"
                                        view.binding.tvCoinAmount.text =
                                            "${(number.subtract(num1)).setScale(view.coinBean?.digits ?: 8, RoundingMode.HALF_UP).toPlainString()} ${view.coinBean?.code}"
                                    }
                                }
                            }

                            2 -> {
                                val rechargeType = view.coinBean?.addMoneyType
                                // 充值赠送（按充值固定金额赠送）
                                // 比例赠送（按比例赠送）
                                val gift = when (rechargeType) {
                                    0 -> {
                                        val g = view.coinBean?.addMoney
                                        val number1 = ValueFormatUtils.toBigDecimal(g)
                                        number1
                                    }

                                    1 -> {
                                        val g = view.coinBean?.addMoney
                                        val number1 = ValueFormatUtils.toBigDecimal(g)
                                        number1
                                    }

                                    2 -> {
                                        val number1 = ValueFormatUtils.toBigDecimal(view.coinBean?.addMoney)
                                        val multiply = usdtNum.multiply(number1)
                                        multiply
                                    }

                                    else -> BigDecimal.ZERO
                                }
                                view.binding.tvDiscountValue.text = gift.setScale(
                                    2,
                                    RoundingMode.HALF_UP
                                ).toPlainString() + " $"
                                // Gift and total are rounded separately. A USD value of 14.285
                                // with addMoney 0.05 gives a gift of 0.71425, shown as 0.71 $, and
                                // a total of 14.99925, shown as 15.00 $.
                                view.binding.tvUsdAmount.text =
                                    usdtNum.add(gift).setScale(2, RoundingMode.HALF_UP)
                                        .toPlainString() + " $"
                            }

                            else -> {}
                        }
                    }
                }
            }

            // 1. CoinsRechargeActivity
            1 -> {
                val view = data as CoinsRechargeActivity
                val s = owner as String

                // If no app can handle the intent, startActivity throws ActivityNotFoundException.
                view.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$s")
                    )
                )
            }

            // 2. TradActivity
            else -> {
                val view = owner as TradActivity
                val action = data as CoinsMixedActionHandler

                // Reading the Lazy's value creates the popup helper on first use. The callback
                // forwards its result to the CoinsMixedActionHandler.
                view.openWalletPopupHelperLazy.value.toWallet(view) { action(it) }
            }
        }
    }
}
