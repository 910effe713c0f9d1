/*
 * Adapter for a chatroom list that mixes rooms already joined (ChatroomListBean) with rooms that
 * can still be joined (ChatroomJoinBean), both drawn from one row layout. Item clicks go to one of
 * two callbacks, chosen by the item's type. The refresh, delete, join and leave methods edit mList
 * in place, find entries by room id, and then notify the adapter so the rows bind again.
 */
package com.lib.turms.ui.partMain.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.findIndexed
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.invisible
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.view.TurmsImageView

class ChatroomMoreAdapter(ctx: Context) : BaseAdapter<ChatroomListBaseBean>(ctx, layoutList) {
    var onRoomClickListener: ((Int, ChatroomListBean) -> Unit)? = null
    var onJoinClickListener: ((Int, ChatroomJoinBean) -> Unit)? = null

    init {
        // Only the two room types reach a callback, and a callback that is null is skipped.
        setOnItemClickListener { view, index, item ->
            if (item is ChatroomListBean) {
                onRoomClickListener?.invoke(index, item)
            } else if (item is ChatroomJoinBean) {
                onJoinClickListener?.invoke(index, item)
            }
        }
    }

    fun refreshRoomInfo(bean: RoomBean) {
        // Either entry type can match the id; if none does, nothing is updated or notified.
        val item = mList.find { if (it is ChatroomListBean) it.id == bean.id else if (it is ChatroomJoinBean) it.id == bean.id else false } ?: return
        if (item is ChatroomListBean) item.roomBean = bean else if (item is ChatroomJoinBean) item.roomBean = bean
        val index = mList.indexOf(item)
        if (index >= 0 && index < mList.size) notifyItemChanged(index)
    }

    fun deleteRoom(id: Long) {
        // Removes the first entry with this id, whether joined or joinable; an index of -1 fails
        // the range check.
        val index = mList.findIndexOf { matchDeleteRoom(id, it) }
        if (index >= 0 && index < mList.size) {
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun joinRoom(id: Long) {
        // findIndexed gives a pair whose first is the position and whose second is the item.
        val index = mList.findIndexed { matchJoinRoom(id, it) }
        if (index != null && index.second is ChatroomJoinBean) {
            mList.removeAt(index.first)
            // The joined room takes the same position the joinable entry had.
            mList.add(index.first, ChatroomListBean((index.second as ChatroomJoinBean).roomBean))
            notifyDataSetChanged()
        }
    }

    fun leaveRoom(id: Long) {
        val index = mList.findIndexed { matchLeaveRoom(id, it) }
        if (index != null && index.second is ChatroomListBean) {
            mList.removeAt(index.first)
            // the left room goes to the end of the list as a joinable entry
            mList.add(ChatroomJoinBean((index.second as ChatroomListBean).roomBean))
            // A full refresh is used because the entry moves, and the divider of the old last row
            // must change.
            notifyDataSetChanged()
        }
    }

    override fun refresh(list: List<ChatroomListBaseBean>) {
        // Other ChatroomListBaseBean subtypes are dropped, so mList holds only the two room types.
        super.refresh(list.filter { (it is ChatroomListBean) || (it is ChatroomJoinBean) })
    }

    override fun EasyRVHolder.bindData(position: Int, item: ChatroomListBaseBean) {
        getView<View>(R.id.txtTitle).gone()
        if (item is ChatroomListBean) {
            // Joined rows show imgJoin, and txtJoin still takes up its space while hidden.
            getView<View>(R.id.imgJoin).visible()
            getView<View>(R.id.txtJoin).invisible()
            getView<TurmsImageView>(R.id.imgIcon).setImage(item.icon, 45.dp, 45.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
        } else if (item is ChatroomJoinBean) {
            getView<View>(R.id.imgJoin).gone()
            getView<View>(R.id.txtJoin).visible()
            getView<TurmsImageView>(R.id.imgIcon).setImage(item.icon, 45.dp, 45.dp)
            getView<TextView>(R.id.txtRoomName).text = item.name
        }
        // The divider is hidden only on the last row; with 3 items, position 2 finds nothing at 3
        // and gets GONE.
        getView<View>(R.id.viewLine).visibility = if (mList.safeGet(position + 1) == null) View.GONE else View.VISIBLE
    }

    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_chatroom_more)

        private fun matchDeleteRoom(id: Long, data: ChatroomListBaseBean): Boolean {
            // Any other subtype gives null and so never matches.
            val roomId = if (data is ChatroomListBean) data.id else if (data is ChatroomJoinBean) data.id else null
            return roomId != null && roomId == id
        }

        /**
         * Joining matches only joinable entries, and leaving matches only joined ones.
         */
        private fun matchJoinRoom(id: Long, data: ChatroomListBaseBean): Boolean = (data is ChatroomJoinBean) && data.id == id
        private fun matchLeaveRoom(id: Long, data: ChatroomListBaseBean): Boolean = (data is ChatroomListBean) && data.id == id
    }
}
