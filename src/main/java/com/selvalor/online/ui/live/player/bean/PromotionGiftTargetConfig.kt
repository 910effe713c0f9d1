/*
 * Carries gift promotion settings in one value object whose thirteen mutable properties are all
 * nullable and default to null, so any subset may be given.
 */
package com.selvalor.online.ui.live.player.bean

/**
 * The start and end times are kept as unparsed strings.
 */
data class PromotionGiftTargetConfig(
    var giftId: Int? = null,
    var giftSendId: Int? = null,
    var type: Int? = null,
    var redEnvelopeId: Int? = null,
    var bdcTotal: Int? = null,
    var number: Int? = null,
    var delayTime: Int? = null,
    var userId: Int? = null,
    var liveId: Int? = null,
    var studioId: Int? = null,
    var packageName: String? = null,
    var giftStartTime: String? = null,
    var giftEndTime: String? = null
)
