/*
 * Loads and manages one chat room for a room-info screen, reporting results to the view. setRoomId
 * must come first, because every request and event filter compares against the stored roomId.
 * initRoom and leaveGroup share one coroutine job, so starting either cancels whichever request is
 * still in flight. Room data, announcement changes and leave notices arrive through onEvent and
 * are applied only when they match roomId.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partRoomInfo.contract.RoomInfoContract
import com.lib.turms.ui.util.Event

import im.turms.client.model.proto.constant.GroupMemberRole

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

class RoomInfoPresenter(override val view: RoomInfoContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext) : BasePresenter(view, parentCoroutineContext), RoomInfoContract.Presenter {

    /**
     * Stays 0 until setRoomId is called.
     */
    private var roomId: Long = 0L

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun initRoom() {
        // Cancels any earlier load or leave request still running.
        job?.cancel()
        job = launch {
            view.loadingStart()
            val roomInfo = TurmsRequest.roomInfo(roomId) { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason))
            }
            // On failure the error callback has already informed the view.
            if (roomInfo == null) return@launch
            val roomMemberInfo = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason))
            }
            if (roomMemberInfo == null) return@launch
            // Room info is posted as an event. setRoomInfo runs only from onEvent, when the bean's
            // id equals roomId.
            EventCode.EVENT_ROOM_INFO.post(roomInfo)
            val myRole = roomMemberInfo.role
            // A missing role is shown as MEMBER.
            view.setMyRole(myRole ?: GroupMemberRole.MEMBER)
            view.loadingEnd()
        }
    }

    /**
     * Returning true turns on event handling, which feeds onEvent.
     */
    override fun isEventBusEnabled(): Boolean =
        true

    override fun leaveGroup() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val result = TurmsRequest.leaveRoom(roomId) { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            }
            // The failure callback has already ended loading and shown a toast.
            if (result == null) return@launch
            view.loadingEnd()
            EventCode.EVENT_LEAVE_GROUP.post(roomId)
        }
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_ROOM_INFO) { bean ->
            if (bean == null) return@isEvent
            // Skips events that belong to other rooms.
            if (bean.id != roomId) return@isEvent
            view.setRoomInfo(bean)
        }.isEvent(EventCode.EVENT_ROOM_ANNOUNCEMENT) { pair ->
            if (pair == null) return@isEvent
            if (pair.first != roomId) return@isEvent
            // A null announcement is shown as an empty string.
            view.setUpdateAnnouncement(pair.second.orEmpty())
        }.isEvent(EventCode.EVENT_LEAVE_GROUP) { leftRoomId ->
            if (leftRoomId == null || leftRoomId != roomId) return@isEvent
            view.setLeaveRoom()
        }
    }
}
