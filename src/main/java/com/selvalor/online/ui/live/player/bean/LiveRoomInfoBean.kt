/*
 * Pairs room configuration with user risk data on top of ErrorBean; both fields start null.
 */
package com.selvalor.online.ui.live.player.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveRoomInfoBean (
    var roomConfig: RoomConfig? = null,
    var userRisk: UserRisk? = null
): ErrorBean()
