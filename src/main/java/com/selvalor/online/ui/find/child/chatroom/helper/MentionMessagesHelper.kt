package com.selvalor.online.ui.find.child.chatroom.helper

import ssl.ApiClient as RetrofitManager
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.MentionMessagesBean
import badge.BadgeCountUpdater
import common.CommonUtils
import com.selvalor.online.utils.helper.GlobalDataHelper
import app.events.EventBusUtil
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

/**
 * @描述: @信息
 */
class MentionMessagesHelper(
    private var activity: BaseActivity?
) : CoroutineScope {

    private var job: Job? = null
    private val scopeJob: CompletableJob //结束协程取消使用
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    init {
        activity?.lifecycle.runOnDestroy {
            job?.cancel()
            scopeJob.cancel()
        }
        this.scopeJob = SupervisorJob()
    }

    //刷新
    fun refresh() {
        getMentionMessages()
    }

    fun getMentionMessages(listener: ((MentionMessagesBean?) -> Unit)? = null) {
        job?.cancel()
        job = launch(Dispatchers.Main) {
            val bean = resultMentionMessages()
            listener?.invoke(bean)
        }
    }

    //@我的
    private suspend fun resultMentionMessages(): MentionMessagesBean? {
        val call = MentionMessagesApiService.getService().getMentionMessages()
        val response: BaseResponseBean<MentionMessagesBean>? = try {
            call?.let { it.await() }
        } catch (e: Exception) {
            return null
        }
        if (response?.code == 1000) {
            val messagesBean: MentionMessagesBean = response.data ?: return null
            GlobalDataHelper.retryCount = messagesBean.messages?.size.orZero()
            val msgCount = CommonUtils.getTotalUnreadCount() //未读消息
            EventBusUtil.post(Event("event_private_msg_count", msgCount))
            EventBusUtil.post(Event<Any>("event_refresh_discover_tab_message_tab_chatroom"))
            BadgeCountUpdater.update(msgCount, activity)
            return messagesBean
        }
        return null
    }

    private interface MentionMessagesApiService {

        companion object {
            fun getService(): MentionMessagesApiService {
                return RetrofitManager.getInstance().create(
                    MentionMessagesApiService::class.java
                )
            }
        }

        @POST("/turms-service/group/mention/mentionMessages")
        fun getMentionMessages(): Call<BaseResponseBean<MentionMessagesBean>>?
    }

}
