/*
 * MVP contract for the announcement screen: the presenter takes a room id with an optional
 * RoomBean, loads the room and submits announcement text, while the view shows the room and the
 * user's role.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomAnnouncementContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setRoomInfo(info: RoomBean?)

        fun setMyRole(role: GroupMemberRole?)
    }

    interface Presenter : BaseContract.Presenter {
        fun setRoomInfo(roomId: Long, bean: RoomBean?)

        fun initRoom()

        fun setAnnouncement(announcement: String)
    }
}
