/*
 * Loads a room's members page by page and the current user's role in that room, then pushes them
 * to the view. Callers set the room id and optional search text first, since every request reads
 * them. Each load cancels the running job before it launches a new coroutine. The shared page
 * counter is reset on refresh and advanced only after a successful fetch. Event-bus messages for
 * the same room remove one member or reload the list.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberListContract
import com.lib.turms.ui.util.Event
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class RoomMemberListPresenter(override val view: RoomMemberListContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext)
    : BasePresenter(view, parentCoroutineContext), RoomMemberListContract.Presenter {

    /**
     * Stays 0 until setRoomId is called.
     */
    private var roomId: Long = 0
    private var searchText: String? = null
    private var page = 1

    override fun init() {
        // Cancelling first means a slower earlier load cannot later overwrite the view with older
        // data.
        job?.cancel()
        job = launch {
        view.loadingStart()
        // A null list or member info ends the coroutine after the error callback has reported to
        // the view.
        val list = getMember(true) ?: return@launch
        val bean = TurmsRequest
            .roomMemberInfo(roomId, TurmsUser.account) { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            } ?: return@launch
        view.setMyRole(bean.role ?: GroupMemberRole.MEMBER)
        view.loadingEnd()
        view.setMemberList(list, true)}
    }

    suspend fun getMember(isRefresh: Boolean): List<RoomMemberBean>?{
        if (isRefresh) {
            this.page = 1
        }
        
        // Pages hold 20 entries; a refresh fetches page 1 and leaves the counter at 2, so the next
        // non-refresh call asks for page 2.
        val list = TurmsRequest.roomMemberList(roomId, this.page, 20, searchText) { code, msg ->
            view.onError(code, TurmsError.errorMsg(code, msg))
        } ?: return null
        this.page++
        return list
    }

    override fun getMemberList(isRefresh: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val list = getMember(isRefresh) ?: return@launch
            view.loadingEnd()
            view.setMemberList(list, isRefresh)}
    }

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun setSearchText(search: String?) {
        this.searchText = search
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_REMOVE_FROM_ROOM) { event: Pair<Long, Long>? ->
            event ?: return@isEvent
            if (roomId != event.first) {
                return@isEvent
            }
            view.setRemoveMember(event.second)
        }.isEvent(EventCode.EVENT_REFRESH_MEMBER_LIST) { id: Long? ->
            if (roomId != id) {
                return@isEvent
            }
            view.loadingStart()
            getMemberList(true)
        }
    }
}
