package com.selvalor.online.utils

import currency.CurrencyManager

/** The local currency the user picked, as the currency list marks it. */
object LocalCurrencyUtils {

    /** The unit (e.g. "USD") of the local currency in use. */
    @JvmStatic
    fun defaultUnit(): String? = CurrencyManager.currentCurrency().unit
}
