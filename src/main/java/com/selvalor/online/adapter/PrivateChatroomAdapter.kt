/*
 * Lists private chat conversations, one row per ChatListItem showing avatar, name, last message,
 * time, unread badge and divider line. updateStatusMessage feeds incoming status messages into the
 * shared mData: it attaches the message to the sender's row, raises that row's unread counter,
 * re-sorts the list by message createTime and redraws every row. convert then renders each row
 * from mData and also looks at the following item to decide whether the divider is drawn.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.ui.live.helper.ChatListItem
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.Turms
import ext.dayOffsetBase
import app.data.filter.getOrNullAt
import app.data.filter.indexOfFirstMatch
import io.reactivex.internal.observers.ValueFormatUtils
import utils.currentTime
import utils.formatDate
import kotlin.math.floor

class PrivateChatroomAdapter(val context: Context) :
    BaseQuickAdapter<ChatListItem, BaseViewHolder>(R.layout.item_private_chatroom) {

    /**
     * Highest unread count shown as a number; any larger count is shown as this value with a
     * trailing plus.
     */
    val maxDisplayCount = 9

    /**
     * Matches the first row whose user id equals msg.senderId, stores msg as that row's message
     * and adds one to its unReadMsgNum.
     */
    fun updateStatusMessage(msg: ChatroomStatusMessageBean) {
        val index = mData.indexOfFirstMatch {
            it.user?.id.equals(msg.senderId)
        }
        mData.getOrNullAt(index)?.let {
            it.message = msg
            it.relation.let { item ->
                item.unReadMsgNum = ValueFormatUtils.toInt(item.unReadMsgNum) + 1
            }
        }
        // Rows whose message or createTime is null compare as 0, so they sink below every timed
        // conversation.
        if (mData.size > 1) {
            // Newest conversations first
            mData.sortWith { first, second ->
                (second.message?.createTime ?: 0L).compareTo(first.message?.createTime ?: 0L)
            }
        }
        // A full refresh is used because the sort can move any row, and each row's divider depends
        // on which item follows it.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder?, item: ChatListItem?) {
        item ?: return
        holder ?: return
        // Special-status rows use the relation's own default icon as both placeholder and error
        // image; others use the generic head image. Both are loaded at 45dp square.
        val iconId =
            if (item.relation.isSpecialStatus.isTrue) item.relation.specialDefaultIcon else R.drawable.ic_head_pro
        com.selvalor.online.utils.GlideUtil.loadUrl(
            context,
            item.user?.imgUrl,
            holder.getView<ImageView>(R.id.imgIcon),
            ValueFormatUtils.dp2px(45),
            ValueFormatUtils.dp2px(45),
            iconId,
            iconId,
            true
        )
        holder.setText(R.id.txtRoomName, item.user?.name)
        item.message.let { message ->
            if (message == null) {
                holder.setText(R.id.txtMessage, "")
                    .setText(R.id.txtTime, "")
            } else {
                // When the text yields no message bean, name and content are both empty and the
                // preview reads ": ".
                val bean = Turms.getMessageBean(message.text)
                val name = bean?.userName ?: ""
                val content = bean?.toString(LocalizedMsgDescription(0)) ?: ""
                val messageHolder = holder.setText(R.id.txtMessage, "$name: $content")
                val createTime = message.createTime
                val time = if (createTime != null) {
                    val now = currentTime()
                    // Both timestamps are shifted by dayOffsetBase and divided by 8.64E7 ms (one
                    // day) to get whole day indices. For example, a message on index 100 viewed on
                    // index 101 gives -1 and keeps the time format, while one on index 99 gives -2
                    // and gets the short date.
                    val base = dayOffsetBase.value
                    // From yesterday on only the time is shown, older messages get a short date
                    if (floor((createTime - base) / 8.64E7f).toInt() - floor((now - base) / 8.64E7f).toInt() >= -1) {
                        formatDate(createTime, AppRes.getStringById(R.string.chat_dateFormatTime))
                    } else {
                        formatDate(createTime, AppRes.getStringById(com.lib.turms.R.string.chat_dateFormatShort))
                    }
                } else {
                    ""
                }
                messageHolder.setText(R.id.txtTime, time)
            }
        }
        item.relation.msgCount.let {
            // Negative counts show an empty string, 0 to 9 show as is, and 12 shows "9+". The
            // badge is visible only when the count is above zero.
            val count = if (it < 0) "" else "$it".takeIf { it1 -> it1.toInt() <= maxDisplayCount }
                ?: "${maxDisplayCount}+"
            holder.getView<TextView>(R.id.viewNewMsg).text = count
            holder.getView<TextView>(R.id.viewNewMsg).visibility =
                if (ValueFormatUtils.toInt(item.relation.msgCount) > 0) View.VISIBLE else View.GONE
        }

        val isShowSpecial = item.relation.isSpecialTag().isTrue
        val specialIcon = item.relation.specialTagIcon
        (holder.getView<ImageView>(R.id.ivCustomerService))?.apply {
            // The image is replaced only when specialTagIcon is non-null; visibility follows
            // isSpecialTag either way.
            specialIcon?.let {
                this.setImageResource(it)
            }
            this.visibility = if (isShowSpecial) View.VISIBLE else View.GONE
        }

        // The divider is shown only when another item follows this one in mData, so the last row
        // has none.
        val nextItem = mData.getOrNullAt(holder.layoutPosition + 1)
        holder.getView<View>(R.id.viewLine).visibility =
            if (nextItem != null) View.VISIBLE else View.GONE
    }
}
