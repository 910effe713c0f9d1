/*
 * Overrides YouTubePlayerListener callbacks with empty bodies, so a subclass overrides only the
 * events it needs. Four of them are final: onPlaybackRateChange, b, e and onPlaybackQualityChange.
 * Subclasses can never react to those four; the rest stay open.
 */
package youtube.player.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {

    final override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) = Unit

    final override fun b(youTubePlayer: YouTubePlayer) = Unit

    /**
     * onVideoId, d, f, g, onStateChange and onError do nothing until a subclass overrides them. A
     * subclass that leaves one alone ignores that event.
     */
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) = Unit

    override fun d(youTubePlayer: YouTubePlayer) = Unit

    /**
     * Because it is final and empty, e discards its Float argument for every subclass.
     */
    final override fun e(youTubePlayer: YouTubePlayer, second: Float) = Unit

    override fun f(youTubePlayer: YouTubePlayer, duration: Float) = Unit

    override fun g(youTubePlayer: YouTubePlayer, loadedFraction: Float) = Unit

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) = Unit

    final override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) = Unit

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) = Unit
}
