/*
 * Maps each popup action on a chat message to the ChatFragment's adapter, presenter, input helper
 * or navigation. Revoke asks for confirmation first, and then either removes the message locally
 * or sends a revoke request.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.R
import com.lib.turms.ktUtil.copyToClipBoard
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.util.JumpTo

class ChatFragmentPopupClickListener(val fragment: ChatFragment) : OnMessagePopupClick {

    companion object {

        // Messages without an id were never sent, so they are only removed locally
        private fun revokeLocalOrRemote(messageId: Long?, fragment: ChatFragment, bean: MessageBean) {
            if (messageId == null) fragment.adapter.revokeMessage(bean)
            else fragment.presenter.sendRevokeMessage(messageId)
        }

    }

    override fun userInfo(bean: MessageBean) {
        // The viewer's role is passed along, or null when fragment.memberInfo is not loaded.
        JumpTo.chatroomMemberDetail(fragment.act, fragment.roomId, bean.userId, fragment.memberInfo?.role)
    }

    override fun reply(bean: MessageBean) {
        fragment.checkMessageInputHelper()?.reply(bean)
    }

    override fun mention(bean: MessageBean) {
        fragment.checkMessageInputHelper()?.mention(bean)
    }

    override fun privateMsg(bean: MessageBean) {
        fragment.presenter.startPrivateChat(bean)
    }

    override fun copy(bean: MessageBean) {
        // The result of copyToClipBoard decides which of the two toasts appears.
        if (bean.plainMsg.copyToClipBoard()) shortToast(R.string.chat_copySuccessful)
        else shortToast(R.string.chat_copyFailed)
    }

    override fun revoke(bean: MessageBean) {
        // The id is read before the dialog opens, and the confirm callback uses that captured
        // value.
        val messageId = bean.messageId
        fragment.dialog.showWithMessage(R.string.chat_chatRevokeDialog) {
            revokeLocalOrRemote(messageId, fragment, bean)
        }
    }

    override fun resend(bean: MessageBean) {
        // The adapter entry is updated for the retry first, and then the same bean is handed to
        // the presenter to send again.
        fragment.adapter.resentMessage(bean)
        fragment.presenter.sendMessage(bean)
    }

}
