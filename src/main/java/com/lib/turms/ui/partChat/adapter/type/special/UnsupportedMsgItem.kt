/*
 * Shows a fixed "unsupported message" text for the Unknown message type, reusing the text message
 * layout. Each instance serves one side, chosen by isMine. checkType accepts items whose sender
 * side matches. getItemView applies that side's colors once, when the view is inflated. bindView
 * then hides the reply area and sets the fixed text on every bind.
 */
package com.lib.turms.ui.partChat.adapter.type.special

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * 不支持的消息
 */
class UnsupportedMsgItem(isMine: Boolean) :
    BaseMsgItem(MessageType.Unknown, isMine) {

    /**
     * Decides by sender side alone. With isMine true it accepts items sent by the current user.
     * Otherwise it accepts items from anyone else, so exactly one of a mine/other pair matches any
     * item.
     */
    override fun checkType(position: Int, item: MessageListBean): Boolean {
        return if (isMine) {
            TurmsUser.isMyUserId(item.userId)
        } else {
            !TurmsUser.isMyUserId(item.userId)
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        // Colors are applied here, not in bindView, so they stay fixed for the view's lifetime.
        // The reply views are styled even though bindView hides them.
        return parent.inflate(R.layout.chat_layout_message_text, false).also {
            if (isMine) {
                it.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textWhiteStatic)
                it.findViewById<ViewGroup>(R.id.flBgReply).also { vg ->
                    vg.background(R.drawable.chat_bg_reply_mine)
                    // The first child of the reply frame is treated as the reply line, so the
                    // layout must keep that line at child index 0.
                    vg.getChildAt(0).background(R.color.chat_replyLineMine)
                }
                it.findViewById<TextView>(R.id.txtMessage).textColor(R.color.chat_textWhiteStatic)
            } else {
                it.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
                it.findViewById<ViewGroup>(R.id.flBgReply).also { vg ->
                    vg.background(R.drawable.chat_bg_reply)
                    vg.getChildAt(0).background(R.color.chat_replyLine)
                }
                it.findViewById<TextView>(R.id.txtMessage).textColor(R.color.chat_textPrimary)
            }
        }
    }

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // The reply views are hidden on every bind because an unsupported message has no reply
        // content to fill them.
        getTextView(R.id.txtReply).gone()
        getView(R.id.flBgReply).gone()
        // getTextView may return null here; in that case the text is not set.
        getTextView(R.id.txtMessage)?.text = string(R.string.chat_msgUnsupported)
    }

}
