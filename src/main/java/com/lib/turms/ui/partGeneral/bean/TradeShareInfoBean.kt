package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

/**
 * The same fields as SymbolInfoBean, plus url, width and height instead of symbolInputContent.
 */
data class TradeShareInfoBean(
    val symbol: String?,
    val name: String?,
    val fixed: Int?,
    val ask: String?,
    val bid: String?,
    val percent: String?,
    val point: String?,
    val icon: String?,
    val content: String?,
    val url: String?,
    val width: Int?,
    val height: Int?
) : Serializable {
    companion object {
        /**
         * Built under the host app's names: the share text is the content; the note, profit and
         * volume have no field here, and there is no share image.
         */
        operator fun invoke(
            symbolName: String?,
            engName: String?,
            digits: Int?,
            price: String?,
            priceClose: String?,
            priceChange: String?,
            priceChangeBaseSymbol: String?,
            assetUrl: String?,
            shareText: String?,
            shareNote: String?,
            shareProfit: Int?,
            shareVolume: Int?
        ) = TradeShareInfoBean(symbolName, engName, digits, price, priceClose, priceChange, priceChangeBaseSymbol, assetUrl, shareText, null, null, null)
    }
}
