/*
 * Connects a YouTube player to LiveHistoryActivity: when the player is ready it stores it on the
 * activity, attaches a state holder, installs a customised DefaultPlayerUi and starts the live
 * video. Later callbacks copy the player's position and length into activity fields and, once
 * playback ends, turn the watch state off.
 */
package com.selvalor.online.ui.live

import android.util.Log
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.LiveInfoBean
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.callbacks.ClickHandler
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.player.util.DefaultPlayerUi
import app.player.util.PlayerStateHolder

class LivePlayerListener(
    val activity: LiveHistoryActivity,
    val url: String?,
    val liveInfo: LiveInfoBean
) : AbstractYouTubePlayerListener() {
    override fun onReady(youtubePlayer: YouTubePlayer) {
        with(activity) {
            youTubePlayer = youtubePlayer
            // The state holder is both saved as playerState and registered as a listener on the
            // player, so playerState follows the player's events.
            val stateHolder = PlayerStateHolder()
            playerState = stateHolder
            youtubePlayer.addListener(stateHolder)
            binding.youtubeView.apply {
                val ui =
                    DefaultPlayerUi(
                        this,
                        youtubePlayer
                    )
                ui.hideYoutubeButton()
                ui.playerClickListener = ClickHandler(activity, 18)
                // The seek bar lookup is nullable, so a UI without that view is simply left
                // untinted.
                ui.rootView.findViewById<YouTubePlayerSeekBar?>(com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R.id.youtube_player_seekbar)
                    ?.setColor(
                        activity.resources.getColor(
                            R.color.color_share_white
                        )
                    )
                fullScreenIcon = ui.rootView.findViewById<ImageView>(com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R.id.fullscreen_button)
                fullScreenIcon?.setImageDrawable(
                    activity.resources.getDrawable(
                        R.drawable.ic_enter_full_screen
                    )
                )
                binding.youtubeView.setCustomPlayerUi(ui.rootView)
                // The theme and avatar come from the live and anchor parts of liveInfo and are
                // null when that part is null.
                playLiveVideo(
                    url,
                    liveInfo.live?.theme,
                    liveInfo.anchor?.avatar
                )
            }
        }
    }


    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        super.onCurrentSecond(youTubePlayer, second)
        activity.apply {
            // watchDuration receives the current playback position in seconds, not the total
            // length.
            watchDuration = second
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        super.onVideoDuration(youTubePlayer, duration)
        activity.apply {
            // watchProgress receives the video's total length in seconds, as reported by the
            // player.
            watchProgress = duration
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        Log.d("stateChange", "onStateChange: $state")
        // Only ENDED is acted on; every other state is just logged.
        when (state) {
            PlayerConstants.PlayerState.ENDED -> {
                activity.apply {
                    updateWatchState(false)
                }
            }

            else -> {
            }
        }
    }
}
