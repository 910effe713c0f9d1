/*
 * Contract for the chat list screen. The view receives joined chats, info changes, new messages,
 * mentions, leaves and message counts, while the presenter only joins rooms and loads the list.
 * setNewMessages is vararg, so one call can deliver several messages. A boolean on setLeaveChat
 * and setPrivateLastReadTime tells group entries from private ones.
 */
package com.lib.turms.ui.partChat.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean

interface PrivateListChatContract : BaseContract {

	interface View : BaseContract.View<Presenter> {
		fun setJoinPrivateChatSuccess(bean: PrivateChatBean)
		fun setPrivateChatInfoChanged(bean: PrivateChatBean)
		fun setNewMessages(vararg msg: MessageBean)
		fun setMentioned(bean: MessageBean)
		fun setRoomInfoChanged(bean: RoomBean)
		fun setLeaveChat(isGroup: Boolean, id: Long)
		fun setPrivateChatList(list: MutableList<PrivateChatListBean>)
		fun setMaxMsgCount(max: Int, count: Int)
		fun setPrivateLastReadTime(isGroupMessage: Boolean, id: Long)
	}

	interface Presenter : BaseContract.Presenter {
		fun joinRoom(bean: RoomBean)
		fun getChatroomList()
	}

}
