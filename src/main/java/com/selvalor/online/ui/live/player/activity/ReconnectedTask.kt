/*
 * Builds a request from the activity's current live, studio and room ids, then asks the presenter
 * to reload room info and live data.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.ui.live.player.bean.LiveRequestBean

class ReconnectedTask(
    private val activity: LivePlayerActivity
) {


    fun run() {
        val requestBean = LiveRequestBean(activity.liveId, activity.studioId, activity.roomId)
        val p = activity.mPresenter
        p?.loadRoomInfo(requestBean)
        p?.loadLive(requestBean)
    }
}
