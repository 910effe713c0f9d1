/*
 * Finishes setting up a YouTube player once it reports ready, for one of three hosts chosen by
 * kind: YoutubeVideoActivity, LiveReserveActivity or LiveYoutubeView. Every branch stores the
 * player on its host and wraps the player view in a DefaultPlayerUi with the YouTube button
 * hidden. It then tints the seek bar white, installs that UI as the custom player UI and only
 * after that loads the video from payload. The two activity kinds add a ClickHandler and keep the
 * full-screen button with the enter icon. The view kind hides that button and both drop shadows.
 */
package com.selvalor.online.ui.home.child

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import app.callbacks.ClickHandler
import com.selvalor.online.R
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.ui.live.LiveReserveActivity
import com.selvalor.online.ui.live.player.view.LiveYoutubeView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R as PlayerR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import common.CommonUtils
import java.io.Serializable
import playerlistener.BasePlayerListener
import app.player.util.DefaultPlayerUi
import app.player.util.PlayerStateHolder
import com.lib.turms.ktUtil.gone
/**
 * target is typed as KeyEvent.Callback so that one field can hold either activity or a view, and
 * kind decides which type it is cast to. payload must be a String for kind 0 and the else branch
 * and a HistoryRecord for kind 1, or the casts throw.
 */
class YoutubePlayerReadyListener(
    val target: KeyEvent.Callback,
    val payload: Serializable,
    val kind: Int
) : BasePlayerListener() {
    override fun onYouTubePlayerReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            0 -> {
                val activity = target as YoutubeVideoActivity
                // The player is stored before loadVideo runs below, so the activity already holds
                // it when loading starts.
                activity.youTubePlayer = youTubePlayer
                activity.binding.youtubeView.let { youTubePlayerView ->
                    val defaultPlayerUiController =
                        DefaultPlayerUi(youTubePlayerView, youTubePlayer).apply {
                            hideYoutubeButton()
                        }
                    // The click listener is a ClickHandler bound to this activity with kind 17;
                    // the LiveReserveActivity branch uses 19.
                    defaultPlayerUiController.playerClickListener = ClickHandler(activity, 17)
                    // If the UI has no view with this id, the safe call skips the tint without
                    // failing.
                    defaultPlayerUiController.rootView
                        .findViewById<YouTubePlayerSeekBar>(PlayerR.id.youtube_player_seekbar)
                        ?.setColor(
                            activity.resources.getColor(
                                R.color.color_share_white
                            )
                        )
                    // If the button is not found, fullScreenButton is set to null rather than left
                    // unchanged.
                    activity.fullScreenButton =
                        defaultPlayerUiController.rootView.findViewById<ImageView?>(PlayerR.id.fullscreen_button)
                            ?.apply {
                                setImageDrawable(
                                    activity.resources.getDrawable(
                                        R.drawable.ic_enter_full_screen
                                    )
                                )
                            }
                    activity.binding.youtubeView.setCustomPlayerUi(defaultPlayerUiController.rootView)
                }
                activity.loadVideo(payload as String)
            }

            1 -> {
                val activity = target as LiveReserveActivity
                activity.youTubePlayer = youTubePlayer
                // A PlayerStateHolder is added as a listener here but not kept; only the
                // LiveYoutubeView branch stores its holder.
                youTubePlayer.addListener(PlayerStateHolder())
                activity.binding.youtubeView.let { youTubePlayerView ->
                    val defaultPlayerUiController =
                        DefaultPlayerUi(youTubePlayerView, youTubePlayer).apply {
                            hideYoutubeButton()
                        }
                    defaultPlayerUiController.playerClickListener = ClickHandler(activity, 19)
                    defaultPlayerUiController.rootView
                        .findViewById<YouTubePlayerSeekBar>(PlayerR.id.youtube_player_seekbar)
                        ?.setColor(
                            activity.resources.getColor(
                                R.color.color_share_white
                            )
                        )
                    activity.fullScreenIcon =
                        defaultPlayerUiController.rootView.findViewById<ImageView?>(PlayerR.id.fullscreen_button)
                            ?.apply {
                                setImageDrawable(
                                    activity.resources.getDrawable(
                                        R.drawable.ic_enter_full_screen
                                    )
                                )
                            }
                    activity.binding.youtubeView.setCustomPlayerUi(defaultPlayerUiController.rootView)
                }
                // Kind 1 loads from a HistoryRecord through loadYoutubeVideo, not from a String.
                activity.loadYoutubeVideo(payload as HistoryRecord)
            }

            else -> {
                val activity = target as LiveYoutubeView
                activity.youTubePlayer = youTubePlayer
                val playerStateHolder = PlayerStateHolder()
                // The holder is stored on the view before it is added to the player, so the view
                // keeps the same instance the player reports to.
                activity.playerStateHolder = playerStateHolder
                youTubePlayer.addListener(playerStateHolder)
                activity.binding.youtubeView.let { youTubePlayerView ->
                    val defaultPlayerUiController =
                        DefaultPlayerUi(youTubePlayerView, youTubePlayer).apply {
                            hideYoutubeButton()
                        }
                    defaultPlayerUiController.rootView
                        .findViewById<YouTubePlayerSeekBar>(PlayerR.id.youtube_player_seekbar)
                        ?.setColor(
                            CommonUtils.getColor(
                                activity,
                                R.color.color_share_white
                            )
                        )
                    // The view host hides the full-screen button instead of keeping it, and hides
                    // both drop shadows after the custom UI is installed.
                    defaultPlayerUiController.rootView
                        .findViewById<ImageView>(PlayerR.id.fullscreen_button)?.gone()
                    youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.rootView)
                    defaultPlayerUiController.rootView.findViewById<View?>(PlayerR.id.drop_shadow_top)
                        ?.let { view -> view.gone() }
                    defaultPlayerUiController.rootView.findViewById<View?>(PlayerR.id.drop_shadow_bottom)
                        ?.let { view -> view.gone() }
                }
                // payload must be a String here, as in kind 0.
                activity.loadVideo(payload as String)
            }
        }
    }
}
