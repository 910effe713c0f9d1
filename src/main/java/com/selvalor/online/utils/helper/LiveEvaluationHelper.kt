/*
 * Runs the rating flow shown after a live session for one activity. showEvaluationLivePopup uses
 * the evaluation switch and the live status to decide whether to open the rating popup, and
 * showLiveEvaluationPopup builds that popup. The score callback handed to the popup launches
 * resultLiveEvaluation on this helper's main-thread scope. A submitted score other than 3 opens
 * the feedback screen with the returned evaluation id, then reports state 2 through
 * resultLiveEvaluationState. The init block registers a block through observeDestroy on the
 * activity's lifecycle that cancels this scope and each stored job.
 */
package com.selvalor.online.utils.helper

import app.util.view.isTrue
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.Evaluate
import com.selvalor.online.bean.request.LiveEvaluationRequestBean
import com.selvalor.online.bean.request.LiveEvaluationStateRequestBean
import ssl.ApiClient
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.widget.popup.live.LiveEvaluationPopup
import com.google.common.base.SharedHelpers
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import com.selvalor.libframework.extraFunction.value.observeDestroy
import io.reactivex.internal.observers.parseIntOrDefault
import io.reactivex.internal.observers.intValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.awaitNullable

/**
 * 直播评价辅助类，处理评价弹窗和提交逻辑
 */
class LiveEvaluationHelper(private val activity: BaseActivity?) : CoroutineScope {
    /**
     * Parent of every coroutine launched through this scope. As a SupervisorJob, a failing
     * submission does not cancel its siblings, and cancelling the scope stops all of them.
     */
    private val scopeJob = kotlinx.coroutines.SupervisorJob()
    /**
     * Reset to 0 when the evaluation switch is off or the status is not 1.
     */
    private var evaluationType = 0
    /**
     * Holds the pending popup launch, so a second qualifying status cancels the first launch
     * before starting another.
     */
    private var popupJob: Job? = null
    /**
     * Set to true by the popup callback when the rating popup is dismissed.
     */
    private var evaluationShown = false
    /**
     * Records the last live id passed to showEvaluationLivePopup, before any of its early returns.
     */
    private var liveId = 0

    init {
        // popupJob is launched in GlobalScope, not as a child of scopeJob, so cancelling the scope
        // alone would not stop it. That is why each job is also cancelled by name.
        observeDestroy(activity?.lifecycle) {
            cancel()
            popupJob?.cancel()
            evaluateJob?.cancel()
            stateJob?.cancel()
        }
    }

    /**
     * Dispatchers.Main keeps popup work and the navigation that follows a network await on the UI
     * thread. Adding scopeJob ties every launch to the destroy cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    /**
     * 根据直播状态判断是否弹出评价弹窗
     * @param liveId 直播ID
     * @param status 直播状态
     * @param evaluate 评价配置
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun showEvaluationLivePopup(liveId: Int, status: Int?, evaluate: Evaluate) {
        this.liveId = liveId
        // 判断直播评价是否启用
        val liveEnabled = evaluate.liveEnabled.intValue() != 0
        // 如果直播评价未启用，重置评价类型
        if (!liveEnabled) {
            evaluationType = 0
            return
        }
        // 判断是否满足弹窗条件（直播状态为1时弹出）
        val shouldShow = status != null && status == 1
        // A null status or any value other than 1 takes the else branch. For example, status 1
        // launches the popup, while status 2 or null only resets evaluationType.
        if (shouldShow) {
            // 取消已存在的任务，避免重复弹窗
            popupJob?.cancel()
            // 在主线程弹出评价弹窗
            popupJob = GlobalScope.launch(Dispatchers.Main) {
                // from 0 makes showLiveEvaluationPopup use location 1. Storing the launch in
                // popupJob lets a repeat call and the destroy block cancel it.
                showLiveEvaluationPopup(liveId, 0)
            }
        } else {
            // 不满足弹窗条件，重置评价类型
            evaluationType = 0
        }
    }

    /**
     * Holds the latest score submission. Each new score cancels the previous job before launching,
     * so only the most recent submission keeps running.
     */
    var evaluateJob: Job? = null
    @JvmField var stateJob: Job? = null

    /**
     * Sends the fixed content "3". The feedback branch in resultLiveEvaluation is gated on content
     * compared with 3.
     */
    fun submitDefaultEvaluation(liveId: Int, evaluationType: Int): Job = launch {
        // "3" parses to 3, so resultLiveEvaluation skips both the feedback navigation and the
        // state update.
        resultLiveEvaluation(liveId, evaluationType, "3")
    }

