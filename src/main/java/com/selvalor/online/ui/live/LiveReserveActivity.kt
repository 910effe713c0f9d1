/*
 * Shows the reservation page for an upcoming live stream, with the anchor header, description,
 * reservation count, countdown and chat-room entry, and sends the user on to the live player once
 * the stream starts. Live info comes either from the launching intent or from the presenter
 * through onLiveInfoLoaded. For logged-in users a coroutine polls live data every minute, and
 * onLiveDataLoaded refreshes the counts and jumps to the player when the stream is enabled. The
 * fields filled by these callbacks (live, anchor, watchCount, studioId) feed the share popup and
 * the reserve button. Rotation switches between a portrait detail layout and a landscape
 * full-height video.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.data.filter.getOrNullSafe
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.Anchor
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.Live
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.databinding.ActivityLiveReserveBinding
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.analytics.NamedValue
import app.chatroom.ui.SwitchFunction0
import app.util.view.isTrue
import app.util.view.onClick as setClick
import app.util.view.setGone
import app.util.view.setSize
import com.lib.turms.ktUtil.visible
import app.image.loadImage
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper

class LiveReserveActivity() : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View {

    /**
     * Unsynchronized, so it must only be read on the main thread; the first read binds
     * mContainerView, which must already exist or the !! in bindContainerView throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { bindContainerView(this) }
    /**
     * A missing extra and a null intent both give 0, and that 0 is then sent in every request and
     * to the player.
     */
    private val liveIdLazy: Lazy<Int> = lazy { intent?.getIntExtra("live_id", 0) ?: 0 }
    /**
     * Defaults to 0 like the id; passed to every presenter request and to the live player as its
     * type.
     */
    private val pageTypeLazy: Lazy<Int> = lazy { intent?.getIntExtra("type", 0) ?: 0 }
    /**
     * Optional prefetched info; when present, initData renders it directly instead of making the
     * first network load.
     */
    private val liveInfoLazy: Lazy<LiveInfoBean?> = lazy {
        intent?.getParcelableExtra<LiveInfoBean>("LiveInfoBean")
    }

    /**
     * Also false when resources is null or the orientation is undefined, so the countdown and the
     * chat-room visibility below are then skipped.
     */
    val isPortrait: Boolean
        get() = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    internal var isFirstLoad = true
    /**
     * Written by both the info and the periodic data responses, so the latest response wins.
     */
    internal var subscribeCount: Int? = null
    /**
     * Polling job in GlobalScope, which is not tied to this activity; it is cancelled before
     * navigating away and in onDestroy so it stops calling the presenter.
     */
    private var refreshJob: Job? = null
    /**
     * Last live section received; read by the reserve button for its subscribe state and by
     * shareLive.
     */
    internal var live: Live? = null
    private var anchor: Anchor? = null
    /**
     * Read only by loadYoutubeVideo, which does nothing while this is null.
     */
    var youTubePlayer: YouTubePlayer? = null
    private var watchCount = 0
    private var studioId: Int? = null

    /**
     * Its drawable is swapped between the enter and quit full-screen icons on rotation; null skips
     * the swap.
     */
    var fullScreenIcon: ImageView? = null

    /**
     * Renders the header only when an anchor is present and the body only when live is present,
     * but both fields are overwritten even with null, so a reply without an anchor stops later
     * follow events from matching.
     */
    override fun onLiveInfoLoaded(bean: LiveInfoBean?) {
        val anchor = bean?.anchor
        if (anchor != null) {
            binding.rivAvatar.loadImage(anchor.avatar)
            binding.tvTitle.text = anchor.name
            binding.stvLiveFollow.setSolidColors(
                R.color.colorLiveReserveTime,
                R.color.colorPrimaryBlue
            )
            val anchorSid = anchor.sid
            // The follow button is hidden when the anchor has no sid or is the current user.
            if (anchorSid.isNullOrEmpty()) {
                binding.stvLiveFollow.setGone()
            } else if (!UserHelper.isSameUser(anchor.sid)) {
                binding.stvLiveFollow.setFollowState(anchor.follow == 1)
                // Taps from logged-out users are ignored without feedback.
                binding.stvLiveFollow.setClick {
                    if (!UserHelper.isLoggedIn()) {
                        return@setClick
                    }
                    // The follow or unfollow goes to the server (LiveFollowHelper, as in the live
                    // room); its result comes back as "event_community_follow" for the button.
                    SwitchFunction0(16, this, anchor).invoke()
                }
            } else {
                binding.stvLiveFollow.setGone()
            }
        }
        this.anchor = anchor
        val live = bean?.live
        if (bean != null && live != null) {
            binding.tvReserveContent.text = live.description
            subscribeCount = live.subscribeCount
            binding.tvReserveCount.text = AppRes.getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())
            // Kept in a field because shareLive and the periodic data refresh use it too.
            watchCount = ValueFormatUtils.toInt(live.watchCount)
            studioId = live.studioId
            binding.tvChatroomCount.text = watchCount.toString() + ResourceUtils.getString(R.string.people_chatting)

            val subscribeUrl = live.subscribeUrl
            if (!subscribeUrl.isNullOrEmpty()) {
                binding.ivLiveReserve.loadImage(live.subscribeUrl)
            }

            // An unparsable start time becomes 0. The countdown gets startTime minus now, e.g.
            // start 1,000,000 and now 940,000 give a difference of 60,000.
            val liveStartTime = ValueFormatUtils.parseLongOrDefault(live.startTime, 0L)
            // In landscape the countdown is not started at all.
            if (isPortrait) {
                binding.countdown.visible()
                binding.countdown.setFont(
                    Typeface.createFromAsset(ResourceUtils.appContext().assets, "fonts/DIN-Bold.ttf")
                )
                binding.countdown.setTimeDiff(liveStartTime - ResourceUtils.currentTime())
                binding.countdown.startTimer()
                // When the countdown runs out the page opens the player itself and closes.
                binding.countdown.setTimeOverListener {
                    enterRoomAndFinish(pageType)
                }
            }
            // A subscribe value of 0 means not yet reserved and shows the reserve text; any other
            // value shows the cancel text.
            binding.stvReserveNow.text =
                if (ValueFormatUtils.toInt(live.subscribe) == 0) {
                    AppRes.getStringById(R.string.reserve_warn)
                } else {
                    AppRes.getStringById(R.string.reserve_cancel)
                }

            // The chat room stays visible until its end time has passed
            val chatRoom = bean.chatRoom
            // An empty list hides the room, and a first room with no end time shows it. Otherwise
            // the room shows only while endTime minus now is positive, e.g. end 5,000 and now
            // 4,000 give 1,000, visible; end 4,000 gives 0, hidden.
            val chatroomVisible = if (chatRoom.isNullOrEmpty()) {
                false
            } else {
                0.getOrNullSafe(bean.chatRoom)?.endTime == null ||
                    ValueFormatUtils.parseLongOrDefault(0.getOrNullSafe(bean.chatRoom)?.endTime, 0L) - ResourceUtils.currentTime() > 0L
            }
            // Applied only in portrait because the landscape layout keeps clChatroom hidden.
            if (isPortrait) {
                binding.clChatroom.visibility = if (chatroomVisible) View.VISIBLE else View.GONE
            }
        }
        this.live = live
    }

    /**
     * Handles the periodic poll; a null bean changes nothing. It repeats the count and chat-room
     * logic of onLiveInfoLoaded with the snake_case fields of LiveDataBean.
     */
    override fun onLiveDataLoaded(bean: LiveDataBean?) {
        if (bean != null) {
            watchCount = ValueFormatUtils.toInt(bean.watch_count)
            binding.tvChatroomCount.text = watchCount.toString() + ResourceUtils.getString(R.string.people_chatting)
            subscribeCount = bean.subscribe_count
            binding.tvReserveCount.text = AppRes.getFormattedString(R.string.quiz_people_count_live, subscribeCount.toString())
            val chatRoom = bean.chat_room
            val chatroomVisible = if (chatRoom.isNullOrEmpty()) {
                false
            } else {
                0.getOrNullSafe(bean.chat_room)?.end_time == null ||
                    ValueFormatUtils.parseLongOrDefault(0.getOrNullSafe(bean.chat_room)?.end_time, 0L) - ResourceUtils.currentTime() > 0L
            }
            if (isPortrait) {
                binding.clChatroom.visibility = if (chatroomVisible) View.VISIBLE else View.GONE
            }
            val enabled = bean.enabled
            // Enabled values 1 and 2 send the user to the player; any other value keeps the
            // reservation page open.
            if (enabled == 1 || enabled == 2) {
                enterRoomAndFinish(pageType)
            }
        }
    }

    internal fun loadYoutubeVideo(history: HistoryRecord) {
        val url = history.play_url
        youTubePlayer?.let { player ->
            val prefix = "https://www.youtube.com/watch?v="
            val videoUrl = if ((url?.startsWith(prefix)).isTrue()) {
                url?.replace(prefix, "") ?: ""
            } else {
                url ?: ""
            }
            player.loadOrCueVideo(lifecycle, videoUrl, 0f)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_live_reserve

    override fun onLiveHistoryLoaded(bean: LiveHistoryListBean?) {
    }

    override fun onLiveEnded() {
    }

    /**
     * The listener hands the insets back untouched, so this root applies none of its own.
     */
    override fun enableSetupRootWindowInsets(view: View): Boolean {
        StatusBarHelper.setDefaultStatusBar(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        return false
    }

    override fun regEvent(): Boolean = true

    /**
     * Login success and the finish-app event both reload the info so the follow and reserve state
     * match the current user.
     */
    override fun onEventBus(event: NamedValue?) {
        super.onEventBus(event)
        when (event?.name) {
            "EVENT_LOGIN_SUCCESS",
            "EVENT_FINISH_APP" -> {
                mPresenter?.loadLiveInfo(LiveInfoRequestBean(pageType, liveId))
            }

            "event_community_follow" -> {
                // Expects a Pair of (sid, follow flag); the button only changes when the sid is
                // the anchor's.
                val eventData = event.tag as? Pair<*, *> ?: return
                val sid = eventData.first as? String
                val isFollow = eventData.second as Boolean
                if (anchor?.sid == sid) {
                    binding.stvLiveFollow.setFollowState(isFollow)
                }
            }
            "EVENT_BINDING_SUCCESS" -> {
                // Logs the completion of phone binding, then offers to go to the live room.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_bind_phone_popup_click_complete")
                showBindPhonePopup()
            }
        }
    }

    /**
     * Lazy, so the intent is read on first use, after creation, even though initView and initData
     * refer to it earlier in the file.
     */
    val liveId by liveIdLazy
    internal val pageType by pageTypeLazy

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumed on ACTION_DOWN only. In landscape, back rotates to portrait instead of closing,
        // matching the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (isPortrait) finish() else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Wires all click targets. The portrait share passes true to show the red-bag variant; the
     * horizontal one passes false.
     */
    override fun initView() {
        hideToolBar()
        StatusBarHelper.applyToolBar(this, getToolBar())
        binding.ivBack.setClick {
            if (isPortrait) finish() else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.ivShare.setClick {
            shareLive(true)
        }

        binding.llReserveNow.setClick {
            if (!UserHelper.isLoggedIn()) {
                return@setClick
            }
            // Passes the current subscribe state, so the helper reserves or cancels; its callback
            // reloads the info to refresh the button text and count.
            LiveSubscribeHelper(this).subscribeWithLoginCheck(live?.subscribe, liveId, pageType) {
                mPresenter?.loadLiveInfo(LiveInfoRequestBean(pageType, liveId))
            }
        }

        // Unlike the chat-room button, entering the live room does not require login.
        binding.stvEnterLive.setClick {
            refreshJob?.cancel()
            enterRoomAndFinish(pageType)
        }

        binding.ivHistory.setClick {
            if (!UserHelper.isLoggedIn()) {
                return@setClick
            }
            InternalJumpHelper.openLiveHistoryList(this, liveId, pageType)
        }

        binding.stvChatroom.setClick {
            if (!UserHelper.isLoggedIn()) {
                return@setClick
            }
            refreshJob?.cancel()
            enterRoomAndFinish(pageType)
        }

        binding.ivHistoryHorizontal.setClick {
            if (!UserHelper.isLoggedIn()) {
                return@setClick
            }
            InternalJumpHelper.openLiveHistoryList(this, liveId, pageType)
        }

        binding.ivShareHorizontal.setClick {
            shareLive(false)
        }
    }

    /**
     * The popup's action cancels polling before opening the room, the same as the enter buttons.
     */
    internal fun showBindPhonePopup() {
        XPopup.Builder(this).asCustom(
            QuizWinnerFailPopup(
                this,
                AppRes.getStringById(R.string.phone_binding_warn_notify),
                AppRes.getStringById(R.string.go_live),
            ) {
                refreshJob?.cancel()
                enterRoomAndFinish(pageType)
            }
        ).show()
    }

    override fun initData() {
        // Despite its name this holds the prefetched LiveInfoBean, not the Intent.
        val intent: LiveInfoBean? = liveInfoLazy.value
        if (intent != null) {
            onLiveInfoLoaded(intent)
        } else {
            mPresenter?.loadLiveInfo(LiveInfoRequestBean(pageType, liveId))
        }

        // Polling starts only if the user is logged in at this point; a later login does not start
        // it.
        if (UserHelper.isLoggedIn()) {
            refreshJob?.cancel()
            // The first request waits one minute because the info was just rendered or requested;
            // after that it repeats every minute until cancelled.
            refreshJob = GlobalScope.launch(Dispatchers.Main) {
                // 每1分钟请求一次
                delay(1 * 60000L)
                while (true) {
                    mPresenter?.loadLiveData(
                        LiveDataRequestBean(
                            pageType,
                            liveId,
                            null,
                            null,
                            deviceId = DeviceIdUtils.deviceId2,
                            enterChat = 0
                        )
                    )
                    delay(1 * 60000L)
                }
            }
        }
    }

    internal fun enterRoomAndFinish(type: Int) {
        // Opens the player for the current liveId, then finishes so back does not return to the
        // reservation page.
        InternalJumpHelper.openLivePlayer(this, type, liveId, null)
        finish()
    }

    // 切换横竖屏
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape gives the video the full height, hides the detail sections and shows llMenu;
        // portrait restores them with a 205 dp video.
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            binding.youtubeView.matchParent()
            ViewUtils.applyToViews<ViewGroup>(
                arrayOf<ViewGroup>(
                    binding.flReserveTitle,
                    binding.clReserveTitle,
                    binding.nsvLiveReserve,
                    binding.clChatroom
                )
            ) { it.setGone() }
            binding.llMenu.visible()
            binding.youtubeView.setSize(null, ViewGroup.LayoutParams.MATCH_PARENT)
            fullScreenIcon?.setImageDrawable(resources.getDrawable(R.drawable.ic_quit_full_screen))
            StatusBarHelper.restore(this)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubeView.wrapContent()
            ViewUtils.applyToViews<ViewGroup>(
                arrayOf<ViewGroup>(
                    binding.flReserveTitle,
                    binding.clReserveTitle,
                    binding.nsvLiveReserve,
                    binding.clChatroom
                )
            ) { it.visible() }
            binding.llMenu.setGone()
            // The fixed portrait video height is 205 dp, converted to pixels.
            binding.youtubeView.setSize(null, ValueFormatUtils.dp2px(205))
            fullScreenIcon?.setImageDrawable(resources.getDrawable(R.drawable.ic_enter_full_screen))
            StatusBarHelper.applyToolBar(this, getToolBar())
        }
    }

    override fun initLanguageText() {
        // Safe calls leave any view that is absent from this layout untouched.
        binding.tvCountdown?.text = ResourceUtils.getString(R.string.live_count_down)
        binding.tvChatroom?.text = ResourceUtils.getString(R.string.live_online_chat)
        binding.stvChatroom?.text = ResourceUtils.getString(R.string.enter_chatroom)
        binding.tvLiveContent?.text = ResourceUtils.getString(R.string.live_introduce)
    }

    internal fun shareLive(showRedBag: Boolean) {
        // Logged-out users get no popup. Before info arrives the live and anchor values passed are
        // null and watchCount is 0; the popup's callback does nothing here.
        if (!UserHelper.isLoggedIn()) return
        LiveShareRewardHelper(this).showLiveSharePopup(
            showRedBag,
            this.live?.shareImgUrl,
            this.live?.shareUrl,
            watchCount,
            this.live?.shareTheme,
            this.anchor?.avatar,
            this.anchor?.name,
            pageType,
            studioId
        ) { }
    }

    override fun onDestroy() {
        // Releases the player and stops the polling coroutine so it no longer reaches the
        // presenter after the page is gone.
        super.onDestroy()
        binding.youtubeView.release()
        refreshJob?.cancel()
    }

    /** Reloads the live info of [liveId] for this page type. */
    fun requestLiveInfo(liveId: Int) {
        // Uses the given id rather than the intent's liveId, while pageType still comes from the
        // intent.
        mPresenter?.loadLiveInfo(LiveInfoRequestBean(pageType, liveId))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Binds to mContainerView, so it only works once the base activity has created that
         * container.
         */
        private fun bindContainerView(liveReserveActivity: LiveReserveActivity): ActivityLiveReserveBinding {
            return ActivityLiveReserveBinding.bind(liveReserveActivity.mContainerView!!)
        }
    }

}
