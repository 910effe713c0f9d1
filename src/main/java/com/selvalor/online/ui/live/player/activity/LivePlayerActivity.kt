package com.selvalor.online.ui.live.player.activity

import android.animation.ValueAnimator
import app.analytics.NamedValue
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import app.callbacks.DeferredAction
import app.callbacks.SwitchFunction1
import app.chatroom.ui.SwitchFunction0
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.bumptech.glide.Glide
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.ui.live.player.adapter.LiveDanmakuAdapter
import com.selvalor.online.ui.live.player.bean.LiveActivityListBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.bean.LivePeopleBean
import com.selvalor.online.ui.live.player.bean.LiveRequestBean
import com.selvalor.online.ui.live.player.bean.LiveRoomInfoBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.ui.live.player.helper.LivePopupHelper
import com.selvalor.online.ui.live.player.helper.LiveWelcomeHelper
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.ui.live.player.mvp.model.LivePlayerModel
import com.selvalor.online.ui.live.player.mvp.presenter.LivePlayerPresenter
import com.selvalor.online.ui.live.player.socket.LiveWebSocketHelper
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.country.Country
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import utils.ViewUtils

/**
 * Live room: the YouTube player on top and, below it, the danmaku (barrage) list with the input
 * bar, the promotion views, welcome banners and the anchor header. Live info comes first; the room
 * info it leads to opens the gateway socket, which then pushes danmaku, promotions, mutes, kicks
 * and recalls. Guests can watch and read; sending, following, reporting and sharing go through the
 * login gate ([LiveLoginHelper]).
 *
 * Intent extras: "liveId", "activityId" and optionally "LiveInfoBean".
 */
class LivePlayerActivity : BaseMvpActivity<LivePlayerPresenter, LivePlayerModel>(), LivePlayerContract.View {

    companion object {
        /** The delegated properties of this screen, in declaration order. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            LivePlayerActivity::binding,
            LivePlayerActivity::danmakuAdapter,
            LivePlayerActivity::strategyEntranceHelper
        )

        /** Request code of the country picker opened by the strategy popup. */
        private const val COUNTRY_REQUEST_CODE = 100

        /**
         * The soft keyboard opened for the input bar: the danmaku area moves up over the player so
         * the list stays readable, and the bottom promotion makes room for the keyboard.
         */
        @JvmStatic
        fun handleKeyboardShown(activity: LivePlayerActivity) {
            if (activity.popupShowing.isTrue) return
            activity.keyboardShown = true
            activity.needsInputLayout = true
            activity.binding.liveActivityBottomView.setGone()
            activity.runAfterLayout(0, null)
        }

        /** The input may grow only as high as the danmaku list above it. */
        @JvmStatic
        fun adjustInputMaxHeight(activity: LivePlayerActivity) {
            activity.binding.liveInputView.setMaxInputHeight(activity.binding.rvLiveDanmaku.height)
        }

        /** Plays the live of the current live info in the player view. */
        @JvmStatic
        fun onPlayerAction(activity: LivePlayerActivity): Any {
            val live = activity.liveInfoBean?.live ?: return Unit
            val url = live.playUrl ?: live.liveUrl ?: return Unit
            activity.binding.liveReserveView.setGone()
            activity.binding.liveYoutubeView.bind(activity, url)
            return Unit
        }
    }

    val binding by lazy { ActivityLivePlayerBinding.bind(mContainerView!!) }

    val danmakuAdapter by lazy { LiveDanmakuAdapter() }

    private val strategyEntranceHelper by lazy { LivePlayerAction(this, 9).invoke() as ChatroomStrategyEntranceHelper }

    private val intentLiveId = lazy(LivePlayerAction(this, 6))

    private val intentLiveInfo = lazy(LivePlayerAction(this, 7))

    /** The activity (placement) the live was opened from, from the "activityId" extra. */
    val entryType = lazy(LivePlayerAction(this, 8))

    /** The placement id the live info is requested with. */
    val anchorId: Int?
        get() = entryType.value as Int?

    var liveId: Int? = null
    var studioId: Int? = null
    var roomId: Long? = null
    var roomUuid: String? = null

    /** Live.enabled: 0 reserved, 1 on air, 2 over. Also the picture-in-picture type. */
    var liveStatus: Int? = null
    var anchorSid: String? = null
    var liveInfoBean: LiveInfoBean? = null
    var isLiked = false

    /** Set while the input (keyboard or emoji panel) owns the layout. */
    var needsInputLayout = false

    /** Height of the player, the top margin the danmaku area returns to. */
    @JvmField
    var inputHeightHint = 0

    @JvmField
    var keyboardShown = false

    /** Set while a popup of this screen takes the input, so keyboard changes leave the layout. */
    @JvmField
    var popupShowing: Boolean? = false

    var inPictureInPicture: Boolean? = false
    var animator: ValueAnimator? = null
    var welcomeHelper: LiveWelcomeHelper? = null

