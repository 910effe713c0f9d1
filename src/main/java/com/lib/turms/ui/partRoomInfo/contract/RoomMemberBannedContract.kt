/*
 * MVP contract for a searchable, refreshable list of banned room members: the presenter loads
 * pages, filters by text and moves members out, while the view receives pages with a total count
 * and removals.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

interface RoomMemberBannedContract : BaseContract {
    interface View : BaseContract.View<Presenter> {
        fun setMemberList(list: List<RoomMemberBean>, countAll: Int, isRefresh: Boolean)
        fun setRemoveMember(id: Long)
    }

    interface Presenter : BaseContract.Presenter {
        fun getMemberList(isRefresh: Boolean)
        fun sendMoveOut(bean: RoomMemberBean)
        fun setSearchText(search: String?)
        fun setRoomId(type: Int, roomId: Long)
    }
}
