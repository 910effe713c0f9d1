/*
 * Holds one market symbol's name, quote strings, icon and text as a Serializable value, and lets
 * callers build it from the host app's argument names.
 */
package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

data class SymbolInfoBean(
    val symbol: String?,
    val name: String?,
    val fixed: Int?,
    val ask: String?,
    val bid: String?,
    val percent: String?,
    val point: String?,
    val icon: String?,
    val content: String?,
    val symbolInputContent: String?
) : Serializable {
    /**
     * Arguments map by position: price to ask, priceClose to bid, priceChange to percent,
     * priceChangeBaseSymbol to point, assetUrl to icon, firstComment to content.
     */
    companion object {
        /** Built under the host app's names for the same fields. */
        operator fun invoke(
            symbolName: String?,
            engName: String?,
            digits: Int?,
            price: String?,
            priceClose: String?,
            priceChange: String?,
            priceChangeBaseSymbol: String?,
            assetUrl: String?,
            firstComment: String?,
            symbolInputContent: String?
        ) = SymbolInfoBean(symbolName, engName, digits, price, priceClose, priceChange, priceChangeBaseSymbol, assetUrl, firstComment, symbolInputContent)
    }
}
