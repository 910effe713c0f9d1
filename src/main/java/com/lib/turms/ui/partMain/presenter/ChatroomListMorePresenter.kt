/*
 * Lists rooms from TurmsRequest.otherRoom as join entries and joins a room by id. Both requests
 * share the job field, so starting one cancels any still running. A successful join is posted as
 * EVENT_JOIN_ROOM and comes back through onEvent, which also relays room-info and leave-group
 * events to the view.
 */
package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.util.Event
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class ChatroomListMorePresenter(
    override val view: ChatroomListContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : ChatroomListPresenter(view, parentCoroutineContext) {

    override fun isEventBusEnabled(): Boolean = true

    override fun getChatroomList() {
        // Cancelling first means only the latest request can reach the view.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result means failure, already reported by the callback, so the coroutine
            // returns without setting a list.
            val list = TurmsRequest.otherRoom { code: Int?, reason: String? ->
                view.onError(code, TurmsError.errorMsg(code, reason))
            } ?: return@launch
            val data = arrayListOf<ChatroomJoinBean>()
            // An empty result still reaches the view, as an empty list.
            if (list.isNotEmpty()) {
                data.addAll(list.toNewList { bean: RoomBean -> ChatroomJoinBean(bean) })
            }
            view.loadingEnd()
            view.setChatroomList(data)
        }
    }

    override fun joinRoom(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.roomJoinRequest(id) { code: Int?, reason: String? ->
                view.loadingEnd()
                // Error code 3607 is handled as a successful join; any other error is shown to the user
                if (code != 3607) {
                    shortToast(TurmsError.errorMsg(code, reason))
                } else {
                    EventCode.EVENT_JOIN_ROOM.post(id)
                }
            } ?: return@launch
            // Reached only on a non-null result; the view learns of the join through the event
            // bus, not a direct call.
            EventCode.EVENT_JOIN_ROOM.post(id)
            view.loadingEnd()
        }
    }

    /**
     * Events arrive because isEventBusEnabled returns true; null payloads are dropped.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_ROOM_INFO) { bean: RoomBean? ->
            if (bean == null) return@isEvent
            view.setRoomInfoChanged(bean)
        }.isEvent(EventCode.EVENT_LEAVE_GROUP) { id: Long? ->
            if (id != null) {
                view.setLeaveRoom(id)
            }
        }.isEvent(EventCode.EVENT_JOIN_ROOM) { id: Long? ->
            if (id != null) {
                view.setJoinRoomSuccess(id)
            }
        }
    }
}
