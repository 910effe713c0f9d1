package com.selvalor.online.ui.live

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.applyEach
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.LiveLoginRegisterBean
import com.selvalor.online.bean.request.LiveCountRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.utils.DeviceIdProvider
import app.events.EventBusUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.stringOf
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.country.Country
import com.selvalor.online.widget.popup.LiveErrorUniversalPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerManagerTurm
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import popup.PopupFactory
import statusbar.StatusBarHelper as StatusBarColorHelper
import statusbar.StatusBarHelper as StatusBarModeHelper
/**
 * 直播间界面
 */
@LiveAnnotation
class LiveActivity : BaseMvpActivity<LivePresenter, LiveModel>(),
    LiveContract.View,
    OnRefreshListener,
    IPickerAction {

    private var mediaPickerManager: MediaPickerManagerTurm? = null
    private var chatroomView: View? = null
    private var giftJob: Job? = null
    /**
     * Stays null until the first picture-in-picture callback, which sets it from the platform
     * flag.
     */
    private var isInPipMode: Boolean? = null
    private var lastClickTime: Long = 0L
    private var historyId: Int = 0

    private var chestJob: Job? = null
    private var countdownJob: Job? = null
    private var heartbeatJob: Job? = null

    private val refreshRequestCode = 1
    private val countRequestCode = 2
    private val countrySelectRequestCode = 3
    private var liveCountStatus: Int = 0

    private var liveId: Int = 0

    override fun initView() {
        initPresenter()
        initLiveLayout()
        initMediaPickerManger()
        StatusBarColorHelper.setColor(this, ResourceUtils.getColor(this, R.color.colorLiveReserveBg), 0)
        StatusBarModeHelper.setStatusBarMode(this, true)
        initClick()
        setLoginState()
        refreshData()
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.setOnRefreshListener(this)
        AnalyticsHelper.trackLiveEnter(liveId)
        // Entry timestamp; onDestroy passes it to trackLiveExit.
        lastClickTime = TimeUtils.currentTime()
        historyId = liveId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == refreshRequestCode && resultCode == Activity.RESULT_OK -> {
                requestLiveInfo(isRefresh = true)
            }

            requestCode == countRequestCode && resultCode == Activity.RESULT_OK -> {
                // Reset before the count request so that an error 2077 in reply finishes the
                // activity; status 1 would re-request live info instead.
                liveCountStatus = 0
                presenter?.requestLiveCount(
                    LiveCountRequestBean(0, getCountType(), liveId, DeviceIdProvider.getDeviceId(this), checkTurmsOnline())
                )
            }

            // Needs both RESULT_OK and an intent; a missing or non-Country "country" extra returns
            // without applying anything.
            requestCode == countrySelectRequestCode && resultCode == Activity.RESULT_OK && data != null -> {
                getChatroomHelper().applyCountry(
                    (data.getParcelableExtra<Parcelable>("country") as? Country) ?: return
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.d()
                // In picture-in-picture mode the player layout and status bar are left unchanged
                // on rotation.
                if (!isTrue(isInPipMode)) {
                    setYouTubeHorizontal()
                    StatusBarColorHelper.setTransparent(this)
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                findViewById<YouTubePlayerView>(R.id.youtubeView)?.i()
                if (!isTrue(isInPipMode)) {
                    setYouTubeVertical()
                    StatusBarColorHelper.setColor(this, ResourceUtils.getColor(this, R.color.colorLiveReserveBg), 0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the live login/register flag for this live id once the room is left.
        MyApplication.setLiveLoginRegister(LiveLoginRegisterBean(false, liveId.toString()))
        AnalyticsHelper.trackLiveExit(lastClickTime)
        findViewById<YouTubePlayerView>(R.id.youtubeView)?.g()
        // Removal only matches if getLayoutListener() returns the same listener instance that was
        // added.
        chatroomView?.viewTreeObserver?.removeOnGlobalLayoutListener(getLayoutListener())
        countdownJob?.cancel()
        heartbeatJob?.cancel()
        giftJob?.cancel()
        chestJob?.cancel()
        mediaPickerManager?.release()
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        when (code) {
            // The popup cannot be dismissed by back or an outside tap, so the user must pick
            // recharge or close.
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
                                override fun confirm() {
                                    // The error message doubles as the jump target; a null message
                                    // jumps with an empty string.
                                    InternalJumpHelper.jump(this@LiveActivity, message ?: "", "")
                                }
                            }, !isPortrait()
                        )
                    ).show()
            }

            2066 -> {
                // Error 2066 hides the last-gift overlay and fetches reward info again.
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

    /**
     * Back is always consumed here, so super never sees it and this handler never closes the
     * screen. In portrait it exits fullscreen; otherwise it forces portrait.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (isPortrait()) {
                exitFullscreen()
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * chestJob keeps running while paused and is cancelled only in onDestroy. The other three jobs
     * are restarted by restartJobs() in onResume.
     */
    override fun onPause() {
        super.onPause()
        // Entering picture-in-picture also pauses the activity, so these jobs stop in that mode
        // too.
        countdownJob?.cancel()
        heartbeatJob?.cancel()
        giftJob?.cancel()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode
        findViewById<ConstraintLayout>(R.id.clTop)?.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
        // Overlays are hidden on entry. On exit they are not re-shown here; live detail is
        // reloaded and other screens are notified through the event bus.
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
        // Pull-to-refresh uses the same path as a RESULT_OK from refreshRequestCode.
        requestLiveInfo(isRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        restartJobs()
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlLive)?.finishRefresh()
    }
}
