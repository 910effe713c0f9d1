/*
 * Fetches a maintenance notice, caches it, and shows one of two blocking popups on the top
 * activity: an announcement for a planned window or a notice for one under way.
 * checkMaintenanceState allows one fetch per CHECK_INTERVAL after a successful load. It closes
 * both popups when the notice has no enabled entry; otherwise isMaintenanceUnStart picks which
 * popup to show. Each show method first dismisses the other popup, and if its own popup is already
 * showing, it rebinds that popup with the new info instead of building another.
 * startMaintenanceCountdown reads the cached JSON back and rebinds whichever popup is showing. All
 * state sits on the object, so every activity in the process shares it.
 */
package com.selvalor.online.utils.helper

import android.app.Activity
import com.selvalor.online.app.AppCacheKeys
import app.util.view.isTrue
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.MaintenanceBean
import com.selvalor.online.bean.MaintenanceInfoBean
import com.selvalor.online.utils.ActivityStack
import ssl.ApiClient
import com.selvalor.online.widget.popup.MaintenaceStartPopup
import com.selvalor.online.widget.popup.MaintenancePopup
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selvalor.libframework.extraFunction.value.observeDestroy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * 系统维护公告助手类
 */
object MaintenanceNoticeHelper : CoroutineScope {
    /**
     * Lives as long as the object and is not cancelled here. As a SupervisorJob, a failing check
     * does not cancel a countdown pass, or the other way round.
     */
    private val scopeJob = kotlinx.coroutines.SupervisorJob()
    private var maintenanceActive = false // 维护中状态
    private var countdownActive = false // 倒计时状态
    private var startTime: Long = 0 // 开始时间
    private var endTime: Long = 0 // 结束时间
    /**
     * Replaced each time a new in-progress popup is built. Whether to rebuild is decided by
     * isShow(), not by the field being null.
     */
    @JvmField var maintenancePopup: MaintenancePopup? = null // 维护中弹窗实例
    internal var maintenanceStartPopup: MaintenaceStartPopup? = null // 维护开始弹窗实例
    private var countdownJob: Job? = null // 倒计时任务
    /**
     * Cancelled before each new check and by cancelCheckJob, so at most one notice fetch runs at a
     * time.
     */
    @JvmField var checkJob: Job? = null // 检查任务
    private var maintenanceShown = false // 标记维护弹窗是否已显示过
    private var startShown = false // 标记维护开始弹窗是否已显示过

    /**
     * The main dispatcher runs popup creation and rebinding inside launched blocks on the UI
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Main

    /**
     * 取消进行中的维护检查（应用进入后台时）
     */
    fun cancelCheckJob() {
        checkJob?.cancel()
    }

    /**
     * 检查维护状态
     */
    fun checkMaintenanceState() {
        // 防抖处理：检查间隔不足5分钟则不重复检查
        if (DateUtils.getCurrentTime() - lastCheckTime < CHECK_INTERVAL) {
            // lastCheckTime changes only after a successful load, so a failed fetch lets the next
            // call retry at once. For example, a successful check at time 0 blocks further calls
            // until 300000 ms have passed.
            return
        }
        checkJob?.cancel()
        checkJob = launch {
            // A failed load ends the coroutine without touching the popups, the cache or
            // lastCheckTime.
            val bean = loadMaintenanceNotice() ?: return@launch
            // 更新最后检查时间
            lastCheckTime = DateUtils.getCurrentTime()
            val info = bean.getEnableMaintenance()
            // With no enabled entry, both popups close, but the cache keeps the notice stored
            // earlier, and startMaintenanceCountdown may still read it.
            if (info == null) {
                maintenancePopup?.dismiss()
                maintenanceStartPopup?.dismiss()
                return@launch
            }
            // The notice is kept for the countdown refresh and the customer-service key; a planned
            // window is announced, one under way (or just over) is shown on the top screen.
            AppCacheKeys.maintenanceInfo.set(GsonUtils.gson.toJson(bean))
            ActivityStack.getTopActivity(false)?.let { activity ->
                if (info.isMaintenanceUnStart()) showMaintenanceStartPopup(activity, info)
                else showMaintenancePopup(activity, info)
            }
            // 弹窗已存在，更新维护信息
            if (maintenancePopup?.isShow().isTrue) {
                // This is also reached when there is no top activity, so a popup still showing
                // gets the fresh info.
                maintenancePopup?.info = info
                maintenancePopup?.bindMaintenanceInfo()
            }
        }
    }

