package com.selvalor.online.pro.chart.fragment

import androidx.fragment.app.Fragment

/*
 * Argument keys and defaults of the symbol switch screen and its category pages, as
 * SymbolBottomPopup, DealChartHorizontalTradingViewActivity and SymbolBottomAdapter fill them.
 */

/** List style of a category page ("type": 2 is the add mode with selection marks). */
const val INTENT_KEY_SYMBOL_BOTTOM_LIST_STYLE = "type"

/** Source of a category page ("symbolType": 0 favourites, 1 popular, 2 one category). */
const val KEY_PARAM = "symbolType"

/** Category id of a page whose source is one category. */
const val KEY_PARAM_CATEGORY_ID = "symbolId"

object BundleKey {
    /** The mode the switch screen was opened in (0 chart, 1 landscape drawer, 2 add symbols). */
    const val DATA = "type"
}

object SymbolSourceType {
    /** The plain symbol list, as opened from the chart. */
    const val SYMBOL_LIST = 0
}

/** The argument under [key], read on first use; the fragment must have been given it. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.lazyArgs(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }

/** The argument under [key], read on first use; null when there are no arguments or no such key. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.lazyArgsOrNull(key: String): Lazy<T?> = lazy { arguments?.get(key) as T? }
