package app.player.util

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Added to a player as a listener, it keeps the player's last reported [state], which the screens
 * read (e.g. to resume paused playback when entering picture-in-picture). Built with a
 * [DefaultPlayerUi], it also keeps that UI's play/pause icon in step with the state.
 */
class PlayerStateHolder(private val playerUi: DefaultPlayerUi? = null) : AbstractYouTubePlayerListener() {

    var state: PlayerConstants.PlayerState = PlayerConstants.PlayerState.UNKNOWN

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        this.state = state
        when (PlayerStateMapping.`$EnumSwitchMapping$0`[state.ordinal]) {
            // ENDED and PAUSED show the play icon, PLAYING the pause icon.
            1, 2 -> playerUi?.updatePlayPauseIcon(false)
            3 -> playerUi?.updatePlayPauseIcon(true)
        }
    }
}
