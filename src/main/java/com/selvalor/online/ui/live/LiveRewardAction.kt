/*
 * Code 0 asks the presenter, if present, to receive a reward for the activity's userId; any other
 * code closes the screen, and both need a View argument.
 */
package com.selvalor.online.ui.live

import android.view.View
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean

class LiveRewardAction(
    val activity: LiveRewardActivity,
    private val action: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val view = p1 as View
        when (action) {
            0 -> activity.mPresenter?.receiveReward(
                LiveRewardReceiveRequestBean(activity.userId, null, 2),
                2
            )

            else -> activity.finish()
        }
    }
}
