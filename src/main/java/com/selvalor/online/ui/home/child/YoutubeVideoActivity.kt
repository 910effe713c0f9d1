/*
 * Plays a single YouTube video whose title and URL come from the launching intent. initView
 * darkens the status bar and sets the title. If youTubePlayer is already set, it loads the URL
 * straight away; otherwise it registers the player view as a lifecycle observer and initializes it
 * with a YoutubePlayerReadyListener. loadVideo strips the watch-page prefix, so a full watch URL
 * and a bare id cue the same video. Back and the back arrow finish only in portrait and otherwise
 * force portrait. Orientation changes resize the player and swap the full-screen icon, and
 * onDestroy releases the player.
 */
package com.selvalor.online.ui.home.child

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.widget.ImageView
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.app.AppConst as AppConstant
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityYoutubeVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import statusbar.StatusBarHelper
import app.util.view.ViewExtensions

class YoutubeVideoActivity : BaseActivity() {

    /**
     * Bound from mContainerView on first access without synchronization, so it must first be
     * touched on the main thread after mContainerView is set.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityYoutubeVideoBinding.bind(mContainerView!!)
        binding
    }

    /**
     * While this is null, loadVideo does nothing and initView goes through player initialization
     * instead.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Both extras are read from the intent once and then cached for the activity's lifetime.
     */
    private val videoTitle: String? by lazy {
        intent.getStringExtra(AppConstant.VIDEO_TITLE)
    }
    private val videoUrl: String? by lazy {
        intent.getStringExtra(AppConstant.VIDEO_URL)
    }
    /**
     * Only onConfigurationChanged uses it in this class, and it skips the icon change while the
     * button is null.
     */
    internal var fullScreenButton: ImageView? = null

    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.real_black))
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(this, true)
        binding.tvTitle.setText(videoTitle)

        val url = videoUrl
        // A null or empty URL skips all player setup, leaving only the title and the back arrow
        // active.
        if (!url.isNullOrEmpty()) {
            if (youTubePlayer != null) {
                loadVideo(url)
            } else {
                // 添加生命周期观察者
                lifecycle.addObserver(binding.youtubeView)
                val listener = YoutubePlayerReadyListener(this, url, 0)

                val iFramePlayerOptions = if (ViewExtensions.parseBoolean(
                        com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.youtube_bug_switch_bd),
                        false
                    )
                ) {
                    val optionsBuilder = IFramePlayerOptions.Builder()
                    optionsBuilder.controls(0)
                    optionsBuilder.origin("https://" + AppContextHolder.getContext().packageName)
                    optionsBuilder.build()
                } else {
                    val optionsBuilder = IFramePlayerOptions.Builder()
                    optionsBuilder.controls(0)
                    optionsBuilder.build()
                }

                binding.youtubeView.initialize(listener, iFramePlayerOptions)
            }
        }

        ViewExtensions.setClick(binding.ivBack) {
            // In portrait the back arrow finishes; otherwise it forces portrait.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                finish()
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
    }

    fun loadVideo(videoId: String) {
        if (videoId.isEmpty()) return
        youTubePlayer?.let { player ->
            player.loadOrCueVideo(
                lifecycle,
                if (videoId.startsWith("https://www.youtube.com/watch?v="))
                    videoId.replace("https://www.youtube.com/watch?v=", "")
                else videoId, 0f
            )
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_youtube_video
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape stretches the player to match its parent and portrait sets it back to wrap
        // content. Any other orientation value leaves both the size and the icon as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubeView.matchParent()
            fullScreenButton?.setImageDrawable(resources.getDrawable(R.drawable.ic_enter_full_screen))
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubeView.wrapContent()
            fullScreenButton?.setImageDrawable(resources.getDrawable(R.drawable.ic_quit_full_screen))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view after the superclass has finished its own teardown.
        binding.youtubeView.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. If resources or configuration is null, the code falls through
        // to forcing portrait instead of finishing. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val resources = this.resources
            if (resources != null) {
                val configuration = resources.configuration
                if (configuration != null) {
                    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        finish()
                        return true
                    }
                }
            }
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
