/*
 * Requests a live chat assignment on the main dispatcher. For assignments of type 1 or 2, it then
 * sends a second request that links the assigned owner and the current user as friends in both
 * directions. liveChat and startLiveChat are the only entry points, and each cancels the previous
 * job before launching, so only the newest request can deliver a result. Both suspend steps turn
 * request errors and unsuccessful responses into null but rethrow cancellation. Every job is a
 * child of one supervisor job, which is cancelled when a hosting BaseActivity is destroyed.
 */
package com.selvalor.online.ui.live.liveChat.helper

import android.content.Context
import app.util.view.isTrue
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.live.liveChat.bean.BatchCreateTwoSideFriendRelationBean
import com.selvalor.online.ui.live.liveChat.bean.OwnerInfo
import com.selvalor.online.ui.live.liveChat.bean.RelatedInfo
import com.selvalor.online.utils.helper.ChatOrStoreAction
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.internal.observers.parseLongOrDefault
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.await
import ssl.ApiClient
import kotlin.coroutines.CoroutineContext

class LiveChatHelper(val context: Context): CoroutineScope {

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope or other children, while
     * cancelling it stops every job launched here.
     */
    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    /**
     * Holds only the latest launch, so a new call can cancel a request that is still running.
     */
    private var job: Job? = null
    init {
        // stop all running requests once the hosting activity is destroyed
        (context as? BaseActivity)?.lifecycle.observeDestroy {
            supervisorJob.cancel()
        }
    }

    /**
     * Returns null if the call, the await or the ok check fails. Otherwise it returns the bean, or
     * for types 1 and 2 whatever the relation step returns.
     */
    private suspend fun assignLiveChat(): AssignLiveChatBean? {
        val call = (BeanHelper.resolveInstance(
            ApiClient.instance,
            LiveChatApiService::class.java,
            "clazz",
            LiveChatApiService::class.java
        ) as LiveChatApiService).assignLiveChat() ?: return null
        val response = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        // Unless isOk reports true, including when the response is null, the assignment counts as
        // failed.
        if (!response?.isOk().isTrue()) {
            return null
        }
        val bean = response?.data as AssignLiveChatBean?
        // only types 1 and 2 get a friend relation created
        if (bean?.type == 1 || bean?.type == 2) {
            // For example, type 2 yields the bean only if the relation call succeeds, while type 3
            // or a null type returns the bean directly.
            return batchCreateTwoSideFriendRelation(bean)
        }
        return bean
    }

    private suspend fun batchCreateTwoSideFriendRelation(bean: AssignLiveChatBean?): AssignLiveChatBean? {
        val call = (BeanHelper.resolveInstance(
            ApiClient.instance,
            LiveChatApiService::class.java,
            "clazz",
            LiveChatApiService::class.java
        ) as LiveChatApiService).batchCreateTwoSideFriendRelation(
            "YOUR_HTTP_API_TOKEN",
            BatchCreateTwoSideFriendRelationBean().apply {
                // The operator id, the owner id, sourceId and sourceName are all parsed from the
                // same clickUrl, with 0L as the default value.
                operatorId = bean?.clickUrl.parseLongOrDefault(0L)
                ownerInfo = OwnerInfo(
                    bean?.avatar,
                    bean?.title,
                    bean?.clickUrl.parseLongOrDefault(0L),
                )
                packageName = context?.packageName
                // The single related entry describes the current user, with an empty avatar when
                // there is no current user.
                relatedInfos = arrayListOf(
                    RelatedInfo(
                        UserHelper.getAreaCode(),
                        UserHelper.getCurrentUser()?.getAvatar() ?: "",
                        UserHelper.getDisplayName(),
                        UserHelper.getSid().parseLongOrDefault(0L)
                    )
                )
                source = "crm"
                sourceId = bean?.clickUrl.parseLongOrDefault(0L)
                sourceName = bean?.clickUrl.parseLongOrDefault(0L)
            }
        ) ?: return null
        val response = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        // Only code 1000 counts as success, and then the bean passed in is returned unchanged. Any
        // other code or a null response gives null.
        return response?.let { if (it.code == 1000) bean else null }
    }

    /**
     * The callback runs on the main thread with the assigned bean, or null on any failure.
     */
    fun liveChat(function: (AssignLiveChatBean?) -> Unit) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            function(assignLiveChat())
        }
    }

    /**
     * Only failure has an effect here: actionIfFails runs when the assignment yields null, and a
     * successful bean is discarded.
     */
    fun startLiveChat(actionIfFails: ChatOrStoreAction) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            if (assignLiveChat() == null) {
                actionIfFails()
            }
        }
    }

}
