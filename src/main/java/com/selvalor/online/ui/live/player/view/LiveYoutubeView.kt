/*
 * Hosts an embedded YouTube player inside a frame layout and ties it to a lifecycle owner. bind
 * must come first: it stores the owner and, if the owner is a BaseActivity, the activity. It then
 * registers the player view and this view as lifecycle observers, and either loads the video or
 * starts player initialization. loadVideo, onPipRequested and requestPipPermission return quietly
 * until that state exists, and onDestroy clears it again. Picture-in-picture entry goes through
 * the static enterPip, which sizes the window from the player's measured dimensions.
 */
package com.selvalor.online.ui.live.player.view

import android.app.PictureInPictureParams
import android.content.Context
import android.util.AttributeSet
import android.util.Rational
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveYoutubeBinding
import com.selvalor.online.ui.home.child.YoutubePlayerReadyListener
import com.selvalor.online.ui.live.helper.PipHelper
import com.fasterxml.jackson.annotation.AppRes
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import utils.ViewUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import app.util.view.ViewExtensions
import app.player.util.PlayerStateHolder

class LiveYoutubeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Inflated and attached to this frame at construction, so the child views exist before bind is
     * called.
     */
    internal val binding: ViewLiveYoutubeBinding =
        ViewLiveYoutubeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the lifecycle owner from bind; loadVideo returns early while it is null.
     */
    private var enterPipMode: LifecycleOwner? = null
    private var activity: BaseActivity? = null
    /**
     * This class never assigns it a player. While it is null, bind starts initialization instead
     * of loading, and loadVideo does nothing.
     */
    var youTubePlayer: YouTubePlayer? = null
    var playerStateHolder: PlayerStateHolder? = null

    /**
     * 标记播放器初始化已开始；[R.string.anr_switch_live_init_youtube] 开关开启时防止重复初始化 player view。
     */
    private var loadPending: Boolean = false
    /**
     * Only types 1 and 2 act, and only after bind has supplied a BaseActivity. The action receives
     * the activity, this view and the type.
     */
    fun onPipRequested(pipType: Int?) {
        val act = activity ?: return
        when (pipType) {
            1,
            2,
            -> ViewUtils.execute(LiveInputSendAction(act, this@LiveYoutubeView, pipType))

            else -> Unit
        }
    }

    fun loadVideo(liveUrl: String) {
        val owner = enterPipMode ?: return
        val player = youTubePlayer ?: return
        val lifecycle = owner.lifecycle
        // A full watch-page link is cut down to the text after its query prefix, while any other
        // string, such as a bare id, is passed unchanged. The owner's lifecycle is passed with a
        // start time of 0 seconds.
        val videoToLoad = if (liveUrl.startsWith("https://www.youtube.com/watch?v=")) {
            liveUrl.replace("https://www.youtube.com/watch?v=", "")
        } else {
            liveUrl
        }
        player.loadOrCueVideo(lifecycle, videoToLoad, 0f)
    }

    /**
     * Uses the same type filter as onPipRequested. The picture-in-picture check is given a
     * callback holding the activity, this view and the type.
     */
    fun requestPipPermission(pipType: Int?) {
        val act = activity ?: return
        when (pipType) {
            1,
            2,
            -> PipHelper.checkPictureInPicture(act, null, LiveActionCallback(act, this@LiveYoutubeView, pipType))

            else -> Unit
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, liveUrl: String) {
        enterPipMode = lifecycleOwner
        // An owner that is not a BaseActivity leaves activity null, which disables both
        // picture-in-picture entry points.
        activity = lifecycleOwner as? BaseActivity
        // Both the player view and this view observe the owner, so onResume and onDestroy below
        // follow its lifecycle.
        lifecycleOwner.lifecycle.addObserver(binding.youtubeView)
        lifecycleOwner.lifecycle.addObserver(this)
        // A player that already exists only needs the new video.
        if (youTubePlayer != null) {
            loadVideo(liveUrl)
            return
        }
        // With the remote switch on, which is its default, a second bind before a player exists
        // returns here. loadPending is never cleared, not even in onDestroy.
        if (ViewExtensions.getBooleanSwitch(AppRes.getStringById(R.string.anr_switch_live_init_youtube), true) && loadPending) {
            return
        }
        loadPending = true
        val youTubePlayerView = binding.youtubeView
        val listener = YoutubePlayerReadyListener(this, liveUrl, 2)
        // Native controls are hidden in both cases. Only the switched variant also sets an origin
        // built from the app's package name.
        val options = if (ViewExtensions.getBooleanSwitch(AppRes.getStringById(R.string.youtube_bug_switch_bd), false)) {
            val optionsBuilder = IFramePlayerOptions.Builder()
            optionsBuilder.controls(0)
            val appContext = AppContextHolder.getContext()
            optionsBuilder.origin("https://${appContext.packageName}")
            optionsBuilder.build()
        } else {
            val optionsBuilder = IFramePlayerOptions.Builder()
            optionsBuilder.controls(0)
            optionsBuilder.build()
        }
        youTubePlayerView.initialize(listener, options)
    }

    /**
     * Releases the player view and drops every stored reference, so loadVideo, onPipRequested and
     * requestPipPermission return early until bind runs again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding.youtubeView.release()
        youTubePlayer = null
        playerStateHolder = null
        pipParamsBuilder = null
        activity = null
        enterPipMode = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resumes playback only when the tracked state is PAUSED. Without a state holder, nothing
        // happens.
        if (playerStateHolder?.state == PlayerConstants.PlayerState.PAUSED) youTubePlayer?.play()
    }

    /**
     * Created on first use by enterPip and reused across entries; onDestroy drops it.
     */
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null

    companion object {
        const val DEFAULT_VISIBILITY_FLAG = 0

        /**
         * Types 1 and 2 enter picture-in-picture, and other types do nothing. The aspect ratio
         * comes from the player's measured size from the last layout pass, e.g. 1280 by 720 gives
         * 1280/720. A video left paused resumes after entering.
         */
        @JvmStatic
        fun enterPip(activity: BaseActivity, view: LiveYoutubeView, enterPipType: Int?) {
            when (enterPipType) {
                1,
                2,
                -> {
                    with(view.binding) {
                        if (view.pipParamsBuilder == null) {
                            view.pipParamsBuilder = PictureInPictureParams.Builder()
                        }
                        view.pipParamsBuilder?.setAspectRatio(
                            Rational(youtubeView.measuredWidth, youtubeView.measuredHeight)
                        )
                        view.pipParamsBuilder?.build()?.let { params ->
                            activity.enterPictureInPictureMode(params)
                            if (view.playerStateHolder?.state == PlayerConstants.PlayerState.PAUSED) {
                                view.youTubePlayer?.play()
                            }
                        }
                    }
                }
            }

        }

    }
}
