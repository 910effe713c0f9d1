/*
 * Turns chat message parts into styled text. getSpannedMessage walks a message's part list and
 * joins plain text with highlighted mentions through a TextSpan builder. setReplyText shows a
 * reply preview only when the message's first part is a reply. It fills the preview with the
 * quoted sender and a one-line snippet, preferring an item already loaded in the MessageAdapter2
 * over the data the reply part carries.
 */
package com.lib.turms.ui.partChat.adapter.type

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.MentionPart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.TextPart
import com.lib.turms.ui.util.BackgroundDrawableSpan
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan

object ItemTypeHelper {
    fun getSpannedMessage(bean: MessageListBean?, ctx: Context, isMine: Boolean): Spannable {
        // A null bean yields an empty spannable, not null, so callers can assign the result
        // directly.
        if (bean == null) {
            return SpannableString.valueOf("")
        }
        val builder = TextSpan.builder()
        // Parts are appended in list order. Parts of any other type add nothing, and neither do
        // text or mention parts whose text is null.
        bean.messageBean?.message?.partList?.forEach { p ->
            // 0 = text part, 1 = mention part
            when (p.type) {
                0 -> {
                    TextPart(p).text?.let { text ->
                        builder.add(text)
                    }
                }
                1 -> {
                    val it = MentionPart(p)
                    // Colours depend on who sees the mention. In a received message that mentions
                    // the current user, the text uses chat_textWhiteStatic on shape_blue8; every
                    // other case, mine or not, gets chat_chartBlue on shape_transparent.
                    val color = if (!isMine && TurmsUser.isMyUserId(it.mentionUserId))
                        R.color.chat_textWhiteStatic
                    else if (isMine)
                        R.color.chat_chartBlue
                    else
                        R.color.chat_chartBlue
                    val bg =
                        if (!isMine && TurmsUser.isMyUserId(it.mentionUserId))
                            R.drawable.shape_blue8
                        else if (isMine)
                            R.drawable.shape_transparent
                        else
                            R.drawable.shape_transparent
                    it.mentionText?.let { mentionText ->
                        builder
                            .add(
                                mentionText,
                                BackgroundDrawableSpan(
                                    ResourcesCompat.getDrawable(ctx.resources, bg, null),
                                    4.dp,
                                    0,
                                    4.dp,
                                    0,
                                    ctx.color(color)
                                )
                            )
                    }
                }
                else -> {}
            }

        }
        return builder.build()
    }

    @SuppressLint("SetTextI18n")
    internal fun setReplyText(adapter: MessageAdapter2, textView: TextView?, messageBean: MessageBean?, bgView: View? = null) {
        if (textView == null) return
        // a reply message carries its reply part (type 2) first
        val reply = messageBean?.message?.partList.safeFirst()
        // Both views are hidden when the first part is absent or is not a reply; the previous text
        // is only hidden, not cleared.
        textView.isVisible = (reply?.type == 2)
        bgView?.isVisible = (reply?.type == 2)
        if (reply?.type == 2) {
            val replyPart = ReplyPart(reply)
            // A quoted message found in the adapter wins over the copy stored in the reply part.
            // If it is found but its userName is empty, the unknown-user label is shown rather
            // than the part's own name.
            val localUser = adapter.findItemByMsgId(replyPart.getReplyToMsgId())
            val userName = if (localUser != null) localUser.userName else replyPart.getReplyUserName()
            val text = if (replyPart.isPhoto()) {
                string(R.string.chat_msgImage)
            } else {
                localUser?.messageBean?.plainMsg ?: replyPart.getReplyText()
            }
            val msg = TextSpan.builder()
            if (userName.isNullOrEmpty()) {
                msg.add(string(R.string.chat_unknownUser), StyleSpan(false, true))
            } else {
                msg.add(userName, StyleSpan(true))
            }
            msg.add("\n")
            // Tabs and line breaks become spaces, so a quoted "hi\nthere" shows as "hi there" on
            // the line after the name.
            msg.add((text ?: "").replace("\t|\r|\n".toRegex(), " "))
            textView.text = msg.build()
        }
    }

}
