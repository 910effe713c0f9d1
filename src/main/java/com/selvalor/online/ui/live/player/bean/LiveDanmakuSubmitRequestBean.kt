/*
 * Carries a message text plus live, room, studio and sid identifiers; every field starts null.
 */
package com.selvalor.online.ui.live.player.bean

data class LiveDanmakuSubmitRequestBean(
    var liveId: Int? = null,
    var msgContent: String? = null,
    var roomId: Long? = null,
    var studioId: Int? = null,
    var sid: String? = null
)
