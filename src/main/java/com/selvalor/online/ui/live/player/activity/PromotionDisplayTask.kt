/*
 * Shows one promotion slot in the view that matches its areaCode: 1 is the bottom view, 2 the
 * permanent view and 3 the top view; any other code shows nothing. Each view gets the activity's
 * live identifiers, the player view and a one-element slot list, and the bottom and top views also
 * get the server time. The permanent view also receives both companion helpers as callbacks.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import io.reactivex.internal.observers.size
import app.util.view.setMargins
class PromotionDisplayTask(
    private val activity: LivePlayerActivity,
    private val slot: PromotionSlot,
    private val serverTime: Long
) {

    fun run() {
        val binding = activity.binding
        when (slot.areaCode) {
            1 -> {
                binding.liveActivityBottomView.bindPromotion(
                    activity,
                    activity.liveId,
                    activity.studioId,
                    activity.liveStatus,
                    activity.anchorSid,
                    binding.liveYoutubeView,
                    serverTime,
                    listOf(slot)
                )
            }
            2 -> {
                binding.liveActivityPermanentView.showSlots(
                    activity,
                    activity.liveId,
                    activity.liveStatus,
                    activity.roomUuid,
                    activity.anchorSid,
                    binding.liveYoutubeView,
                    listOf(slot),
                    { hidePromotionLayer(activity) },
                    { updateIconVisibility(binding, it) }
                )
            }
            3 -> {
                binding.liveActivityTopView.showSlot(
                    activity,
                    activity.liveId,
                    activity.studioId,
                    activity.liveStatus,
                    activity.anchorSid,
                    binding.liveYoutubeView,
                    serverTime,
                    listOf(slot)
                )
            }
        }
    }

    companion object {
        /**
         * Refreshes the live helper with false.
         */
        fun hidePromotionLayer(activity: LivePlayerActivity) = activity.refreshLiveHelper(false)

        /**
         * Example: hiddenLive true sets the danmaku bottom margin to 101.size and the bottom
         * view's to 75.size, while false gives 63 and 37, so hiding adds 38 to both.
         */
        fun updateIconVisibility(binding: ActivityLivePlayerBinding, hiddenLive: Boolean) {

            // 弹幕
            binding.rvLiveDanmaku.setMargins(
                bottom = if (hiddenLive) 101.size else 63.size
            )
            // 右下角滚动图标
            binding.liveActivityBottomView.setMargins(
                bottom = if (hiddenLive) 75.size else 37.size
            )

        }
    }


}
