/*
 * Shows two kinds of rows in one list: joined rooms (ChatroomListBean, layout index 0) and
 * joinable rooms (ChatroomJoinBean, index 1), and refresh drops any other item. A click is routed
 * by the row's kind to the room listener or the join listener. joinRoom and leaveRoom move a room
 * between the two kinds, and joining keeps joined rows ahead of joinable ones. The other updaters
 * find a row by its room id, change it in place and redraw only that row.
 */
package com.lib.turms.ui.partMain.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.invisible
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.TurmsCache
import com.lib.turms.ui.view.TurmsImageView

/**
 * The chatroom list: joined rooms (last message, time, new-message and mention marks) followed by
 * the rooms that can still be joined.
 */
class ChatroomAdapter(ctx: Context) : BaseAdapter<ChatroomListBaseBean>(ctx, layoutList) {
    private var onRoomClickListener: ((Int, ChatroomListBean) -> Unit)? = null
    private var onJoinClickListener: ((Int, ChatroomJoinBean) -> Unit)? = null

    init {
        // A click on an item of any other kind calls no listener.
        setOnItemClickListener { _, index, item ->
            if (item is ChatroomListBean) {
                onRoomClickListener?.invoke(index, item)
            } else if (item is ChatroomJoinBean) {
                onJoinClickListener?.invoke(index, item)
            }
        }
    }

    fun setOnRoomClickListener(listener: (Int, ChatroomListBean) -> Unit) {
        onRoomClickListener = listener
    }

    fun setOnJoinClickListener(listener: (Int, ChatroomJoinBean) -> Unit) {
        onJoinClickListener = listener
    }

    override fun getLayoutIndex(position: Int, item: ChatroomListBaseBean): Int =
        if (item is ChatroomJoinBean) 1 else 0

    override fun refresh(list: List<ChatroomListBaseBean>) {
        super.refresh(list.filter { (it is ChatroomListBean) || (it is ChatroomJoinBean) })
    }

    fun refreshRoomInfo(bean: RoomBean) {
        // A bean with a null id matches the first row whose id is also null.
        val index = mList.findIndexOf { roomId(it) == bean.id }
        // The range check skips the update when no row matched.
        if (index < 0 || index >= mList.size) return
        val item = mList[index]
        if (item is ChatroomListBean) item.roomBean = bean else if (item is ChatroomJoinBean) item.roomBean = bean
        notifyItemChanged(index)
    }

    fun joinRoom(id: Long) {
        val index = mList.findIndexOf { it is ChatroomJoinBean && it.id == id }
        if (index < 0 || index >= mList.size) return
        val item = mList.removeAt(index) as ChatroomJoinBean
        // The joined room goes after the last joined room, ahead of the joinable ones.
        val insertAt = mList.findIndexOf { it is ChatroomJoinBean }.let { if (it < 0) mList.size else it }
        // For [A, B, J1, J2], joining J2 leaves the first joinable row at index 2, giving [A, B,
        // J2, J1] with J2 now a joined row; with no joinable row left, the room goes last.
        mList.add(insertAt, ChatroomListBean(item.roomBean))
        // The whole list is redrawn because a row both moves and changes layout.
        notifyDataSetChanged()
    }

    fun leaveRoom(id: Long) {
        val index = mList.findIndexOf { it is ChatroomListBean && it.id == id }
        if (index < 0 || index >= mList.size) return
        val item = mList.removeAt(index) as ChatroomListBean
        // A room that is left goes to the very end, after every joinable room.
        mList.add(ChatroomJoinBean(item.roomBean))
        notifyDataSetChanged()
    }

    /** The room was read now: its stored read time is taken and the new-message marks clear. */
    fun setLastReadTime(roomId: Long) {
        val index = mList.findIndexOf { it is ChatroomListBean && it.id == roomId }
        if (index < 0 || index >= mList.size) return
        (mList[index] as ChatroomListBean).lastReadTime = TurmsCache.getLastReadTime(true, roomId)
        notifyItemChanged(index)
    }

    fun setMentionTime(roomId: Long, time: Long) {
        val index = mList.findIndexOf { it is ChatroomListBean && it.id == roomId }
        if (index < 0 || index >= mList.size) return
        val item = mList[index] as ChatroomListBean
        // The mention time only moves forward; an older time leaves it as it is, though the row is
        // still redrawn.
        if (time > item.lastNotifiedTime) item.lastNotifiedTime = time
        notifyItemChanged(index)
    }

    /** Each message becomes its room's last message when it is newer than the one shown. */
    fun setNewMessages(vararg msg: MessageBean) {
        msg.forEach { bean ->
            val index = mList.findIndexOf { it is ChatroomListBean && it.id == bean.roomId }
            // Only this message is skipped, and the rest are still applied.
            if (index < 0 || index >= mList.size) return@forEach
            val item = mList[index] as ChatroomListBean
            // A tie replaces the shown message. A missing createTime counts as 0, so such a
            // message replaces only a shown message that also has none or 0.
            if ((bean.createTime ?: 0L) >= (item.lastMessage?.createTime ?: 0L)) {
                item.lastMessage = bean
                notifyItemChanged(index)
            }
        }
    }

    override fun EasyRVHolder.bindData(position: Int, item: ChatroomListBaseBean) {
        // txtTitle is hidden in every row of both kinds.
        getView<View>(R.id.txtTitle).gone()
        if (item is ChatroomListBean) {
            getView<TurmsImageView>(R.id.imgIcon).setImage(item.icon, 45.dp, 45.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
            getView<TextView>(R.id.txtMessage).text = item.lastMessage?.plainMsg ?: ""
            getView<TextView>(R.id.txtTime).text = item.lastMessage?.createTime.timeString("HH:mm")
            // invisible keeps the mark's space, while gone on viewAt gives the space up.
            getView<View>(R.id.viewNewMsg).apply { if (item.hasNewMessage) visible() else invisible() }
            getView<View>(R.id.viewAt).apply { if (item.hasNotified) visible() else gone() }
        } else if (item is ChatroomJoinBean) {
            // Join rows show the join text instead of the join image.
            getView<View>(R.id.imgJoin).gone()
            getView<View>(R.id.txtJoin).visible()
            getView<TurmsImageView>(R.id.imgIcon).setImage(item.icon, 45.dp, 45.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
        }
        // The divider is shown only when safeGet finds an item at the next position.
        getView<View>(R.id.viewLine).visibility = if (mList.safeGet(position + 1) == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The order matches getLayoutIndex: index 0 for joined rooms and 1 for joinable rooms.
         */
        private val layoutList = intArrayOf(R.layout.chat_item_chatroom, R.layout.chat_item_chatroom_more)

        /**
         * Rows of any other kind give null.
         */
        private fun roomId(data: ChatroomListBaseBean): Long? =
            if (data is ChatroomListBean) data.id else if (data is ChatroomJoinBean) data.id else null
    }
}
