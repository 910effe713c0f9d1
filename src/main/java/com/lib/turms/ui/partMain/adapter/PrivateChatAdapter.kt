package com.lib.turms.ui.partMain.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.invisible
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.specialTagIcon
import com.lib.turms.ui.util.TurmsCache
import com.lib.turms.ui.view.TurmsImageView

/**
 * The private chat list: one row per chat with the other user's icon and name, the last message,
 * its time and the unread count (shown up to the maximum the list was given).
 */
class PrivateChatAdapter(ctx: Context) : BaseAdapter<PrivateChatListBean>(ctx, intArrayOf(R.layout.chat_item_private_chat)) {
    private var onChatClickListener: ((Int, PrivateChatListBean) -> Unit)? = null
    private var maxMsgCount = 0

    init {
        setOnItemClickListener { _, index, item ->
            item.clearMsgCount()
            notifyItemChanged(index)
            onChatClickListener?.invoke(index, item)
        }
    }

    fun setOnChatClickListener(listener: (Int, PrivateChatListBean) -> Unit) {
        onChatClickListener = listener
    }

    fun setMaxMsgCount(max: Int) {
        maxMsgCount = max
        notifyDataSetChanged()
    }

    /** A chat that is already listed takes the new info; a new chat goes to the top. */
    fun setChatInfo(bean: PrivateChatBean) {
        val index = mList.findIndexOf { it.getId() == bean.id }
        if (index >= 0) {
            val item = mList[index]
            item.bean = bean.also { it.unreadMsgCount = it.unreadMsgCount ?: item.bean?.unreadMsgCount }
            notifyItemChanged(index)
        } else {
            mList.add(0, PrivateChatListBean(bean))
            notifyDataSetChanged()
        }
    }

    fun leaveChat(id: Long) {
        val index = mList.findIndexOf { it.getId() == id }
        if (index < 0) return
        mList.removeAt(index)
        notifyDataSetChanged()
    }

    /** The chat was read now: its stored read time is taken and its unread count clears. */
    fun setLastReadTime(id: Long) {
        val index = mList.findIndexOf { it.getId() == id }
        if (index < 0) return
        val item = mList[index]
        item.lastReadTime = TurmsCache.getLastReadTime(false, id)
        item.clearMsgCount()
        notifyItemChanged(index)
    }

    fun setMentionTime(chatId: Long, time: Long) {
        val index = mList.findIndexOf { it.getId() == chatId }
        if (index < 0) return
        val item = mList[index]
        if (time > item.lastNotifiedTime) item.lastNotifiedTime = time
        notifyItemChanged(index)
    }

    /**
     * Each message becomes its chat's last message when it is newer than the one shown; a message
     * from the other user that came after the last read time adds one to the unread count.
     */
    fun setNewMessages(vararg msg: MessageBean) {
        msg.forEach { bean ->
            val index = mList.findIndexOf { it.getId() == bean.roomId }
            if (index < 0) return@forEach
            val item = mList[index]
            val time = bean.createTime ?: 0L
            if (item.lastMessage?.messageId == bean.messageId && bean.messageId != null) return@forEach
            if (time >= (item.lastMessage?.createTime ?: 0L)) {
                item.lastMessage = bean
            }
            if (bean.userId != TurmsUser.account && time > item.lastReadTime) {
                item.addUnreadMsgCount(1)
            }
            notifyItemChanged(index)
        }
    }

    override fun EasyRVHolder.bindData(position: Int, item: PrivateChatListBean) {
        getView<TurmsImageView>(R.id.imgIcon).setImage(item.getIcon(), 45.dp, 45.dp)
        getView<ImageView>(R.id.ivCustomerService).apply {
            val tag = item.getExtraRole().specialTagIcon()
            if (tag != null) {
                setImageResource(tag)
                visible()
            } else gone()
        }
        getView<TextView>(R.id.txtRoomName).text = item.getName()
        getView<TextView>(R.id.txtMessage).text = item.lastMessage?.plainMsg ?: ""
        getView<TextView>(R.id.txtTime).text = (item.lastMessage?.createTime ?: item.bean?.createTime).timeString("HH:mm")
        getView<TextView>(R.id.viewNewMsg).apply {
            val count = item.getMsgCount()
            if (count > 0) {
                text = if (maxMsgCount in 1 until count) "$maxMsgCount+" else count.toString()
                visible()
            } else invisible()
        }
        getView<View>(R.id.viewLine).visibility = if (mList.safeGet(position + 1) == null) View.GONE else View.VISIBLE
    }
}
