/*
 * Pairs a chatroom list view with its presenter: the presenter loads rooms or joins one by id, and
 * the view takes the list plus later updates.
 */
package com.lib.turms.ui.partMain.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean

interface ChatroomListContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        /**
         * The out projection lets callers pass lists of any subtype, such as join entries.
         */
        fun setChatroomList(list: List<out ChatroomListBaseBean>)

        fun setNewMessages(vararg msg: MessageBean)

        fun setMentioned(bean: MessageBean)

        fun setLastReadTime(id: Long)

        fun setRoomInfoChanged(bean: RoomBean)

        fun setLeaveRoom(id: Long)

        fun setJoinRoomSuccess(id: Long)
    }

    interface Presenter : BaseContract.Presenter {
        fun getChatroomList()

        fun joinRoom(id: Long)
    }
}
