/*
 * Backs a room member's detail screen by running each server call through TurmsRequest in a
 * coroutine started with launch, showing progress and errors through the view and posting
 * EventCode events so other listeners can refresh. setId must come first, because every request
 * reads roomId and userId, which stay 0 until then. Loading the member and each action share the
 * job field, so starting one cancels whichever of them is still running.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberDetailContract
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomMemberDetailPresenter(override val view: RoomMemberDetailContract.View,
                                parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomMemberDetailContract.Presenter {

    /**
     * Kept apart from job, so loading the caller's own role and the member actions do not cancel
     * each other.
     */
    private var roleJob: Job? = null
    private var roomId: Long = 0
    private var userId: Long = 0

    override fun getMyRole() {
        roleJob?.cancel()
        roleJob = launch {
            // A null result means the request failed; the error callback has already reported it,
            // so the coroutine stops without setting a role.
            val info = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            } ?: return@launch
            // A missing role is shown as MEMBER.
            view.setMyRole(info.role ?: GroupMemberRole.MEMBER)
        }
    }

    override fun getRoomMemberInfo() {
        val job = job
        job?.cancel()
        this.job = launch{
            view.loadingStart()
            val info = TurmsRequest.roomMemberInfo(roomId, userId) { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            view.setRoomMemberInfo(info)
        }
    }

    override fun isEventBusEnabled() = true

    override fun removeUser(isBlackList: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // On failure this callback ends loading and shows a toast rather than calling
            // view.onError, and the early return then skips the removal event.
            TurmsRequest.removeRoomMember(roomId, userId, isBlackList) { code, msg ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            // Posts the room and user pair so listeners can tell which member left which room.
            EventCode.EVENT_REMOVE_FROM_ROOM.post(roomId to userId)
            view.removeSuccess()
        }
    }

    override fun setId(roomId: Long, userId: Long) {
        this.roomId = roomId
        this.userId = userId
    }

    override fun setRoleManager(isManager: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.setManager(roomId, userId, isManager) { code, msg ->
                view.loadingEnd()
                // Passes back the requested manager state so the view knows which change did not
                // apply.
                view.setRoleManagerFailed(isManager)
                shortToast(TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            EventCode.EVENT_REFRESH_MEMBER_LIST.post(roomId)
        }
    }

    override fun startPrivateChat(info: RoomMemberBean) {
        val memberId = info.userId
        val groupId = info.groupId
        // If either id is missing, no request is sent and nothing happens.
        if (memberId != null && groupId != null){
            job?.cancel()
            job = launch {
                view.loadingStart()
                val result = TurmsRequest.startPrivateChat(memberId, groupId) { code, msg ->
                    view.loadingEnd()
                    shortToast(TurmsError.errorMsg(code, msg))
                }
                // There is no early return here, so loadingEnd runs after a failure too, and the
                // chat opens only when the result is non-null.
                view.loadingEnd()
                if (result != null) {
                    view.startPrivateChat(info)
                    EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(info))
                }
            }
        }
    }
}
