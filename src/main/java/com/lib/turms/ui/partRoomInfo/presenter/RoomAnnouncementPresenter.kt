/*
 * Loads and edits a room's announcement. setRoomInfo must be called first to store the room id and
 * cached room that both other methods use. initRoom fetches the room and the current user's
 * membership, then shows the room and the user's role. setAnnouncement sends the new text, updates
 * the cached room locally, posts a room event and refreshes the view.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partRoomInfo.contract.RoomAnnouncementContract
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RoomAnnouncementPresenter(
    override val view: RoomAnnouncementContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext,
) : BasePresenter(view, parentCoroutineContext), RoomAnnouncementContract.Presenter {
    private var roomBean: RoomBean? = null
    private var roomId: Long = 0L

    override fun initRoom() {
        // Cancels any load or update still running, so only the latest request updates the view.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result means the error callback has already reported the failure, and the
            // coroutine stops here without ending loading.
            val roomBean = TurmsRequest.roomInfo(roomId) { code, reason -> onRoomInfoError(code, reason) }
                ?: return@launch
            val roomMemberBean = TurmsRequest.roomMemberInfo(
                roomId,
                TurmsUser.account
            ) { code, reason -> onRoomMemberError(code, reason) } ?: return@launch
            this@RoomAnnouncementPresenter.roomBean = roomBean
            EventCode.EVENT_ROOM_INFO.post(roomBean)
            view.setRoomInfo(roomBean)
            // A member with no role reported is treated as a plain member.
            view.setMyRole(roomMemberBean.role ?: GroupMemberRole.MEMBER)
            view.loadingEnd()
        }
    }

    override fun setAnnouncement(announcement: String) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // An empty announcement is sent as a single space
            val announcementFinal = if (announcement.isEmpty()) " " else announcement
            TurmsRequest.roomAnnouncement(
                roomId,
                announcementFinal
            ) { code, reason -> onAnnouncementError(code, reason) } ?: return@launch
            // The cached room is patched instead of reloaded. If setRoomInfo stored null, these
            // updates are skipped and null is posted and shown.
            roomBean?.announcementTime = getCurrentTimeStamp()
            roomBean?.announcement = announcementFinal
            EventCode.EVENT_ROOM_INFO.post(roomBean)
            view.setRoomInfo(roomBean)
            shortToast(R.string.chat_success)
            view.loadingEnd()
        }
    }

    override fun setRoomInfo(roomId: Long, roomBean: RoomBean?) {
        this.roomId = roomId
        this.roomBean = roomBean
    }

    /**
     * Unlike onAnnouncementError, errors from loading the room go to view.onError, and loading is
     * not ended here.
     */
    fun onRoomInfoError(code: Int?, reason: String?) {
        view.onError(code, TurmsError.errorMsg(code, reason))
    }

    fun onRoomMemberError(code: Int?, reason: String?) {
        view.onError(code, TurmsError.errorMsg(code, reason))
    }

    fun onAnnouncementError(code: Int?, reason: String?) {
        view.loadingEnd()
        shortToast(TurmsError.errorMsg(code, reason))
    }
}
