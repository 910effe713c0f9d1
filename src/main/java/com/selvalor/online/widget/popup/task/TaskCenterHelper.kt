/*
 * Shows the task-center popups for a screen and keeps the cached task list current. Most show
 * methods read the cached task entries from AppCacheKeys.openTaskCenterTypeList, pick the entry
 * with a given type, and build a popup from its rewards only when that entry's status is 0 and an
 * activity is present. Several show methods then start a network refresh through getTaskList,
 * which rewrites that same cache, so later checks see the statuses the server returns. All
 * refreshes run in this helper's own coroutine scope, which is cancelled when the activity's
 * lifecycle reports destruction. The job field holds the latest refresh so that the next one can
 * cancel it first.
 */
package com.selvalor.online.widget.popup.task

import android.view.View
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.ui.home.child.DealChartFunction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.PopupCallbackWrapper
import com.selvalor.online.widget.popup.NotDemoPopup
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.data.SocketData
import io.reactivex.internal.observers.ValueFormatUtils
import ssl.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import retrofit2.await
import com.lxj.xpopup.core.PopupInfo
import common.CommonUtils
import app.util.view.isTrue
import utils.ViewUtils

/**
 * The helper is itself the CoroutineScope its refreshes run in. When activity is null, every show
 * method skips its popup and never runs the callback it was given.
 */
