/*
 * Runs a SwitchFunction0 with code 15 and the given status, then finds the main activity by class
 * name and, if it is a BaseActivity, opens the target page from it with the room id, url and
 * source.
 */
package com.selvalor.online.ui.live

import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.ActivityStack
import utils.ViewUtils
class LiveHistoryNavigator(
    val activity: LiveHistoryActivity,
    val status: Int?,
    val url: String?,
    val roomId: Int?,
    val source: String?
) : () -> Unit {
    override fun invoke() {
        ViewUtils.execute(SwitchFunction0(15, status, activity))
        // proVersion equal to 0 looks for MainActivity and any other value for ProMainActivity; if
        // no matching BaseActivity is found, nothing is opened.
        val topActivity = ActivityStack.findActivityBySimpleName(
            if (AppCacheKeys.proVersion.get()
                    .toInt() == 0
            ) "MainActivity" else "ProMainActivity"
        )
        (topActivity as? BaseActivity)?.let {
            activity.openActivityPage(
                it,
                roomId,
                url,
                source
            )
        }
    }

}
