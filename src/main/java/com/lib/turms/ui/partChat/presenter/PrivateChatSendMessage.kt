/*
 * Sends one message in the current private room and reports the outcome through setSentResult. The
 * success branch marks it sent; the error callback marks it failed and shows a toast.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.util.LastReadTimeUtil
import java.util.Date

internal class PrivateChatSendMessage(private val presenter: PrivateChatPresenter, private val bean: MessageBean) {
    suspend fun run() {
        TurmsRequest.sendMessage(
            false,
            presenter.roomId,
            bean.message?.toJson(),
            bean.createTime?.let { Date(it.toLong()) },
            bean.extConfig,
            bean.extType,
            { integer, s -> onSendMessageError(presenter, bean, integer, s) }
        )?.let {
            // The second part of the result fills in the bean's encrypted text and description
            // before the view receives the first part with the bean.
            bean.encryptStr = it.second?.encryptStr
            bean.desc = it.second?.desc
            presenter.view.setSentResult(true, it.first, bean)
            LastReadTimeUtil.refresh(false, presenter.roomId, bean.createTime)
        }
    }

    companion object {
        fun onSendMessageError(presenter: PrivateChatPresenter, bean: MessageBean, integer: Int?, s: String?) {
            presenter.view.setSentResult(false, null, bean)
            shortToast(TurmsError.errorMsg(integer, s, R.string.chat_chatSendMessageFailed))
        }
    }


}
