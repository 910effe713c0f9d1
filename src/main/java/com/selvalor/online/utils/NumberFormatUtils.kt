package com.selvalor.online.utils

import java.math.BigDecimal
import java.math.RoundingMode
import com.meltelor.library_base.utils.NumberFormatUtils as BaseNumberFormatUtils

/**
 * Prices and amounts as text: to a number of digits with a BigDecimal rounding mode, or as money
 * with thousands separators (library_base NumberFormatUtils.formatMoney).
 */
object NumberFormatUtils {

    /** [value] to [digits] decimals, rounded by the BigDecimal rounding mode [roundingMode]. */
    @JvmStatic
    fun round(value: Any?, digits: Int, roundingMode: Int): String {
        val number = when (value) {
            is Number -> BigDecimal(value.toString())
            is String -> value.trim().toBigDecimalOrNull()
            else -> null
        } ?: BigDecimal.ZERO
        return number.setScale(digits.coerceAtLeast(0), RoundingMode.valueOf(roundingMode)).toPlainString()
    }

    @JvmStatic
    fun format(value: Any?, digits: Int, roundingMode: Int): String = round(value, digits, roundingMode)

    @JvmStatic
    fun formatNumber(value: Any?, digits: Int, roundingMode: Int): String = round(value, digits, roundingMode)

    /** Money with thousands separators, with two decimals when [hasTwoDecimal]. */
    @JvmStatic
    fun format(money: Any?, hasTwoDecimal: Boolean): String =
        BaseNumberFormatUtils.formatMoney(money?.toString(), hasTwoDecimal)
}
