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
import com.selvalor.libframework.extraFunction.value.defaultIdValue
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
import com.selvalor.online.ui.live.helper.ChatroomStrategyHelper
import com.selvalor.online.ui.live.helper.LiveJoinPopupHelper
import com.selvalor.online.ui.live.helper.LivePipJumpHelper
import com.selvalor.online.utils.ActivityUtils
import com.selvalor.online.utils.ChatroomUtil
import com.selvalor.online.utils.DeviceIdProvider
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

@LiveAnnotation
class LiveActivity :
        BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View, OnRefreshListener, IPickerAction, AndroidExtensions {

    private var liveInfoBean: LiveInfoBean? = null
    private var liveStatus: Int? = null
    private var countdownJob: Job? = null
    private var heartbeatJob: Job? = null
    private var giftJob: Job? = null
    private var chestJob: Job? = null
    private var evaluationProgress = 0
    private var youTubePlayer: YouTubePlayer? = null
    private var youTubeListener: YouTubePlayerTracker? = null
    private var historyId = 0
    private var chatroomTag: String? = null
    private var recordId: Int? = null
    private var lastClickTime = 0L
    private var chatFragment: ChatFragment? = null
    private var popupView: BasePopupView? = null
    private var bannerPicPath: String? = null
    private var exitFlag = false
    private var liveUuid: String? = null
    private var rewardId: Int? = null
    private var keyboardHeight = 0
    private var pipType: Int? = null
    private var enterTime = 0L
    private var mediaPickerManager: MediaPickerManagerTurm? = null
    private var chatroomIcon: ImageView? = null
    private var chatroomView: View? = null
    private var chatroomVisible = false
    private var pipCountdown = 0
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null
    private var treasureChestManager: LiveTreasureChestManager? = null
    private var isJoined = false
    private var liveId: Int = 0
    private val activityId: Int by lazy {
        // The id arrives as a string extra. A missing or non-numeric value becomes 0.
        intent.getStringExtra("activity_id")?.toIntOrNull() ?: 0
    }
    private val liveInfo: LiveInfoBean? by lazy {
        // A missing extra, or one of another type, gives null.
        intent.getSerializableExtra("live_info") as? LiveInfoBean
    }
    private var channelUrl: String? = null
    private var elapsedTime: Long = 0
    private var liveCountStatus = 0
    private val refreshInterval: Int
    private val onlineCountMin: Int
    private val onlineCountMax: Int
    private var defaultRoomId: String? = null
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener { }
    }
    private val liveJoinPopupHelper: LiveJoinPopupHelper by lazy { LiveJoinPopupHelper(this) }
    private var isInPipMode: Boolean? = null
    private val argbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }
    private val chatroomStrategyHelper: ChatroomStrategyHelper by lazy {
        ChatroomStrategyHelper(presenter)
    }
    private var androidExtensionsImpl: AndroidExtensionsImpl? = null

    private fun openActivity(context: Context?, activityUrl: String?, sourceType: Int, activityType: Int?) {
        if (context == null) {
            return
        }
        if (!activityUrl.isNullOrEmpty()) {
            // With sourceType 1 the link is opened as given, without the ids appended.
            if (sourceType == 1) {
                InternalJumpHelper.jumpByUrl(context, activityUrl)
            } else {
                // Append the activity and live ids to the link as query parameters
                try {
                    // Links that already carry query parameters get "&", others get "?". For
                    // example, "page?a=1" becomes "page?a=1&activityId=5&LiveId=9" when activityId
                    // is 5 and liveId is 9.
                    InternalJumpHelper.jumpByUrl(
                            context,
                            activityUrl + (if (activityUrl.toUri().queryParameterNames.isNotEmpty()) "&" else "?") +
                                    "activityId=" + activityId + "&LiveId=" + liveId,
                            "",
                    )
                } catch (e: Exception) {
                    // This fallback runs if parsing the link as a Uri throws. It picks the
                    // separator by looking for a literal "?" instead.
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
            InternalJumpHelper.jumpToActivityDetail(context, liveId.toString(), defaultIdValue().toString())
        }
        // The activity is reported after every jump branch, including when there is no link. It is
        // only skipped when context is null.
        presenter?.addActivity(ActivityAddRequestBean(activityId, liveId, recordId, sourceType, defaultRoomId))
    }

    private fun clickActivity(activityUrl: String?, sourceType: Int = 0, activityType: Int? = null) {
        LivePipJumpHelper.jumpActivity(
                this,
                activityUrl,
                pipType,
                {
                    // Keep the live in picture-in-picture and open the activity from the main screen
                    enterPip()
                    // App mode 0 uses MainActivity; every other mode uses ProMainActivity.
                    val mainActivityClass = if (CacheData.appModeCache().get() == 0) {
                        MainActivity::class.java
                    } else {
                        ProMainActivity::class.java
                    }
                    val baseActivity = ActivityUtils.getActivityByName(mainActivityClass.simpleName) as? BaseActivity
                    // If the main screen is not running, nothing is opened, but the live has
                    // already been sent to picture-in-picture.
                    if (baseActivity != null) {
                        openActivity(baseActivity, activityUrl, sourceType, activityType)
                    }
                },
                {
                    openActivity(this, activityUrl, sourceType, activityType)
                },
        )
    }

    private fun clickPipJump(url: String?) {
        LivePipJumpHelper.jumpUrl(this, url, pipType) {
            enterPip()
        }
    }

    private fun showExitPipPopup() {
        // Only pip types 1 and 2 ask before leaving. Every other type finishes straight away.
        if (pipType != 1 && pipType != 2) {
            finish()
            return
        }
        x5.a_2.a_3(this)
                .f(false)
                .g(false)
                .c(
                        DoublePopup(
                                this,
                                resString(R.string.exit_pip),
                                resString(R.string.sure),
                                resString(R.string.later),
                                object :
                                        DoublePopup.CallBack {
                                    override fun confirm() {
                                        // Confirming reloads the live data instead of finishing.
                                        restartDataLoad()
                                    }

                                    override fun cancel() {
                                        // Declining keeps the viewer here by switching to type 0.
                                        switchType(0)
                                    }
                                },
                        ),
                )
                .C()
    }

    private fun resumePlayerIfPaused() {
        // Playback is resumed only from PAUSED. Any other state is left as it is.
        if (youTubeListener?.state == PlayerConstants.PlayerState.PAUSED) {
            youTubePlayer?.play()
        }
    }

    private fun enterPip() = runSafely {
        // Picture-in-picture is only requested for activity types 1 and 2.
        if (getActivityType() != 1 && getActivityType() != 2) return@runSafely
        // The builder is created once and reused, and its aspect ratio is overwritten on each
        // call.
        if (pipParamsBuilder == null) {
            pipParamsBuilder = PictureInPictureParams.Builder()
        }
        // The window takes the player's current measured size, so a 1280x720 player gives a 16:9
        // window.
        pipParamsBuilder?.setAspectRatio(
                Rational(
                        findViewByIdCached(this, R.id.youtubeView, YouTubePlayerView::class.java)?.measuredWidth.orZero(),
                        findViewByIdCached(this, R.id.youtubeView, YouTubePlayerView::class.java)?.measuredHeight.orZero(),
                ),
        )
        pipParamsBuilder?.build()?.let { params ->
            enterPictureInPictureMode(params)
            // The countdown starts only once the pip params have been built and the mode
            // requested.
            startCountdown()
        }
    }

    private fun reportLiveCount(type: Int) {
        // The status is stored before sending so the latest join or leave state stays on the
        // activity.
        liveCountStatus = type
        if (type == 0) {
            //退出直播间
            chatFragment?.showLeaveChatroom()
        }
        presenter?.sendLiveCount(
                LiveCountRequestBean(
                        liveCountStatus,
                        activityId,
                        liveId,
                        DeviceIdProvider.getDeviceId(this),
                        if (type == 0) 0 else checkTurmsOnline()),
        )
    }

    // Shows the claimable label in place of the gift countdown
    private fun hideLastGift(id: Int?) {
        findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.let { show(it) }
        findViewByIdCached(this, R.id.ivLastGiftTime, ImageView::class.java)?.let { hide(it) }
        findViewByIdCached(this, R.id.cdvLastGift, CountDownViewMinSecond::class.java)?.let { hide(it) }
        findViewByIdCached(this, R.id.tvLastGift, TextView::class.java)?.text = resString(R.string.claimable)
        findViewByIdCached(this, R.id.flLastGift, FrameLayout::class.java)?.let { flLastGift ->
            setOnSafeClickListener(flLastGift) {
                // Claiming the gift requires the user to be logged in first.
                requireLoginAction { hideLastGiftAction(id) }
            }
        }
    }

    private fun initChatroom(isChatroom: Boolean, isChatroomOpen: Boolean, roomId: String, endTime: String) {
        // The chat fragment is only rebuilt when the room changes
        if (defaultRoomId != roomId) {
            updateChatroomView(isChatroom, isChatroomOpen, endTime)
            val avatar = liveInfoBean?.anchor?.avatar
            val name = liveInfoBean?.anchor?.name
            // A room id that is not numeric falls back to the default value of toLongOrDefault.
            val newFragment = ChatroomUtil.createChatFragment(
                    roomId.toLongOrDefault(),
                    liveId,
                    rewardId.orZero(),
                    0,
                    avatar = avatar,
                    name = name,
            )
            // If no fragment is created, defaultRoomId keeps its old value. A later call with the
            // same room id therefore tries again.
            if (newFragment != null) {
                chatFragment = newFragment
                defaultRoomId = roomId
                val fragmentManager = getSupportFragmentManager()
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                if (newFragment.isAdded()) {
                    fragmentTransaction.show(newFragment)
                } else {
                    // Any ChatFragment already in the container gets replace() and is then removed
                    // in the same transaction as the add.
                    val fragment: Fragment? = fragmentManager.findFragmentById(R.id.flChatroom)
                    if (fragment is ChatFragment) {
                        fragment.replace()
                        fragmentTransaction.remove(fragment)
                    }
                    fragmentTransaction.add(R.id.flChatroom, newFragment)
                }
                // This allows the commit after state has been saved instead of throwing. The
                // change can then be lost if the activity is restored.
                fragmentTransaction.commitAllowingStateLoss()
                val chatroomMenu = findViewByIdCached(this, R.id.ivChatroomMenu, ImageView::class.java)
                if (chatroomMenu != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the menu shows only for logged-in
                    // users.
                    chatroomMenu.setVisibility(if (UserHelper.isLogin()) 0 else 8)
                }
                findViewByIdCached(this, R.id.ivChatroomMenu, ImageView::class.java)?.let { ivMenu ->
                    setOnSafeClickListener(ivMenu) {
                        // The click is bound to the fragment created in this call, not to the
                        // chatFragment field.
                        newFragment.showChatroomMenu()
                    }
                }
                // The join is counted only after a new fragment was created and committed.
                reportLiveCount(1)
            }
            // This runs for every new room id, even when fragment creation returned null.
            ChatroomUtil.markJoined(chatroomTag)
        }
    }

    private fun clearChatroomUtil() {
        ChatroomUtil.clear(MyApplication.getInstance())
    }

}
