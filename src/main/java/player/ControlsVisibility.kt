package player

import android.os.Handler
import android.os.Looper
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Shows and hides the player's controls container. While the video plays the controls fade out
 * a few seconds after they were shown; paused, ended or buffering playback keeps them on screen.
 * A tap on the panel toggles them ([toggleVisibility]).
 */
class ControlsVisibility(private val controlsView: View) : AbstractYouTubePlayerListener() {

    var isPlaying = false
        private set

    private var visible = true

    private val handler = Handler(Looper.getMainLooper())

    private val fadeOut = Runnable { fade(false) }

    fun toggleVisibility() {
        fade(!visible)
    }

    private fun fade(show: Boolean) {
        handler.removeCallbacks(fadeOut)
        visible = show
        if (show) controlsView.visibility = View.VISIBLE
        controlsView.animate().cancel()
        controlsView.animate()
            .alpha(if (show) 1f else 0f)
            .setDuration(FADE_MILLIS)
            .withEndAction { if (!visible) controlsView.visibility = View.GONE }
            .start()
        if (show && isPlaying) handler.postDelayed(fadeOut, HIDE_DELAY_MILLIS)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        isPlaying = state == PlayerConstants.PlayerState.PLAYING
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> if (visible) handler.postDelayed(fadeOut, HIDE_DELAY_MILLIS)
            PlayerConstants.PlayerState.PAUSED,
            PlayerConstants.PlayerState.ENDED,
            PlayerConstants.PlayerState.BUFFERING,
            PlayerConstants.PlayerState.UNSTARTED -> fade(true)
            else -> {}
        }
    }

    private companion object {
        const val FADE_MILLIS = 300L
        const val HIDE_DELAY_MILLIS = 3000L
    }
}
