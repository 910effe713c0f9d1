package com.selvalor.online.ui.live

import android.view.View
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.libframework.extraFunction.value.parseIntOrDefault
import com.selvalor.libframework.extraFunction.value.toIntOrZero
import app.util.view.orFalse
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.utils.DeviceIdProvider
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.LiveEvaluationHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.LiveLoginPopup
import com.selvalor.online.widget.popup.LiveLoginRegisterPopup
import com.cytavel.kace.AndroidExtensions
import com.lib.turms.TurmsRequest
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.lxj.xpopup.core.BasePopupView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupBuilderHolder

@LiveAnnotation
class LiveActivity: BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View, OnRefreshListener, IPickerAction, AndroidExtensions {

    private var liveInfo: LiveInfoBean? = null

    private var subscribeCount: Int? = null

    private var countdownJob: Job? = null
    private var heartbeatJob: Job? = null
    private var chestJob: Job? = null

    private var youTubePlayer: YouTubePlayer? = null

    private var popupView: BasePopupView? = null
    private var liveUuid : String? = null

    private var rewardId: Int? = null

    private var historyId = 0
    private var liveId = 0

    //1：播放评估功能的直播房间
    private var activityType: Int? = -1

    private var exitFlag = false

    private var evaluationProgress = 0

    private var isLoginRequired: Boolean? = null

    private val lazyDelegate = lazy {
        findViewById<View>(R.id.liveReviewDialog)
    }

    private val countRequestCode: Int

    private fun checkTurmsOnline(): Int {
        val turms = TurmsRequest
        // Returns 1 only when Turms is both connected and logged in; the value is sent as
        // connectionStatus.
        return if (turms.isConnected && turms.isLoggedIn) 1 else 0
    }

    private fun startLiveEvaluation() {
        val evaluate = liveInfo?.evaluate ?: return
        if (evaluate.liveEnabled != 0 && activityType == 1) {
            // Cancel any earlier ticker so that only one job increments evaluationProgress.
            chestJob?.cancel()
            chestJob = GlobalScope.launch(Dispatchers.Main) {
                // one tick per second until the configured live duration (in minutes) is reached
                while (evaluationProgress < evaluate.liveDuration.toIntOrZero() * 60) {
                    // The cancellation takes effect at the following delay, so progress stops once
                    // the history id no longer matches the live room.
                    if (historyId != liveId) chestJob?.cancel()
                    delay(TimeUtils.secondsToMillis(1))
                    evaluationProgress++
                    if (evaluationProgress == evaluate.exitDuration.toIntOrZero() * 60) {
                        isChatroomVisible = evaluate.exitEnabled == 1
                    }
                }
                isChatroomVisible = false
                LiveEvaluationHelper(this@LiveActivity).showEvaluation(
                    historyId,
                    isPortrait = isPortrait(),
                    isLoginRequired = isLoginRequired.orFalse()
                )
                chestJob?.cancel()
            }
            return
        }
        // Reset the progress when this room does not qualify, so a later qualifying room does not
        // resume an old count.
        evaluationProgress = 0
    }

    fun requestLiveInfo(isRefresh: Boolean? = false) {
        mPresenter?.getLiveInfo(LiveInfoRequestBean(getActivityType(), liveId), isRefresh)
    }

    private fun requestLiveDetail() {
        mPresenter?.getLiveDetail(liveId, rewardId.orDefault())
    }

    private fun requestRewardInfo() {
        mPresenter?.getLiveRewardInfo(LiveRewardInfoRequestBean(liveId, uuid = liveUuid))
    }

    private fun playYoutubeUrl(liveUrl: String) {
        youTubePlayer?.loadOrCueVideo(
            lifecycle,
            if (liveUrl.startsWith("https://www.youtube.com/watch?v=")) liveUrl.replace("https://www.youtube.com/watch?v=", "") else liveUrl,
            0f
        )

    }

    /**
     * When the user is already logged in, the listener runs at once. Otherwise only onLoginSuccess
     * runs after login, and the listener is not invoked.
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
                onLoginSuccess()
            })
            .C()
    }

    /**
     * An enabled record switches both ids and reloads the room. A disabled one changes only
     * historyId, which must be set before evaluation starts because evaluation reports it.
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

    private fun refreshData() {
        if (UserHelper.isLogin()) {
            // Cancel the previous poller so repeated refreshes do not stack loops.
            countdownJob?.cancel()
            countdownJob = GlobalScope.launch(Dispatchers.Main) {
                // The first poll comes after one delay tick, not immediately.
                delay(TimeUtils.toDelayMillis(1))
                while (true) {
                    mPresenter?.getLiveData(
                        LiveDataRequestBean(
                            liveStatus,
                            historyId,
                            null,
                            null,
                            deviceId = DeviceIdProvider.getDeviceId(this@LiveActivity),
                            connectionStatus = checkTurmsOnline()
                        )
                    )

                    requestLiveDetail()
                    delay(TimeUtils.toDelayMillis(1))
                }
            }
        } else {
            // Only the guest job is cancelled here; a running logged-in poller is left as it is.
            heartbeatJob?.cancel()
            heartbeatJob = GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUtils.toDelayMillis(getRefreshIntervalText().parseIntOrDefault()))
                while (true) {
                    loginRegisterTip = getResString(R.string.live_login_register_time)
                    // A new popup is built only when none exists or w() on the current one is
                    // false, so ticks do not stack popups.
                    if (popupView == null || !popupView?.isShow().orFalse()) {
                        popupView = PopupBuilderHolder.PopupBuilder(this@LiveActivity)
                            .asCustom(
                                LiveLoginRegisterPopup(this@LiveActivity, liveUuid) {
                                    onLoginSuccess()
                                }
                            )
                            .C()
                    }
                    delay(TimeUtils.toDelayMillis(getRefreshIntervalText().parseIntOrDefault()))
                }
            }
        }

    }
}