    private val loginHelper by lazy { LiveLoginHelper(this, liveId.toString()) }
    private val socketListener by lazy { LiveSocketListener(this) }
    private var connectedRoomId: Long? = null
    private var peopleJob: Job? = null
    private var danmakuJob: Job? = null

    override fun setLayoutId(): Int = R.layout.activity_live_player

    override fun initView() {
        liveId = intentLiveId.value as Int?
        liveInfoBean = intentLiveInfo.value as LiveInfoBean?
        initPlayer()
        initDanmaku()
        initInput()
        initHeader()
        welcomeHelper = LiveWelcomeHelper(binding.flLiveJoin, this)
        binding.liveReserveView.setLiveReserveListener(LiveReserveListener(this))
    }

    private fun initPlayer() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(0, this, binding))
    }

    private fun initDanmaku() {
        binding.rvLiveDanmaku.adapter = danmakuAdapter
        danmakuAdapter.hyperLinkListener = PlayUrlCallback(this)
        danmakuAdapter.setOnItemClickListener(DanmakuItemClickListener(this))
        binding.rvLiveDanmaku.addOnScrollListener(RecyclerScrollListener(binding, this))
        binding.llNewMessages.setClick(LivePlayerClickHandler(this, binding, 0))
    }

    private fun initInput() {
        binding.liveInputView.liveInputListener = LiveInputCallback(this)
        binding.inputPanelLayout.addOnKeyboardShownListener(KeyboardShownListener(binding, this))
        binding.inputPanelLayout.addOnKeyboardHiddenListener(KeyboardHiddenListener(binding, this))
    }

    private fun initHeader() {
        binding.ivBack.setClick(LivePlayerClickHandler2(this, 1))
        binding.rivAvatar.setClick(LivePlayerClickHandler2(this, 0))
    }

    override fun initData() {
        val intentBean = liveInfoBean
        if (intentBean != null && intentBean.live != null) {
            showLiveInfo(intentBean)
        } else {
            mPresenter?.loadLiveInfo(LiveInfoRequestBean(anchorId, liveId))
        }
    }

    fun scrollToBottom() = ScrollToBottomTask(this).run()

    /**
     * Moves the danmaku area to [height] from the top (0 covers the player) with a short slide,
     * then runs [endAction].
     */
    fun runAfterLayout(height: Int, endAction: (() -> Unit)?) {
        DeferredAction(this, height, endAction).invoke()
    }

    /** Full screen is landscape with only the player; leaving it brings the room back. */
    fun setFullScreen(fullScreen: Boolean) {
        requestedOrientation = if (fullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (fullScreen) binding.clDanmakuContainer.setGone() else binding.clDanmakuContainer.show()
    }

    /** The lead-generation strategy popup, for the "leads" promotion. */
    fun refreshLiveHelper(isVertical: Boolean) {
        strategyEntranceHelper.showEntranceSecondPopup(this, liveId, studioId, isVertical)
    }

    /** Leaving the room: with picture-in-picture on, the user may keep watching in a small window. */
    fun showExitDialog() {
        val status = liveStatus
        if (R.string.mode_pip_switch.getStringById().isTrue() && (status == 1 || status == 2)) {
            LivePopupHelper.showExitPipPopup(
                this,
                { LivePlayerAction(this, 2).invoke() },
                { LivePlayerAction(this, 3).invoke() }
            )
        } else {
            finish()
        }
    }

    /** Popups of the strategy helper wait while the user types, a popup is up or the room is small. */
    fun shouldDelayPopup(): Boolean = keyboardShown || popupShowing.isTrue || inPictureInPicture.isTrue

    suspend fun keyboardShownBlock() = onKeyboardShown()

    fun reconnectedBlock() = ReconnectedTask(this).run()

    fun onDanmakuReceivedBlock(danmaku: LiveDanmakuBean) = onDanmakuReceived(danmaku)

    fun onPromotionBlock(slot: PromotionSlot, videoTimeStamp: Long) =
        PromotionDisplayTask(this, slot, videoTimeStamp).run()

    fun onDanmakuListReceivedBlock(danmakuList: List<LiveDanmakuBean>) = onDanmakuListReceived(danmakuList)

    fun onRoomCloseBlock() = RoomCloseTask(this).run()

    fun onMutedBlock(muted: Boolean) = onMuted1(muted)

    fun onKickedBlock() = onKicked1()

    fun onBarrageRecallBlock(uid: Long) = onBarrageRecall1(uid)

    // ------------------------------------------------------------------ LivePlayerContract.View

    override fun showLiveInfo(bean: LiveInfoBean) {
        liveInfoBean = bean
        val live = bean.live
        val anchor = bean.anchor
        live?.id?.let { liveId = it }
        studioId = live?.studioId
        liveStatus = live?.enabled
        isLiked = live?.isLike == 1
        anchorSid = anchor?.sid

        binding.tvTitle.text = live?.theme
        binding.stvFollow.setFollowState(anchor?.follow == 1)
        if (anchor != null) {
            Glide.with(this).load(anchor.avatar).into(binding.rivAvatar)
            binding.stvFollow.setClick(SwitchFunction1(this, 2, anchor, binding))
        }
        if (liveStatus == 1) {
            onPlayerAction(this)
        } else {
            binding.liveReserveView.show()
        }

        val request = LiveRequestBean(liveId, studioId, null)
        mPresenter?.loadRoomInfo(request)
        mPresenter?.loadActivityList(request)
        strategyEntranceHelper.showEntrancePopup(liveId, studioId, true)
        loginHelper.startLoginRegisterJob(anchor?.avatar)
    }

    /**
     * The room's settings and this user's standing in it: sets up the input bar, then joins the
     * room's socket, the viewer count and the latest danmaku. A later call for the same room only
     * refreshes the mute state.
     */
    override fun showRoomInfo(bean: LiveRoomInfoBean) {
        val config = bean.roomConfig
        val risk = bean.userRisk
        if (risk?.kicked.isTrue()) {
            onKicked1()
            return
        }
        val newRoomId = config?.roomId ?: return
        if (newRoomId == connectedRoomId) {
            onMuted1(risk?.muted.isTrue())
            return
        }
        roomId = newRoomId
        roomUuid = config.uuid
        config.studioId?.let { studioId = it }
        val content = config.configContent
        binding.liveInputView.setup(
            this,
            newRoomId.toInt(),
            binding.divergeViewLike,
            binding.inputPanelLayout,
            risk?.muted,
            config.roomState,
            content?.userPermitsPerSecond,
            content?.maxContentLength,
            SwitchFunction0(19, this, binding)
        )

        connectedRoomId = newRoomId
        val socket = LiveWebSocketHelper.getOrCreate()
        socket.setListener(socketListener)
        socket.connect(newRoomId)

        mPresenter?.loadRoom(newRoomId, true)
        mPresenter?.requestLiveData(LiveRequestBean(liveId, studioId, newRoomId))
        peopleJob?.cancel()
        peopleJob = lifecycleScope.launch { LivePeopleJobTask(this@LivePlayerActivity).run() }
    }

    override fun showPeople(peopleBean: LivePeopleBean, isRefresh: Boolean) {
        binding.tvNumberPeople.text = (peopleBean.onlineTotalCount ?: 0L).toString()
    }

    override fun showActivityList(activityListBean: LiveActivityListBean) {
        val now = System.currentTimeMillis()
        activityListBean.slots?.forEach { PromotionDisplayTask(this, it, now).run() }
    }

    /** This screen has no banner list; its promotions come through [showActivityList]. */
    override fun showBanners(bannerListBean: NewBannerListBean) {
    }

    /**
     * A refresh replaces the list with the latest page. Any other page is caught up entry by entry,
     * leaving out what the list already holds. Join greetings never enter the list.
     */
    override fun showDanmakuList(data: List<*>, isRefresh: Boolean) {
        val list = data.filterIsInstance<LiveDanmakuBean>().filter { it.messageType != 2 }
        danmakuJob?.cancel()
        if (isRefresh) {
            danmakuAdapter.setNewData(list)
            scrollToBottom()
        } else {
            val known = danmakuAdapter.data.mapNotNull { it.messageId }.toHashSet()
            val filteredList = list.filter { it.messageId !in known }
            danmakuJob = lifecycleScope.launch { getLiveDanmakuList(filteredList) }
        }
    }

    override fun onRoomClosed() {
        binding.liveInputView.setRoomClosed()
    }

    override fun showMessage(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun showWarning(msg: String) {
        showDialog(msg, false)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onFollowSuccess() {
        binding.stvFollow.setFollowState(!binding.stvFollow.followed)
    }

    /**
     * A like (no message) marks the live as liked. The VIP-room check succeeds with the room's
     * link, which is then opened.
     */
    override fun onStatusSuccess(message: String?) {
        if (message.isNullOrEmpty()) {
            isLiked = true
            return
        }
        ViewUtils.runAction(OpenUriOrWalletTransferAction(this, message, ""))
    }

    /** The VIP-room check failed: the popup offers the recharge link it came with. */
    override fun onStatusFailed(message: String?) {
        if (message.isNullOrEmpty()) return
        LivePopupHelper.showVipRoomExistPopup(this, message)
    }

    // ------------------------------------------------------------------ system callbacks

    override fun regEvent(): Boolean = true

    /** A follow or unfollow of this room's anchor (LiveFollowHelper's result) shows on its button. */
    override fun receiveEvent(messageEvent: NamedValue) {
        if (messageEvent.name != "event_community_follow") return
        val pair = messageEvent.tag as? Pair<*, *> ?: return
        if (pair.first == anchorSid) binding.stvFollow.setFollowState(pair.second == true)
    }

    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LivePlayerAction(this, 1).invoke()
        } else {
            showExitDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val country = data.getParcelableExtra<Parcelable>("country") as? Country ?: return
            strategyEntranceHelper.updateCountry(country)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPicture = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            binding.clDanmakuContainer.setGone()
        } else {
            binding.clDanmakuContainer.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        LiveWebSocketHelper.releaseInstance()
    }
}
