/*
 * Presenter for a chatroom list screen: it loads the user's joined rooms, then other rooms, and
 * hands the view one mixed list, handles join requests, and relays event-bus updates to the view.
 * List loads and joins share the single `job` slot from BasePresenter, so starting either one
 * cancels whichever is still running. Request failures go to the view's onError or to a short
 * toast, using text built by TurmsError.errorMsg. Event payloads are sent through static companion
 * handlers, which drop null values before calling the view.
 */
package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.safeSubList
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.util.Event

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ChatroomListPresenter(
    view: ChatroomListContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) :
    BasePresenter(view, parentCoroutineContext), ChatroomListContract.Presenter {

    /**
     * Holds the contract view; the companion handlers reach it through `presenter.view` because
     * they are static and take the presenter as an argument.
     */
    override val view = view
    /**
     * Jobs for recent-message fetches, kept apart from `job` so they can be cancelled together in
     * onDestroy.
     */
    private var msgJobList = arrayListOf<Job>()

    private fun getListMessage(
        groupIds: Set<Long>? = null,
        relatedUserIds: Set<Long>? = null
    ) {
        msgJobList.forEach { it.cancel() }
        msgJobList.clear()
        msgJobList.add(
            launch {
                TurmsRequest.recentMessage(
                    groupIds, relatedUserIds, { code, msg -> showErrorToast(code, msg) }
                )?.forEach {
                    view.setNewMessages(it)
                }
            }
        )
    }

    override fun getChatroomList() {
        // Cancelling first means that a repeated load, or a join started earlier, never finishes
        // after this newer request.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result means the error callback has already reported to the view, so the
            // other-rooms request is never made.
            TurmsRequest.joinedRoom { code, msg ->
                onJoinedRoomError(this@ChatroomListPresenter, code, msg)
            }?.run {
                // Runs only after joined rooms arrive, so the two requests happen one after the
                // other; inside `run`, `this` is the joined-room list.
                TurmsRequest.otherRoom { code, msg ->
                    onOtherRoomError(this@ChatroomListPresenter, code, msg)
                }?.let {
                    // The list mixes two bean types. Joined rooms come first, followed by join
                    // entries.
                    val list = arrayListOf<ChatroomListBaseBean>()
                    list.addAll(this.toNewList { room -> room.toChatroomListBean() })
                    // The other-rooms list is trimmed with safeSubList(0, 3) before being mapped
                    // to join entries.
                    list.addAll(it.safeSubList(0, 3).toNewList { room -> room.toChatroomJoinBean() })
                    // loadingEnd is reached only when both requests succeed.
                    view.loadingEnd()
                    view.setChatroomList(list)
                }
            }
        }
    }

    /**
     * Returning true subscribes this presenter to the event bus, so onEvent below receives posted
     * events.
     */
    override fun isEventBusEnabled() = true

    override fun joinRoom(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.roomJoinRequest(
                id,
                { code, msg ->
                    joinRoomResultHandler(this@ChatroomListPresenter, id, code, msg)
                }
            )?.let {
                // Other subscribers learn of the join through this event, and error code 3607
                // posts the same event.
                EventCode.EVENT_JOIN_ROOM.post(id)
                view.loadingEnd()
            }
        }
    }

    /**
     * Message-fetch jobs are cancelled here because `job` is the only one the base teardown is
     * shown to handle.
     */
    override fun onDestroy() {
        msgJobList.forEach { it.cancel() }
        msgJobList.clear()
        super.onDestroy()
    }

    override fun Event.onEvent() {
        // Each isEvent call matches one event code and passes that event's payload to the named
        // handler; its type has to match the handler's parameter.
        isEvent(EventCode.EVENT_ROOM_INFO) { roomInfoHandler(this@ChatroomListPresenter, it) }
            .isEvent(EventCode.EVENT_LEAVE_GROUP) { leaveRoomHandler(this@ChatroomListPresenter, it) }
            .isEvent(EventCode.EVENT_NEW_MESSAGE) { newMessageHandler(this@ChatroomListPresenter, it) }
            .isEvent(EventCode.EVENT_MY_NEW_MESSAGE) { myNewMessageHandler(this@ChatroomListPresenter, it) }
            .isEvent(EventCode.EVENT_READ_TIME_UPDATE) { readTimeHandler(this@ChatroomListPresenter, it) }
            .isEvent(EventCode.EVENT_MENTIONED) { mentionedHandler(this@ChatroomListPresenter, it) }
    }

    companion object {

        @JvmStatic
        fun roomInfoHandler(presenter: ChatroomListPresenter, bean: RoomBean?) {
            // Every handler below ignores a null payload, so the view never gets a null value from
            // an event.
            if (bean == null) return
            presenter.view.setRoomInfoChanged(bean)
        }

        @JvmStatic
        fun leaveRoomHandler(presenter: ChatroomListPresenter, groupId: Long?) {
            if (groupId == null) return
            presenter.view.setLeaveRoom(groupId)
        }

        @JvmStatic
        fun newMessageHandler(presenter: ChatroomListPresenter, bean: MessageBean?) {
            if (bean == null) return
            presenter.view.setNewMessages(bean)
        }

        /**
         * The user's own sent messages go to the same view method as incoming ones.
         */
        @JvmStatic
        fun myNewMessageHandler(presenter: ChatroomListPresenter, bean: MessageBean?) {
            if (bean == null) return
            presenter.view.setNewMessages(bean)
        }

        @JvmStatic
        fun readTimeHandler(presenter: ChatroomListPresenter, lastReadTime: Long?) {
            if (lastReadTime == null) return
            presenter.view.setLastReadTime(lastReadTime)
        }

        @JvmStatic
        fun mentionedHandler(presenter: ChatroomListPresenter, bean: MessageBean?) {
            if (bean == null) return
            presenter.view.setMentioned(bean)
        }

        /**
         * Both room-list error handlers send the same code and resolved message to the view.
         */
        @JvmStatic
        fun onJoinedRoomError(
            presenter: ChatroomListPresenter,
            code: Int?,
            msg: String?
        ) {
            presenter.view.onError(
                code,
                TurmsError.errorMsg(code, msg)
            )
        }

        @JvmStatic
        fun onOtherRoomError(presenter: ChatroomListPresenter, code: Int?, msg: String?) {
            presenter.view.onError(code, TurmsError.errorMsg(code, msg))
        }

        private fun RoomBean.toChatroomListBean() = ChatroomListBean(this)

        private fun RoomBean.toChatroomJoinBean() = ChatroomJoinBean(this)

        /**
         * Used for join errors, where the error is shown as a toast instead of being sent to
         * onError.
         */
        @JvmStatic
        fun showErrorToast(code: Int?, msg: String?) =
            shortToast(TurmsError.errorMsg(code, msg))

        @JvmStatic
        fun joinRoomResultHandler(
            presenter: ChatroomListPresenter,
            roomId: Long,
            code: Int?,
            msg: String?
        ) {
            // Loading ends before branching, so the spinner stops on error and on the 3607 path
            // alike.
            presenter.view.loadingEnd()
            // For example, code null or 4001 shows a toast, while 3607 posts EVENT_JOIN_ROOM with
            // roomId.
            if (code == null || code != 3607) {
                showErrorToast(code, msg)
            } else {
                // Error code 3607 is handled as a successful join
                EventCode.EVENT_JOIN_ROOM.post(roomId)
            }
        }

    }

}
