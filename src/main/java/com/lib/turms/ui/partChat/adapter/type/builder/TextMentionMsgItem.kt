/*
 * Binds a text message with mentions and an optional reply quote. bindView tags the reply bar with
 * the row, fills the quote through ItemTypeHelper, switches admin links on or off, and then sets
 * the spanned text built from the row. getItemView styles the reply bar, wires it to the adapter's
 * reply listener and sets the primary text color, once per inflated view.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

class TextMentionMsgItem(
    val adapter: MessageAdapter2,
    isMine: Boolean,
) : BaseMsgItem(MessageType.TextMention, isMine) {

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        getView(R.id.flBgReply)?.tag = item
        ItemTypeHelper.setReplyText(adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply))

        // Admin links are enabled when the sender's role counts as admin, or when the adapter's
        // type is 1 regardless of the sender.
        val isAdmin =
            adapter.getRole(item.userId).isAdmin() || adapter.type == 1
        // This is set on every bind, so a recycled view takes this row's admin setting rather than
        // the previous row's.
        getMessageTextView(R.id.txtMessage)?.setAdminLink(isAdmin)
        getMessageTextView(R.id.txtMessage)?.text =
            ItemTypeHelper.getSpannedMessage(item, itemView.context, isMine)
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_text_mention, false)

        view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
        view.findViewById<ViewGroup>(R.id.flBgReply).let { reply ->
            reply.click(adapter.onReplyClickListener)
            reply.background(R.drawable.chat_bg_reply)
            reply.getChildAt(0).background(R.color.chat_replyLine)
        }

        // The text color is set only once here, at inflation, and is not changed again in
        // bindView.
        view.findViewById<TextView>(R.id.txtMessage).textColor(R.color.chat_textPrimary)

        return view
    }
}
