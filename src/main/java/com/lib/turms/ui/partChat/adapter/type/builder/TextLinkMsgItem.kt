/*
 * Binds a text message carrying two text and link pairs, with an optional reply quote above it.
 * bindView tags the reply bar with the row bean and fills the quote through ItemTypeHelper. It
 * then gives the link view both pairs and a fallback error URL before setting the full text.
 * getItemView inflates the layout once per holder, styles the reply bar and wires its click to the
 * adapter's shared reply listener.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

class TextLinkMsgItem(
    val adapter: MessageAdapter2,
    isMine: Boolean,
) : BaseMsgItem(MessageType.TextLink, isMine) {

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // The reply bar is tagged with the current row on every bind, while its listener is
        // attached only once in getItemView, so the tag is what changes as the view is recycled.
        getView(R.id.flBgReply)?.tag = item
        ItemTypeHelper.setReplyText(adapter, getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply))

        // Both pairs are always added even when their fields are null; for example, a message with
        // one link still passes a second Pair(null, null).
        val linkStrList = mutableListOf<Pair<String?, String?>>()

        linkStrList.add(Pair(item.textLink?.textFirst, item.textLink?.linkFirst))
        linkStrList.add(Pair(item.textLink?.textSecond, item.textLink?.linkSecond))

        getTextLinkView(R.id.txtMessage)
            ?.setClickText(linkStrList, item.textLink?.errorUrl)
        getTextLinkView(R.id.txtMessage)?.text = item.textLink?.text
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_text_link, false)

        // Both branches apply the same reply text color and backgrounds, so own messages and
        // others' messages look alike here.
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)

            view.findViewById<ViewGroup>(R.id.flBgReply).let { reply ->
                reply.click(adapter.onReplyClickListener)
                reply.background(R.drawable.chat_bg_reply)
                // The first child of the reply bar takes the reply line color.
                reply.getChildAt(0).background(R.color.chat_replyLine)
            }

        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).let { reply ->
                reply.click(adapter.onReplyClickListener)
                reply.background(R.drawable.chat_bg_reply)
                reply.getChildAt(0).background(R.color.chat_replyLine)
            }

        }

        return view
    }

}
