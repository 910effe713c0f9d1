/*
 * Routes input panel events to LivePlayerActivity and its presenter.
 */
package com.selvalor.online.ui.live.player.activity

import androidx.lifecycle.lifecycleScope
import com.selvalor.online.ui.live.player.bean.LiveDanmakuSubmitRequestBean
import com.selvalor.online.ui.live.player.view.LiveInputListener
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.internal.observers.intValue
import kotlinx.coroutines.launch

class LiveInputCallback(val activity: LivePlayerActivity) : LiveInputListener {

    /**
     * A send click only calls adjustInputMaxHeight on the activity; no text is submitted here.
     */
    override fun onSendClicked() {
        LivePlayerActivity.adjustInputMaxHeight(activity)
    }

    /**
     * Every text change builds a danmaku submit request from the activity's ids and the current
     * sid; nothing is sent while mPresenter is null.
     */
    override fun onTextChanged(text: String) {
        activity.mPresenter?.sendDanmaku(
            LiveDanmakuSubmitRequestBean(
                liveId = activity.liveId,
                msgContent = text,
                roomId = activity.roomId,
                studioId = activity.studioId,
                sid = UserHelper.getSid()
            )
        )
    }

    /**
     * keyboardShownBlock runs in lifecycleScope, so it is cancelled if the activity is destroyed
     * first.
     */
    override fun onKeyboardShown() {
        activity.lifecycleScope.launch {
            activity.keyboardShownBlock()
        }
    }

    /**
     * The live range is reloaded on hide only when isLiked is false.
     */
    override fun onKeyboardHidden() {
        if (!activity.isLiked) {
            activity.mPresenter?.loadLiveRange(
                activity.liveId,
                activity.studioId.intValue()
            )
        }
    }
}
