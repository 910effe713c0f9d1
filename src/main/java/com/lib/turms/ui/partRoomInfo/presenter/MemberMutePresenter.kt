/*
 * Mutes one room member until a given date: setMuteUser runs the request in a coroutine while the
 * view shows loading. On success it posts a mute event and notifies the view. On failure
 * onMuteError ends loading and shows the error as a toast.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partRoomInfo.contract.MemberMuteContract
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MemberMutePresenter(override val view: MemberMuteContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext) :
    BasePresenter(view, parentCoroutineContext), MemberMuteContract.Presenter {

    override fun setMuteUser(roomId: Long, userId: Long, date: Date) {
        // Cancels any mute request still running, so only the latest one updates the view.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result means the request failed and onMuteError has already ended loading, so
            // the event and success steps are skipped.
            TurmsRequest.muteRoomMember(roomId, userId, date) { code, reason -> onMuteError(code, reason) }
                ?: return@launch
            view.loadingEnd()
            EventCode.EVENT_MUTE_MEMBER.post()
            view.setMuteSuccess()
        }
    }

    fun onMuteError(code: Int?, reason: String?) {
        view.loadingEnd()
        shortToast(TurmsError.errorMsg(code, reason))
    }

}
