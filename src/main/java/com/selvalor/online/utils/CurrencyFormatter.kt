/*
 * Turns numeric strings and doubles into display text, either as plain grouped numbers or as
 * dollar amounts with an optional sign. Amount strings flow from format or formatCurrencyDefault
 * into formatCurrencySafe, which parses them, and then into formatCurrency. formatCurrency joins
 * currencySign's prefix to the absolute value, so any minus sign comes only from the prefix.
 */
package com.selvalor.online.utils

import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Currency formatting utility
 * Provides functions for formatting numbers and currency
 */
object CurrencyFormatter {
    /**
     * Built on first use by ChatEventAction(18) and read back as a DecimalFormat; formatNumber is
     * its only reader here.
     */
    private val decimalFormatter: Lazy<Any?> = lazy(ChatEventAction(18))

    fun formatNumber(priceStr: String?): String {
        if (priceStr.isNullOrEmpty()) return ""
        val usFormat = NumberFormat.getNumberInstance(Locale.US)
        try {
            // Parsing uses US rules, so "1,234.5" reads as 1234.5. NumberFormat.parse stops at the
            // first character it cannot use, so "12abc" reads as 12. Only text with no leading
            // number throws, and that yields an empty result.
            val number = usFormat.parse(priceStr)
            return (decimalFormatter.value as DecimalFormat).format(number)
        } catch (e: ParseException) {
            ValueFormatUtils.logE("Exception:$e")
        }
        return ""
    }

    fun currencySign(
        amount: Double,
        showSign: Boolean,
        showPlus: Boolean,
    ): String {
        val negative = amount < 0.0
        val positive = amount > 0.0
        val negZero = amount == 0.0
        // The branches are checked in order, so a negative amount never gets a plus. With both
        // flags, -3 gives "-$" and 3 gives "+$". Zero gives "$" with showSign and an empty prefix
        // without it.
        return when {
            negative && showSign -> "-$"
            negative -> "-"
            showSign && showPlus && positive -> "+$"
            showSign && positive -> "$"
            showSign && negZero -> "$"
            showPlus && positive -> "+"
            else -> ""
        }
    }

    fun formatCurrency(
        amount: Double,
        showSign: Boolean,
        showPlus: Boolean,
        scale: Int?,
    ): String {
        val sign = currencySign(amount, showSign, showPlus)
        // With no scale, the absolute value uses Double's own text: -12.5 with showSign gives
        // "-$12.5", and 12000000.0 gives "$1.2E7". A non-null scale routes the value through
        // AppRes.formatDecimal instead.
        return if (scale == null) {
            "$sign${abs(amount)}"
        } else {
            "$sign${
                AppRes.formatDecimal(
                    scale,
                    4,
                    amount.absoluteValue,
                )
            }"
        }
    }

    /** An amount text with the dollar sign and [scale] decimals, e.g. format(2, "12.5") gives "$12.50". */
    fun format(scale: Int, amountStr: String?): String = formatCurrencySafe(amountStr, true, false, scale)

    /** The same with the scale first, as the wallet pages call it. */
    fun formatCurrencyDefault(scale: Int, amountStr: String?): String = format(scale, amountStr)

    fun formatCurrencySafe(
        amountStr: String?,
        showSign: Boolean,
        showPlus: Boolean,
        scale: Int?,
    ): String =
        try {
            // Parsing passes 0.0 as its fallback value. If anything in the try throws, the caller
            // gets the original text unformatted, or an empty string for null.
            val value = ValueFormatUtils.parseDoubleOrDefault(amountStr, 0.0)
            formatCurrency(value, showSign, showPlus, scale)
        } catch (e: Exception) {
            amountStr ?: ""
        }

    /**
     * Convenience overload with default params: showSign from SymbolCache, showPlus=false, no scale
     */
    fun formatCurrencyDefault(
        amountStr: String?,
        showSign: Boolean = SymbolCache.isRealSocket(),
        showPlus: Boolean = false,
        scale: Int? = null,
    ): String = formatCurrencySafe(amountStr, showSign, showPlus, scale)
}
