/*
 * Plays a video from the "url" intent extra in a media3 ExoPlayer bound to the layout's
 * PlayerView, with optional HTTP headers read from the "header" extra as a JSON string map.
 * playVideo picks the source in this order: a local file from FileDownloadManager, then a download
 * URI if one is returned, and otherwise a cache-backed progressive stream built with the headers.
 * A download button is inserted into the player's controls; it runs a suspend download and shows
 * toasts for the start and the result. A player listener switches from a pending download URI to
 * the cached stream when loading stops in an idle state. onNewIntent re-reads the extras and plays
 * again, and onDestroy releases the player.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import appcontext.AppContextHolder
import app.util.view.setClick
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityPlayVideoBinding
import com.meltelor.core.extraFunction.value.LazyVarThreadSafetyMode
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.reflect.TypeToken
import com.lib.turms.ui.util.FileDownloadManager
import statusbar.StatusBarHelper as DisplayUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.fromJsonSafe
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.ActivityRouter
import app.lazy.lazyVar
import statusbar.StatusBarHelper
import java.io.File

/**
 * Suppresses the lint error media3 raises for opt-in APIs such as CacheDataSource and
 * ProgressiveMediaSource.
 */
@SuppressLint("UnsafeOptInUsageError")
class PlayVideoActivity : BaseActivity() {

