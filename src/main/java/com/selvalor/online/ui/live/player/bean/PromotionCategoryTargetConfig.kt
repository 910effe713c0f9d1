/*
 * Pairs a nullable symbol id with its name; both are mutable and default to null.
 */
package com.selvalor.online.ui.live.player.bean

data class PromotionCategoryTargetConfig(
	var symbolId: Long? = null,
	var symbolName: String? = null
) {
	override fun toString(): String {
		return "PromotionCategoryTargetConfig(symbolId=$symbolId, symbolName=$symbolName)"
	}
}