    /**
     * 显示维护中弹窗
     * @param activity 当前活动上下文
     * @param info 维护信息
     */
    fun showMaintenancePopup(activity: Activity, info: MaintenanceInfoBean) {
        // 关闭已存在的维护开始弹窗
        maintenanceStartPopup?.dismiss()
        // 仅在维护中弹窗未打开时显示
        if (maintenancePopup?.isShow().isTrue.not()) {
            // The builder shows the popup inside apply, so the field is assigned a popup that is
            // already on screen. isDestroyOnDismiss and autoDismiss(false) are set only for this
            // popup.
            maintenancePopup = MaintenancePopup(activity, info).apply {
                // 禁止返回键和点击外部关闭
                XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .asCustom(this).show()
            }
            // A new observer is registered each time a popup is built, tying countdownJob to this
            // activity. For an activity that is not a BaseActivity, the cast gives a null
            // lifecycle.
            observeDestroy((activity as? BaseActivity)?.lifecycle) {
                countdownJob?.cancel()
            }
        } else {
            // 弹窗已存在，更新维护信息
            maintenancePopup?.info = info
            maintenancePopup?.bindMaintenanceInfo()
        }
    }

    /**
     * 显示维护开始弹窗
     * @param activity 当前活动上下文
     * @param info 维护信息
     */
    fun showMaintenanceStartPopup(activity: Activity, info: MaintenanceInfoBean) {
        // 关闭已存在的维护中弹窗
        maintenancePopup?.dismiss()
        // 仅在维护开始弹窗未打开时显示
        if (maintenanceStartPopup?.isShow().isTrue) {
            // 弹窗已存在，更新维护信息
            maintenanceStartPopup?.info = info
            maintenanceStartPopup?.bindMaintenanceInfo()
        } else {
            // Unlike the in-progress popup, this one is built without the isDestroyOnDismiss or
            // autoDismiss settings, and no lifecycle observer is registered for it.
            maintenanceStartPopup = MaintenaceStartPopup(activity, info).apply {
                // 禁止返回键和点击外部关闭
                XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(this).show()
            }
        }
    }

    /**
     * 启动维护倒计时
     */
    fun startMaintenanceCountdown() {
        // Any parse failure, including a malformed cached string, becomes null and is handled like
        // a notice with no enabled entry.
        val maintenanceBean = try {
            GsonUtils.jsonToBean(AppCacheKeys.maintenanceInfo.get(), object : TypeToken<MaintenanceBean>() {}.type) as MaintenanceBean?
        } catch (e: Exception) {
            null
        }
        // When nothing usable is cached, both popups close and the method returns before touching
        // countdownJob.
        val enableMaintenance = maintenanceBean?.getEnableMaintenance() ?: kotlin.run {
            maintenancePopup?.dismiss()
            maintenanceStartPopup?.dismiss()
            return
        }
        countdownJob?.cancel()
        // The job rebinds each visible popup once and then finishes. Cancelling the previous job
        // first keeps two passes from overlapping.
        countdownJob = launch {
            // 刷新正在显示的维护弹窗
            if (maintenancePopup?.isShow().isTrue) {
                maintenancePopup?.info = enableMaintenance
                maintenancePopup?.bindMaintenanceInfo()
            }
            if (maintenanceStartPopup?.isShow().isTrue) {
                maintenanceStartPopup?.info = enableMaintenance
                maintenanceStartPopup?.bindMaintenanceInfo()
            }
        }
    }

    /**
     * 加载维护公告
     */
    private suspend fun loadMaintenanceNotice(): MaintenanceBean? {
        val service = ApiClient.create(MaintenanceNoticeApiService::class.java)
        // Appending the current time gives every fetch a distinct URL, so an earlier cached copy
        // of the notice is not reused.
        val url = "https://cdn.example/upload/maintain/app/notice.json?t=${DateUtils.getCurrentTime()}"
        val call = service.loadMaintenanceNotice(url)
        // Network and parse errors become null, which checkMaintenanceState treats as skipping
        // this round.
        return try {
            val response = call.await()
            response
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 最后一次检查时间（毫秒）
     */
    private var lastCheckTime: Long = 0L

    /**
     * 检查间隔（5分钟）
     */
    private val CHECK_INTERVAL = 5 * 60 * 1000L // 5分钟
}
