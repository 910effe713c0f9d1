/*
 * Carries a recharge type and URL as strings, both nullable and defaulting to null.
 */
package com.selvalor.online.ui.live.player.bean

data class PromotionInviteRechargeTargetConfig(
    var rechargeType: String? = null,
    var rechargeUrl: String? = null
)
