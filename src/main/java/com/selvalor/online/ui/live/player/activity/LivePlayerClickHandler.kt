/*
 * Click callback whose behaviour is fixed by type. Type 0 scrolls the danmaku list to the bottom
 * and hides the new-messages banner. Any other type treats the argument as a HistoryRecord and
 * either loads that live's info or binds its play_url to liveYoutubeView.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import io.reactivex.internal.observers.intValue
import app.util.view.setGone
class LivePlayerClickHandler(
    private val activity: LivePlayerActivity,
    private val binding: ActivityLivePlayerBinding,
    private val type: Int
) : Function1<Any?, Unit?> {
    override fun invoke(params: Any?): Unit? {
        return when (type) {
            0 -> {
                activity.scrollToBottom()
                binding.llNewMessages.setGone()
                Unit
            }

            else -> {
                // The cast throws unless params is a HistoryRecord, so handlers with a non-zero
                // type must only be given records.
                val item = params as HistoryRecord
                if (item.enabled == 1) {
                    activity.liveId = item.id.intValue()
                    activity.mPresenter?.loadLiveInfo(
                        LiveInfoRequestBean(activity.anchorId, activity.liveId)
                    )
                } else {
                    binding.liveReserveView.setGone()

                    // A null play_url is passed as an empty string.
                    binding.liveYoutubeView.bind(activity, item.play_url ?: "")
                }
            }
        }


    }
}
