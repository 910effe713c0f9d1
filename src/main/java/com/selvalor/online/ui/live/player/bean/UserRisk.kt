package com.selvalor.online.ui.live.player.bean

/**
 * 用户是否被踢或被禁言
 */
data class UserRisk(
    var createdAt: Long? = null,
    var id: Long? = null,
    var kicked: Boolean? = null,
    var liveId: Int? = null,
    var muted: Boolean? = null,
    var roomId: Long? = null,
    var sid: Long? = null,
    var studioId: Int? = null,
)
