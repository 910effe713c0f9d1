/*
 * Runs the live-room screen. It loads a live's info and shows either a reservation countdown or a
 * YouTube player, hosts the chat fragment, and keeps the last-gift, treasure-chest and
 * activity-banner overlays in step with server data. Data arrives through presenter callbacks.
 * getLiveInfo handles a full load and passes it on to handleLiveInfo, initLiveYoutube,
 * setActivityInfo, initChatroom and startLiveEvaluation, while refreshData polls loadLiveData and
 * requestLiveDetail, whose answers reach getLiveData and the gift and reward callbacks. These
 * paths share mutable fields such as liveId, historyId, activityType, rewardId and defaultRoomId,
 * so each callback acts on whatever the previous load stored. Rotation and picture-in-picture
 * changes rebuild the layout through setYouTubeVertical and setYouTubeHorizontal, and chat events
 * reach the screen through receiveEvent.
 */
package com.selvalor.online.ui.live

import android.animation.ArgbEvaluator
import android.app.PictureInPictureParams
import android.content.Context
import android.util.Rational
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runSafely
import com.selvalor.libframework.extraFunction.value.toLongOrDefault
import app.util.view.hide
import app.util.view.setOnSafeClickListener
import app.util.view.show
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LiveCountRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.live.detail.LiveTreasureChestManager
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper
import com.selvalor.online.ui.live.helper.LiveJoinPopupHelper
import com.selvalor.online.ui.live.helper.LivePipJumpHelper
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.ChatroomUtil
import com.meltelor.library_base.utils.DeviceIdUtils
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.CountDownViewMinSecond
import com.selvalor.online.widget.popup.DoublePopup
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.lxj.xpopup.core.BasePopupView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import android.content.pm.ActivityInfo
import android.widget.LinearLayout
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import app.util.view.hideView
import app.util.view.setOnClick
import app.util.view.setOnClickAll
import app.util.view.showView
import com.selvalor.online.ui.live.view.SwipeDismissLayout
import com.selvalor.online.widget.popup.LiveHistoryHorizontalPopup
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.coorchice.library.SuperTextView
import com.makeramen.roundedimageview.RoundedImageView
import popup.PopupBuilderHolder
import android.graphics.Typeface
import com.selvalor.libframework.extraFunction.value.currentTime
import com.selvalor.libframework.extraFunction.value.forEachOf
import com.selvalor.libframework.extraFunction.value.getCompatColor
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import com.lib.turms.ktUtil.visible
import com.selvalor.online.base.bean.Event
import app.analytics.NamedValue
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.resStringFormat
import com.selvalor.online.ui.live.helper.PipHelper
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R as CustomUiR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import app.player.util.PlayerStateHolder
import app.player.util.DefaultPlayerUi
import playerlistener.BasePlayerListener
import kotlinx.android.synthetic.main.activity_live.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.libframework.extraFunction.value.parseIntOrDefault
import com.selvalor.libframework.extraFunction.value.toIntOrZero
import app.util.view.orFalse
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.LiveEvaluationHelper
import com.selvalor.online.widget.popup.LiveLoginPopup
import com.selvalor.online.widget.popup.LiveLoginRegisterPopup
import com.lib.turms.TurmsRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import kotlinx.coroutines.delay
import com.selvalor.libframework.extraFunction.value.currentTimeSeconds
import com.selvalor.libframework.extraFunction.value.dp
import com.selvalor.libframework.extraFunction.value.minutesToSeconds
import com.lib.turms.ktUtil.toSafeFloat
import app.util.view.setMargins
import app.util.view.setOnSafeClick
import com.selvalor.online.bean.LiveInfoConfig
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.widget.CountDownView2
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.libframework.extraFunction.value.forEachArray
import com.selvalor.libframework.extraFunction.value.getDrawableCompat
import com.selvalor.libframework.extraFunction.value.item
import com.selvalor.libframework.extraFunction.value.nowMillis
import app.util.view.setGone
import app.util.view.setSingleClickListener
import app.util.view.setVisible
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardHelper
import com.selvalor.online.utils.ResourceUtils as DrawableUtil
import android.content.res.Configuration
import android.os.Bundle
import com.selvalor.libframework.extraFunction.value.applyEach
import com.selvalor.libframework.extraFunction.value.extraOf
import com.selvalor.libframework.extraFunction.value.intExtra
import com.selvalor.libframework.extraFunction.value.safeInt
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.bean.ChatVipRoomLinkBean
import com.selvalor.online.bean.LiveLoginRegisterBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.ToggleActivityRequestBean
import com.selvalor.online.ui.find.child.chatroom.PrivateChatroomActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import popup.Popup
import com.selvalor.libframework.extraFunction.value.timeSpanMillis
import com.selvalor.libframework.extraFunction.value.toLongOrZero
import app.util.view.isViewVisible
import app.util.view.setClickAction
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.ChatRoomBean
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.redPacket.bean.LiveLastGiftBean
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.formatResString
import com.selvalor.online.utils.helper.BannerListHelper
import com.cytavel.kace.AndroidExtensionsBase
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.KeyEvent
import com.selvalor.online.utils.extra.stringOf
import com.meltelor.library_base.country.Country
import com.selvalor.online.widget.popup.LiveErrorUniversalPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import popup.PopupFactory
import statusbar.StatusBarHelper as StatusBarColorHelper
import statusbar.StatusBarHelper as StatusBarModeHelper

/**
 * 直播页面
 */
