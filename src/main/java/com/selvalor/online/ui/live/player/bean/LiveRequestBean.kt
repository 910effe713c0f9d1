/*
 * Groups the live, studio and room identifiers, each nullable and null by default.
 */
package com.selvalor.online.ui.live.player.bean

data class LiveRequestBean (
    var liveId: Int? = null,
    var studioId: Int? = null,
    var roomId: Long? = null
)