    /**
     * These factories take the helper explicitly because companion members have no instance. Each
     * closure captures liveId and evaluationType at the moment the popup is built.
     */
    companion object {
        /**
         * 创建评分回调处理器
         */
        private fun createScoreCallback(
            helper: LiveEvaluationHelper,
            liveId: Int,
            evaluationType: Int
        ): (String) -> Unit = { score ->
            helper.evaluateJob?.cancel()
            helper.evaluateJob = helper.launch {
                // The score travels as a string and is parsed back with a default of 0. A
                // non-numeric score therefore counts as 0 and leads to the feedback screen.
                helper.resultLiveEvaluation(liveId, evaluationType, "$score")
            }
        }

        /**
         * 创建评价弹窗显示动作处理器
         */
        private fun createShowEvaluationAction(
            helper: LiveEvaluationHelper,
            liveId: Int,
            evaluationType: Int
        ): ShowEvaluationPopupAction = ShowEvaluationPopupAction(helper, liveId, evaluationType)

        /**
         * 创建弹窗回调
         */
        private fun createPopupCallback(helper: LiveEvaluationHelper): SimpleCallback {
            return object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // 弹窗关闭后标记评价弹窗已展示
                    helper.evaluationShown = true
                }
            }
        }
    }

    /**
     * 提交评分给后端
     */
    internal suspend fun resultLiveEvaluation(liveId: Int, evaluationType: Int, content: String) {
        // 调用接口提交评分
        val call = ApiClient.create(LiveEvaluationApiService::class.java).liveEvaluation(
            LiveEvaluationRequestBean(
                liveId = liveId,
                location = evaluationType,
                score = content
            )
        )
        // A null call or any exception from the await gives a null response, which ends the method
        // without navigating.
        val response = try {
            call?.awaitNullable()
        } catch (e: Exception) {
            null
        }
        // 如果提交成功，获取评价ID
        if (response?.isOk().isTrue && response != null) {
            // A missing data or evaluateId ends the method here, so feedback is only opened with
            // an id the server returned.
            val evaluateId = response.data?.evaluateId?.toInt() ?: return
            // 评分不为3时跳转到意见反馈页面
            if (content.parseIntOrDefault(0) != 3) {
                //跳转到反馈界面
                TheRouter.build("https://selvalor.com/settings/feedback")
                    .withInt("evaluateId", evaluateId)
                    .withInt("liveId", liveId)
                    .navigation(activity)
                // This runs only after navigating, with state 2 and the same liveId and location
                // as the submission. resultLiveEvaluationState returns early when no call is
                // produced, and it logs a failed request instead of rethrowing it.
                resultLiveEvaluationState(liveId, evaluationType, 2)
            }
        }
    }

    /**
     * 更新评价状态
     */
    private suspend fun resultLiveEvaluationState(liveId: Int, evaluationType: Int, state: Int) {
        // 调用接口更新评价状态
        val call = ApiClient.create(LiveEvaluationApiService::class.java).liveEvaluationState(
            LiveEvaluationStateRequestBean(
                liveId = liveId,
                location = evaluationType,
                state = state
            )
        ) ?: return
        try {
            call.awaitNullable()
        } catch (e: Exception) {
            SharedHelpers.logError("Exception:", e)
        }
    }

    /**
     * 显示评价弹窗
     * @param liveId 直播ID
     * @param from 来源
     */
    fun showLiveEvaluationPopup(liveId: Int, from: Int) {
        // Without an activity there is nothing to host the popup, so the call does nothing. from
        // 0, which showEvaluationLivePopup always passes, gives location 1; any other value gives
        // 2.
        val currentActivity = activity ?: return
        // from为0时评价类型为1，否则为2
        val evaluationType = if (from == 0) 1 else 2
        // 直播播放页处于画中画模式时不显示弹窗
        val liveActivity = currentActivity as? LivePlayerActivity
        if (liveActivity?.inPictureInPicture.isTrue) return

        // The popup callback and both actions are created fresh for each show and bound to this
        // helper and the computed location. Scores from this popup therefore carry its location.
        XPopup.Builder(currentActivity)
            .setPopupCallback(createPopupCallback(this))
            .asCustom(
                LiveEvaluationPopup(
                    currentActivity,
                    from,
                    liveId,
                    createScoreCallback(this, liveId, evaluationType),
                    createShowEvaluationAction(this, liveId, evaluationType)
                )
            ).show()
    }
}
