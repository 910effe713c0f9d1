/*
 * Builds a control overlay for an android-youtube-player view. It inflates the library's default
 * player UI layout, looks up its panel, buttons, progress bar and seek bar, and connects them to
 * the given player. The seek bar, a ControlsVisibility wrapper around the controls container and a
 * PlayerStateHolder are added as player listeners. Clicks are routed to ControlsClickListener
 * instances told apart by an integer. Everything is wired once in init, and the two public methods
 * then adjust single views.
 */
package app.player.util

import account.listeners.TypedCallbackHolder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.PlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import player.ControlsVisibility
import youtube.menu.PlayerMenuItems

class DefaultPlayerUi(youTubePlayerView: YouTubePlayerView, youTubePlayer: YouTubePlayer): PlayerUiController {
    val playerView: YouTubePlayerView = youTubePlayerView
    val youTubePlayer: YouTubePlayer = youTubePlayer

    /**
     * Inflated with a null parent, so this class does not attach the view anywhere.
     */
    val rootView: View = View.inflate(youTubePlayerView.context, R.layout.ayp_default_player_ui, null)

    val viewHelper: PlayerMenuItems = PlayerMenuItems(youTubePlayerView.context)

    val panel: View
    val controlsContainer: View
    val progressBar: ProgressBar
    val menuButton: ImageView
    val playPauseButton: ImageView
    val youtubeButton: ImageView
    val fullscreenButton: ImageView
    val customActionLeftButton: ImageView
    val customActionRightButton: ImageView
    val seekBar: YouTubePlayerSeekBar
    val controlsVisibility: ControlsVisibility

    var userSeeking = false
    val enabled = true
    var controlsVisible = false

    var playerClickListener: View.OnClickListener

    val clickListener: ControlsClickListener

    init {
        panel = rootView.findViewById(R.id.panel)
        controlsContainer = rootView.findViewById(R.id.controls_container)
        val extraViewsContainer = rootView.findViewById<LinearLayout>(R.id.extra_views_container)
        val videoTitle = rootView.findViewById<TextView>(R.id.video_title)
        val liveVideoIndicator = rootView.findViewById<TextView>(R.id.live_video_indicator)
        progressBar = rootView.findViewById(R.id.progress)
        menuButton = rootView.findViewById(R.id.menu_button)
        playPauseButton = rootView.findViewById(R.id.play_pause_button)
        youtubeButton = rootView.findViewById(R.id.youtube_button)
        fullscreenButton = rootView.findViewById(R.id.fullscreen_button)
        customActionLeftButton = rootView.findViewById(R.id.custom_action_left_button)
        customActionRightButton = rootView.findViewById(R.id.custom_action_right_button)

        seekBar = rootView.findViewById(R.id.youtube_player_seekbar)
        controlsVisibility = ControlsVisibility(controlsContainer)

        // this is handed to these helpers while init is still running, before playerClickListener
        // and clickListener are assigned, so their constructors must not read those fields.
        val playerStateHolder = PlayerStateHolder(this)
        playerClickListener = ControlsClickListener(this, 0)
        clickListener = ControlsClickListener(this, 1)

        // Listeners are added to the player in this order, and all three stay registered because
        // nothing here removes them.
        youTubePlayer.addListener(seekBar)
        youTubePlayer.addListener(controlsVisibility)
        youTubePlayer.addListener(playerStateHolder)

        seekBar.setYoutubePlayerSeekBarListener(TypedCallbackHolder(this, 3))

        panel.setOnClickListener(ControlsClickListener(this, 2))

        playPauseButton.setOnClickListener(ControlsClickListener(this, 3))

        fullscreenButton.setOnClickListener(ControlsClickListener(this, 4))

        menuButton.setOnClickListener(ControlsClickListener(this, 5))
    }

    fun hideYoutubeButton() {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        youtubeButton.setVisibility(View.GONE)
    }

    /**
     * Shows the icon for the opposite action: true, meaning playing, gives the pause icon, and
     * false gives the play icon.
     */
    fun updatePlayPauseIcon(isPlaying: Boolean) {
        val drawable = if (isPlaying) R.drawable.ayp_ic_pause_36dp else R.drawable.ayp_ic_play_36dp
        playPauseButton.setImageResource(drawable)
    }
}
