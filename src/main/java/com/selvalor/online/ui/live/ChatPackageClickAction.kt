/*
 * Handles a tap on a chat package by opening the red packet wait popup for that package, unless
 * its start time is set or the tap comes too soon after the activity's last click time.
 */
package com.selvalor.online.ui.live

import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.asLong
import com.selvalor.online.R
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.resString

class ChatPackageClickAction(
    private val bean: ChatClickPackagesBean,
    private val activity: LiveActivity
) : () -> Unit {
    override fun invoke() {
        // Any start time above zero ends here with the time-over toast and no popup.
        if (asLong(bean.startTime) > 0L) {
            ToastUtils.show(resString(R.string.last_gift_time_over))
            return
        }
        // Ignore repeated taps within 500 ms.
        if (TimeUtils.nowMillis() - activity.lastClickTime < 500) {
            return
        }
        activity.elapsedTime = TimeUtils.nowMillis()
        // The popup gets the package id as text, the live id and a callback that hands the chosen
        // URL back to the activity.
        LiveRedPacketHelper(activity).showRedPacketWaitPopup(
            bean.id.toString(),
            activity.liveId,
            null,
            RedPacketOpenUrlCallback(activity)
        )
    }
}
