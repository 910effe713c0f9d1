/*
 * Describes a live-room gift with its start, end and server times kept as nullable strings that
 * are never parsed here.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveSendGiftBean(
    var endTime: String? = null,
    var id: Int? = null,
    var imgUrl: String? = null,
    var startTime: String? = null,
    var serverTime: String? = null,
    var type: Int? = null
) : ErrorBean()
