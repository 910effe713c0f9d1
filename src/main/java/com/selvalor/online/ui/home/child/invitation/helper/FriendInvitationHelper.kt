/*
 * Fetches a friend invitation for either the home screen or a live room through
 * FriendInvitationApiService and passes the result, or null, to a caller-supplied action on the
 * main thread. Both public methods share one coroutine scope built on contextJob, which the
 * destroy observer of the given activity cancels. They also share one job slot, so starting either
 * request cancels whichever request is still running. Each private suspend method awaits the
 * Retrofit call and turns any failure into null.
 */
package com.selvalor.online.ui.home.child.invitation.helper

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.home.child.invitation.bean.HomeFriendInvitationBean
import com.selvalor.online.ui.home.child.invitation.bean.LiveFriendInvitationBean
import com.selvalor.online.ui.live.player.view.FriendInvitationCallback
import com.lib.turms.ui.partChat.DispatchClickAction
import app.util.view.isTrue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.await
import ssl.ApiClient

class FriendInvitationHelper(activity: BaseActivity?) : CoroutineScope {
    init {
        // Cancelling contextJob ends every coroutine launched from this helper once the observer
        // fires, so no callback is delivered after that.
        observeDestroy(activity?.lifecycle) {
            contextJob.cancel()
        }
    }


    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so later requests can
     * still launch.
     */
    private val contextJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = contextJob + Dispatchers.Main

    private suspend fun resultHomeFriendInvitation(): HomeFriendInvitationBean? {
        val resBean = (BeanHelper.resolveInstance(
            ApiClient.instance,
            FriendInvitationApiService::class.java,
            "clazz",
            FriendInvitationApiService::class.java
        ) as FriendInvitationApiService).getHomeFriendInvitation()?.let {
            // An exception thrown by the network call returns null from the whole method, not only
            // from this let block.
            try {
                it.await()
            } catch (e: Exception) {
                return null
            }
        }
        // A response counts only when isOk() is true. A null call, a null response or a response
        // that is not ok all yield null.
        return if (resBean?.isOk().isTrue() && resBean != null) {
            resBean.data
        } else {
            null
        }
    }

    private suspend fun resultLiveFriendInvitation(): LiveFriendInvitationBean? {
        val resBean = (BeanHelper.resolveInstance(
            ApiClient.instance,
            FriendInvitationApiService::class.java,
            "clazz",
            FriendInvitationApiService::class.java
        ) as FriendInvitationApiService).getLiveFriendInvitation()?.let {
            try {
                it.await()
            } catch (e: Exception) {
                return null
            }
        }
        return if (resBean?.isOk().isTrue() && resBean != null) {
            resBean.data
        } else {
            null
        }
    }

    /**
     * Holds the most recent request from either public method.
     */
    private var job: Job? = null

    fun getHomeFriendInvitation(clickAction: DispatchClickAction) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val invitation = resultHomeFriendInvitation()
            clickAction.invoke(invitation)
        }
    }

    fun getLiveFriendInvitation(callback: FriendInvitationCallback) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val invitation = resultLiveFriendInvitation()
            callback(invitation)
        }
    }
}
