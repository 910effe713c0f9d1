/*
 * MVP contract for a room member's detail screen: given room and user ids, the presenter loads the
 * member and the caller's role, removes the member (optionally to a blacklist), toggles manager
 * status and opens a private chat. The view shows these results.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomMemberDetailContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setRoomMemberInfo(info: RoomMemberBean?)
        fun setMyRole(role: GroupMemberRole?)
        fun setRoleManagerFailed(isManager: Boolean)
        fun removeSuccess()
        fun startPrivateChat(info: RoomMemberBean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getRoomMemberInfo()
        fun removeUser(isBlackList: Boolean)
        fun getMyRole()
        fun setRoleManager(isManager: Boolean)
        fun setId(roomId: Long, userId: Long)
        fun startPrivateChat(info: RoomMemberBean)
    }
}