class TaskCenterHelper(
    internal val activity: BaseActivity?,
    internal val demo: Boolean
) : CoroutineScope {

    /**
     * A SupervisorJob stops one failed child coroutine from cancelling the whole scope, so later
     * refreshes can still launch after one of them throws.
     */
    internal val scopeContext = SupervisorJob()

    /**
     * Work runs on Dispatchers.Main under scopeContext, so cancelling scopeContext cancels every
     * coroutine launched here, including those returned by launchTaskListRefresh.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeContext

    @JvmField
    internal var job: Job? = null

    /** Starts a fresh task-list fetch on the main dispatcher; callers store it in job. */
    fun launchTaskListRefresh(): Job = launch(Dispatchers.Main) {
        getTaskList()
    }

    init {
        // Ties the scope to the activity. Once the activity is destroyed, scopeContext is
        // cancelled, pending requests are cancelled with it, and later launch calls start already
        // cancelled.
        CommonUtils.observeDestroy(activity?.lifecycle) {
            scopeContext.cancel()
        }
    }

    /**
     * Shows the popup for the type-21 entry only while its status is 0. A missing entry, any other
     * status or a null activity shows nothing. Unlike most show methods, it starts no refresh, so
     * the cached status stays 0 until something else reloads the list.
     */
    fun showTaskFirstOpenPopup(callback: () -> Unit) {
        try {
            val typeData = AppCacheKeys.openTaskCenterTypeList.get()
            // find returns the first match, so when the list holds duplicate type-21 entries, only
            // the first one's status and rewards are used.
            typeData.find { it.type == 21 }?.let {
                if (it.status == 0) {
                    if (activity != null) {
                        AnalyticsEvents.logDemoPopup(2)
                        val view = TaskCenterFirstOpenPopup(
                            activity,
                            it.rewards,
                            demo
                        ) { callback() }
                        // These settings are shared by every popup in this class: a shadow
                        // backdrop with no blur, and neither the back key nor a touch outside
                        // closes the popup. isDestroyOnDismiss is false, so the view is kept after
                        // it is dismissed.
                        view.popupInfo = PopupInfo().apply {
                            autoDismiss = true
                            atView = null
                            popupAnimation = null
                            hasBlurBg = false
                            hasShadowBg = true
                            popupPosition = null
                            navigationBarColor = Int.MIN_VALUE
                            isCenterHorizontal = false
                            isRequestFocus = true
                            isDestroyOnDismiss = false
                            isDarkTheme = false
                            isViewMode = false
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                        }
                        view.show()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from reading the cache or building the popup is printed and dropped,
            // so the caller never sees the failure.
            e.printStackTrace()
        }
    }

    fun showTaskActivationPopup(callback: () -> Unit) {
        try {
            val typeData = AppCacheKeys.openTaskCenterTypeList.get()
            // Read before the type-20 check so that the activation popup can also show the type-21
            // rewards. When no type-21 entry exists, null rewards are passed instead.
            val showData = typeData.find { it.type == 21 }
            typeData.find { it.type == 20 }?.let {
                if (it.status == 0) {
                    if (activity != null) {
                        AnalyticsEvents.logDemoPopup(1)
                        val view = TaskCenterFinishActivationPopup(
                            activity,
                            it.rewards,
                            showData?.rewards,
                            demo
                        ) { callback() }
                        view.popupInfo = PopupInfo().apply {
                            autoDismiss = true
                            atView = null
                            popupAnimation = null
                            hasBlurBg = false
                            hasShadowBg = true
                            popupPosition = null
                            navigationBarColor = Int.MIN_VALUE
                            isCenterHorizontal = false
                            isRequestFocus = true
                            isDestroyOnDismiss = false
                            isDarkTheme = false
                            isViewMode = false
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                        }
                        view.show()

                        // Runs after show(), so the popup already holds the rewards read above,
                        // and only then is the cached list replaced. Cancelling the old job first
                        // stops an earlier refresh from finishing after this one and overwriting
                        // its result.
                        job?.cancel()
                        job = launch(Dispatchers.Main) {
                            getTaskList()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the popup only when all four conditions hold, in this order: a cached type-23 entry
     * with status 0, the demo socket is active, at least one demo position exists, and the profit
     * is above zero.
     */
    fun showTaskCloseSuccessPopup(closeoutUserInfo: OrdersSubscribeBean) {
        try {
            val typeData = AppCacheKeys.openTaskCenterTypeList.get()
            typeData.find { it.type == 23 }?.let {
                if (it.status == 0) {
                    if (SocketData.socketType != SocketType.DEMO
                        || SocketData.getSocketAccountData(SocketType.DEMO).positionList.size <= 0
                    ) {
                        // This return sits inside an inline let, so it leaves the whole method and
                        // not just the lambda.
                        return
                    }
                    // Because the comparison is negated, anything not strictly above zero returns.
                    // For example, a profit of 12.5 passes, while 0.0, -3.0 or NaN stop here.
                    if (!(ValueFormatUtils.toDouble(closeoutUserInfo.profit) > 0.0)) return
                    if (activity != null) {
                        AnalyticsEvents.logDemoPopup(7)
                        // The confirm action opens the praise screen for this activity, so no
                        // caller-supplied callback is involved.
                        val view = TaskCenterFinishClosePopup(
                            activity,
                            it.rewards,
                            closeoutUserInfo,
                            demo
                        ) { InternalJumpHelper.openPraiseActivity(activity) }
                        view.popupInfo = PopupInfo().apply {
                            autoDismiss = true
                            atView = null
                            popupAnimation = null
                            hasBlurBg = false
                            hasShadowBg = true
                            popupPosition = null
                            navigationBarColor = Int.MIN_VALUE
                            isCenterHorizontal = false
                            isRequestFocus = true
                            isDestroyOnDismiss = false
                            isDarkTheme = false
                            isViewMode = false
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                        }
                        view.show()

                        job?.cancel()
                        job = launch(Dispatchers.Main) {
                            getTaskList()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the only show method that reads neither the task cache nor the socket type; it shows
     * whenever an activity exists. TaskNotDemoCallBack receives callback, switchFunction and this
     * helper.
     */
    fun showNotDemoPopup(
        callback: () -> Unit,
        switchFunction: (() -> Unit)?,
        onPopup: ((Any?) -> Any?)
    ) {
        try {
            if (activity != null) {
                AnalyticsEvents.logDemoPopup(0)
                val view = NotDemoPopup(activity, demo, TaskNotDemoCallBack(callback, this, switchFunction))
                view.popupInfo = PopupInfo().apply {
                    autoDismiss = true
                    atView = null
                    popupAnimation = null
                    hasBlurBg = false
                    hasShadowBg = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    isCenterHorizontal = false
                    isRequestFocus = true
                    isDestroyOnDismiss = false
                    isDarkTheme = false
                    isViewMode = false
                    isDismissOnBackPressed = false
                    isDismissOnTouchOutside = false
                    // The caller's onPopup is wrapped together with the value 3 and attached as
                    // the popup's lifecycle callback. None of the other popups here set this
                    // callback.
                    xPopupCallback = PopupCallbackWrapper(onPopup, 3)
                }
                view.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts any type number. The analytics value is 3 for type 21 and 4 for every other type,
     * and the popup shows only while the demo socket is active.
     */
    fun showTaskPopup(type: Int) {
        try {
            val typeData = AppCacheKeys.openTaskCenterTypeList.get()
            typeData.find { it.type == type }?.let {
                if (it.status == 0) {
                    if (SocketData.socketType != SocketType.DEMO) {
                        return
                    }
                    if (activity != null) {
                        AnalyticsEvents.logDemoPopup(if (type == 21) 3 else 4)
                        val view = TaskCenterFinishPopup(
                            activity,
                            type,
                            it.rewards,
                            demo
                        )
                        view.popupInfo = PopupInfo().apply {
                            autoDismiss = true
                            atView = null
                            popupAnimation = null
                            hasBlurBg = false
                            hasShadowBg = true
                            popupPosition = null
                            navigationBarColor = Int.MIN_VALUE
                            isCenterHorizontal = false
                            isRequestFocus = true
                            isDestroyOnDismiss = false
                            isDarkTheme = false
                            isViewMode = false
                            isDismissOnBackPressed = false
                            isDismissOnTouchOutside = false
                        }
                        view.show()

                        job?.cancel()
                        // Refreshes through getTaskDetail(type) instead of getTaskList directly,
                        // so the server receives the type before the full list is reloaded.
                        job = launch(Dispatchers.Main) {
                            getTaskDetail(type)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks login first. A logged-out user, a non-demo socket or an empty demo position list
     * returns before the cache is read, and no refresh is started afterwards.
     */
    fun showTaskTpSlPopup(callback: () -> Unit) {
        try {
            if (UserHelper.isLogin()) {
                if (SocketData.socketType != SocketType.DEMO) {
                    return
                }
                if (SocketData.getSocketAccountData(SocketType.DEMO).positionList.size <= 0) {
                    return
                }
                val typeData = AppCacheKeys.openTaskCenterTypeList.get()
                typeData.find { it.type == 22 }?.let {
                    if (it.status == 0) {
                        if (SocketData.socketType != SocketType.DEMO) {
                            return
                        }
                        if (activity != null) {
                            AnalyticsEvents.logDemoPopup(5)
                            val view = TaskCenterTpSlPopup(
                                activity,
                                it.rewards,
                                demo
                            ) { callback() }
                            view.popupInfo = PopupInfo().apply {
                                autoDismiss = true
                                atView = null
                                popupAnimation = null
                                hasBlurBg = false
                                hasShadowBg = true
                                popupPosition = null
                                navigationBarColor = Int.MIN_VALUE
                                isCenterHorizontal = false
                                isRequestFocus = true
                                isDestroyOnDismiss = false
                                isDarkTheme = false
                                isViewMode = false
                                isDismissOnBackPressed = false
                                isDismissOnTouchOutside = false
                            }
                            view.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the type as the only request parameter. Whatever the outcome of the request, the
     * method ends by reloading the task list.
     */
    private suspend fun getTaskDetail(type: Int) {
        var resp: BaseResponseBean<NewTaskBean>? = null
        // The service comes from BeanHelper.resolveInstance on ApiClient.instance and is cast to
        // PraiseApiService. Because call is nullable, a null call leaves resp null.
        val call = (BeanHelper.resolveInstance(
            ApiClient.instance,
            PraiseApiService::class.java,
            "clazz",
            PraiseApiService::class.java
        ) as PraiseApiService).getTaskDetail(mapOf("type" to type))
        try {
            resp = call?.await()
        } catch (e: Exception) {
            getTaskList()
        }
        if (resp?.isOk().isTrue()) {
            if (resp != null) {
                val obj = resp.data as NewTaskBean?
            }
        }
        getTaskList()
    }

    /**
     * Public so that callers can refresh the cache directly; it must be called from a coroutine,
     * as launchTaskListRefresh does.
     */
    suspend fun getTaskList() {
        var resp: BaseResponseBean<NewTaskListBean>? = null
        val call = (BeanHelper.resolveInstance(
            ApiClient.instance,
            PraiseApiService::class.java,
            "clazz",
            PraiseApiService::class.java
        ) as PraiseApiService).getTaskList()
        try {
            // await suspends until the response arrives; any exception thrown there leaves resp
            // null.
            resp = call?.await()
        } catch (e: Exception) {
            // a failed request is handled like an empty response
        }
        // Only a response whose isOk() reports success updates the caches; otherwise both keep
        // their earlier values.
        if (resp?.isOk().isTrue()) {
            if (resp != null) {
                // Tasks are stored only when the response contains them, so a response without a
                // task list keeps the old one. The write goes through ViewUtils.execute rather
                // than happening inline.
                resp.data?.tasks?.let { tasks ->
                    ViewUtils.execute { AppCacheKeys.openTaskCenterTypeList.put(tasks) }
                }
            }
            if (resp != null) {
                // The background image is cached separately from the task list, so either one can
                // update while the other stays unchanged.
                resp.data?.backgroundImage?.let {
                    AppCacheKeys.openTaskCenterBg.put(it)
                }
            }
        }
    }
}
