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
) : Serializable
