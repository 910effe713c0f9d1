/*
 * Sends a subscribe request with the room's current subscribe flag, live id and live status,
 * routing the result to LiveSubscribeResultCallback.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.ui.live.helper.LiveSubscribeHelper

class LiveSubscribeAction(
    private val activity: LiveActivity
) : () -> Unit {
    override fun invoke() {
        LiveSubscribeHelper(activity).requestSubscribe(
            activity.liveInfo?.live?.subscribe,
            activity.liveId,
            activity.liveStatus,
            LiveSubscribeResultCallback(activity)
        )
    }
}
