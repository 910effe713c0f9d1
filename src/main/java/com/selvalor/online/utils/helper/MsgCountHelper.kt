package com.selvalor.online.utils.helper

import badge.BadgeCountUpdater
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.libframework.extraFunction.value.runOnDestroy
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import common.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The unread message count of a main screen: loads the unread chat count, keeps it with the other
 * unread counts (SymbolCache) and posts the total as "event_private_msg_count" and on the app
 * badge. Requests stop when the screen is destroyed.
 */
class MsgCountHelper(private val activity: BaseActivity) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    init {
        runOnDestroy(activity.lifecycle) { scope.cancel() }
    }

    fun init() {
        refresh()
    }

    fun refresh() {
        job?.cancel()
        job = scope.launch {
            val count = ChatroomNotificationHelper.loadUnreadCount() ?: return@launch
            SymbolCache.symbolType = count
            val total = CommonUtils.getTotalUnreadCount()
            EventBus.getDefault().post(Event("event_private_msg_count", total))
            BadgeCountUpdater.update(total, activity)
        }
    }
}
