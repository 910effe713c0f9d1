package com.selvalor.online.ui.live.player.bean

/**
 * 直播流
 */
data class RoomConfig(
    var closedAt: Long? = null,
    var configContent: ConfigContent? = null,
    var language: String? = null,
    var liveId: Int? = null,
    var openedAt: Long? = null,
    var packageName: String? = null,
    var roomBarrageState: Int? = null,
    var roomId: Long? = null,
    var roomState: Int? = null,
    var roomType: Int? = null,
    var studioId: Int? = null,
    var version: Int? = null,
    var uuid: String? = null,
)
