/*
 * Turns numbers into display strings with a sign and an optional dollar prefix, and reformats
 * number strings with thousands separators. formatSafely parses a string and hands it to
 * formatWithSign, which joins the prefix from currencyPrefix to the absolute value, so the sign
 * appears only once.
 */
package com.selvalor.online.utils

import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.toDoubleOrDefault
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object FormatUtil {
    /**
     * US symbols fix comma and dot as separators whatever the device locale, so 1234.5 becomes
     * 1,234.50.
     */
    private val bdcFormat: DecimalFormat by lazy {
        val symbols = DecimalFormatSymbols.getInstance(Locale.US)
        DecimalFormat("#,##0.00", symbols)
    }

    @JvmStatic
    fun currencyPrefix(value: Double?, isShowCurrencySymbol: Boolean, isShowPlus: Boolean): String {
        val isNegative = value.orZero() < 0.0
        val isPositive = value.orZero() > 0.0
        val isZero = value.orZero() == 0.0
        // A negative value always gets a minus and never a plus, and zero gets only the currency
        // symbol or nothing; for example -5 with the symbol gives -$, and 5 with plus but no
        // symbol gives +.
        return if (isNegative && isShowCurrencySymbol) {
            "-\$"
        } else if (isNegative) {
            "-"
        } else if (isPositive && isShowPlus && isShowCurrencySymbol) {
            "+\$"
        } else if (isPositive && isShowCurrencySymbol) {
            "\$"
        } else if (isPositive && isShowPlus) {
            "+"
        } else if (isZero && isShowCurrencySymbol) {
            "\$"
        } else {
            ""
        }
    }

    @JvmStatic
    fun formatWithSign(
        value: Double,
        isShowCurrencySymbol: Boolean,
        isShowPlus: Boolean,
        digit: Int?
    ): String {
        return if (digit == null) {
            currencyPrefix(value, isShowCurrencySymbol, isShowPlus) + Math.abs(value)
        } else {
            currencyPrefix(value, isShowCurrencySymbol, isShowPlus) + Math.abs(value)
                .formatForWeb(digit, 4)
        }
    }

    @JvmStatic
    fun formatSafely(
        value: String?,
        isShowCurrencySymbol: Boolean = GlobalDataHelper.isShowCurrencySymbol(),
        isShowPlus: Boolean = false,
        digit: Int? = null
    ): String {
        return try {
            val amount = value.toDoubleOrDefault()
            formatWithSign(amount, isShowCurrencySymbol, isShowPlus, digit)
        } catch (e: Exception) {
            // 处理异常情况，避免应用崩溃
            value ?: ""
        }
    }

    // 将数字字符串格式化为千分位并保留两位小数
    fun formatBdc(address: String?): String {
        if (address.isNullOrEmpty()) return ""
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        return try {
            // NumberFormat.parse reads only the leading number, so trailing text is ignored and
            // only input with no leading number reaches the catch.
            val number = numberFormat.parse(address) // 解析字符串为数字
            val decimalFormat = bdcFormat
            decimalFormat.format(number)
        } catch (e: ParseException) {
            Logger.e("Exception:$e")
            ""
        }
    }
}
