/*
 * MVP contract for a searchable room member list: the presenter takes a room id and search text
 * and loads pages with a refresh flag, while the view gets members, removals and the caller's
 * role.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomMemberListContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setMemberList(list: List<RoomMemberBean>, isRefresh: Boolean)
        fun setRemoveMember(id: Long)
        fun setMyRole(role: GroupMemberRole?)
    }

    interface Presenter : BaseContract.Presenter {
        fun getMemberList(isRefresh: Boolean)
        fun init()
        fun setRoomId(roomId: Long)
        fun setSearchText(search: String?)
    }
}
