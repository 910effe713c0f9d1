package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberBannedContract
import com.lib.turms.ui.util.Event

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

class RoomMemberBannedPresenter(
    override val view: RoomMemberBannedContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomMemberBannedContract.Presenter {

    /**
     * Selects which list this presenter handles: 0 is muted members and 1 is blocked members; any
     * other value makes both requests return without calling the server.
     */
    private var type: Int = 0
    private var roomId: Long = 0
    private var searchText: String? = null
    /**
     * One-based page number; a refresh resets it to 1 and each successful load moves it forward by
     * one.
     */
    private var page = 1

    override fun getMemberList(isRefresh: Boolean) {

        // Cancelling the previous job means at most one load or unmute/unblock request runs at a
        // time, because sendMoveOut uses the same job field.
        job?.cancel()
        job = launch {
            if (isRefresh) page = 1

            view.loadingStart()

            val router = { code: Int?, msg: String? ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            }
            // type 0: muted members, type 1: blocked members
            val list = when (type) {
                // Both lists are requested 20 members per page; a null result means the router has
                // already passed the error to the view, so the coroutine stops.
                0 -> TurmsRequest.roomMuteList(roomId, page, 20, router)
                1 -> TurmsRequest.roomBlockList(roomId, page, 20, router)
                else -> return@launch
            } ?: return@launch


            view.loadingEnd()
            // The value passed as totalPage is the number of members returned for this page.
            val totalPage = list.size
            view.loadingEnd()
            //谨慎的将member添加入数据源
            view.setMemberList(list, totalPage, isRefresh)

            // The page only advances after the view has received the list, so a failed request
            // retries the same page next time.
            page++
        }
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_REMOVE_FROM_ROOM) { pair: Pair<Long, Long>? ->
            pair ?: return@isEvent

            // Only the muted list drops the member on this event, and only when the pair's first
            // value matches this room.
            if (this@RoomMemberBannedPresenter.type != 0) return@isEvent
            if (this@RoomMemberBannedPresenter.roomId != pair.first) return@isEvent
            view.setRemoveMember(pair.second)
        }.isEvent(EventCode.EVENT_REFRESH_MEMBER_LIST) { id: Long? ->
            if (id == null || this@RoomMemberBannedPresenter.roomId != id) return@isEvent
            // A refresh event for this room reloads the list from page 1.
            view.loadingStart()
            getMemberList(true)
        }
    }

    /**
     * Lifts the mute (type 0) or the block (type 1) of the given member.
     */
    override fun sendMoveOut(bean: RoomMemberBean) {

        job?.cancel()
        job = launch {

            view.loadingStart()

            val router = { code: Int?, msg: String? ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, msg))
            }

            val userId = bean.userId.getOrZero().toLong()
            val mute = when (type) {
                0 -> TurmsRequest.unmuteRoomMember(roomId,userId, router)
                1 -> TurmsRequest.unblockRoomMember(roomId,userId, router)
                else -> return@launch
            } ?: return@launch

            // On success the member is removed from the shown list without reloading it.
            view.loadingEnd()
            view.setRemoveMember(bean.userId.getOrZero().toLong())
        }
    }

    /**
     * Call this before getMemberList; otherwise the presenter requests type 0 for room 0.
     */
    override fun setRoomId(type: Int, roomId: Long) {
        this.type = type
        this.roomId = roomId
    }

    override fun setSearchText(search: String?) {
        this.searchText = search
    }

}
