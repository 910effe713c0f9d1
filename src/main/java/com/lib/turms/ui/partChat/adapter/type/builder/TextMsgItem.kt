/*
 * Builds and binds the chat row for a text message, which is either a plain text bubble or, when
 * the message is flagged as a greeting, a greeting card with the sender's icon, name, three fixed
 * captions and the message text. getItemView inflates the layout once, styles the reply preview
 * and attaches the adapter's reply click listener. bindView then fills the row for each item. It
 * reads the sender's role and a type value from the adapter to decide whether links in the text
 * are shown in admin form.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * 文字消息
 */
class TextMsgItem(
    val adapter: MessageAdapter2,
    isMine: Boolean
) : BaseMsgItem(MessageType.Text, isMine) {
    /**
     * Each call fills the reply preview, then chooses one of two branches. The greeting branch
     * fills the card. The other branch fills the normal bubble. Both branches format the text the
     * same way through ItemTypeHelper.getSpannedMessage.
     */
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        val iconSize = 54
        // The reply frame carries the adapter's reply click listener, which is attached in
        // getItemView, so the current item is stored in the frame's tag on every bind.
        getView(R.id.flBgReply)?.tag = item
        ItemTypeHelper.setReplyText(
            adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply)
        )
        // A missing message bean or a null flag counts as not a greeting.
        val isGreet = item.messageBean?.isGreet.getOrFalse()
        // The two visibilities are always set as opposites, so exactly one of the greeting card or
        // the plain text view is shown, and a view reused from the other kind of message is reset.
        getViewGroup(R.id.clGreet)?.visibility = if (isGreet) View.VISIBLE else View.GONE
        getMessageTextView(R.id.txtMessage)?.visibility = if (!isGreet) View.VISIBLE else View.GONE
        if (isGreet) {
            // -1 is the platform value of MATCH_PARENT, so the greeting card fills the row. The
            // plain branch sets it back to -2.
            getViewGroup(R.id.clMessage)?.size(-1)
            getXImageView(R.id.imgIconGreet)
                ?.setImage(item.userIcon, iconSize.getDp(), iconSize.getDp())
            getTextView(R.id.txtNameGreet)?.text = item.userName
            // A null customer flag falls back to the sales wording for all three captions below.
            val isCustomer = TurmsUser.isCustomer.getOrFalse()
            getTextView(R.id.txtDailyAnalysis)?.text = string(
                when {
                    isCustomer -> R.string.popup_live_chat_customer_service_daily_analysis
                    else -> R.string.popup_live_chat_sales_daily_analysis
                }
            )
            getTextView(R.id.txtMarketUpdates)?.text = string(
                when {
                    isCustomer -> R.string.popup_live_chat_customer_service_market_updates
                    else -> R.string.popup_live_chat_sales_market_updates
                }
            )
            getTextView(R.id.txtSignals)?.text = string(
                when {
                    isCustomer -> R.string.popup_live_chat_customer_service_signals
                    else -> R.string.popup_live_chat_sales_signals
                }
            )
            // The admin flag must be set before setText so that the spanned text is rendered with
            // it. It is true when the sender's role, looked up by userId in the adapter, counts as
            // admin, or when the adapter's type is 1.
            getMessageTextView(R.id.txtGreetMessage)?.setAdminLink(
                isAdmin(adapter.getRole(item.userId)) || adapter.type == 1
            )
            getMessageTextView(R.id.txtGreetMessage)
                ?.setText(ItemTypeHelper.getSpannedMessage(item, itemView.context, isMine))
        } else {
            // -2 is the platform value of WRAP_CONTENT, so the bubble shrinks to its text. This
            // undoes the -1 set for greetings.
            getViewGroup(R.id.clMessage)?.size(-2)
            getMessageTextView(R.id.txtMessage)
                ?.setAdminLink(isAdmin(adapter.getRole(item.userId)) || adapter.type == 1)
            getMessageTextView(R.id.txtMessage)
                ?.setText(ItemTypeHelper.getSpannedMessage(item, itemView.context, isMine))
        }
    }

    /**
     * Runs when a row is created rather than on each bind, so the colors and the reply click
     * listener set here persist across binds. Only the per-item data is refreshed in bindView.
     */
    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_text, false)
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                getChildAt(0).background(R.color.chat_replyLine)
            }
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)
        } else {
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                getChildAt(0).background(R.color.chat_replyLine)
            }
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)
        }
        return view
    }
}
