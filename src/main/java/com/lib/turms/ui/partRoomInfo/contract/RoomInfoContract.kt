/*
 * MVP contract for the room info screen: the presenter takes a room id and loads the room or
 * leaves the group, while the view shows room data, role, announcement text and the leave result.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomInfoContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setRoomInfo(info: RoomBean?)

        fun setMyRole(role: GroupMemberRole?)

        fun setUpdateAnnouncement(txt: String)

        fun setLeaveRoom()
    }

    interface Presenter : BaseContract.Presenter {
        fun initRoom()

        fun leaveGroup()

        fun setRoomId(roomId: Long)
    }
}
