/*
 * Drives one chat room screen: it loads the room, its messages and the member info, sends messages
 * and room actions, and passes results and bus events to the view. Data goes one way: TurmsRequest
 * calls run in coroutines, their results go to view setters, and shared updates are posted as
 * EventCode events that come back through onEvent. The roomId field ties every request and event
 * filter to one room, so setRoomId has to run before initRoom. Job fields let a new request of one
 * kind cancel the one before it. onDestroy stops the long-lived jobs.
 */
package com.lib.turms.ui.partChat.presenter

import androidx.lifecycle.Lifecycle
import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrTrue
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.ChatContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.LastReadTimeUtil
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every request reports failure through its (code, reason) lambda. A null result ends the
 * coroutine before the success path runs.
 */
class ChatPresenter(
    override val view: ChatContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), ChatContract.Presenter {
    /**
     * Stays 0 until setRoomId runs. Each request and each room-scoped event handler compares
     * against it.
     */
    private var roomId: Long = 0
    /**
     * Counts joinedRoom retries for getChatroomList. Only that failure path increments it.
     */
    private var retryCount: Int = 0
    /**
     * Cached by initRoom once the room request succeeds. It stays null until then, and
     * startPrivateChat forwards whatever it holds.
     */
    private var roomInfo: RoomBean? = null

    /**
     * Each job kind has its own handle, so restarting one kind cancels only that kind. onDestroy
     * cancels these five.
     */
    private var myInfoJob: Job? = null
    private var roomInfoJob: Job? = null
    private var userInfoJob: Job? = null
    private var refreshRoomOnlineJob: Job? = null
    private var readStateJob: Job? = null

    /**
     * Set true only at the end of a full initRoom load. onResume checks it so read state is not
     * pushed for a room that has not loaded yet.
     */
    private var isInit = false

    /**
     * 聊天室
     */
    override fun getChatroomList() {
        // job is shared by chat list, room init, mute-all, revoke, private chat and join, so
        // starting any one of these cancels whichever of them is still running.
        job?.cancel()
        job = launch {
            view.loadingStart()
            val list = TurmsRequest
                .joinedRoom { code, reason ->
                    if (retryCount < 3) {
                        // Failures 1 to 3 each restart the whole fetch. When the fourth failure
                        // comes, retryCount is already 3, so the error goes to the view.
                        retryCount += 1
                        getChatroomList()
                    } else {
                        view.initError(code, TurmsError.errorMsg(code, reason))
                    }
                } ?: return@launch

            // Wraps each room in a ChatroomListBean and builds a fresh ArrayList for the view.
            val result = arrayListOf<ChatroomListBean>().also {
                it.addAll(list.toNewList { ChatroomListBean(it) })
            }
            view.loadingEnd()
            view.setChatroomList(result)
        }
    }

    /**
     * 用户信息
     */
    override fun getUserInfo(ids: List<Long>) {
        // An empty id list sends no request.
        if (ids.isEmpty()) return
        // Each lookup runs to completion. An earlier one still in flight keeps its ids.
        userInfoJob = launch {
            val list = TurmsRequest
                .roomMembersInfo(
                    roomId, ids
                ) ?: return@launch
            // The view gets member info for the requested ids of this room only.
            view.setUserInfo(list)
        }
    }

    /**
     * 初始化房间
     */
    override fun initRoom() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // Room info, then my member info, then 100 messages. A null at any step ends the
            // coroutine before any view setter runs, so the view gets either the whole set or none
            // of it.
            val roomInfo = TurmsRequest
                .roomInfo(roomId) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch
            this@ChatPresenter.roomInfo = roomInfo

            val userInfo = TurmsRequest
                .roomMemberInfo(
                    roomId, TurmsUser.account
                ) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch

            val list = TurmsRequest
                .messageList(
                    roomId, 100
                ) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch

            // No error lambda here. A null admin list becomes an empty list and does not stop
            // initialization.
            val manager = TurmsRequest
                .roomAdminList(roomId)

            EventCode.EVENT_ROOM_INFO.post(roomInfo)
            view.setRoomManagerList(manager ?: emptyList(), userInfo)
            view.setMessageList(true, list)
            view.setMyInfo(userInfo)
            view.loadingEnd()
            // true means the room-wide mute from roomInfo, false means my own member mute from
            // userInfo.
            view.setMute(true, roomInfo.muteEndDate)
            view.setMute(false, userInfo.muteEndDate)
            view.setClose(roomInfo.active.getOrTrue())

            // Requests names for the senders whose userName is missing.
            handleMessageList(list)

            // The first message's createTime becomes the stored last read time. If the list is
            // empty, null is passed.
            val head = list.safeFirst()
            LastReadTimeUtil.refresh(true, roomId, head?.createTime)
            // isRefresh is true, so the view's read state is refreshed after the server update.
            updateReadState(true)
            isInit = true
        }

        // Polls the room every 20 seconds. The first fetch waits 20 seconds because initRoom has
        // just loaded the room. Errors are ignored, and a null result skips the update until the
        // next cycle. It runs until cancelled by a new initRoom or by onDestroy.
        refreshRoomOnlineJob?.cancel()
        refreshRoomOnlineJob = launch {
            delay(20.getSecond())
            var info = TurmsRequest.roomInfo(roomId) { _, _ -> }
            while (true) {
                info
                    ?.also {
                        EventCode.EVENT_ROOM_INFO.post(it)
                        view.setMute(true, it.muteEndDate)
                        view.setClose(it.active.getOrTrue())
                    }
                delay(20.getSecond())
                info = TurmsRequest.roomInfo(roomId) { _, _ -> }
            }
        }
    }

    /**
     * 发送消息
     */
    override fun sendMessage(bean: MessageBean) {
        // No stored handle, so sending several messages at once does not cancel earlier sends.
        launch {
            val result = TurmsRequest
                .sendMessage(
                    roomId, bean.message?.toJson(), bean.createTime?.let { Date(it) }
                ) { code, reason ->
                    when (code) {
                        // Code 5007 refreshes my member info and 5005 refreshes room info. For
                        // every code, the send is then reported as failed and a toast is shown.
                        5007 -> refreshMyInfo()
                        5005 -> refreshRoomInfo()
                    }
                    view.setSentResult(false, null, bean)
                    TurmsError.errorMsg(
                        code, reason,
                        R.string.chat_chatSendMessageFailed
                    ).shortToast()
                } ?: return@launch
            view.setSentResult(true, result, bean)
            // After a successful send, the last read time moves to this message's createTime.
            LastReadTimeUtil
                .refresh(
                    true,
                    roomId,
                    bean.createTime
                )
        }
    }

    /**
     * 离开房间
     */
    override fun leaveRoom() {
        myInfoJob?.cancel()
        // Shares myInfoJob with refreshMyInfo, so either one cancels the other. The leave event is
        // posted only after my member info comes back, and onLeaveGroup then matches it against
        // roomId.
        myInfoJob = launch {
            val info = TurmsRequest
                .roomMemberInfo(
                    roomId, TurmsUser.account
                ) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch
            view.setMyInfo(info)

            EventCode.EVENT_LEAVE_GROUP.post(roomId)
        }
    }

    /**
     * 刷新我的资料信息
     */
    private fun refreshMyInfo() {
        myInfoJob?.cancel()
        myInfoJob = launch {
            val info: RoomMemberBean = TurmsRequest
                .roomMemberInfo(
                    roomId, TurmsUser.account
                ) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch
            view.setMyInfo(info)
            // Refreshes only my own mute state; the room-wide mute is left alone.
            view.setMute(false, info.muteEndDate)
        }
    }

    /**
     * 刷新房间信息，只用于发送消息失败
     */
    private fun refreshRoomInfo() {
        roomInfoJob?.cancel()
        // Posting EVENT_ROOM_INFO also reaches onRoomInfo, which passes the room to the view.
        roomInfoJob = launch {
            val info: RoomBean = TurmsRequest
                .roomInfo(roomId) { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch
            EventCode.EVENT_ROOM_INFO.post(info)
            view.setMute(true, info.muteEndDate)
        }
    }

    override fun sendMuteAll(isMute: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // The result is discarded. The loading indicator ends on both the failure and the
            // success path.
            TurmsRequest
                .muteRoom(
                    roomId, isMute, Date()
                ) { code, reason ->
                    view.loadingEnd()
                    view.onError(code, TurmsError.errorMsg(code, reason))
                } ?: return@launch

            view.loadingEnd()
        }
    }

    /**
     * 发送撤回消息
     */
    override fun sendRevokeMessage(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // The revoke time comes from getCurrentTimeStamp when the request is made.
            val revokeDate = Date(getCurrentTimeStamp())
            TurmsRequest
                .revokeMessage(
                    roomId, id, revokeDate
                ) { code, reason ->
                    view.loadingEnd()
                    TurmsError.errorMsg(
                        code, reason,
                        R.string.chat_chatRevokeFailed
                    ).shortToast()
                } ?: return@launch

            view.loadingEnd()
            // The message is removed from the view only after the server accepts the revoke.
            view.setRevokeMessage(id)
        }
    }

    /**
     * 发起私聊
     */
    override fun startPrivateChat(msg: MessageBean) {
        // A message with no userId starts nothing and leaves job untouched.
        val userId = msg.userId ?: return
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest
                .startPrivateChat(
                    userId, roomId
                ) { code, reason ->
                    view.loadingEnd()
                    TurmsError.errorMsg(code, reason).shortToast()
                }
                .also {
                    view.loadingEnd()
                    if (it != null) {
                        view.startPrivateChat(msg)
                        // roomInfo is null if initRoom has not yet finished loading the room.
                        EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(msg, roomInfo))
                    }
                }
        }
    }

    override fun joinRoom(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest
                .roomJoinRequest(id) { code, reason ->
                    view.loadingEnd()
                    when (code) {
                        // this error code is still handled as a joined room
                        3607 -> {
                            // The view and listeners get the same join event as on success.
                            EventCode.EVENT_JOIN_ROOM.post(id)
                        }
                        else -> {
                            TurmsError.errorMsg(code, reason).shortToast()
                        }
                    }
                } ?: return@launch
            EventCode.EVENT_JOIN_ROOM.post(id)
            view.loadingEnd()
        }
    }

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun onResume() {
        super.onResume()
        // Before initRoom has finished, resuming sends no read update.
        if (isInit) {
            updateReadState()
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Routes each event code to its handler. Every isEvent call returns the receiver so the checks
     * chain.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_LEAVE_GROUP, this@ChatPresenter::onLeaveGroup)
            .isEvent(EventCode.EVENT_ROOM_INFO, this@ChatPresenter::onRoomInfo)
            .isEvent(EventCode.EVENT_NEW_MESSAGE, this@ChatPresenter::onNewMessage)
            .isEvent(EventCode.EVENT_MESSAGE_REVOKE, this@ChatPresenter::onMessageRevoke)
            .isEvent(EventCode.EVENT_MESSAGE_EDIT, this@ChatPresenter::onMessageEdit)
            .isEvent(EventCode.EVENT_ROOM_MUTE_ALL, this@ChatPresenter::onRoomMuteAll)
            .isEvent(EventCode.EVENT_ROOM_ANNOUNCEMENT, this@ChatPresenter::onRoomAnnouncement)
            .isEvent(EventCode.EVENT_JOIN_ROOM, this@ChatPresenter::onJoinRoom)
    }

    /**
     * A leave event for another room is ignored.
     */
    fun onLeaveGroup(id: Long?) {
        id ?: return
        if (id != roomId) return
        view.setLeaveRoom()
    }

    /**
     * Edits are not filtered by room here.
     */
    fun onMessageEdit(messageBean: EditMessageBean?) {
        messageBean ?: return
        view.setUpdateMessage(messageBean)
    }

    fun onRoomInfo(roomBean: RoomBean?) {
        roomBean ?: return
        view.setRoomInfo(roomBean)
    }

    fun onNewMessage(roomBean: MessageBean?) {
        roomBean ?: return
        if (roomBean.roomId != roomId) return
        view.setNewMessage(roomBean)
        handleMessage(roomBean)
        // Messages that arrive while the screen is not resumed are not marked read.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            updateReadState()
        }
        // Each incoming message for this room moves the last read time to its createTime.
        LastReadTimeUtil
            .refresh(
                true,
                roomBean.roomId,
                roomBean.createTime
            )
    }

    private fun handleMessage(messageBean: MessageBean) {
        val id = messageBean.userId ?: return
        // Only senders without a name trigger a lookup, one request for each such message.
        if (messageBean.userName.isNullOrEmpty()) {
            getUserInfo(listOf(id))
        }
    }

    private fun handleMessageList(list: List<MessageBean>) {
        val ids = arrayListOf<Long>()
        for (bean in list) {
            val id = bean.userId ?: continue
            // Removes duplicates while keeping order. For example, nameless senders 7, 7, 9 give
            // [7, 9], and getUserInfo does nothing when none are nameless.
            if (bean.userName.isNullOrEmpty() && !ids.contains(id)) {
                ids.add(id)
            }
        }
        getUserInfo(ids)
    }

    fun onMessageRevoke(id: Long?) {
        id ?: return
        view.setRevokeMessage(id)
    }

    fun onRoomMuteAll(data: Pair<Long, Long?>?) {
        val resultData = data ?: return
        if (resultData.first != roomId) return
        // The pair is (roomId, mute end). A null end is passed through unchanged.
        view.setMute(true, resultData.second)
    }

    fun onRoomAnnouncement(data: Pair<Long, String?>?) {
        val resultData = data ?: return
        if (resultData.first != roomId) return
        // A null announcement is shown as an empty string.
        view.setUpdateAnnouncement(resultData.second.orEmpty())
    }

    fun onJoinRoom(groupId: Long?) {
        groupId ?: return
        view.setJoinRoomSuccess(groupId)
    }

    /**
     * 更新消息为已读状态
     */
    private fun updateReadState(isRefresh: Boolean = false) {
        // Debounces calls: a call within 500 ms cancels the pending one. Three new messages 100 ms
        // apart send one server update, 500 ms after the last.
        readStateJob?.cancel()
        readStateJob = launch {
            delay(500)
            TurmsRequest.updateGroupConversationReadDate(roomId)
            // Only refresh calls wait another 500 ms and then update the view.
            if (isRefresh) {
                delay(500)
                view.updateReadState()
            }
        }
    }

    override fun onDestroy() {
        userInfoJob?.cancel()
        myInfoJob?.cancel()
        refreshRoomOnlineJob?.cancel()
        roomInfoJob?.cancel()
        readStateJob?.cancel()
        // The base cleanup runs after these job handles are cancelled.
        super.onDestroy()
    }
}
