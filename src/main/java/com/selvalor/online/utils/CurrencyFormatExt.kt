package com.selvalor.online.utils

/** This amount text formatted by [CurrencyFormatter.formatCurrencySafe]. */
fun String?.formatCurrencySafe(showSign: Boolean, showPlus: Boolean, scale: Int?): String =
    CurrencyFormatter.formatCurrencySafe(this, showSign, showPlus, scale)
