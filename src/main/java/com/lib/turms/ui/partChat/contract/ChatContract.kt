/*
 * Contract between a chatroom screen and its presenter. The presenter takes user actions such as
 * joining, leaving, sending, revoking and muting, and answers through the view's set... callbacks.
 * initError and updateReadState have empty default bodies, so a view overrides them only when it
 * needs them.
 */
package com.lib.turms.ui.partChat.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

interface ChatContract : BaseContract {

	interface View : BaseContract.View<ChatContract.Presenter> {

		fun setUpdateAnnouncement(txt: String)
		fun setRoomManagerList(list: List<RoomMemberBean>, info: RoomMemberBean)

		fun setJoinRoomSuccess(id: Long)

		fun setLeaveRoom()

		fun setMyInfo(info: RoomMemberBean)

		fun setMessageList(isRefresh: Boolean, list: List<MessageBean>)

		fun setNewMessage(bean: MessageBean)

		fun setRoomInfo(info: RoomBean)

		fun setUserInfo(infos: List<RoomMemberBean>)

		fun setUpdateMessage(bean: EditMessageBean)

		fun setRevokeMessage(id: Long)

		/**
		 * The sent bean comes with a success flag and a nullable id, so a view must handle results
		 * that carry no id.
		 */
		fun setSentResult(isSuccess: Boolean, id: Long?, bean: MessageBean)

		fun startPrivateChat(msg: MessageBean)

		fun initError(code: Int?, msg: String?) {
		}

		fun setClose(isRoomClose: Boolean)

		fun updateReadState() {
		}

		fun setChatroomList(list: List<ChatroomListBaseBean>)

		/**
		 * muteTime is nullable, so a mute state can arrive without any time attached.
		 */
		fun setMute(isGroupMute: Boolean, muteTime: Long?)
	}

	interface Presenter : BaseContract.Presenter {
		fun leaveRoom()
		fun setRoomId(roomId: Long)
		fun joinRoom(id: Long)
		fun getUserInfo(ids: List<Long>)
		fun sendMessage(bean: MessageBean)
		fun getChatroomList()
		fun initRoom()
		fun sendMuteAll(isMute: Boolean)
		fun startPrivateChat(msg: MessageBean)
		fun sendRevokeMessage(id: Long)
	}

}
