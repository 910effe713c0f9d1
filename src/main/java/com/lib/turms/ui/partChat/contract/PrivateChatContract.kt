/*
 * Contract between a one-to-one chat screen and its presenter. It follows the chatroom contract
 * and adds typing display, read state and video sending. A video send starts with
 * startSendVideoMsg on the presenter. The view's three video callbacks take the same kind of Long
 * flag, together with upload progress and an error state, or the finished upload result with an
 * optional thumbnail.
 */
package com.lib.turms.ui.partChat.contract

import android.net.Uri
import androidx.annotation.IntRange
import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.bean.StorageUploadBean
import com.lib.turms.ui.util.ImageInfoClass
import com.lib.turms.ui.util.MediaPickerHelper

interface PrivateChatContract : BaseContract {

	interface View : BaseContract.View<Presenter> {
		fun setUpdateAnnouncement(txt: String)
		fun setRoomManagerList(list: List<RoomMemberBean>, info: RoomMemberBean)

		fun setLeaveChat()

		fun showTyping(isTyping: Boolean)

		fun setChatInfo(info: PrivateChatBean?)

		fun setMessageList(isRefresh: Boolean, list: List<MessageBean>)

		fun setNewMessage(bean: MessageBean)

		fun setRoomInfo(info: RoomBean)

		fun setUserInfo(infos: List<RoomMemberBean>)

		fun setUpdateMessage(bean: EditMessageBean)

		fun setRevokeMessage(id: Long)

		fun setSentResult(isSuccess: Boolean, id: Long?, bean: MessageBean)

		fun setClose(isRoomClose: Boolean)

		fun setReadMessage(lastTime: Long)

		fun closeChatWindow()

		fun onStartSendVideoMsg(flag: Long, videoInfo: MediaPickerHelper.VideoInfo)

		fun onUpdateSendVideoMsg(
				flag: Long,
				@IntRange(from = 0, to = 100) progress: Int, error: Boolean
		)

		fun onStartSendRealVideoMsg(
				flag: Long,
				result: StorageUploadBean,
				videoInfo: MediaPickerHelper.VideoInfo,
				thumbInfo: ImageInfoClass?
		)
	}

	interface Presenter : BaseContract.Presenter {
		fun leaveChat()
		fun setRoomId(roomId: Long)
		fun getUserInfo(ids: List<Long>)
		fun sendMessage(bean: MessageBean)
		fun initRoom()
		fun updateTyping(isGroupId: Boolean, toId: Long)
		fun sendRevokeMessage(id: Long)
		/**
		 * Accepts null, matching the view's setChatInfo, which also takes a nullable bean.
		 */
		fun setChatInfo(info: PrivateChatBean?)
		fun startSendVideoMsg(flag: Long, uri: Uri)
	}

}
