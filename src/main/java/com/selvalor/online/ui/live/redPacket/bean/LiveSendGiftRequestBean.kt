/*
 * Holds a request to send a gift in a live room. Every field is a nullable var that defaults to
 * null, so a caller sets only the fields that apply.
 */
package com.selvalor.online.ui.live.redPacket.bean

data class LiveSendGiftRequestBean(

        var liveId: Int? = null,

        /** 房间id */
        var studioId: Int? = null,

        var type: Int? = null,

        var giftId: Int? = null,

        /** 礼物数量 */
        var number: Int? = null,

        /** 延迟时间 */
        var delayTime: Int? = null,

        /** 红包id */
        var redEnvelopeId: Int? = null,

        var bdcTotal: Int? = null
)
