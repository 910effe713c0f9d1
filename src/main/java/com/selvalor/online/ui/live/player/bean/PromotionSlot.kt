/*
 * Holds one promotion slot's nullable fields, and turns the JSON in targetConfig into a gift,
 * category or invite-recharge config only when that property is first read.
 */
package com.selvalor.online.ui.live.player.bean

import com.google.gson.Gson

data class PromotionSlot(
    var areaCode: Int? = null,
    var areaName: String? = null,
    var autoCloseSeconds: Int? = null,
    var contentType: String? = null,
    var createdAt: Long? = null,
    var description: String? = null,
    var displayEndAt: Long? = null,
    var displayStartAt: Long? = null,
    var effectType: String? = null,
    var id: Long? = null,
    var imageUrl: String? = null,
    var interactionType: Int? = null,
    var liveId: Int? = null,
    var roomId: Long? = null,
    var slotType: Int? = null,
    var status: Int? = null,
    var studioId: Int? = null,
    var updatedAt: Long? = null,
    var targetConfig: String? = null
) {
    // 便捷获取配置 (泛型，需要调用者指定类型)
    private inline fun <reified T> parseConfig(): T? {
        // Any parse exception, such as malformed JSON, yields null instead of propagating to the
        // caller.
        return try {
            // A null targetConfig skips parsing and gives null.
            targetConfig?.let { Gson().fromJson(it, T::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * lazy keeps the first result, so later changes to targetConfig are not parsed again;
     * properties declared in the body also stay out of equals, hashCode and copy.
     */
    val giftConfig: PromotionGiftTargetConfig? by lazy { parseConfig<PromotionGiftTargetConfig>() }

    val symbolConfig: PromotionCategoryTargetConfig? by lazy { parseConfig<PromotionCategoryTargetConfig>() }

    val inviteRechargeConfig: PromotionInviteRechargeTargetConfig? by lazy { parseConfig<PromotionInviteRechargeTargetConfig>() }
}
