package playerlistener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * A player listener that hands the player over once it is ready; the other player events keep
 * the library's empty handling unless a subclass overrides them.
 */
abstract class BasePlayerListener : AbstractYouTubePlayerListener() {

    abstract fun onYouTubePlayerReady(youTubePlayer: YouTubePlayer)

    override fun onReady(youTubePlayer: YouTubePlayer) {
        onYouTubePlayerReady(youTubePlayer)
    }
}
