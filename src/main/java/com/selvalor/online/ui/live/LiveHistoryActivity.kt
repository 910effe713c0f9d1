/*
 * Plays a recorded live broadcast in an embedded YouTube player, fills in its title, description,
 * watch count and a time-limited activity banner, and lists other recordings in a paged "guess
 * like" list. Live info comes either from the intent's parcelable or from the presenter, and both
 * routes end in onLiveInfoLoaded; history pages arrive through onLiveHistoryLoaded, which advances
 * pageIndex. updateWatchState sends the time kept in watchDuration and watchProgress and sets
 * finishOnExit, so a later onLiveEnded or error 2066 can close the screen. Orientation and
 * picture-in-picture callbacks swap the surrounding layout, and picture-in-picture mode suppresses
 * those swaps.
 */
package com.selvalor.online.ui.live

import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import appcontext.AppContextHolder
import app.callback.CallbackDispatcher
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean
import com.selvalor.online.databinding.ActivityLiveHistoryBinding
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.home.child.chart.ChartActionDispatcher
import com.selvalor.online.ui.live.adapter.GuessLikeLiveAdapter
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.lib.turms.ktUtil.getOrZero
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.selvalor.libframework.extraFunction.value.TimeUtils
import utils.ViewUtils
import app.analytics.NamedValue
import common.CommonUtils as ImageLoader
import app.ui2.StatusBarUtils
import app.ui.LoadingLoadMoreView
import app.player.util.PlayerStateHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import statusbar.StatusBarHelper
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions

class LiveHistoryActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View {

    /**
     * Null only when getParams got no bundle; a bundle without the "liveId" key gives 0. It is
     * sent as is in the info, activity and watch-duration requests.
     */
    internal var liveId: Int? = null

    /**
     * While null, onLiveInfoLoaded initializes the player view instead of loading the stream, and
     * playLiveVideo only sets the title and avatar.
     */
    var youTubePlayer: YouTubePlayer? = null

    /**
     * Swapped between the enter and quit full-screen drawables on each orientation change; while
     * null those swaps are skipped.
     */
    var fullScreenIcon: ImageView? = null

    var watchDuration: Float = 0f // 记录观看时长 单位s

    var watchProgress: Float = 0f // 记录观看视频进度 单位s

    /**
     * Set by updateWatchState; when true, onLiveEnded and error 2066 finish the activity.
     */
    private var finishOnExit = false

    /**
     * Read when entering picture-in-picture so that a paused video is resumed inside the small
     * window.
     */
    var playerState: PlayerStateHolder? = null

    /**
     * Created on the first picture-in-picture entry and reused; only its aspect ratio is reset
     * each time.
     */
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null

    /**
     * Bound from mContainerView on first use, so it must not be read before the base class has
     * inflated the layout; NONE mode takes no lock, so only the main thread should touch it.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLiveHistoryBinding.bind(mContainerView!!) }

    /**
     * Next page to request; starts at 1 and only a non-empty page moves it on, so an empty reply
     * leaves it unchanged.
     */
    @JvmField
    internal var pageIndex: Int = 1

    /** The history record whose live info was asked for last; 0 before any was picked. */
    internal var historyId = 0

    /**
     * Read from the intent once on first access; 0 when the extra is absent.
     */
    internal val activityId by lazy { intent.getIntExtra("activityId", 0) }

    /**
     * When this yields null, initData asks the presenter for the live info instead.
     */
    private val liveInfoLazy = lazy { intent.getParcelableExtra<LiveInfoBean>("liveInfoBean") }

    /**
     * While true, onConfigurationChanged only resizes the player and leaves the other views alone.
     */
    private var isInPictureInPicture: Boolean? = false

    private val guessLikeAdapter by lazy { GuessLikeLiveAdapter() }

    override fun setLayoutId(): Int {
        return R.layout.activity_live_history
    }

