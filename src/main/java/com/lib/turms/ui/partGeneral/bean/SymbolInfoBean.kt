package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

/**
 * Serializable so it can be passed whole. Every field is nullable.
 */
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
) : Serializable
