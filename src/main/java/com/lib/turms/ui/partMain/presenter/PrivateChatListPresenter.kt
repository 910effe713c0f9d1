package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.PrivateListChatContract
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.Event

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The private chat list: loads the user's private chats with their last messages and passes the
 * chat events (new messages, read times, joined/left/changed chats) on to the list.
 */
open class PrivateChatListPresenter(
    view: PrivateListChatContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) :
    BasePresenter(view, parentCoroutineContext), PrivateListChatContract.Presenter {

    override val view = view
    private var msgJobList = arrayListOf<Job>()

    /** The latest messages of the given chats become their last messages in the list. */
    private fun getListMessage(relatedUserIds: Set<Long>) {
        msgJobList.forEach { it.cancel() }
        msgJobList.clear()
        if (relatedUserIds.isEmpty()) return
        msgJobList.add(
            launch {
                TurmsRequest.recentMessage(
                    null, relatedUserIds, { code, msg -> showErrorToast(code, msg) }
                )?.let { view.setNewMessages(*it.toTypedArray()) }
            }
        )
    }

    override fun getChatroomList() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.privateChatList { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            }?.let { chats ->
                view.loadingEnd()
                view.setPrivateChatList(chats.toNewList { PrivateChatListBean(it) })
                getListMessage(chats.mapNotNull { it.id }.toSet())
            }
        }
    }

    override fun joinRoom(bean: RoomBean) {
        val id = bean.id ?: return
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.roomJoinRequest(id, { code, msg ->
                view.loadingEnd()
                showErrorToast(code, msg)
            })?.let {
                EventCode.EVENT_JOIN_ROOM.post(id)
                view.loadingEnd()
            }
        }
    }

    override fun isEventBusEnabled() = true

    override fun onDestroy() {
        msgJobList.forEach { it.cancel() }
        msgJobList.clear()
        super.onDestroy()
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_ROOM_INFO) { view.setRoomInfoChanged(it ?: return@isEvent) }
            .isEvent(EventCode.EVENT_NEW_MESSAGE) { newMessage(it) }
            .isEvent(EventCode.EVENT_MY_NEW_MESSAGE) { newMessage(it) }
            .isEvent(EventCode.EVENT_PRIVATE_READ_TIME_UPDATE) {
                view.setPrivateLastReadTime(it?.first ?: return@isEvent, it.second)
            }
            .isEvent(EventCode.EVENT_MENTIONED) { view.setMentioned(it ?: return@isEvent) }
            .isEvent(EventCode.EVENT_PRIVATE_CHAT_INFO) { chatInfoChanged(it) }
            .isEvent(EventCode.EVENT_LEAVE_CHAT) { view.setLeaveChat(it?.first ?: return@isEvent, it.second) }
            .isEvent(EventCode.EVENT_JOIN_PRIVATE_CHAT) { view.setJoinPrivateChatSuccess(it ?: return@isEvent) }
    }

    /** Only private messages belong to this list. */
    private fun newMessage(bean: MessageBean?) {
        if (bean == null || bean.isGroupMessage) return
        view.setNewMessages(bean)
    }

    private fun chatInfoChanged(bean: PrivateChatBean?) {
        if (bean == null) return
        view.setPrivateChatInfoChanged(bean)
    }

    companion object {
        @JvmStatic
        fun showErrorToast(code: Int?, msg: String?) =
            shortToast(TurmsError.errorMsg(code, msg))
    }
}
