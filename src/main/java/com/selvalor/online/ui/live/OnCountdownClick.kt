/*
 * Click handler that forces a manual live info refresh, then reloads reward info.
 */
package com.selvalor.online.ui.live

import android.view.View

class OnCountdownClick(
    private val activity: LiveActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.refreshLiveInfo(isManual = true)
        activity.reloadRewardInfo()
    }
}
