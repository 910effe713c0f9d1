/*
 * Loads a private chat room into the view in a fixed order: chat info (cached or fetched), then
 * the message list, then the peer's read date. Only after all of these does it update read state,
 * set isInit and end loading. A null chat info or message list returns early, which skips every
 * later step.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.util.LastReadTimeUtil

internal class PrivateChatInitRoom(private val presenter: PrivateChatPresenter) {
    suspend fun run() {
        presenter.view.loadingStart()
        // The trailing also binds to the run block, not to the elvis result, so setChatInfo only
        // receives a freshly fetched bean. The event is posted before the null check.
        val bean = presenter.chatBean ?: run {
            val r = TurmsRequest.chatInfo(presenter.roomId) { integer, s -> onChatInfoError(presenter, integer, s) }
            presenter.chatBean = r
            EventCode.EVENT_PRIVATE_CHAT_INFO.post(r)
            r ?: return
        }.also {
            presenter.view.setChatInfo(it)
        }
        val messageList = TurmsRequest.messageList(
            false,
            presenter.roomId,
            100,
            null,
            null,
            true,
            { integer, s -> onMessageListError(presenter, integer, s) }
        )?.also {
            presenter.view.setMessageList(true, it)
            LastReadTimeUtil.refresh(false, presenter.roomId, it.safeFirst()?.createTime)
        } ?: return
        // Errors here are discarded, and a missing read date leaves the read marker unchanged.
        TurmsRequest.queryPrivateConversations(setOf(presenter.roomId)) { integer, s -> ignoreResult(integer, s) }?.also {
            it.safeFirst()?.readDate?.toLong()?.let {
                presenter.view.setReadMessage(it)
            }
        }
        presenter.updateReadState()
        presenter.isInit = true
        presenter.view.loadingEnd()
    }

    companion object {
        fun ignoreResult(integer: Int?, s: String?) {}

        fun onChatInfoError(presenter: PrivateChatPresenter, integer: Int?, s: String?) {
            presenter.view.onError(integer, TurmsError.errorMsg(integer, s))
        }

        fun onMessageListError(presenter: PrivateChatPresenter, integer: Int?, s: String?) {
            presenter.view.onError(integer, TurmsError.errorMsg(integer, s))
        }
    }

}
