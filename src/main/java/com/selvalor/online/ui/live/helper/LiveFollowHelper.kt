/*
 * Follows and unfollows a user from a live room and switches that user's live notifications,
 * running each request as a coroutine on the main thread. toggleFollow is the usual entry point:
 * unfollowing first asks for confirmation in a reused bottom dialog, while following goes straight
 * to toFollow. toFollow cancels the previous job of the same kind and then starts followUser or
 * unFollowUser. After an OK response these show a toast, post community events, and may call
 * showNotifyDialog. That dialog either checks phone binding or offers to switch notifications off
 * through liveFollow. Failed or null responses produce no message at all.
 */
package com.selvalor.online.ui.live.helper

import ssl.ApiClient
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.UserCenterInfoRequestBean
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import com.selvalor.online.widget.popup.LiveDoublePopup
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.getFormattedString
import com.google.common.base.SharedHelpers
import app.analytics.NamedValue
import app.events.EventBus
import io.reactivex.internal.observers.intValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import popup.PopupConfig
import retrofit2.await

/**
 * @name LiveFollowHelper
 * @description 直播间-关注/取消关注
 */
class LiveFollowHelper(
    private val activity: BaseActivity?,
    @JvmField val userName: String?,
    private val targetId: String?,
    private val userType: Int?
) : CoroutineScope {
    // 协程 start ----------
    @JvmField var followJob: Job? = null
    /**
     * followJob and unfollowJob hold the last launched request of each kind, so that a repeated
     * click cancels the earlier one.
     */
    @JvmField var unfollowJob: Job? = null
    @JvmField var refreshJob: Job? = null

    /**
     * This is the parent of every coroutine launched here. Cancelling the scope cancels all
     * pending requests.
     */
    @JvmField val scopeJob = Job()
    /**
     * The Main dispatcher lets toasts, dialogs and events after each await run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob
    // 协程 end ----------

    // 取消关注二次确认弹框
    @JvmField var confirmDialog: SimpleBottomDialog? = null

    /**
     * cancel() cancels scopeJob, so requests still running when the activity is destroyed are
     * stopped before they touch its UI.
     */
    init {
        activity?.lifecycle.observeDestroy {
            cancel()
        }
    }

    /**
     * 关注
     */
    private suspend fun followUser(followRequestBean: FollowRequestBean, isRefreshCenter: Boolean, isResult: Boolean) {
        // The service is resolved on every call. A null call is treated the same way as a failed
        // one.
        val task = BeanHelper.resolveInstance(
            ApiClient.client,
            LiveFollowApiService::class.java,
            "clazz",
            LiveFollowApiService::class.java
        ).getFollowUser(
            UserHelper.getToken(),
            followRequestBean
        )
        // An exception from await becomes null, so a network error shows no toast and posts no
        // event.
        val beanResponse = if (task == null) null else try {
            task.await()
        } catch (e: Exception) {
            null
        }
        // The toast and both events are produced only when the response reports OK.
        if (beanResponse?.isOk().isTrue()) {
            CommonUtils.showToastIfNotNull(R.string.follow_success.getStringById() + "@" + userName)
            EventBus.post(NamedValue("event_refresh_community"))
            // The payload is the pair (targetId, true), so listeners can update the follow state
            // of this particular user.
            EventBus.post(NamedValue("event_community_follow", targetId to true))
            // For example, isResult true with isRefreshCenter false opens the notification flow,
            // while any other combination skips it.
            if (isResult && !isRefreshCenter) {
                showNotifyDialog(true)
            }
        }
    }

    /**
     * 通知更新
     */
    private suspend fun liveFollow(followRequestBean: UserCenterInfoRequestBean, isFollow: Boolean) {
        val task = BeanHelper.resolveInstance(
            ApiClient.client,
            LiveFollowApiService::class.java,
            "clazz",
            LiveFollowApiService::class.java
        ).getLiveFollow(
            UserHelper.getToken(),
            followRequestBean
        )
        // The refresh event is also posted when task is null, because the post sits outside the
        // null check. An exception from await skips the event and is only logged.
        try {
            if (task != null) {
                task.await()
            }
            EventBus.post(NamedValue("event_community_center_refresh", isFollow))
        } catch (e: Exception) {
            SharedHelpers.logError("Exception:", e)
        }
    }

    /**
     * 取消关注
     */
    private suspend fun unFollowUser(followRequestBean: FollowRequestBean, isFollow: Boolean, isResult: Boolean) {
        val task = BeanHelper.resolveInstance(
            ApiClient.client,
            LiveFollowApiService::class.java,
            "clazz",
            LiveFollowApiService::class.java
        ).getUnFollowUser(
            UserHelper.getToken(),
            followRequestBean
        )
        // Same handling as in followUser: an exception or a null call ends with no feedback.
        val beanResponse = if (task == null) null else try {
            task.await()
        } catch (e: Exception) {
            null
        }
        if (beanResponse?.isOk().isTrue()) {
            CommonUtils.showToastIfNotNull(R.string.cancel_success.getStringById() + "@" + userName)
            EventBus.post(NamedValue("event_refresh_community"))
            EventBus.post(NamedValue("event_community_follow", targetId to false))
            // In this method isFollow receives the refreshCenter value passed by toFollow. The
            // close-notification popup therefore appears only when refreshCenter and isResult are
            // both true.
            if (isFollow && isResult) {
                showNotifyDialog(false)
            }
        }

    }

    /**
     * 更新关注信息
     * @param isFollow 是否关注 true 是 false 否
     */
    fun toggleFollow(isFollow: Boolean, refreshCenter: Boolean, isResult: Boolean) {
        // isFollow describes the current state. true means the user is already followed, so the
        // action is an unfollow that waits for confirmation.
        if (isFollow) {
            val content = R.string.not_follow.getStringById() + "@" + userName
            activity?.let { activity ->
                val dialog = confirmDialog
                // A reused dialog only gets new content, with init re-run on its existing view.
                // onConfirm is reassigned on every call, so it captures the latest refreshCenter
                // and isResult.
                if (dialog == null) {
                    confirmDialog = SimpleBottomDialog(content)
                } else {
                    dialog.content = content
                    dialog.contentView?.let { view ->
                        dialog.init(view)
                    }
                }
                confirmDialog?.let {
                    it.onConfirm = {
                        toFollow(false, refreshCenter, isResult)
                    }
                    it.show(activity.supportFragmentManager, LiveFollowHelper::class.java.javaClass.simpleName)
                }
            }
        } else {
            // Following needs no confirmation.
            toFollow(true, refreshCenter, isResult)
        }
    }

    /**
     * 通知弹框
     * @param isFollow true 检查绑定手机 false 关闭通知
     */
    fun showNotifyDialog(isFollow: Boolean) {
        // Without both an activity and a targetId, no dialog is shown.
        val a = activity ?: return
        targetId ?: return
        if (isFollow) {
            // After a follow, notifications go through the phone-binding check, with a
            // NotifyPermissionHandler that holds this helper.
            LiveSubscribeHelper(a).checkBindingPhone(NotifyPermissionHandler(a, this))
        } else {
            val config = PopupConfig().apply {
                isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
                autoDismiss = true
                atView = null
                popupAnimation = null
                hasBlurBg = false
                hasShadowBg = true
                popupCallback = null
                maxHeight = Int.MIN_VALUE
                isCenterHorizontal = false
                isRequestFocus = true
                isEnableDrag = false
                isDarkTheme = false
                isViewMode = false
            }
            LiveDoublePopup(
                a,
                R.string.live_notify_close.getFormattedString(userName.orEmpty()),
                R.string.confirm.getStringById(),
                R.string.later.getStringById(),
            ) {
                // Confirming while logged out does nothing. Otherwise notifications for targetId
                // are switched off in this scope, so the request stops if the activity is
                // destroyed.
                if (!UserHelper.isLoggedIn()) {
                    return@LiveDoublePopup
                }
                val userCenterInfoRequestBean = UserCenterInfoRequestBean(targetId)
                launch {
                    try {
                        liveFollow(userCenterInfoRequestBean, false)
                    } catch (e: Exception) {
                        SharedHelpers.logError("Exception:", e)
                    }
                }
            }.run {
                this.popupInfo = config
                show()
            }
        }
    }

    /**
     * Sends the live notification switch (true: on, false: off) for targetId. The caller keeps the
     * returned job as refreshJob.
     */
    fun launchNotifySwitch(isOpen: Boolean): Job = launch {
        liveFollow(UserCenterInfoRequestBean(targetId), isOpen)
    }

    fun toFollow(isFollow: Boolean, refreshCenter: Boolean, isResult: Boolean) {
        // A null targetId sends no request.
        val targetId = targetId ?: return
        val bean = FollowRequestBean(targetId, userType.intValue())
        if (isFollow) {
            // Follow and unfollow jobs are cancelled independently. A follow and an unfollow can
            // therefore be in flight at the same moment, and only the newest job of each kind goes
            // on to run its UI effects.
            followJob?.cancel()
            followJob = launch(Dispatchers.Main) {
                followUser(bean, refreshCenter, isResult)
            }
        } else {
            unfollowJob?.cancel()
            unfollowJob = launch(Dispatchers.Main) {
                unFollowUser(bean, refreshCenter, isResult)
            }
        }
    }
}