@LiveAnnotation
class LiveActivity :
        BaseMvpActivity<LivePresenter, LiveModel>(), LiveRoomView, OnRefreshListener, IPickerAction, AndroidExtensions {
    private var liveInfoBean: LiveInfoBean? = null
    /**
     * Status value passed unchanged to the history popups, loadLiveData and toggleActivity;
     * nothing in this class assigns it.
     */
    internal var liveStatus: Int? = null
    /**
     * Job of the logged-in polling loop started by refreshData; it is cancelled in onPause, in
     * onDestroy and before each restart, so only one loop runs at a time.
     */
    private var countdownJob: Job? = null
    /**
     * Job of the repeating login/register prompt shown to guests, started by refreshData under the
     * same cancel-before-launch rule.
     */
    private var heartbeatJob: Job? = null
    /**
     * Job that requests the live info again once the reservation countdown runs out.
     */
    private var giftJob: Job? = null
    /**
     * Job of the per-second evaluation timer in startLiveEvaluation; event_live_evaluation_refresh
     * stops it too.
     */
    private var chestJob: Job? = null
    /**
     * Seconds counted by the evaluation timer. It goes back to 0 only when startLiveEvaluation
     * does not start a timer, so a restarted timer continues from the earlier count.
     */
    private var evaluationProgress = 0
    private var youTubePlayer: YouTubePlayer? = null
    private var youTubeListener: PlayerStateHolder? = null

    /**
     * Id of the live or replay being watched. It equals liveId after initView and after an enabled
     * history record is picked, but a replay sets only this field. It is sent with loadLiveData
     * and the evaluation popup, and the evaluation timer stops while it differs from liveId.
     */
    private var historyId = 0
    private var chatroomTag: String? = null
    private var recordId: Int? = null
    internal var lastClickTime = 0L
    private var chatFragment: ChatFragment? = null
    private var popupView: BasePopupView? = null
    private var bannerPicPath: String? = null
    /**
     * True while the landscape chat panel is collapsed. ivChatroomHorizontal sets it,
     * ivChatroomHorizontalGone clears it, and globalLayoutListener reads it to choose between
     * llMenu and llMenuGone.
     */
    private var exitFlag = false
    private var liveUuid: String? = null
    private var rewardId: Int? = null
    private var keyboardHeight = 0
    /**
     * Mode handed to the jump helpers and checked by showExitPipPopup. Values 1 and 2 bring up the
     * picture-in-picture prompt on exit, and cancelling that prompt sets it to 0.
     */
    private var pipType: Int? = null
    private var enterTime = 0L
    private var mediaPickerManager: MediaPickerManagerTurm? = null
    private var chatroomIcon: ImageView? = null
    private var chatroomView: View? = null
    /**
     * Set by the evaluation timer when the exit mark is reached, taking the value exitEnabled ==
     * 1, and cleared when the timer ends. On leaving, getLiveCount posts event_live_finish only
     * while this is true.
     */
    private var chatroomVisible = false
    private var pipCountdown = 0
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null
    private var treasureChestManager: LiveTreasureChestManager? = null
    private var isJoined = false
    /**
     * Id of the live shown. getParams reads it from the start bundle and an enabled history record
     * replaces it; nearly every request carries it.
     */
    internal var liveId: Int = 0
    private var activityId: Int? = null
    internal var liveInfo: LiveInfoBean? = null

    private var channelUrl: String? = null
    internal var elapsedTime: Long = 0
    /**
     * Last status sent with sendLiveCount: 1 while in the room, 0 once leaving. getLiveCount and
     * onError read it to choose between finishing and reloading.
     */
    private var liveCountStatus = 1

    private val refreshInterval: Int = 0
    private val onlineCountMin: Int = 0
    private val onlineCountMax: Int = 0
    /**
     * Room id of the chat fragment now attached. initChatroom rebuilds the fragment only when a
     * different id arrives, and the vip-room link event falls back to this id when the event
     * carries none.
     */
    internal var defaultRoomId: String = ""

    /** 布局变化时按聊天室视图的可见性与屏幕方向刷新顶部栏和菜单 */
    private val globalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // clTop follows the player's controls container: it is shown while that container is
            // visible and hidden otherwise.
            val clTop = findViewByIdCached(this, R.id.clTop, ConstraintLayout::class.java)
            clTop?.visibility =
                if (chatroomView?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
            val llMenu = findViewByIdCached(this, R.id.llMenu, LinearLayout::class.java)
            // llMenu and llMenuGone are mutually exclusive through exitFlag. Both stay hidden
            // in portrait or when the chatroom view is not visible.
            llMenu?.visibility =
                if (!isPortrait() && !exitFlag && chatroomView?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
            val llMenuGone = findViewByIdCached(this, R.id.llMenuGone, LinearLayout::class.java)
            llMenuGone?.visibility =
                if (!isPortrait() && exitFlag && chatroomView?.let { it.visibility == View.VISIBLE }.isTrue()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Built on first use, so flLiveChatroom must already be in the layout when the first join
     * event arrives; the !! throws otherwise.
     */
    private val liveJoinPopupHelper by lazy {
        LiveJoinPopupHelper(
            findViewByIdCached(this, R.id.flLiveChatroom, FrameLayout::class.java)!!,
            this
        )
    }

    /**
     * Null until the first picture-in-picture change; onConfigurationChanged skips rebuilding the
     * layout while it is true.
     */
    private var isInPipMode: Boolean? = null
    internal val argbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }
    private val chatroomStrategyHelper by lazy { ChatroomStrategyEntranceHelper(this) }

    /**
     * Backs findViewByIdCached, which most view lookups in this class go through.
     */
    private var androidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * Opens an activity target and then reports the open with addActivity, unless context is null.
     * A non-empty activityUrl opens unchanged when sourceType is 1; for any other source,
     * activityId and liveId are appended as query parameters. With no url, activityType 0 opens
     * the activity detail and any other value, null included, opens the activity page; both are
     * keyed by liveId and rewardId.
     */
    private fun openActivity(context: Context?, activityUrl: String?, sourceType: Int, activityType: Int?) {
        if (context == null) {
            return
        }
        if (!activityUrl.isNullOrEmpty()) {
            if (sourceType == 1) {
                InternalJumpHelper.jumpByUrl(context, activityUrl)
            } else {
                // Append the activity and live ids to the link as query parameters
                try {
                    // The separator depends on whether the url already has a query: a url ending
                    // in page?x=1 gets &activityId=…, one ending in page gets ?activityId=…. If
                    // parsing the uri throws, the catch makes the same choice by looking for a
                    // literal question mark.
                    InternalJumpHelper.jumpByUrl(
                            context,
                            activityUrl + (if (activityUrl.toUri().queryParameterNames.isNotEmpty()) "&" else "?") +
                                    "activityId=" + activityId + "&LiveId=" + liveId,
                            "",
                    )
                } catch (e: Exception) {
                    InternalJumpHelper.jumpByUrl(
                            context,
                            activityUrl + (if (!activityUrl.contains("?")) "?" else "&") +
                                    "activityId=" + activityId + "&LiveId=" + liveId,
                            "",
                    )
                }
            }
        } else if (activityType == null || activityType != 0) {
            InternalJumpHelper.jumpToActivity(context, liveId.toString(), rewardId.toString())
        } else {
            InternalJumpHelper.jumpToActivityDetail(context, liveId.toString(), rewardId.toString())
        }
        // Reached after every branch, the url ones included, so each open is counted with its
        // sourceType and the current chat room id.
        mPresenter?.addActivity(ActivityAddRequestBean(activityId, liveId, recordId, sourceType, defaultRoomId))
    }

    /**
     * Routes an activity click through LivePipJumpHelper, together with pipType and two paths. The
     * first path puts this live into picture-in-picture and opens the activity from the main
     * screen found on the activity stack. The second opens it from this screen. The helper decides
     * which path runs.
     */
    private fun clickActivity(activityUrl: String?, sourceType: Int = 0, activityType: Int? = null) {
        LivePipJumpHelper.pipActivityJump(
                this,
                activityUrl,
                pipType,
                {
                    // Keep the live in picture-in-picture and open the activity from the main screen
                    enterPip()
                    // CacheData.trade selects the main screen: 0 picks MainActivity, any other
                    // value picks ProMainActivity. If that screen is not on the stack, nothing
                    // opens.
                    val mainActivityClass = if (CacheData.trade.get().toInt() == 0) {
                        MainActivity::class.java
                    } else {
                        ProMainActivity::class.java
                    }
                    val baseActivity = ActivityStack.findActivityBySimpleName(mainActivityClass.simpleName) as? BaseActivity
                    if (baseActivity != null) {
                        openActivity(baseActivity, activityUrl, sourceType, activityType)
                    }
                },
                {
                    openActivity(this, activityUrl, sourceType, activityType)
                },
        )
    }

    /**
     * Uses the same two-path routing as clickActivity but for a plain url: the pip path only calls
     * enterPip, and the other path opens the url with the context the helper supplies.
     */
    internal fun openUrl(url: String?) {
        LivePipJumpHelper.pipJump(this, pipType, { enterPip() }) { InternalJumpHelper.jumpByUrl(it, url) }
    }

    /**
     * Exit path for the back key in portrait and for the back button. Unless pipType is 1 or 2,
     * the screen just finishes. Otherwise a popup that back and outside touches cannot close asks
     * first. Its cancel button sets pipType to 0, so the next exit finishes directly.
     */
    private fun showExitPipPopup() {
        if (pipType != 1 && pipType != 2) {
            finish()
            return
        }
        PopupFactory.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                        DoublePopup(
                                this,
                                resString(R.string.exit_pip),
                                resString(R.string.sure),
                                resString(R.string.later),
                                object :
                                        DoublePopup.CallBack {
                                    override fun onConfirm() {
                                        // Confirming enters picture-in-picture, once it is allowed, instead of finishing.
                                        initLivePip()
                                    }

                                    override fun cancel() {
                                        pipType = 0
                                    }
                                },
                        ),
                )
                .show()
    }

    /**
     * Called right after entering picture-in-picture, so a paused video resumes in the small
     * window; any other player state is left as it is.
     */
    private fun resumePlayerIfPaused() {
        if (youTubeListener?.state == PlayerConstants.PlayerState.PAUSED) {
            youTubePlayer?.play()
        }
    }

    /**
     * Enters picture-in-picture only when activityType is 1 or 2, the values for which
     * initLiveYoutube starts playVideo. The params builder is created once and reused, and its
     * aspect ratio is taken from the player view's measured size on each call; for example, 1080
     * by 608 gives Rational(1080, 608). The whole body runs inside runSafely.
     */
    private fun enterPip() = runSafely {
        if (activityType != 1 && activityType != 2) return@runSafely null
        if (pipParamsBuilder == null) {
            pipParamsBuilder = PictureInPictureParams.Builder()
        }
        pipParamsBuilder?.setAspectRatio(
                Rational(
                        findViewByIdCached(this, R.id.youtubeView, YouTubePlayerView::class.java)?.measuredWidth.orZero(),
                        findViewByIdCached(this, R.id.youtubeView, YouTubePlayerView::class.java)?.measuredHeight.orZero(),
                ),
        )
        pipParamsBuilder?.build()?.let { params ->
            enterPictureInPictureMode(params)
            resumePlayerIfPaused()
        }
    }

    /**
     * Reports presence in the room. Type 0 means leaving: the chat fragment shows its leave state
     * and the online flag is sent as 0. Any other type sends checkTurmsOnline(). getLiveCount
     * reads the stored liveCountStatus to decide what to do with the answer, ending the task after
     * a 0.
     */
    private fun reportLiveCount(type: Int) {
        liveCountStatus = type
        if (type == 0) {
            //退出直播间
            chatFragment?.showLeaveChatroom()
        }
        mPresenter?.sendLiveCount(
                LiveCountRequestBean(
                        liveCountStatus,
                        activityId,
                        liveId,
                        DeviceIdUtils.deviceId2,
                        if (type == 0) 0 else checkTurmsOnline()),
        )
    }

    // Shows the claimable label in place of the gift countdown
    private fun hideLastGift(id: Int?) {
        findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.let { it.show() }
        findViewByIdCached(this, R.id.ivLastGiftTime, ImageView::class.java)?.let { it.hide() }
        findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.let { it.hide() }
        findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.text = resString(R.string.claimable)
        // The frame becomes clickable only here, once the countdown is over or was never needed;
        // the click passes HideLastGiftAction with the gift id to the login check.
        findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { flLastGift ->
            flLastGift.setOnSafeClickListener {
                requireLogin(HideLastGiftAction(this, id))
            }
        }
    }

    /**
     * initLiveYoutube calls this on every full load and getLiveData calls it on every poll, so it
     * runs often but usually does nothing. defaultRoomId changes only when ChatroomUtil returns a
     * fragment, so a null result is tried again on the next call, while isJoined is set either
     * way. After a switch, presence is reported with reportLiveCount(1).
     */
    private fun initChatroom(isChatroom: Boolean, isChatroomOpen: Boolean, roomId: String, endTime: String) {
        // The chat fragment is only rebuilt when the room changes
        if (defaultRoomId != roomId) {
            // On this path the empty, closed or open chat state is applied only when the room
            // changes; rotations call updateChatroomView directly.
            updateChatroomView(isChatroom, isChatroomOpen, endTime)
            val avatar = liveInfoBean?.anchor?.avatar
            val name = liveInfoBean?.anchor?.name
            val newFragment = ChatroomUtil.createChatFragment(
                    roomId.toLongOrDefault(),
                    liveId,
                    rewardId.orZero(),
                    0,
                    allowSend = false,
                    actionButtons = null,
                    enterCount = null,
                    chatOpenMode = null,
            )
            if (newFragment != null) {
                chatFragment = newFragment
                defaultRoomId = roomId
                val fragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                // A fragment that is already attached is just shown. Otherwise any ChatFragment in
                // flChatroom gets replace() and is removed before the new one is added, so the
                // container holds a single chat fragment.
                if (newFragment.isAdded()) {
                    fragmentTransaction.show(newFragment)
                } else {
                    val fragment: Fragment? = fragmentManager.findFragmentById(R.id.flChatroom)
                    if (fragment is ChatFragment) {
                        fragment.replace()
                        fragmentTransaction.remove(fragment)
                    }
                    fragmentTransaction.add(R.id.flChatroom, newFragment)
                }
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state has been saved, which a poll answer arriving in the background can run
                // into; a plain commit throws in that case.
                fragmentTransaction.commitAllowingStateLoss()
                val chatroomMenu = findViewByIdCached(this, R.id.ivChatroomMenu, ImageView::class.java)
                if (chatroomMenu != null) {
                    // The menu shows only for logged-in users.
                    chatroomMenu.setVisibility(if (UserHelper.isLogin()) View.VISIBLE else View.GONE)
                }
                // The click listener captures this newFragment, so the menu stays bound to the
                // room that was current when the listener was set.
                findViewByIdCached(this, R.id.ivChatroomMenu, ImageView::class.java)?.let { ivMenu ->
                    ivMenu.setOnSafeClickListener {
                        newFragment.showChatroomMenu()
                    }
                }
                reportLiveCount(1)
            }
            isJoined = true
        }
    }

    private fun clearChatroomUtil() {
        ChatroomUtil.resetInitialized()
    }

    /**
     * Reservation count shown in tvReserveCount; filled by the full load and by every poll.
     */
    internal var subscribeCount: Int? = null

    /** The live is reserved: the live group page refreshes its reservations. */
    internal fun markSubscribed() = EventBusUtils.post(Event<Any>("event_live_group_refresh"))

    private var activityImage: String? = null

    private var refreshTime: Long = 0

    /**
     * Runs behind the login check. It shows the strategy entrance's second popup for the current
     * orientation, hides the strategy overlay and requests the live detail again. Both the
     * strategy overlay click and event_chat_click_strategy lead here.
     */
    internal fun reloadLive() = requireLogin {
        chatroomStrategyHelper.showEntranceSecondPopup(this, liveId, rewardId, isPortrait())
        findViewById<FrameLayout?>(R.id.flStrategyPopup)?.hideView()
        requestLiveDetail()
    }

    /**
     * Wires the static buttons once, from initView. Buttons inside the player UI are wired in
     * playVideo instead, because that UI exists only after the player is ready.
     */
    private fun initClick() {
        findViewById<ImageView?>(R.id.ivBack)?.setOnClick {
            // In landscape the back button first turns the screen to portrait; only a tap in
            // portrait reaches the exit popup, the same rule onKeyDown follows.
            if (isPortrait().not()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                return@setOnClick
            }
            showExitPipPopup()
        }
        findViewById<ImageView?>(R.id.ivShare)?.setOnClick {
            showLiveSharePopup(true)
        }
        arrayOf(
            findViewById<ImageView>(R.id.ivShareHorizontal),
            findViewById<ImageView>(R.id.ivShareHorizontalGone)
        ).setOnClickAll {
            showLiveSharePopup(false)
        }
        findViewById<ImageView?>(R.id.ivPicture)?.setOnClick {
            initLivePip()
        }
        // Both history popups hand the chosen record to applyHistoryRecord; each orientation uses
        // its own popup class.
        findViewById<ImageView?>(R.id.ivHistory)?.setOnClick {
            PopupBuilderHolder.PopupBuilder(this)
                .setPopup(LiveHistoryPopup(this, liveStatus, { record ->
                    applyHistoryRecord(record)
                }))
                .show()
        }
        arrayOf(
            findViewById<ImageView>(R.id.ivHistoryHorizontal),
            findViewById<ImageView>(R.id.ivHistoryHorizontalGone)
        ).setOnClickAll {
            PopupBuilderHolder.PopupBuilder(this)
                .setPopup(LiveHistoryHorizontalPopup(this, liveStatus, { record ->
                    applyHistoryRecord(record)
                }))
                .show()
        }
        // exitFlag must change together with the views, because globalLayoutListener recomputes
        // llMenu and llMenuGone from it on the next layout pass.
        findViewById<ImageView?>(R.id.ivChatroomHorizontal)?.setOnClick {
            exitFlag = true
            findViewById<LinearLayout?>(R.id.llMenuGone)?.showView()
            findViewById<FrameLayout?>(R.id.flLiveChatroom)?.hideView()
            findViewById<LinearLayout?>(R.id.llMenu)?.hideView()
        }
        findViewById<ImageView>(R.id.ivChatroomHorizontalGone).setOnClick {
            exitFlag = false
            findViewById<LinearLayout?>(R.id.llMenuGone)?.hideView()
            findViewById<FrameLayout?>(R.id.flLiveChatroom)?.showView()
            findViewById<LinearLayout?>(R.id.llMenu)?.showView()
        }
        findViewById<FrameLayout?>(R.id.flStrategyPopup)?.setOnClick {
            reloadLive()
        }
        findViewById<RoundedImageView?>(R.id.rivAvatar)?.setOnClick {
            requireLogin(ShowChatroomOwnerPopup(this))
        }
        findViewById<ImageView?>(R.id.ivChatroomClose)?.setOnClick {
            findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.dismiss()
        }
        findViewById<FrameLayout?>(R.id.flLiveClose)?.setOnClick {
            findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.show()
        }
        // Guests are sent to login instead of reopening the chat panel.
        findViewById<SuperTextView?>(R.id.stvBackLive)?.setOnClick {
            if (UserHelper.isLogin()) {
                findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.show()
            } else {
                logoutToLogin()
            }
        }
        // viewLiveClose follows the chat panel: it is shown when the panel opens and hidden when
        // the panel is swiped away. Swipe progress is handed to CloseButtonColorAction on the main
        // thread.
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.onSnowListener = {
            findViewById<View?>(R.id.viewLiveClose)?.showView()
        }
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.onDismissListener = {
            findViewById<View?>(R.id.viewLiveClose)?.hideView()
        }
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.onSwipeListener = { progress ->
            CoroutineHelper.mainThread(CloseButtonColorAction(this, progress))
        }
    }

    private var liveUrl: String? = null
    private var activityType: Int? = null

    /**
     * Starts the reservation countdown from the difference initLiveYoutube computes, startTime
     * minus currentTime(); for example, a start 120000 ahead gives setTimeDiff(120000). A null
     * time leaves the countdown alone. When the time runs out, the reserve button becomes a
     * refresh button, the info is requested again with isRefresh true, and the group page is told
     * to refresh.
     */
    private fun initCountdown(time: Long?) {
        if (time == null) return
        countdown?.visible()
        countdown?.setFont(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Bold.ttf"))
        countdown?.setTimeDiff(time)
        countdown?.startTimer()
        countdown?.setTimeOverListener {
            stvReserveNow?.setText(resString(R.string.live_start_refresh))
            llReserveNow?.click {
                requestLiveInfo(isRefresh = true)
            }
            // giftJob is replaced rather than stacked, so a second timeout cancels the earlier
            // request coroutine.
            giftJob?.cancel()
            giftJob = GlobalScope.launch(Dispatchers.Main) {
                requestLiveInfo(isRefresh = true)
            }
            EventBusUtils.post(Event<Any>("event_live_group_refresh"))
        }
    }

    /**
     * Manual entry into picture-in-picture. For activityType 1 or 2 it asks PipHelper whether
     * picture-in-picture is allowed, then either enters it or shows a dialog saying it is not;
     * other types do nothing.
     */
    private fun initLivePip() {
        if (activityType == 1 || activityType == 2) {
            PipHelper.checkPictureInPicture(this, null, { granted ->
                if (granted) {
                    enterPip()
                } else {
                    showDialog(resString(R.string.pip_content_not), false)
                }
            })
        }
    }

    /**
     * Builds the top area from a full load. activityType 0 shows the reservation panel with its
     * countdown, count and subscribe button and hides the player stub. Type 1 plays live.liveUrl
     * and type 2 plays live.playUrl, each skipped when that url is null. Any other value changes
     * only the avatar. The chat state then comes from the first chatRoom entry and goes to
     * initChatroom. A bean without live returns before doing anything.
     */
    private fun initLiveYoutube(bean: LiveInfoBean, isRefresh: Boolean?) {
        val live = bean.live ?: return
        GlideUtils.loadImage(this, bean.anchor?.avatar, rivAvatar)
        var isChatroomOpen = true
        when (activityType) {
            0 -> {
                // The wait popup shows only on a refresh, such as the one sent when the countdown
                // ends while the live is still in reservation.
                if (isRefresh.isTrue()) {
                    PopupFactory.Builder(this)
                        .asCustom(QuizWinnerFailPopup(this, resString(R.string.live_wait_begin), resString(R.string.i_know)))
                        .show()
                }
                flReserve?.visible()
                viewStubLiveYoutube?.visibility = View.GONE
                ivPicture?.gone()
                tvCountdown?.text = resString(R.string.live_count_down)
                subscribeCount = live.subscribeCount
                tvReserveCount?.text = resStringFormat(R.string.quiz_people_count_live, subscribeCount.toString())
                initCountdown(live.startTime.toSafeLong() - currentTime())
                // A subscribe value of 0 offers to reserve; any other value offers to cancel the
                // reservation.
                stvReserveNow?.text = resString(
                    if (live.subscribe.orZero() == 0) R.string.reserve_warn else R.string.reserve_cancel
                )
                tvTitle?.text = bean.anchor?.name ?: ""
                llReserveNow?.click {
                    requireLogin(LiveSubscribeAction(this))
                }
            }
            1 -> live.liveUrl?.let { playVideo(it, bean.anchor?.name ?: "") }
            2 -> live.playUrl?.let { playVideo(it, bean.anchor?.name ?: "") }
        }
        val isChatroom = !bean.chatRoom.isNullOrEmpty()
        // A chatroom whose end time has passed counts as closed
        if (bean.chatRoom.safeGet(0)?.endTime != null) {
            // For example, endTime 1000 with currentTime() 1200 gives -200, so the room is closed;
            // an exact match also counts as closed.
            if (bean.chatRoom.safeGet(0)?.endTime.toSafeLong() - currentTime() <= 0L) {
                isChatroomOpen = false
            }
        }
        initChatroom(
            isChatroom,
            isChatroomOpen,
            bean.chatRoom.safeGet(0)?.roomId.orEmpty(),
            bean.chatRoom.safeGet(0)?.endTime.orEmpty()
        )
    }

    /**
     * Shows the player and starts a url. The view stub inflates only once and a second inflate
     * throws, so the catch just makes the inflated view visible again. The player itself is also
     * created once: later calls only load the new url and title. The first call registers
     * youtubeView with the lifecycle and initializes it, and the setup finishes in
     * onYouTubePlayerReady.
     */
    private fun playVideo(liveUrl: String, title: String) {
        flReserve?.gone()
        try { viewStubLiveYoutube?.inflate() }
        catch (e: Exception) { viewStubLiveYoutube?.visibility = View.VISIBLE }
        // The pip, history and share buttons show only in portrait; landscape uses its own menu
        // instead.
        forEachOf(
            ivPicture, ivHistory, ivShare
        ) { if (isPortrait()) it?.visible() else it?.gone() }
        if (youTubePlayer != null) {
            playYoutubeUrl(liveUrl)
            tvTitle?.text = title
        } else {
            lifecycle.addObserver(youtubeView)
            val listener = object : BasePlayerListener() {
                override fun onYouTubePlayerReady(youTubePlayer: YouTubePlayer) {
                    this@LiveActivity.youTubePlayer = youTubePlayer
                    // PlayerStateHolder tracks the playback state that resumePlayerIfPaused reads.
                    youTubeListener = PlayerStateHolder()
                    youTubeListener?.let { youTubePlayer.addListener(it) }

                    val customPlayerUi = DefaultPlayerUi(youtubeView, youTubePlayer)
                    customPlayerUi.hideYoutubeButton()
                    // Fullscreen just flips the orientation; onConfigurationChanged then rebuilds
                    // the layout.
                    customPlayerUi.fullscreenButton.setOnClickListener {
                        requestedOrientation = if (isPortrait()) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                    customPlayerUi.rootView.findViewById<YouTubePlayerSeekBar>(CustomUiR.id.youtube_player_seekbar)?.setColor(
                        ResourceUtils.getColor(this@LiveActivity, R.color.color_share_white))
                    // chatroomIcon keeps the fullscreen button, so setYouTubeHorizontal and
                    // setYouTubeVertical can swap its icon.
                    chatroomIcon = customPlayerUi.rootView.findViewById<ImageView>(CustomUiR.id.fullscreen_button)
                    chatroomIcon?.setImageDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_enter_full_screen))
                    youtubeView?.setCustomPlayerUi(customPlayerUi.rootView)

                    customPlayerUi.rootView.findViewById<View>(CustomUiR.id.drop_shadow_top)?.gone()
                    customPlayerUi.rootView.findViewById<View>(CustomUiR.id.drop_shadow_bottom)?.gone()

                    // globalLayoutListener watches this controls container; its visibility drives
                    // clTop, llMenu and llMenuGone.
                    chatroomView = customPlayerUi.rootView.findViewById<View>(CustomUiR.id.controls_container)

                    // 添加布局全局监听器
                    chatroomView?.setBackgroundColor(this@LiveActivity.getCompatColor(R.color.black_50_alpha))
                    chatroomView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

                    playYoutubeUrl(liveUrl)
                    tvTitle?.text = title
                }
            }
            // controls(0) turns off the IFrame player's own controls, leaving the custom UI set
            // above.
            val options = IFramePlayerOptions.Builder().controls(0).build()
            youtubeView?.initialize(listener, options)
        }
    }

    private var isLoginRequired: Boolean? = null

    private val lazyDelegate = lazy {
        findViewById<View>(R.id.liveReviewDialog)
    }

    private val countRequestCode = 2088
    /**
     * Returns 1 only when the TurmsRequest client is both connected and logged in, otherwise 0. It
     * is sent as the chat-presence flag with presence reports and polls.
     */
    private fun checkTurmsOnline(): Int {
        val turms = TurmsRequest
        return if (turms.isConnected && turms.isLoggedIn) 1 else 0
    }

    /**
     * Starts the evaluation timer when evaluate.liveEnabled is not 0 and activityType is 1. The
     * timer ticks once a second up to liveDuration minutes; liveDuration 30 gives 1800 ticks. At
     * exitDuration minutes (tick 600 for exitDuration 10), chatroomVisible takes the value
     * exitEnabled == 1. When the loop ends, the evaluation popup is shown for historyId. With no
     * evaluate nothing changes, and when no timer starts the count goes back to 0.
     */
    private fun startLiveEvaluation() {
        val evaluate = liveInfo?.evaluate ?: return
        if (evaluate.liveEnabled != 0 && activityType == 1) {
            chestJob?.cancel()
            chestJob = GlobalScope.launch(Dispatchers.Main) {
                // one tick per second until the configured live duration (in minutes) is reached
                while (evaluationProgress < evaluate.liveDuration.toIntOrZero() * 60) {
                    // A replay picked through applyHistoryRecord makes historyId differ from
                    // liveId, which cancels this job; the cancellation takes effect at the next
                    // delay.
                    if (historyId != liveId) chestJob?.cancel()
                    delay(TimeUtils.secondsToMillis(1))
                    evaluationProgress++
                    if (evaluationProgress == evaluate.exitDuration.toIntOrZero() * 60) {
                        chatroomVisible = evaluate.exitEnabled == 1
                    }
                }
                chatroomVisible = false
                LiveEvaluationHelper(this@LiveActivity).showEvaluationLivePopup(historyId, activityType, evaluate)
                chestJob?.cancel()
            }
            return
        }
        evaluationProgress = 0
    }

    /** The refresh flag of the last live info request, handed on with its answer. */
    private var liveInfoRefresh: Boolean? = null

    /**
     * The answer reuses the flag stored by requestLiveInfo; when two requests are in flight, both
     * answers carry the flag of the later call.
     */
    override fun onLiveInfoLoaded(bean: LiveInfoBean?) = getLiveInfo(bean, liveInfoRefresh)

    /**
     * Requests the full info for liveId with the current activityType; the answer goes through
     * onLiveInfoLoaded into getLiveInfo.
     */
    fun requestLiveInfo(isRefresh: Boolean? = false) {
        liveInfoRefresh = isRefresh
        mPresenter?.loadLiveInfo(LiveInfoRequestBean(activityType, liveId))
    }

    /**
     * Detail request keyed by liveId and rewardId. It is also sent by every poll, by the gift and
     * package refresh events, and after leaving picture-in-picture.
     */
    private fun requestLiveDetail() {
        mPresenter?.getLiveDetail(liveId, rewardId.orDefault())
    }

    /**
     * Reward-info request carrying liveUuid, which getLiveCount stores from the presence answer;
     * the result arrives in getLiveRewardInfo.
     */
    private fun requestRewardInfo() {
        mPresenter?.getLiveRewardInfo(LiveRewardInfoRequestBean(liveId, uuid = liveUuid))
    }

    /**
     * Accepts a full watch link or a bare id. A value that starts with the watch-page prefix keeps
     * only what follows it, so the prefix plus abc123 becomes abc123; any other value passes
     * unchanged. loadOrCueVideo loads when the lifecycle is resumed and only cues otherwise,
     * starting at 0 seconds.
     */
    private fun playYoutubeUrl(liveUrl: String) {
        youTubePlayer?.loadOrCueVideo(
            lifecycle,
            if (liveUrl.startsWith("https://www.youtube.com/watch?v=")) liveUrl.replace("https://www.youtube.com/watch?v=", "") else liveUrl,
            0f
        )

    }

    /**
     * Runs listener at once for a logged-in user. A guest sees the login popup instead, and the
     * listener is dropped rather than kept for after login; the popup's button goes to the login
     * screen.
     */
    private fun requireLogin(listener: (() -> Unit)?) {
        if (UserHelper.isLogin()) {
            listener?.invoke()
            return
        }

        PopupBuilderHolder.PopupBuilder(this)
            .asCustom(LiveLoginPopup(
                this,
                getResString(R.string.live_login_reserve),
                getResString(R.string.login_register_now)) {
                logoutToLogin()
            })
            .show()
    }

    /**
     * Handles a pick from the history popups. An enabled record (enabled 1) becomes the live
     * itself: liveId and historyId both take its id and the full info is reloaded. Any other
     * record plays as a replay: only historyId changes, the evaluation check runs, and play_url
     * starts directly without an info request. A null record is ignored.
     */
    private fun applyHistoryRecord(bean: HistoryRecord?) {
        if (bean == null) return
        if (bean.enabled == 1) {
            liveId = bean.id.toIntOrZero()
            historyId = bean.id.toIntOrZero()
            requestLiveInfo()
        } else {
            historyId = bean.id.toIntOrZero()
            startLiveEvaluation()
            playVideo(bean.play_url.orEmpty(), bean.anchor?.name ?: "")
        }
    }

    /**
     * Starts one of two repeating loops on the main thread, chosen by the login state at call
     * time. Logged-in users poll loadLiveData with liveStatus, historyId and the chat-presence
     * flag, followed by the detail request, waiting toDelayMillis(1) before each round. Guests
     * instead see the login/register popup over and over; a new one appears only when none is
     * showing. The cancel before each launch keeps a single loop, even though initView and
     * onResume both call this.
     */
    internal fun refreshData() {
        if (UserHelper.isLogin()) {
            countdownJob?.cancel()
            countdownJob = GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUtils.toDelayMillis(1))
                while (true) {
                    mPresenter?.loadLiveData(
                        LiveDataRequestBean(
                            liveStatus,
                            historyId,
                            null,
                            null,
                            deviceId = DeviceIdUtils.deviceId2,
                            enterChat = checkTurmsOnline()
                        )
                    )

                    requestLiveDetail()
                    delay(TimeUtils.toDelayMillis(1))
                }
            }
        } else {
            heartbeatJob?.cancel()
            heartbeatJob = GlobalScope.launch(Dispatchers.Main) {
                // The wait comes from loginRegisterTip parsed as a number. The first wait uses the
                // live_login_register_time_first text, and each later wait uses the
                // live_login_register_time text assigned inside the loop.
                delay(TimeUtils.toDelayMillis(loginRegisterTip.parseIntOrDefault()))
                while (true) {
                    loginRegisterTip = getResString(R.string.live_login_register_time)
                    if (popupView == null || !popupView?.isShow().orFalse()) {
                        // popupView remembers the last popup so that a popup still open is not
                        // stacked; its image is bannerPicPath, which getNewBannerList fills.
                        popupView = PopupBuilderHolder.PopupBuilder(this@LiveActivity)
                            .asCustom(
                                LiveLoginRegisterPopup(this@LiveActivity, bannerPicPath.orEmpty()) {
                                    logoutToLogin()
                                }
                            )
                            .show()
                    }
                    delay(TimeUtils.toDelayMillis(loginRegisterTip.parseIntOrDefault()))
                }
            }
        }

    }

    private var activityUrl: String? = null
    internal var refreshIntervalMillis: Long = TimeUtils.toMillis(1)

    /**
     * Chooses the activity banner: the first config whose startTime to endTime window contains the
     * current second, with both ends inclusive. For example, windows 100–200 and 150–300 at second
     * 180 pick the first. With no list or no match the banner hides, and activityId and
     * activityUrl keep their earlier values. A match stores its id and url, passes the url to
     * ChatroomUtil, notifies the chat fragment, and shows the image only when imgUrl is set.
     */
    private fun setActivityInfo(configList: List<LiveInfoConfig?>?) {
        if (configList.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
            return
        }

        val config = configList.firstOrNull {
            it?.startTime.toSafeLong() <= currentTimeSeconds() &&
                    currentTimeSeconds() <= it?.endTime.toSafeLong()
        }

        if (config == null) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
            return
        }

        activityId = config.id
        activityUrl = config.activityUrl
        ChatroomUtil.setActivityUrl(activityUrl)
        chatFragment?.activityResult()
        val imgUrl = config.imgUrl
        if (imgUrl.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
        } else {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.show()
            GlideUtils.load(this, imgUrl, findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java))
            // The click reads activityUrl at tap time, so it follows any later config change.
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.setOnSafeClick {
                clickActivity(activityUrl)
                AnalyticsHelper.trackActivityClick()
            }
        }
    }

    /**
     * 聊天室UI控制
     */
    private fun updateChatroomView(
        isChatroom: Boolean,
        isChatroomOpen: Boolean,
        endTime: String?
    ) {
        // Picks one of three states, checked in this order: no chat room shows the not-started
        // notice; a closed room shows the closed notice with a larger icon and margin; otherwise
        // the chat fragment shows. In the open state, the end countdown row appears only when
        // endTime is within fiveMinutes of now. If fiveMinutes is 300, an endTime 200 ahead shows
        // a 200 countdown, one 400 ahead hides the row, and a past endTime gives a zero or
        // negative difference that still shows it. When that countdown ends, the closed notice
        // replaces the fragment.
        when {
            // 聊天室未开始
            !isChatroom -> {
                findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.text =
                    resString(R.string.chatroom_not_start)
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_empty_chatroom))
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableWidth(dp(24).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableHeight(dp(21).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setMargins(top = dp(36))
            }

            // 聊天室已关闭
            !isChatroomOpen -> {
                findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.text =
                    resString(R.string.chatroom_close)
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_close_chatroom))
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableWidth(dp(37).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableHeight(dp(37).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setMargins(top = dp(48))
            }

            else -> {
                // 正常聊天室
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.hide()
                val isShow = if (endTime.isNullOrEmpty()) {
                    false            // endTime 为空或空字符串 → 不显示
                } else {
                    val endTimeSeconds = endTime.toSafeLong()          // 结束时间
                    val nowSeconds    = currentTimeSeconds()
                    val diffSeconds   = endTimeSeconds - nowSeconds
                    val fiveMinutes   = minutesToSeconds(5)

                    // diffSeconds <= fiveMinutes 则显示，否则不显示
                    diffSeconds <= fiveMinutes
                }

                if (isShow) {
                    findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.show()
                    findViewByIdCached(this, R.id.tvChatroomStart, TextView::class.java)?.text =
                        resString(R.string.chatroom_start)
                    findViewByIdCached(this, R.id.tvChatroomEnd, TextView::class.java)?.text =
                        resString(R.string.chatroom_end)
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)
                        ?.setTimeDiff(endTime.toSafeLong() - currentTimeSeconds())
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)?.startTimer()
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)?.setTimeOverListener {
                        findViewByIdCached(this@LiveActivity, R.id.llChatroom, LinearLayout::class.java)?.hide()
                        findViewByIdCached(this@LiveActivity, R.id.flChatroom, FrameLayout::class.java)?.hide()
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)?.show()
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)?.text =
                            resString(R.string.chatroom_close)
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_close_chatroom))
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawableWidth(dp(37).toSafeFloat())
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawableHeight(dp(37).toSafeFloat())
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setMargins(top = dp(48))
                    }
                } else {
                    findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                }
            }
        }
    }

    /**
     * A null bean is ignored. Because initLiveYoutube runs first, a chat fragment created by this
     * same load already exists when setActivityInfo notifies it.
     */
    private fun handleLiveInfo(info: LiveInfoBean?, isRefresh: Boolean?) {
        if (info == null) return
        initLiveYoutube(info, isRefresh)
        setActivityInfo(info.configList)
    }

    private var countDownSeconds: Int = 0
    private var liveType2: Int = 0
    /**
     * Logged-in users get clLogin shown and the back-to-live label. Guests get clLogin hidden,
     * tvLogin shown only in portrait, the back button relabeled as a login prompt, and stvLogin
     * leading to login. Called from initView and from both layout builders.
     */
    private fun setLoginState() {
        if (UserHelper.isLogin()) {
            findViewById<ConstraintLayout>(R.id.clLogin)?.setVisible()
            findViewById<SuperTextView>(R.id.stvBackLive)?.setText(getResString(R.string.back_to_live))
        } else {
            findViewById<ConstraintLayout>(R.id.clLogin)?.setGone()
            findViewById<TextView>(R.id.tvLogin)?.visibility = if (isPortrait()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvLogin)?.text = getResString(R.string.live_login_chatroom)
            findViewById<SuperTextView>(R.id.stvBackLive)?.text = getResString(R.string.live_login_chatroom)
            findViewById<SuperTextView>(R.id.stvLogin)?.text = getResString(R.string.login_register_now)
            findViewById<SuperTextView>(R.id.stvLogin)?.setSingleClickListener {
                logoutToLogin()
            }
        }
    }

    /**
     * Landscape layout. It hides the portrait action buttons and llMenu, refreshes the banner,
     * chat state and login strip from liveInfo, then places the player and a 270dp chat panel side
     * by side. The player gets width 0 with weight 3, so it takes all the width the panel leaves.
     * The chat panel now swipes right to dismiss, and the chest and gift overlays move to the top
     * end.
     */
    private fun setYouTubeHorizontal() {
        // 操作栏
        val horizontalActions = arrayOf<View?>(
            findViewById<ImageView>(R.id.ivPicture),
            findViewById<ImageView>(R.id.ivHistory),
            findViewById<ImageView>(R.id.ivShare),
            findViewById<SuperTextView>(R.id.stvChatroomBottom)
        )
        horizontalActions.forEachArray { it?.setGone() }
        findViewById<LinearLayout>(R.id.llMenu)?.setGone()

        // 聊天室
        setActivityInfo(liveInfo?.configList)
        // The chat state is recomputed from the stored liveInfo, with no new request; a room
        // counts as open when endTime minus nowMillis() is positive or when there is no endTime.
        updateChatroomView(
            isChatroom = !liveInfo?.chatRoom.isNullOrEmpty(),
            isChatroomOpen = if (liveInfo?.chatRoom.item(0)?.endTime != null) {
                liveInfo?.chatRoom.item(0)?.endTime.toLongOrDefault() - nowMillis() > 0
            } else {
                true
            },
            endTime = liveInfo?.chatRoom.item(0)?.endTime
        )
        setLoginState()

        // 容器
        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = LinearLayout.HORIZONTAL
        findViewById<FrameLayout>(R.id.llYoutube)?.layoutParams =
            LinearLayout.LayoutParams(0, MATCH_PARENT, 3f)
        findViewById<FrameLayout>(R.id.flLiveChatroom)?.layoutParams =
            LinearLayout.LayoutParams(270.dp, MATCH_PARENT)

        chatroomIcon?.setImageDrawable(DrawableUtil.getDrawable(this, R.drawable.ic_quit_full_screen))
        findViewById<LinearLayout>(R.id.llChatroomBottom)?.background =
            getDrawableCompat(R.drawable.shape_white)
        findViewById<SwipeDismissLayout>(R.id.sdlLiveChatroom)?.allowedDirection = SwipeDismissLayout.SwipeDirection.RIGHT

        val overlays = arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        )
        overlays.forEachArray {
            when (it?.id) {
                R.id.flTreasureChest -> it?.setMargins(start = 10.dp)
                R.id.flLastGift -> it?.setMargins(start = 8.dp)
                R.id.flStrategyPopup -> it?.setMargins(start = 6.dp)
            }
        }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachArray {
            when (it?.id) {
                R.id.flTreasureChest -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = 15.dp
                }
                R.id.flLastGift -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = 15.dp
                }
            }
        }
        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(start = 20.dp, bottom = 72.dp)

        findViewById<LinearLayout>(R.id.llLiveClose)?.background =
            getDrawableCompat(R.drawable.shape_white)
    }

    /**
     * Portrait counterpart. It shows the action buttons, the chat panel, llMenu and llMenuGone,
     * stacks the player above a full-size chat panel, and sets a downward swipe to dismiss. The
     * chest moves to the top start and the last gift to the bottom start. In portrait,
     * globalLayoutListener hides both menus again on its next pass.
     */
    private fun setYouTubeVertical() {
        // 操作栏
        val verticalActions = arrayOf<View?>(
            findViewById<ImageView>(R.id.ivPicture),
            findViewById<ImageView>(R.id.ivHistory),
            findViewById<ImageView>(R.id.ivShare),
            findViewById<FrameLayout>(R.id.flLiveChatroom),
            findViewById<SuperTextView>(R.id.stvChatroomBottom)
        )
        verticalActions.forEachArray { it?.setVisible() }
        arrayOf(
            findViewById<LinearLayout>(R.id.llMenu),
            findViewById<LinearLayout>(R.id.llMenuGone)
        ).forEachArray { it?.setVisible() }

        // 聊天室
        setActivityInfo(liveInfo?.configList)
        updateChatroomView(
            isChatroom = !liveInfo?.chatRoom.isNullOrEmpty(),
            isChatroomOpen = if (liveInfo?.chatRoom.item(0)?.endTime != null) {
                liveInfo?.chatRoom.item(0)?.endTime.toLongOrDefault() - nowMillis() > 0
            } else {
                true
            },
            endTime = liveInfo?.chatRoom.item(0)?.endTime
        )
        setLoginState()

        // 容器
        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = LinearLayout.VERTICAL
        findViewById<FrameLayout>(R.id.llYoutube)?.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        findViewById<FrameLayout>(R.id.flLiveChatroom)?.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        chatroomIcon?.setImageDrawable(DrawableUtil.getDrawable(this, R.drawable.ic_enter_full_screen))
        findViewById<LinearLayout>(R.id.llChatroomBottom)?.background =
            getDrawableCompat(R.drawable.shape_white_top_radius12)
        findViewById<SwipeDismissLayout>(R.id.sdlLiveChatroom)?.allowedDirection =
            SwipeDismissLayout.SwipeDirection.DOWN

        val overlays = arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        )
        overlays.forEachArray { it?.setMargins(end = 10.dp) }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachArray {
            when (it?.id) {
                R.id.flTreasureChest -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.START
                    topMargin = 10.dp
                }
                R.id.flLastGift -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                    bottomMargin = 10.dp
                }
            }
        }
        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(
            end = 20.dp,
            bottom = 66.dp
        )

        findViewById<LinearLayout>(R.id.llLiveClose)?.background =
            getDrawableCompat(R.drawable.shape_white_top_radius12)
    }

    /**
     * Guests get nothing. Otherwise the share popup receives the share fields from the last load,
     * liveType2 (the latest watch count) and a callback that opens the chosen url through openUrl,
     * so the pip routing applies.
     */
    private fun showLiveSharePopup(isVertical: Boolean) {
        if (!UserHelper.isLogin()) return
        val live = liveInfo?.live
        val anchor = liveInfo?.anchor
        LiveShareRewardHelper(this).showLiveSharePopup(
            isVertical,
            live?.shareImgUrl,
            live?.shareUrl,
            liveType2,
            live?.shareTheme,
            anchor?.avatar,
            anchor?.name,
            liveId,
            rewardId
        ) { url ->
            openUrl(url as String?)
        }
    }

    internal var liveType: Int = 0
    private var isLike = false

    /**
     * Optional LiveInfoBean from the start intent; when present, initData shows it instead of
     * requesting the info.
     */
    private val liveInfoBeanBundle by lazy { extraOf("LiveInfoBean") as LiveInfoBean? }

    /** 提示文案 */
    private var loginRegisterTip: String = resString(R.string.live_login_register_time_first)

    private val giftTypeId = 2077

    private val countrySelectRequestCode = 100

    private var isPipMode: Boolean? = false

    /**
     * liveId comes from the int extra named liveId; a null bundle gives 0.
     */
    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        liveId = bundle?.getInt("liveId").orDefault(0).toInt()
    }

    /**
     * Sets the static labels in the current language; for a reserved live, initLiveYoutube later
     * overwrites stvReserveNow.
     */
    override fun initLanguageText() {
        findViewByIdCached(this, R.id.tvCountdown, TextView::class.java)?.text =
            resString(R.string.live_count_down)
        findViewByIdCached(this, R.id.stvReserveNow, TextView::class.java)?.text =
            resString(R.string.reserve_warn)
        findViewByIdCached(this, R.id.tvBackLive, TextView::class.java)?.text =
            resString(R.string.online)
        findViewByIdCached(this, R.id.tvLiveTitle, TextView::class.java)?.text =
            resString(R.string.live_introduce)
        findViewByIdCached(this, R.id.tvChatroom, TextView::class.java)?.text =
            resString(R.string.online)
        findViewByIdCached(this, R.id.tvStrategyPopup, TextView::class.java)?.text =
            resString(R.string.receive)
    }

    fun currentActivityType(): Int? {
        return activityType
    }

    /**
     * Dispatches event-bus messages by name. Most come from the chat fragment and carry their
     * payload in tag. Names not listed are ignored.
     */
    override fun receiveEvent(e: NamedValue) {
        when (e.name) {
            "event_live_send_gift_refresh","event_chat_packages_refresh"->{
                requestLiveDetail()
            }
            "event_chat_input_like"->{
                // isLike comes from the loaded info and becomes true when getLiveLike answers, so
                // until that answer each tap sends another request.
                if(isLike){return}
                mPresenter?.sendLike(liveId,rewardId.safeInt())
                //点赞
            }
            "event_chat_scrollable_view" -> {
                (e.tag as? View).apply {
                    // Tells the swipe layout which inner view scrolls; if the layout is not found,
                    // nothing changes.
                    val slideFinishLayout = findViewByIdCached(this@LiveActivity, R.id.sdlLiveChatroom, SwipeDismissLayout::class.java)?:return@apply
                    slideFinishLayout.scrollableView = this
                }
            }
            "event_chat_join_live_refresh" -> {
                (e.tag as? Pair<String, String>)?.let { info ->
                    liveJoinPopupHelper.show(info.first, info.second)
                }
            }
            "event_chat_click_packages" -> {
                (e.tag as? ChatClickPackagesBean)?.let {
                    // Package clicks run behind the login check.
                    requireLogin(ChatPackageClickAction(it,this))
                }
            }
            "event_chat_click_private" -> {
                Bundle().apply {
                    putParcelable("privateRoomBean",e.tag as? PrivateChatListBean)
                }.let {
                    startActivity(PrivateChatroomActivity::class.java,it)
                }
            }
            "event_open_pip" -> {
                enterPip()
            }

            "event_chat_add_blacklist" -> {
                (e.tag as? Pair<*, *>)?.let {

                    // The Boolean in the pair sets the scope: true sends null in place of
                    // rewardId.
                    mPresenter?.addBlacklist(it.first.toString(),if (it.second as Boolean) null else rewardId,1)
                }
            }
            "EVENT_FINISH_APP"->{
                finish()
            }
  
            "event_chat_strategy_refresh" -> {
                findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java)?.hide()
                arrayOf(
                    findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java),
                    findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)
                ).applyEach(StrategyFrameAction)
            }

            "event_chat_click_announcement" -> {
                clickActivity(activityUrl)
                AnalyticsHelper.onChatClickAnnouncement()
            }
            "event_chat_click_strategy" -> reloadLive()
            "event_live_evaluation_refresh" -> {
                // Turning liveEnabled off keeps a later startLiveEvaluation from restarting the
                // timer for this info.
                liveInfo?.evaluate?.liveEnabled = 0
                chestJob?.cancel()
            }
  
            "event_chat_vip_room_link" -> {
                (e.tag as? ChatVipRoomLinkBean)?.let {
                    // An empty or null id falls back to the current room. The text line and error
                    // url go along with the request, and a successful answer reaches
                    // getLiveVipRoomExist with a link to open.
                    mPresenter?.getLatestLive(
                        LatestLiveRequestBean( it.id.takeIf { !it.isNullOrEmpty() } ?: defaultRoomId),
                        it.textLine ?: "",
                        it.errorUrl ?: ""
                    )
                }
            }
            "EVENT_LOGIN_SUCCESS"->{
                finish()
            }
            
            "event_community_follow"->{
                (e.tag as? Pair<*, *>)?.let { followData ->
                    val sid = followData.first as? String
                    val follow = followData.second as Boolean
                    // Only the anchor with the same sid, compared case-sensitively, takes the new
                    // follow flag as 1 or 0.
                    if (liveInfo?.anchor?.sid.equals(sid,false) ){
                        liveInfo?.anchor?.follow = if(follow)1 else 0
                    }
                }
            }
            "event_chat_activity_refresh" -> {
                requestLiveInfo()
            }

            "event_live_reward_info" -> {
                requestRewardInfo()
            }
  
            "event_chat_click_activity" -> {
                // The answer arrives in getToggleActivity, which reloads the info.
                mPresenter?.toggleActivity(ToggleActivityRequestBean(
                        liveStatus,
                        liveId,
                        59
                    ))

            }
            "event_switch_night_chart" -> finish()
            "event_chat_click_recharge"->{
                val bean = e.tag as? ChatClickActivityBean
                // Recharge clicks use sourceType 1, so a given url opens unchanged, without the
                // appended ids.
                clickActivity(bean?.activityUrl, 1, bean?.activityType)
            }
            "EVENT_BINDING_SUCCESS"->{
                AnalyticsHelper.onBindingSuccess()
                showBindingWarnPopup()
            }
            "event_chat_input_activity"->{
                clickActivity(activityUrl)
                AnalyticsHelper.onChatInputActivity()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_live
    }

    /** 是否展示竖屏 */
    fun isPortrait(): Boolean {
        // Reads the current configuration on each call, so it follows rotations; a null
        // configuration counts as not portrait.
        val isPortrait: Boolean =
            resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
        return isPortrait
    }

    /** 绑定手机提示 */
    private fun showBindingWarnPopup() {
        Popup.PopupBuilder(this)
            .custom(
                QuizWinnerFailPopup(
                    this,
                    resString(R.string.phone_binding_warn_notify),
                    resString(R.string.know)
                )
            )
            .show ()

    }

    /** 跳转登录界面 */
    private fun logoutToLogin() {
        // The login screen is handed this live id. A later EVENT_LOGIN_SUCCESS closes this activity.
        LiveLoginHelper(this, liveId.toString()).gotoLogin()
    }

    /**
     * Registers the picker under request 1; picked paths go to the chat fragment, and clickType
     * opens the picker.
     */
    private fun initMediaPickerManger(){
        mediaPickerManager = MediaPickerManagerTurm(this).apply {
            registerForMediaPick(1) {
                if (mediaPickerManager != null) {
                    chatFragment?.dealPaths(it)
                }
            }
        }
    }

    override fun clickType() {
        mediaPickerManager?.pickMedia(this)
    }

    /**
     * A bean passed in the intent is shown at once with isRefresh false; otherwise the info is
     * requested. loadInitialData runs in both cases.
     */
    override fun initData() {
        if (liveInfoBeanBundle != null) {
            getLiveInfo(liveInfoBeanBundle, false)
        } else {
            requestLiveInfo()
        }
        mPresenter?.loadInitialData()

    }
    /**
     * Answer to the blacklist request sent for event_chat_add_blacklist; it only shows a toast.
     */
    override fun getAddBlacklist(bean: BaseResponseBean<*>?) {
        ToastUtils.showToast(getResString(R.string.add_blacklist_success))
    }

    override fun getCheckAward(bean: CheckAwardBean?) {

    }

    override fun getClickWatch(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun onLiveEnded() {
        finish()
    }

    override fun getHistoryList(bean: HistoryListBean?) {
    }

    override fun getLiveAdd(bean: Add?) {
    }

    /**
     * Answer to a presence report. After a leave (status 0), it posts event_live_finish if
     * chatroomVisible is set and ends the whole task. Otherwise it keeps the returned uuid for
     * reward requests and, for activityType 1, requests the detail.
     */
    override fun getLiveCount(bean: LiveCountBean?) {
        if (liveCountStatus == 0) {
            if (chatroomVisible) EventBusUtils.post(Event<Any>("event_live_finish", liveId))

            finishAndRemoveTask()
        } else {
            liveUuid = bean?.uuid
            if (activityType == 1) requestLiveDetail()

        }
    }

    /**
     * Handles each poll answer. If the server's enabled value no longer matches activityType, the
     * full info is reloaded, the group page is told to refresh, and the rest is skipped. Otherwise
     * the watch count, the reservation count for type 0, the banner and the chat state are
     * updated.
     */
    override fun getLiveData(bean: LiveDataBean?) {
        bean?.let {
            if (activityType != it.enabled) {
                requestLiveInfo()

                EventBusUtils.post(Event<Any?>("event_live_group_refresh"))

                return
            }
            // liveType2 holds the server watch count; stvCount shows it and the share popup reads
            // it.
            liveType2=toIntOrZero(it.watch_count)
            val stvCount = findViewByIdCached(this, R.id.stvCount, SuperTextView::class.java)
            stvCount?.text = liveType2.toString()
            subscribeCount = it.subscribe_count
            if (activityType == 0) {
                val tvReserveCount = findViewByIdCached(this, R.id.tvReserveCount, TextView::class.java)
                tvReserveCount?.text = formatResString(
                    R.string.quiz_people_count_live,
                    subscribeCount.toString()
                )
            }
            setActivityInfo(it.config_list)
            val showChatRoom = !it.chat_room.isNullOrEmpty()
            // A chat room without an end time counts as open
            val isChatRoomOpen =
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time == null ||
                    (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time.toLongOrZero() - nowMillis() > 0
            initChatroom(
                showChatRoom,
                isChatRoomOpen,
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.room_id.orEmpty(),
                (it.chat_room.safeGet(0) as ChatRoomBean?)?.end_time.orEmpty()
            )
        }
    }

    override fun onLiveHistoryLoaded(bean: LiveHistoryListBean?) {
        super.onLiveHistoryLoaded(bean)
    }

    /**
     * Central handler for a full load, whether from the intent bean or a request. It stores
     * liveInfo and takes activityType from live.enabled and rewardId from live.studioId before
     * calling handleLiveInfo, because initLiveYoutube branches on activityType and the chat
     * fragment is built with rewardId. Evaluation, watch count, like state and description follow.
     * A null bean clears these fields, while the count, like flag and description are still
     * rewritten.
     */
    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {
        liveInfo = bean
        activityType = bean?.live?.enabled
        rewardId = bean?.live?.studioId
        bean?.live?.subscribeUrl?.let {
            if (it.isNotEmpty()) {
                GlideUtils.loadImage(this, it, findViewByIdCached(this, R.id.ivLiveReserve, ImageView::class.java))
            }
        }

        handleLiveInfo(bean, isRefresh)

        startLiveEvaluation()

        liveType2=toIntOrZero(bean?.live?.watchCount)
        val stvCount = findViewByIdCached(this, R.id.stvCount, SuperTextView::class.java)
        stvCount?.text = liveType2.toString()
        isLike = (bean?.live?.isLike == 1)

        val tvLiveContent = findViewByIdCached(this, R.id.tvLiveContent, TextView::class.java)
        tvLiveContent?.text = bean?.live?.description ?: ""
    }

    override fun getLiveLastGift(bean: LiveLastGiftBean?) {
        // Shows the last-gift overlay while a gift exists and is not over, meaning its endTime is
        // absent or endTime plus timeSpanMillis(1) has not yet passed. The overlay stays hidden
        // while the strategy popup shows, and the chest hides in either case. A future startTime
        // gets a countdown with clicks disabled; a start 90000 ahead gives setTimeDiff(90000),
        // after which the gift becomes claimable. A past start becomes claimable at once. With no
        // current gift, the overlay hides and reward info is requested to decide on the chest.
        if (bean?.id != null && (bean.endTime == null || bean.endTime.toLongOrZero() + timeSpanMillis(1) >= nowMillis())) {
            if (!findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java).isViewVisible()) {
                findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { it.showView() }
            }
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.let { it.hideView() }
            if (bean.startTime.toLongOrZero() >= nowMillis()) {
                findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.let { it.hideView() }
                findViewByIdCached(this, R.id.ivLastGiftTime, ImageView::class.java)?.let { it.showView() }
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.let { it.showView() }
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.setTimeDiff(bean.startTime.toLongOrZero() - nowMillis())
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.startTimer()
                findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.setTimeOverListener {
                    hideLastGift(bean.id)
                }
                findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { it.setClickAction { } }
            } else {
                hideLastGift(bean.id)
            }
        }else{
            findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { it.hideView() }
            requestRewardInfo()
        }
    }

    override fun getLiveLike(bean: BaseResponseBean<*>?) {
        isLike = true
    }

    /**
     * The chest shows only when the reward is enabled and activityType is 1. The manager is
     * created once per screen, on the first enabled answer, and is told whether the gift or
     * strategy overlay is visible. Later answers only toggle flTreasureChest, which stays hidden
     * while either of those shows, so the three overlays do not stack.
     */
    override fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {
        if (bean == null) return
        if (bean.enabled != 1 || activityType != 1) {
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.let { it.hideView() }
            return
        }
        if (treasureChestManager == null) {
            treasureChestManager = LiveTreasureChestManager(
                this,
                lifecycle,
                bean,
                liveId,
                liveUuid
            ) {
                // The manager's callback enters picture-in-picture.
                enterPip()
            }

            treasureChestManager?.refreshReward(
                findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java).isViewVisible() ||
                    findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java).isViewVisible()
            )
        } else {
            findViewByIdCached(this, R.id.flTreasureChest, FrameLayout::class.java)?.visibility =
                if (findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java).isViewVisible() ||
                    findViewByIdCached(this, R.id.flStrategyPopup, FrameLayout::class.java).isViewVisible()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun getLiveVipRoomExist(bean: BaseResponseBean<*>?, linkUrl: String) {
        InternalJumpHelper.openLink(this, linkUrl, "")
    }

    /**
     * Keeps the picture of the first banner of type 25 for the guest login popup; if there is no
     * such banner, bannerPicPath keeps its earlier value.
     */
    override fun getNewBannerList(bean: NewBannerListBean?) {
        bean?.indexBanner?.let {
            val pushList = BannerListHelper.filterBannersByType(
                it,
                25
            )
            if (pushList.isEmpty()) return
            bannerPicPath = (pushList.safeGet(0) as IndexBanner?)?.picPath
        }

    }

    override fun getScrollList(bean: ScrollListBean?) {
    }

    override fun getToggleActivity(bean: BaseResponseBean<*>?) {
        requestLiveInfo()
    }

    override fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun getWinnerList(bean: WinnerListBean?) {
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    private val refreshRequestCode = 1
    /**
     * Order matters: the layout for the current orientation is built first, the click handlers are
     * wired, and then polling starts. historyId is set to liveId at the end, and the evaluation
     * timer stops while the two differ. lastClickTime records the entry time that onDestroy
     * reports.
     */
    override fun initView() {
        if (isPortrait()) setYouTubeVertical() else setYouTubeHorizontal()
        initMediaPickerManger()
        StatusBarColorHelper.setColor(this, ResourceUtils.getColor(this, R.color.colorLiveReserveBg), 0)
        StatusBarModeHelper.setStatusBarMode(this, true)
        initClick()
        setLoginState()
        refreshData()
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.setOnRefreshListener(this)
        AnalyticsHelper.trackLiveEnter(liveId)
        lastClickTime = TimeUtils.currentTime()
        historyId = liveId
    }

    /**
     * Handles three request codes. refreshRequestCode reloads with isRefresh true.
     * countRequestCode sends a leave report (status 0) with the live presence flag, where
     * reportLiveCount(0) would send 0, and getLiveCount then ends the task.
     * countrySelectRequestCode hands a returned Country to the strategy helper and returns early
     * when there is none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == refreshRequestCode && resultCode == Activity.RESULT_OK -> {
                requestLiveInfo(isRefresh = true)
            }

            requestCode == countRequestCode && resultCode == Activity.RESULT_OK -> {
                liveCountStatus = 0
                mPresenter?.sendLiveCount(
                    LiveCountRequestBean(0, activityId, liveId, DeviceIdUtils.deviceId2, checkTurmsOnline())
                )
            }

            requestCode == countrySelectRequestCode && resultCode == Activity.RESULT_OK && data != null -> {
                chatroomStrategyHelper.updateCountry(
                    (data.getParcelableExtra<Parcelable>("country") as? Country) ?: return
                )
            }
        }
    }

    /**
     * Rotations rebuild the layout by hand. While in picture-in-picture only the player size
     * changes, so the small window keeps its arrangement. Landscape makes the status bar
     * transparent, and portrait restores its color.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.matchParent()
                if (!isInPipMode.isTrue()) {
                    setYouTubeHorizontal()
                    StatusBarColorHelper.setTransparent(this)
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.wrapContent()
                if (!isInPipMode.isTrue()) {
                    setYouTubeVertical()
                    StatusBarColorHelper.setColor(this, ResourceUtils.getColor(this, R.color.colorLiveReserveBg), 0)
                }
            }
        }
    }

    /**
     * Tears down what this screen started: it reports the stay from lastClickTime, releases the
     * player, detaches the layout listener, cancels all four jobs and releases the picker.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.trackLiveExit(lastClickTime)
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.release()
        chatroomView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        countdownJob?.cancel()
        heartbeatJob?.cancel()
        giftJob?.cancel()
        chestJob?.cancel()
        mediaPickerManager?.release()
    }

    /**
     * Reacts to three server codes after the base handling. 2055 shows a popup that back and
     * outside touches cannot close, and its confirm jumps to the error message used as the target.
     * 2066 hides the last gift and requests reward info. 2077 finishes the screen after a leave
     * report and reloads the info while the user is in the room.
     */
    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        when (code) {
            2055 -> {
                PopupFactory.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        LiveErrorUniversalPopup(
                            this, R.drawable.ic_activation_failed,
                            stringOf(R.string.live_vip_room_exist_title), stringOf(R.string.live_vip_room_exist_content),
                            stringOf(R.string.recharge), stringOf(R.string.close),
                            object : UniversalPopup.CallBack {
                                override fun cancel() {}
                                override fun onConfirm() {
                                    InternalJumpHelper.jump(this@LiveActivity, message ?: "", "")
                                }
                            }, !isPortrait()
                        )
                    ).show()
            }

            2066 -> {
                findViewById<FrameLayout>(R.id.flLastGift)?.gone()
                requestRewardInfo()
            }

            2077 -> {
                if (liveCountStatus == 0) {
                    finish()
                } else if (liveCountStatus == 1) {
                    requestLiveInfo()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed: in portrait it opens the exit popup, and in landscape
        // it only turns the screen to portrait.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (isPortrait()) {
                showExitPipPopup()
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * chestJob keeps running while paused and is cancelled only in onDestroy. refreshData() in
     * onResume starts the polling jobs again.
     */
    override fun onPause() {
        super.onPause()
        countdownJob?.cancel()
        heartbeatJob?.cancel()
        giftJob?.cancel()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Records the pip state for onConfigurationChanged. Entering hides the top bar and the
        // gift, chest and strategy overlays, and nothing here shows them again. Leaving shows the
        // top bar, requests the detail and posts event_live_exit_pip.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode
        findViewById<ConstraintLayout>(R.id.clTop)?.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        if (isInPictureInPictureMode) {
            // 画中画模式下隐藏浮层
            arrayOf(
                findViewById<FrameLayout>(R.id.flLastGift),
                findViewById<FrameLayout>(R.id.flTreasureChest),
                findViewById<FrameLayout>(R.id.flStrategyPopup)
            ).applyEach { it?.gone() }
        } else {
            requestLiveDetail()
            EventBusUtils.post(Event<Any>("event_live_exit_pip"))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads with isRefresh true, which lets a live still in reservation show
        // its wait popup.
        requestLiveInfo(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun startRefresh() {
        // Presenter hooks that start and stop the pull-to-refresh indicator.
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.finishRefresh()
    }
}

private class ChatClickPackagesAction(
    private val bean: ChatClickPackagesBean,
    private val activity: LiveActivity,
) : () -> Unit {
    override fun invoke() {
    }
}
private object StrategyFrameAction : (FrameLayout?) -> Unit {
    override fun invoke(view: FrameLayout?) {
    }
}