    /**
     * Binds to mContainerView, which must already be non-null on first access, so the binding can
     * only be used after the base class has set up the layout.
     */
    private val binding: ActivityPlayVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlayVideoBinding.bind(mContainerView!!)
    }

    /**
     * Set by playVideo when no local file exists. While it is non-null, the loading listener
     * treats the player as reading from this URI and performs a single switch to the cached
     * stream.
     */
    private var pendingDownloadUri: Uri? = null
    /**
     * The initializer covers only the first launch, and onNewIntent overwrites the value. A
     * missing extra becomes an empty string.
     */
    private var mUrl: String by ActivityRouter.lazyVar(LazyVarThreadSafetyMode.NONE) {
        intent.getStringExtra("url") ?: ""
    }
    /**
     * A missing extra parses as "{}", and a failed parse falls back to emptyMap, so the headers
     * are never null.
     */
    private var mHeader: Map<String, String> by ActivityRouter.lazyVar(LazyVarThreadSafetyMode.NONE) {
        (intent.getStringExtra("header") ?: "{}")
            .fromJsonSafe(object : TypeToken<Map<String, String>>() {}) ?: emptyMap()
    }
    /**
     * Built on first access, which is the first use in initView, with playWhenReady already set so
     * prepared media starts on its own.
     */
    private val player: ExoPlayer by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(this).build().apply {
            playWhenReady = true
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initView() {
        hideToolBar()
        StatusBarHelper.fitStatusBar(this, getToolBar())
        // If the back button's params are not margin params, the button is left where it is.
        // Otherwise its top margin equals the status bar height, which keeps it below the status
        // bar once the toolbar is hidden.
        val layoutParams = (binding.imgBack.layoutParams as? ViewGroup.MarginLayoutParams)
        if (layoutParams != null) {
            layoutParams.topMargin = DisplayUtils.getStatusBarHeight(this)
            binding.imgBack.layoutParams = layoutParams
        }
        binding.imgBack.setClick {
            onBackPressed()
        }

        // 绑定 PlayerView 到 Player
        binding.playerView.player = player

        // Looks up media3's basic controls row. When the controller layout has no such row, no
        // download button is added.
        val basicControls =
            findViewById<LinearLayout>(androidx.media3.ui.R.id.exo_basic_controls)
        if (basicControls != null) {
            // Wrapping the context in ExoStyledControls.Button.Bottom gives the plain ImageView
            // the same style as the built-in bottom buttons.
            val rightButton = ImageView(
                ContextThemeWrapper(
                    this,
                    androidx.media3.ui.R.style.ExoStyledControls_Button_Bottom
                )
            )
            // startDownloadOnNext is suspend, so each click launches it in a new main-scope
            // coroutine.
            rightButton.setClick {
                MainScope().launch {
                    startDownloadOnNext()
                }
            }
            rightButton.setImageResource(R.drawable.icon_download)
            // ValueFormatUtils.dp2px(13) is applied to all four sides to inset the download icon.
            rightButton.setPadding(
                ValueFormatUtils.dp2px(13),
                ValueFormatUtils.dp2px(13),
                ValueFormatUtils.dp2px(13),
                ValueFormatUtils.dp2px(13)
            )

            val params = LinearLayout.LayoutParams(
                basicControls.resources.getDimensionPixelOffset(androidx.media3.ui.R.dimen.exo_small_icon_width),
                basicControls.resources.getDimensionPixelOffset(androidx.media3.ui.R.dimen.exo_small_icon_height)
            )

            // Index 0 places the button ahead of the existing controls. Its size comes from
            // media3's small icon width and height dimensions.
            basicControls.addView(rightButton, 0, params)
        }

        player.apply {
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    if (!isLoading) {
                        // The switch happens only when loading has just stopped and the playback
                        // state is STATE_IDLE or the numeric state 10.
                        if (player.playbackState == Player.STATE_IDLE || player.playbackState == 10) {
                            // 切换为缓存
                            if (pendingDownloadUri != null) {
                                // The pending download file is deleted on the IO dispatcher in a
                                // coroutine that is launched but not awaited, so the deletion runs
                                // alongside the source switch below.
                                pendingDownloadUri?.let { downloadUrl ->
                                    MainScope().launch(Dispatchers.IO) {
                                        FileDownloadManager.deleteDownloadFileUri(
                                            downloadUrl
                                        )
                                    }
                                }
                                val cacheDataSourceFactory: CacheDataSource.Factory =
                                    VideoCacheHelper.createCacheDataSourceFactory(
                                        mHeader
                                    )
                                // Replaces the media with a progressive stream of mUrl read
                                // through the cache with mHeader, then prepares and plays again.
                                player.setMediaSource(
                                    ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                                        .createMediaSource(MediaItem.fromUri(mUrl))
                                )
                                player.prepare()
                                player.play()
                                // Clearing the URI means later loading changes do not repeat the
                                // switch.
                                pendingDownloadUri = null
                            }
                        }
                    }
                }
            })
        }
        // Called after the listener is added, so the listener also sees the loading changes of the
        // first source.
        playVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, and the player must not be used after this call.
        player.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads both extras with the same defaults as the initializers, so a new intent
        // replaces both the URL and the headers before replaying.
        mUrl = intent.getStringExtra("url") ?: ""
        mHeader = (intent.getStringExtra("header") ?: "{}")
            .fromJsonSafe(object : TypeToken<Map<String, String>>() {}) ?: emptyMap()
        playVideo()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's resume to the PlayerView; it is paired with onPause in onStop.
        binding.playerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
    }

    /**
     * Example: if getLocalFile returns a File, that file is played. If it returns null and
     * getDownloadFileUri returns a URI, the URI is played. If both return null, mUrl is streamed
     * through the cache.
     */
    private fun playVideo() {
        val localPath = FileDownloadManager.getLocalFile(mUrl)
        if (localPath != null) {
            val uri = Uri.fromFile(localPath)
            player.setMediaItem(MediaItem.fromUri(uri))
        } else {
            pendingDownloadUri = FileDownloadManager.getDownloadFileUri(
                this,
                mUrl,
                FileDownloadManager.FileType.Video
            )
            if (pendingDownloadUri == null) {
                val cacheDataSourceFactory: CacheDataSource.Factory =
                    VideoCacheHelper.createCacheDataSourceFactory(
                        mHeader
                    )
                player.setMediaSource(
                    ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(mUrl))
                )
            } else {
                // pendingDownloadUri is a mutable property, so it cannot be smart-cast here. The
                // elvis return satisfies the compiler and exits before prepare if the value is
                // null.
                player.setMediaItem(MediaItem.fromUri(pendingDownloadUri ?: return))
            }
        }
        player.prepare() // 重新加载播放内容
        player.play()
    }

    internal suspend fun startDownloadOnNext() {
        // The second argument is passed as null, and each progress callback is forwarded to
        // onProgressUpdate.
        val downloadStatus =
            FileDownloadManager.downloadFile(
                mUrl,
                null,
                FileDownloadManager.FileType.Video,
                mHeader
            ) { progress, total ->
                onProgressUpdate(progress, total)
            }
        // Toasts are posted from a main-scope coroutine, whichever thread the download returns on.
        // FileAlreadyExists reuses the success message, and DownloadIng shows nothing.
        MainScope().launch {
            when (downloadStatus) {
                is FileDownloadManager.FileDownloadStatus.DownloadSuccess -> {
                    // 下载成功
                    CommonUtils.showToast(AppRes.getStringById(R.string.chat_videoDownloadSuccess))
                }

                is FileDownloadManager.FileDownloadStatus.DownloadFailed -> {
                    // 下载失败，提示用户
                    CommonUtils.showToast(AppRes.getStringById(R.string.chat_videoDownloadFailure))
                }

                is FileDownloadManager.FileDownloadStatus.FileAlreadyExists -> {
                    // 文件已存在
                    CommonUtils.showToast(AppRes.getStringById(R.string.chat_videoDownloadSuccess))
                }

                is FileDownloadManager.FileDownloadStatus.DownloadIng -> {
                    // 下载中
                }
            }
        }
    }

    private fun onProgressUpdate(progress: Int, totalSize: Long) {
        MainScope().launch {
            // Only a progress value of 0 shows the start toast. Every other value does nothing.
            if (progress == 0) {
                CommonUtils.showToast(AppRes.getStringById(R.string.chat_videoDownloadStart))
            }
        }
    }

    /**
     * Clears the video cache on the IO dispatcher. The cache is released before its directory is
     * deleted, so the files are removed only after the cache has let go of them.
     */
    object VideoCacheControl {
        suspend fun removeAllCache() {
            withContext(Dispatchers.IO) {
                // 1. 释放 ExoPlayer 的缓存资源
                VideoCacheHelper.cache.release()

                // 2. 删除缓存目录下所有文件
                val cacheDir = File(AppContextHolder.getContext().cacheDir, "videoCache")
                // The exists check makes a missing directory a no-op.
                if (cacheDir.exists()) {
                    VideoCacheHelper.deleteRecursively(cacheDir)
                }
            }
        }
    }

    companion object
}
