/*
 * Click handler whose behaviour is fixed by the mode given at construction.
 */
package com.selvalor.online.ui.live.player.activity

import android.view.View
import com.selvalor.online.adapter.MultiActionThunk
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper

class LivePlayerClickHandler2(
    val activity: LivePlayerActivity,
    val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            // Mode 0 wraps action 3, the current liveInfoBean and LivePlayerAction(activity, 4) in
            // a MultiActionThunk, then runs it through LiveLoginHelper keyed by liveId as a
            // string.
            0 -> {
                val liveId = activity.liveId
                val liveBean = activity.liveInfoBean
                val thunk = MultiActionThunk(
                    activity,
                    3,
                    liveBean,
                    LivePlayerAction(activity, 4)
                )
                LiveLoginHelper(activity, liveId.toString()).runAfterLogin(thunk)
            }
            else -> {
                activity.showExitDialog()
            }
        }
    }
}