    /**
     * Applies the status bar styling and installs an insets listener on the root view itself.
     */
    override fun enableSetupRootWindowInsets(rootView: View): Boolean {
        StatusBarUtils.applyStatusBar(this)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, CallbackDispatcher(21))
        return false
    }

    override fun getParams(bundle: Bundle?) {
        liveId = bundle?.getInt("liveId")
    }

    /**
     * The info load and the first history page run independently. The history request uses a fixed
     * activityId of 1004, not the intent's, and its page size of 20 is the same threshold
     * onLiveHistoryLoaded uses to detect the last page.
     */
    override fun initData() {
        val liveInfoBean = liveInfoLazy.value
        if (liveInfoBean != null) {
            onLiveInfoLoaded(liveInfoBean)
        } else {
            // The reply comes back through onLiveInfoLoaded, the same path as the intent's bean.
            mPresenter?.loadLiveInfo(LiveInfoRequestBean(activityId, liveId))
        }
        mPresenter?.loadLiveHotHistoryList(
            HistoryListRequestBean(
                activityId = 1004,
                pageSize = 20,
                pageNumber = pageIndex
            )
        )
    }

    override fun initLanguageText() {
        binding.chatroomText?.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.live_history)
        binding.tvGuessLike?.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.guess_like)
    }

    /**
     * Load-more starts disabled and is only enabled once page 1 arrives, so the listener cannot
     * request page 2 before page 1 is shown. Each header button gets its own LiveHistoryAction,
     * told apart by the second argument.
     */
    override fun initView() {
        hideToolBar()
        StatusBarHelper.setTransparentStatusBar(this, getToolBar())
        ViewExtensions.click(binding.backImage, LiveHistoryAction(this, 0))
        ViewExtensions.click(binding.historyImage, LiveHistoryAction(this, 1))
        ViewExtensions.click(binding.historyHorizontalImage, LiveHistoryAction(this, 2))
        RecyclerViewUtils.setVerticalAdapter(binding.rvGuessLike, guessLikeAdapter)
        guessLikeAdapter.setEnableLoadMore(false)
        guessLikeAdapter.setOnLoadMoreListener(LiveHistoryListener(this), binding.rvGuessLike)
        guessLikeAdapter.setLoadMoreView(LoadingLoadMoreView(1))
        guessLikeAdapter.onItemClickListener = LiveHistoryListener(this)
    }

    /**
     * Opens the activity page of the current live, appending activityId and LiveId to the url,
     * or opens the live room when no url is set, then reports the visit.
     */
    fun openActivityPage(context: Context, configId: Int?, url: String?, chatRoomId: String?) {
        if (!url.isNullOrEmpty()) {
            try {
                val jumpUrl = url + (if (Uri.parse(url).queryParameterNames.isNotEmpty()) "&" else "?") +
                        "activityId=" + activityId + "&LiveId=" + liveId
                ViewUtils.runFunctions(OpenUriOrWalletTransferAction(context, jumpUrl, ""))
            } catch (e: Exception) {
                val jumpUrl = url + (if (!url.contains("?")) "?" else "&") +
                        "activityId=" + activityId + "&LiveId=" + liveId
                ViewUtils.runFunctions(OpenUriOrWalletTransferAction(context, jumpUrl, ""))
            }
        } else {
            // Without a url the live room is opened, passing the current server time as text.
            InternalJumpHelper.startLiveRoom(context, liveId.toString(), TimeUtils.getServerTime().toString())
        }
        // The visit is reported in both branches, with 0 as the fourth field.
        mPresenter?.addActivity(ActivityAddRequestBean(activityId, liveId, configId, 0, chatRoomId))
    }

    override fun onLiveInfoLoaded(liveInfoBean: LiveInfoBean?) {
        liveInfoBean?.let {
            // A live that is enabled (1) plays liveUrl; any other value, including null, plays the
            // recorded playUrl.
            val streamUrl = if (it.live?.enabled == 1) it.live?.liveUrl else it.live?.playUrl
            if (streamUrl?.isNotEmpty() == true) {
                // An existing player loads the stream at once; otherwise the view is tied to the
                // lifecycle and initialized with a LivePlayerListener that receives the url and
                // the bean.
                youTubePlayer?.let { player ->
                    playLiveVideo(streamUrl, it.live?.theme, it.anchor?.avatar)
                } ?: run {
                    lifecycle.addObserver(binding.youtubeView)
                    val youTubePlayerListener = LivePlayerListener(this, streamUrl, it)
                    val youtubeOptions = if (ViewExtensions.toBoolean(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.youtube_bug_switch_bd), false)) {
                        val optionsBuilder = IFramePlayerOptions.Builder()
                        optionsBuilder.controls(0)
                        optionsBuilder.origin("https://" + AppContextHolder.getApplication().packageName)
                        optionsBuilder.build()
                    } else {
                        val optionsBuilder = IFramePlayerOptions.Builder()
                        optionsBuilder.controls(0)
                        optionsBuilder.build()
                    }
                    binding.youtubeView.initialize(youTubePlayerListener, youtubeOptions)
                }
            }
        }
        // The texts and banner below are filled even when no stream url was found.
        if (liveInfoBean == null) return
        binding.countText.text = liveInfoBean.live?.watchCount.toString()
        binding.historyContentText.text = liveInfoBean.live?.description ?: ""
        val studioName = liveInfoBean.live?.studioId
        val isLiving = liveInfoBean.live?.enabled
        // roomId of the first chatRoom entry, passed on to the banner action.
        val chatRoomId = CollectionUtils.getOrNullSafe(0, liveInfoBean.chatRoom)?.roomId
        if (liveInfoBean.configList.orEmpty().isNotEmpty()) {
            // Picks the first config whose start time is at or before the server time and whose
            // end time is at or after it, both parsed with a default of 0L; with start "100", end
            // "200" and server time 150, that config wins.
            val activityConfig = liveInfoBean.configList?.firstOrNull {
                io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(it?.startTime, 0L) <= TimeUtils.getServerTime() &&
                        TimeUtils.getServerTime() <= io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(it?.endTime, 0L)
            }
            if (activityConfig != null) {
                val url = activityConfig.activityUrl
                val id = activityConfig.id
                // The banner views receive a different ChartActionDispatcher code for each
                // outcome: 4 for a current config, 5 when configs exist but none is current, 3
                // when there are none.
                ViewUtils.forEachView(arrayOf<View>(binding.rivActivity, binding.flActivity), ChartActionDispatcher(4))
                val imgUrl = activityConfig.imgUrl
                ImageLoader.loadBanner(binding.rivActivity, imgUrl)
                // The icon is resized to 22 by 15 dp before its image is set.
                ViewExtensions.setSize(
                    binding.activityImage,
                    io.reactivex.internal.observers.ValueFormatUtils.dp2px(22),
                    io.reactivex.internal.observers.ValueFormatUtils.dp2px(15)
                )
                binding.activityImage.setImageResource(com.lib.turms.R.mipmap.chat_icon_activity)
                ViewUtils.forEachView(
                    arrayOf<View>(binding.rivActivity, binding.flActivity),
                    LiveHistoryUrlAction(
                        this,
                        url,
                        id,
                        chatRoomId,
                        isLiving,
                        0
                    )
                )
            } else {
                ViewUtils.forEachView(arrayOf<View>(binding.rivActivity, binding.flActivity), ChartActionDispatcher(5))
            }
        } else {
            ViewUtils.forEachView(arrayOf<View>(binding.rivActivity, binding.flActivity), ChartActionDispatcher(3))
        }
    }

    override fun onLiveDataLoaded(liveDataBean: LiveDataBean?) {

    }

    /**
     * Page 1 with 20 records replaces the data, enables load-more and sets pageIndex to 2; a later
     * page of 7 is appended, completed and ended because 7 is under 20. A full page of exactly 20
     * triggers one more request; its empty reply then ends loading.
     */
    override fun onLiveHistoryLoaded(liveHistoryListBean: LiveHistoryListBean?) {
        val list = liveHistoryListBean?.list?.records
        if (!list.isNullOrEmpty()) {
            ViewUtils.forEachView(arrayOf<View>(binding.tvGuessLike, binding.rvGuessLike), ChartActionDispatcher(8))
            if (pageIndex == 1) {
                guessLikeAdapter.setNewData(list)
                guessLikeAdapter.setEnableLoadMore(true)
            } else {
                guessLikeAdapter.addData(list)
                guessLikeAdapter.loadMoreComplete()
            }
            if (list.size < 20) {
                guessLikeAdapter.loadMoreEnd()
            }
            ++pageIndex
        } else if (pageIndex == 1) {
            // An empty first page gets a different dispatcher code (7) than a filled one (8).
            ViewUtils.forEachView(arrayOf<View>(binding.tvGuessLike, binding.rvGuessLike), ChartActionDispatcher(7))
        } else {
            guessLikeAdapter.loadMoreEnd()
        }
    }

    /**
     * Closes only when updateWatchState(true) asked for it earlier.
     */
    override fun onLiveEnded() {
        if (finishOnExit) {
            finish()
        }
    }

    internal fun playLiveVideo(streamUrl: String?, theme: String?, avatar: String?) {
        if (!streamUrl.isNullOrEmpty()) {
            youTubePlayer?.let { player ->
                player.loadOrCueVideo(
                    lifecycle,
                    if (streamUrl.startsWith("https://www.youtube.com/watch?v=")) {
                        streamUrl.replace("https://www.youtube.com/watch?v=", "")
                    } else {
                        streamUrl
                    },
                    0f
                )
            }
            binding.titleText.text = theme
            ImageLoader.loadImage(binding.avatarImage, avatar)
        }
    }

    /**
     * With progress 30 s and duration 120 s the ratio 0.25 is formatted and sent with the whole
     * seconds; the device id goes only for logged-out users. After a report the screen is not
     * closed here; only a later onLiveEnded or error 2066 closes it.
     */
    internal fun updateWatchState(needFinishLiveHistory: Boolean) {
        finishOnExit = needFinishLiveHistory
        if (watchDuration > 0f) {
            mPresenter?.reportWatchDuration(
                LiveWatchDurationRequestBean(
                    activityId = activityId,
                    id = liveId,
                    totalTime = watchDuration.toInt(),
                    watchProgress = com.fasterxml.jackson.annotation.AppRes.formatDecimal(2, 4, (watchProgress / watchDuration).toDouble()),
                    deviceId = if (UserHelper.isLoggedIn()) null else DeviceIdUtils.deviceId2
                )
            )
        } else if (finishOnExit) {
            finish()
        }
    }

    /**
     * Decides what the back key does in onKeyDown.
     */
    val isPortrait get() = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // The player is resized before the picture-in-picture check so the small window
                // still gets the full-size player.
                binding.youtubeView.matchParent()
                if (ViewExtensions.isTrue(isInPictureInPicture)) return
                // Landscape passes code 6 for the views shown only in portrait; portrait passes 2
                // for the same views.
                ViewUtils.forEachView(
                    arrayOf<View>(
                        binding.topContainer,
                        binding.chatroomTopContainer,
                        binding.liveLineView,
                        binding.liveCoordinator
                    ),
                    ChartActionDispatcher(6)
                )
                ViewExtensions.show(binding.horizontalContainer)
                binding.horizontalLayout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                fullScreenIcon?.setImageDrawable(resources.getDrawable(R.drawable.ic_quit_full_screen))
                StatusBarHelper.setDefaultStatusBar(this)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.youtubeView.wrapContent()
                if (ViewExtensions.isTrue(isInPictureInPicture)) return
                ViewUtils.forEachView(
                    arrayOf<View>(
                        binding.topContainer,
                        binding.chatroomTopContainer,
                        binding.liveLineView,
                        binding.liveCoordinator
                    ),
                    ChartActionDispatcher(2)
                )
                ViewExtensions.gone(binding.horizontalContainer)
                binding.horizontalLayout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                fullScreenIcon?.setImageDrawable(resources.getDrawable(R.drawable.ic_enter_full_screen))
                StatusBarHelper.setTransparentStatusBar(this, getToolBar())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the embedded player after the base teardown.
        binding.youtubeView.release()
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        // Only code 2066 closes the screen, and only when updateWatchState(true) asked for it
        // earlier.
        if (code == 2066) {
            if (finishOnExit) {
                finish()
            }
        }
    }

    /**
     * In portrait, back reports watch time and marks the screen to close; in landscape it only
     * requests portrait. The key is consumed in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPortrait) {
                updateWatchState(true)
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The top bar is hidden inside the small window; leaving it posts "event_live_exit_pip" for
     * other listeners.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPictureInPicture = isInPictureInPictureMode
        binding.topContainer.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        if (!isInPictureInPictureMode) {
            com.google.common.base.SharedHelpers.postEvent("event_live_exit_pip")
        }
    }

    /**
     * Acts on the passed activity, not on the receiver. Only values 1 and 2 enter; a player
     * measured at 1080 by 608 gives a ratio of 1080/608. A paused video is resumed after entering.
     */
    fun enterPictureInPicture(currentTime: Int?, activity: LiveHistoryActivity) {
        if (currentTime == 1 || currentTime == 2) {
            if (activity.pipParamsBuilder == null) {
                activity.pipParamsBuilder = PictureInPictureParams.Builder()
            }
            activity.pipParamsBuilder?.setAspectRatio(
                Rational(activity.binding.youtubeView.measuredWidth.getOrZero()
                    .toInt(), activity.binding.youtubeView.measuredHeight.getOrZero()
                    .toInt())
            )
            activity.pipParamsBuilder?.build()?.let {
                activity.enterPictureInPictureMode(it)
                if (activity.playerState?.state == PlayerConstants.PlayerState.PAUSED) {
                    activity.youTubePlayer?.play()
                }
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        // The "event_switch_night_chart" event closes this screen.
        if (event?.name == "event_switch_night_chart") {
            finish()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object {
        /**
         * Runs before an activity page is opened from the main screen after the user agreed to
         * leave picture-in-picture: the watch time is reported and this screen closes.
         */
        @JvmStatic
        fun onIdSelected(status: Int?, activity: LiveHistoryActivity) {
            // status is ignored; the watch time is reported and the screen is marked to close.
            activity.updateWatchState(true)
        }
    }

}
