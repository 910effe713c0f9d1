/*
 * Takes the room and error URLs and calls the presenter's checkVipRoom for the current room,
 * sending roomId as a string; it does nothing while mPresenter is null.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.bean.request.LatestLiveRequestBean

class PlayUrlCallback(val activity: LivePlayerActivity) : (String, String) -> Unit {

    override fun invoke(roomUrl: String, errorUrl: String) {
        activity.mPresenter?.checkVipRoom(
            LatestLiveRequestBean(
                roomId = activity.roomId.toString()
            ),
            roomUrl,
            errorUrl
        )
    }
}
