/*
 * Drives a room member's detail screen. After setId fixes the room and target user, each action
 * launches a coroutine that calls a TurmsRequest method and wraps it in the view's loading calls.
 * Failures go through the error callback; on success the presenter updates the view and posts an
 * EventCode event. Most actions share the base job, so starting one cancels whichever is still
 * running, while the own-role lookup and the inactive-room lookup use their own jobs. A failed
 * member lookup falls back to inactiveRoom, which loads roomInfo for later private chats.
 */
package com.lib.turms.ui.partUserDetail.presenter

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partUserDetail.contract.RoomUserDetailContract
import im.turms.client.model.proto.constant.GroupMemberRole
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomUserDetailPresenter(
    override val view: RoomUserDetailContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomUserDetailContract.Presenter {

    override fun isEventBusEnabled() = true

    /**
     * Both ids stay 0 until setId runs, and every request except setMuteUser reads them, so setId
     * must come first.
     */
    var roomId: Long = 0
        private set

    var userId: Long = 0
        private set

    override fun setId(roomId: Long, userId: Long) {
        this.roomId = roomId
        this.userId = userId
    }

    /**
     * Stays null until inactiveRoom succeeds, and startPrivateChatInactive passes it on as it is,
     * so it may be null there.
     */
    var roomInfo: RoomBean? = null
        private set

    private var roleJob: Job? = null
    // inactive用的
    private var initJob: Job? = null
    override fun getMyRole() {
        roleJob?.cancel()
        roleJob = launch {
            // Looks up the signed-in account's own membership, not userId. A null result means the
            // error callback has already run.
            val roomMemberBean =
                TurmsRequest.roomMemberInfo(roomId, TurmsUser.account, { code, reason ->
                    view.onError(code, TurmsError.errorMsg(code, reason))
                }) ?: return@launch

            // A missing role counts as MEMBER.
            view.setMyRole(roomMemberBean.role ?: GroupMemberRole.MEMBER)
        }
    }

    override fun getRoomMemberInfo() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val roomMemberBean = TurmsRequest.roomMemberInfo(roomId, userId, { code, reason ->
                view.loadingEnd()
                view.onError(code, TurmsError.errorMsg(code, reason))
                // A failed member lookup moves the screen to the inactive-room path instead of
                // leaving it empty.
                inactiveRoom()
            }) ?: return@launch
            view.loadingEnd()

            view.setRoomMemberInfo(roomMemberBean)
        }
    }

    override fun removeUser(isBlackList: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.removeRoomMember(roomId, userId, isBlackList, { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            }) ?: return@launch
            view.loadingEnd()

            // Only a plain removal shows the success toast. A blacklist removal shows nothing
            // here.
            if (!isBlackList) {
                shortToast(R.string.chat_success)
            }
            // The event carries the pair (roomId, userId), for example (12, 34), so listeners know
            // which member left which room.
            EventCode.EVENT_REMOVE_FROM_ROOM.post(roomId to userId)
            view.removeSuccess()
        }
    }

    /**
     * Uses its own roomId and userId arguments, which shadow the fields set by setId.
     */
    override fun setMuteUser(roomId: Long, userId: Long, date: Date) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.muteRoomMember(roomId, userId, date, { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            }) ?: return@launch
            view.loadingEnd()
            shortToast(R.string.chat_success)

            EventCode.EVENT_MUTE_MEMBER.post()
            view.setMuteSuccess()
        }
    }

    override fun setRoleManager(isManager: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.setManager(roomId, userId, isManager, { code, reason ->
                view.loadingEnd()
                // Tells the view which requested state failed, for example false after a failed
                // demotion.
                view.setRoleManagerFailed(isManager)
                shortToast(TurmsError.errorMsg(code, reason))
            }) ?: return@launch
            view.loadingEnd()

            EventCode.EVENT_REFRESH_MEMBER_LIST.post(roomId)
        }
    }

    override fun startPrivateChat(info: RoomMemberBean) {
        // Returns without launching, and without cancelling the current job, when either id is
        // missing. The chat uses the member's groupId, not the presenter's roomId.
        val userId = info.userId ?: return
        val groupId = info.groupId ?: return
        job?.cancel()
        job = launch {
            view.loadingStart()
            val result = TurmsRequest.startPrivateChat(userId, groupId, { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            })
            // Loading ends before the null check, so it also ends when the request fails.
            view.loadingEnd()
            result ?: return@launch
            view.startPrivateChat(info)

            EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(info))
        }
    }

    override fun startPrivateChatInactive(bean: MessageBean) {
        val userId = bean.userId ?: return
        job?.cancel()
        job = launch {
            view.loadingStart()
            val result = TurmsRequest.startPrivateChat(userId, roomId, { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            })
            view.loadingEnd()
            result ?: return@launch
            view.startPrivateChatInactive(bean)

            EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(bean, roomInfo))
        }
    }

    override fun inactiveRoom() {
        // Uses initJob, not job, because getRoomMemberInfo calls this from inside the job
        // coroutine. Replacing job here would cancel that caller.
        initJob?.cancel()
        initJob = launch {
            // roomInfo is assigned only on success. On failure it keeps its old value and the view
            // is not switched.
            roomInfo = TurmsRequest.roomInfo(roomId) { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason))
            } ?: return@launch

            view.inactiveRoom()
        }
    }

    override fun onDestroy() {
        // Cancels the two extra jobs before the base cleanup runs.
        roleJob?.cancel()
        initJob?.cancel()

        super.onDestroy()
    }
}
